/*
 * Shows a modal preview of a set of exercises one page at a time. Each page is a white scrolling
 * sheet with four slots in a two-by-two grid, and each slot has a picture, a title line, two
 * comment rows and four instruction rows. postaviVjezbe stores the connection, the set and a table
 * of its entries keyed by ordinal, then fills the page; the navigation buttons change
 * tekucaStranica and call prikazPomakStranice, which repeats the same fill from the stored fields.
 * Filling a slot looks up the exercise and each instruction name through Baza, and an ordinal with
 * no entry clears its slot. Once every slot is drawn, the set's flags decide which row groups, the
 * page number and the set name stay visible; the print button passes the same state and current
 * page to printForm, and the return button hides the dialog.
 */
package sytaria;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.message;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import kompleks_class.kompleks;
import kompleks_class.kompleks_vjezba;
import kompleks_class.uputa;
import kompleks_class.vjezba;

import sportmanager.GradientPanel;

//
// Deklaracija/definicija prozora "Vjezbe" za zoom
//
public class Panel_4_Zoom extends JDialog implements ActionListener {
    /**
     * One hand-shaped cursor instance, assigned to all six toolbar buttons at the end of
     * initialize.
     */
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR); // oblik kursora miša

    /**
     * Set being previewed; it supplies the exercises per page, the page count and the display
     * flags. It stays null until postaviVjezbe runs, and prikazPomakStranice returns early while
     * it is null.
     */
    kompleks kompleksGL;                    // ulazni kompleks vježbi
    /**
     * One-based page number. It starts at 1 to match jLabel5's initial text and is changed only by
     * postaviVjezbe and the four navigation handlers.
     */
    int tekucaStranica=1;                   // redni broj za tekuću stranicu
    /**
     * Entries keyed by the decimal string of their ordinal, starting at "1", with kompleks_vjezba
     * values. A missing key means the matching slot is drawn empty.
     */
    Hashtable tabVjezbe;                    // tablica vježbi za ispis

    /**
     * Supplies odrediVjezbu and odrediUputu, the only lookups used while filling slots. postavi
     * and postaviVjezbe both assign it, so whichever runs last decides which object is used.
     */
    Baza Baza;
    /**
     * Assigned only by postavi and used here only to pass on to printForm when printing.
     */
    message message;

    /**
     * Connection handed to every Baza lookup and to printForm; like Baza, it is assigned by both
     * setup methods.
     */
    public Connection con;
    /**
     * Toolbar strip along the top of jPanel3; its children are placed at absolute coordinates
     * through xYLayout2.
     */
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    /**
     * Static "Stranica:" caption at the left of the toolbar, just before the navigation buttons.
     */
    JLabel jLabel4 = new JLabel();
    JButton jButton4 = new JButton();
    JButton jButton5 = new JButton();
    JButton jButton2 = new JButton();
    JButton jButton1 = new JButton();
    JButton jButton3 = new JButton();
    /**
     * Page number shown in the toolbar between the previous and next buttons. It is kept separate
     * from jLabel3, the number printed on the page itself, and the navigation handlers update it
     * before redrawing.
     */
    JLabel jLabel5 = new JLabel();
    JButton jButton6 = new JButton();
    /**
     * Scroll pane in the centre of jPanel3 whose viewport shows jPanel2, the preview page.
     */
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * Preview page laid out at absolute coordinates; everything that represents printed content is
     * a child of this panel.
     */
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    /**
     * Small logo at the top left of the page header, created in initialize at 34 by 22 to match
     * its constraints.
     */
    ImagePanel imagePanel1;
    /**
     * Page header text showing the set's name, or empty when the set's name flag is off.
     */
    JLabel jLabel1 = new JLabel();
    /**
     * Black one-pixel-high rule under the page header, drawn by a line border on an otherwise
     * empty panel.
     */
    JPanel jPanel5 = new JPanel();
    /**
     * On-page "Stranica:" caption; it is shown and hidden together with jLabel3 by
     * postaviNumerStranice.
     */
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    /**
     * Title lines of slots 0 to 3 in order jLabel6 to jLabel9; each holds either "Vježba br. N" or
     * the exercise name.
     */
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    /**
     * Pictures of slots 0 to 3 in order imagePanel2 to imagePanel5, placed top-left, top-right,
     * bottom-left, bottom-right.
     */
    ImagePanel imagePanel2;
    ImagePanel imagePanel3;
    ImagePanel imagePanel4;
    ImagePanel imagePanel5;
    /**
     * Fields 1–6 belong to slot 0, 7–12 to slot 1, 13–18 to slot 2 and 19–24 to slot 3, placed top
     * to bottom in numeric order. In each group of six, the first two rows are comment rows and
     * the last four are instruction rows.
     */
    JTextField jTextField1 = new JTextField();
    JTextField jTextField2 = new JTextField();
    JTextField jTextField3 = new JTextField();
    JTextField jTextField4 = new JTextField();
    JTextField jTextField5 = new JTextField();
    JTextField jTextField6 = new JTextField();
    JTextField jTextField7 = new JTextField();
    JTextField jTextField8 = new JTextField();
    JTextField jTextField9 = new JTextField();
    JTextField jTextField10 = new JTextField();
    JTextField jTextField11 = new JTextField();
    JTextField jTextField12 = new JTextField();
    JTextField jTextField13 = new JTextField();
    JTextField jTextField14 = new JTextField();
    JTextField jTextField15 = new JTextField();
    JTextField jTextField16 = new JTextField();
    JTextField jTextField17 = new JTextField();
    JTextField jTextField18 = new JTextField();
    JTextField jTextField19 = new JTextField();
    JTextField jTextField20 = new JTextField();
    JTextField jTextField21 = new JTextField();
    JTextField jTextField22 = new JTextField();
    JTextField jTextField23 = new JTextField();
    JTextField jTextField24 = new JTextField();
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Gradient background panel that is the sole child of the content pane; all other panels hang
     * from it through borderLayout2.
     */
    GradientPanel jPanel3 = new GradientPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * jPanel4, jPanel6 and jPanel7 are transparent filler panels on the west, south and east sides
     * of jPanel3, leaving margins around the scroll pane.
     */
    JPanel jPanel4 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    private Border border1;
    Border border2;
    Border border3;
    private TitledBorder titledBorder1;

    //  konstruktor
    public Panel_4_Zoom(Frame1 parent) {
        // Passing true makes the dialog modal, so once shown it blocks its caller until upis hides
        // it. Construction builds the components but loads no data, so postaviVjezbe has to run
        // before the dialog is shown.
        super(parent, true);
        this.setModal(true);
        // initialize must come before pack, because pack measures the preferred sizes of the
        // components it adds.
        initialize();
        setResizable(false);
        // pack sizes the window around jPanel3's 650 by 700 preferred size plus the dialog
        // decorations; setResizable(false) keeps that size fixed.
        pack();

    // Centring on the parent has to follow pack, since the position depends on the final window
    // size.
    setLocationRelativeTo( parent );
    }

    public void actionPerformed(ActionEvent e) {

    }
    
    /**
     * Creates and styles every component, then assembles the toolbar and the page. The image
     * panels are created here rather than at declaration, each with the same size as the
     * constraints it is later added with.
     */
    private void initialize(){
        imagePanel1 = new ImagePanel(34, 22);
        imagePanel2 = new ImagePanel(260, 180);
        imagePanel3 = new ImagePanel(260, 180);
        imagePanel4 = new ImagePanel(260, 180);
        imagePanel5 = new ImagePanel(260, 180);
        border1 = BorderFactory.createLineBorder(Color.orange, 1);
        // Bundled resource names beginning with "s/" are passed with the flag set to true
        // everywhere in this class; only exercise photos from the database are passed with false.
        imagePanel1.setImageName("s/logo.png", true, imagePanel1);
        border2 = BorderFactory.createLineBorder(Color.gray, 1);
        border3 = BorderFactory.createLineBorder(Color.gray, 1);

    // Light blue background, also used for jPanel1 and as an intermediate background on the print
    // and return buttons.
    this.getContentPane().setBackground(new Color(210, 240, 255));

        this.setTitle("Pregled skupa PV prije ispisa");
        // Border layout, so jPanel3 added at CENTER fills the whole content pane.
        this.getContentPane().setLayout(borderLayout1);
        caption();
        
        // Absolute layout: each toolbar child is added later with explicit XYConstraints
        // coordinates.
        jPanel1.setLayout(xYLayout2);
    
        jLabel4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel4.setForeground(Color.black);
        jLabel4.setText("Stranica:");
        // Each navigation and action button gets its own anonymous listener that forwards to a
        // dedicated jButtonN_actionPerformed method.
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton4_actionPerformed(e);
            }
        });
        jButton4.setToolTipText("Prikaz prethodne stranice skupa vježba");
        jButton4.setMargin(new Insets(2, 2, 2, 2));
        jButton4.setPreferredSize(new Dimension(79, 20));
        jButton4.setForeground(Color.blue);
        // Borderless and non-opaque, so only the icon shows over the gradient background, like the
        // other five buttons.
        jButton4.setBorder(null);
        jButton4.setOpaque(false);
        jButton4.setFont(new java.awt.Font("Dialog", Font.BOLD, 10));
        jButton4.setBackground(Color.white);
        jButton4.setBackground(Color.white);
        // The print button's text, colour and background are set more than once here; the last
        // call of each kind is the one that takes effect, which gives black text.
        jButton5.setText("Ispis");
        jButton5.setForeground(Color.blue);
        jButton5.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton5.setForeground(Color.black);
        jButton5.setBackground(new Color(210, 240, 255));
        jButton5.setBackground(Color.white);
        jButton5.setBorder(null);
        jButton5.setOpaque(false);
        jButton5.setToolTipText("Ispis skupa vježba na pisač");
        jButton5.setMargin(new Insets(2, 2, 2, 2));
        jButton5.setText("Ispis");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton5_actionPerformed(e);
            }
        });
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jButton2.setText("");
        jButton2.setHorizontalAlignment(SwingConstants.CENTER);
        jButton2.setMargin(new Insets(2, 2, 2, 2));
        jButton2.setBackground(Color.white);
        jButton2.setBackground(Color.white);
        jButton2.setBorder(null);
        jButton2.setOpaque(false);
        jButton2.setToolTipText("Prikaz posljednje stranice skupa vježba");
        jButton1.setBackground(Color.white);
        jButton1.setHorizontalAlignment(SwingConstants.CENTER);
        jButton1.setMargin(new Insets(2, 2, 2, 2));
        jButton1.setText("");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton1.setBackground(Color.white);
        jButton1.setBorder(null);
        jButton1.setOpaque(false);
        jButton1.setToolTipText("Prikaz sljedeće stranice skupa vježba");
        jButton3.setBackground(Color.white);
        jButton3.setFont(new java.awt.Font("Dialog", Font.BOLD, 10));
        jButton3.setForeground(Color.blue);
        jButton3.setBorder(null);
        jButton3.setOpaque(false);
        jButton3.setPreferredSize(new Dimension(79, 20));
        jButton3.setToolTipText("Prikaz prve stranice skupa vježba");
        jButton3.setMargin(new Insets(2, 2, 2, 2));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton3_actionPerformed(e);
            }
        });
        jButton3.setBackground(Color.white);
        // Initial text "1" matches the starting value of tekucaStranica.
        jLabel5.setEnabled(true);
        jLabel5.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel5.setForeground(Color.red);
        jLabel5.setText("1");
        // Return button; its handler only hides the dialog.
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton6_actionPerformed(e);
            }
        });
        jButton6.setText("Ispis");
        jButton6.setToolTipText("");
        jButton6.setMargin(new Insets(2, 2, 2, 2));
        jButton6.setForeground(Color.red);
        jButton6.setBackground(new Color(210, 240, 255));
        jButton6.setBackground(Color.white);
        jButton6.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton6.setForeground(Color.black);
        jButton6.setBorder(null);
        jButton6.setOpaque(false);
        // The last setText wins, so this button reads "Povratak" next to its return icon.
        jButton6.setText("Povratak");
        // White viewport, so any area outside the page panel blends with the white page.
        jScrollPane1.getViewport().setBackground(Color.white);
        jScrollPane1.setBorder(BorderFactory.createLineBorder(Color.black));
        
        jPanel2.setLayout(xYLayout3);
        jPanel2.setBackground(Color.white);
        // Fixed 576 by 900 page, taller than the visible scroll area, so the scroll pane shows a
        // vertical scrollbar; the lowest text rows sit at y 718.
        jPanel2.setMinimumSize(new Dimension(576, 900));
        jPanel2.setPreferredSize(new Dimension(576, 900));
        
        jPanel1.setBackground(new Color(210, 240, 255));
        jPanel1.setOpaque(false);
        // Toolbar strip 35 pixels high; buttons are placed at y 7, with labels slightly lower.
        jPanel1.setPreferredSize(new Dimension(435, 35));
        
        imagePanel1.setBackground(Color.white);
        jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel1.setText("Naziv skupa vježba");
        
        jPanel5.setBorder(BorderFactory.createLineBorder(Color.black));
        jLabel2.setText("Stranica:");
        jLabel2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel3.setText("1");
        jLabel3.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel6.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel6.setForeground(Color.black);
        // Placeholder texts on the slot titles and text fields are replaced by brisiVjezbu or
        // puniVjezbu for every slot the fill loop reaches.
        jLabel6.setText("jLabel6");
        jLabel7.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel7.setForeground(Color.black);
        jLabel7.setText("jLabel7");
        jLabel8.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel8.setForeground(Color.black);
        jLabel8.setText("jLabel8");
        jLabel9.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel9.setForeground(Color.black);
        jLabel9.setText("jLabel9");
        imagePanel2.setBackground(Color.white);
        imagePanel3.setBackground(Color.white);
        imagePanel4.setBackground(Color.white);
        imagePanel5.setBackground(Color.white);
        jTextField1.setBackground(Color.white);
        jTextField1.setEnabled(true);
        // Plain type is used for comment rows and italic for instruction rows.
        // Each field is enabled but not editable, so its text can be selected but not changed; the
        // black disabled text colour matters only if a field is ever disabled.
        jTextField1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField1.setBorder(null);
        jTextField1.setDoubleBuffered(true);
        jTextField1.setDisabledTextColor(Color.black);
        jTextField1.setEditable(false);
        jTextField1.setText("jTextField1");
        jTextField2.setBackground(Color.white);
        jTextField2.setEnabled(true);
        jTextField2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField2.setBorder(null);
        jTextField2.setDoubleBuffered(true);
        jTextField2.setDisabledTextColor(Color.black);
        jTextField2.setEditable(false);
        jTextField2.setText("jTextField2");
        jTextField3.setBackground(Color.white);
        jTextField3.setEnabled(true);
        jTextField3.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField3.setBorder(null);
        jTextField3.setDoubleBuffered(true);
        jTextField3.setDisabledTextColor(Color.black);
        jTextField3.setEditable(false);
        jTextField3.setText("jTextField3");
        jTextField4.setBackground(Color.white);
        jTextField4.setEnabled(true);
        jTextField4.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField4.setBorder(null);
        jTextField4.setDoubleBuffered(true);
        jTextField4.setDisabledTextColor(Color.black);
        jTextField4.setEditable(false);
        jTextField4.setText("jTextField4");
        jTextField5.setBackground(Color.white);
        jTextField5.setEnabled(true);
        jTextField5.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField5.setBorder(null);
        jTextField5.setDoubleBuffered(true);
        jTextField5.setDisabledTextColor(Color.black);
        jTextField5.setEditable(false);
        jTextField5.setText("jTextField5");
        jTextField6.setBackground(Color.white);
        jTextField6.setEnabled(true);
        jTextField6.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField6.setBorder(null);
        jTextField6.setDoubleBuffered(true);
        jTextField6.setDisabledTextColor(Color.black);
        jTextField6.setEditable(false);
        jTextField6.setText("jTextField6");
        jTextField7.setBackground(Color.white);
        jTextField7.setEnabled(true);
        jTextField7.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField7.setBorder(null);
        jTextField7.setDoubleBuffered(true);
        jTextField7.setDisabledTextColor(Color.black);
        jTextField7.setEditable(false);
        jTextField7.setText("jTextField7");
        jTextField8.setBackground(Color.white);
        jTextField8.setEnabled(true);
        jTextField8.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField8.setBorder(null);
        jTextField8.setDoubleBuffered(true);
        jTextField8.setDisabledTextColor(Color.black);
        jTextField8.setEditable(false);
        jTextField8.setText("jTextField8");
        jTextField9.setBackground(Color.white);
        jTextField9.setEnabled(true);
        jTextField9.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField9.setBorder(null);
        jTextField9.setDoubleBuffered(true);
        jTextField9.setDisabledTextColor(Color.black);
        jTextField9.setEditable(false);
        jTextField9.setText("jTextField9");
        jTextField10.setBackground(Color.white);
        jTextField10.setEnabled(true);
        jTextField10.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField10.setBorder(null);
        jTextField10.setDoubleBuffered(true);
        jTextField10.setDisabledTextColor(Color.black);
        jTextField10.setEditable(false);
        jTextField10.setText("jTextField10");
        jTextField11.setBackground(Color.white);
        jTextField11.setEnabled(true);
        jTextField11.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField11.setBorder(null);
        jTextField11.setDoubleBuffered(true);
        jTextField11.setDisabledTextColor(Color.black);
        jTextField11.setEditable(false);
        jTextField11.setText("jTextField11");
        jTextField12.setBackground(Color.white);
        jTextField12.setEnabled(true);
        jTextField12.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField12.setBorder(null);
        jTextField12.setDoubleBuffered(true);
        jTextField12.setDisabledTextColor(Color.black);
        jTextField12.setEditable(false);
        jTextField12.setText("jTextField12");
        jTextField13.setBackground(Color.white);
        jTextField13.setEnabled(true);
        jTextField13.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField13.setBorder(null);
        jTextField13.setDisabledTextColor(Color.black);
        jTextField13.setEditable(false);
        jTextField13.setText("jTextField13");
        jTextField14.setBackground(Color.white);
        jTextField14.setEnabled(true);
        jTextField14.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField14.setBorder(null);
        jTextField14.setDisabledTextColor(Color.black);
        jTextField14.setEditable(false);
        jTextField14.setText("jTextField14");
        jTextField15.setBackground(Color.white);
        jTextField15.setEnabled(true);
        jTextField15.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField15.setBorder(null);
        jTextField15.setDisabledTextColor(Color.black);
        jTextField15.setEditable(false);
        jTextField15.setText("jTextField15");
        jTextField16.setBackground(Color.white);
        jTextField16.setEnabled(true);
        jTextField16.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField16.setBorder(null);
        jTextField16.setDisabledTextColor(Color.black);
        jTextField16.setEditable(false);
        jTextField16.setText("jTextField16");
        jTextField17.setBackground(Color.white);
        jTextField17.setEnabled(true);
        jTextField17.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField17.setBorder(null);
        jTextField17.setDisabledTextColor(Color.black);
        jTextField17.setEditable(false);
        jTextField17.setText("jTextField17");
        jTextField18.setBackground(Color.white);
        jTextField18.setEnabled(true);
        jTextField18.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField18.setBorder(null);
        jTextField18.setDisabledTextColor(Color.black);
        jTextField18.setEditable(false);
        jTextField18.setText("jTextField18");
        jTextField19.setBackground(Color.white);
        jTextField19.setEnabled(true);
        jTextField19.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField19.setBorder(null);
        jTextField19.setDisabledTextColor(Color.black);
        jTextField19.setEditable(false);
        jTextField19.setText("jTextField19");
        jTextField20.setBackground(Color.white);
        jTextField20.setEnabled(true);
        jTextField20.setFont(new java.awt.Font("Dialog", Font.PLAIN, 9));
        jTextField20.setBorder(null);
        jTextField20.setDisabledTextColor(Color.black);
        jTextField20.setEditable(false);
        jTextField20.setText("jTextField20");
        jTextField21.setBackground(Color.white);
        jTextField21.setEnabled(true);
        jTextField21.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField21.setBorder(null);
        jTextField21.setDisabledTextColor(Color.black);
        jTextField21.setEditable(false);
        jTextField21.setText("jTextField21");
        jTextField22.setBackground(Color.white);
        jTextField22.setEnabled(true);
        jTextField22.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField22.setBorder(null);
        jTextField22.setDisabledTextColor(Color.black);
        jTextField22.setEditable(false);
        jTextField22.setText("jTextField22");
        jTextField23.setBackground(Color.white);
        jTextField23.setEnabled(true);
        jTextField23.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField23.setBorder(null);
        jTextField23.setDisabledTextColor(Color.black);
        jTextField23.setEditable(false);
        jTextField23.setText("jTextField23");
        jTextField24.setBackground(Color.white);
        jTextField24.setEnabled(true);
        jTextField24.setFont(new java.awt.Font("Dialog", Font.ITALIC, 9));
        jTextField24.setBorder(null);
        jTextField24.setDisabledTextColor(Color.black);
        jTextField24.setEditable(false);
        jTextField24.setText("jTextField24");
        // The minimum and preferred size of jPanel3 is what pack sizes the window from.
        jPanel3.setMinimumSize(new Dimension(650, 700));
        jPanel3.setPreferredSize(new Dimension(650, 700));
        jPanel3.setLayout(borderLayout2);
        jPanel4.setOpaque(false);
        jPanel6.setOpaque(false);
        // The south filler is 20 pixels high, giving a gap below the scroll pane; the west and
        // east fillers keep their default preferred size.
        jPanel6.setPreferredSize(new Dimension(10, 20));
        jPanel7.setOpaque(false);
        // Toolbar positions from left to right: caption at x 16, first page at 70, previous at 95,
        // page number at 129, next at 151, last at 177, then print at 437 and return at 534. A
        // width or height of -1 uses the component's preferred size.
        jPanel1.add(jButton6, new XYConstraints(534, 7, 90, 20));
        jPanel1.add(jButton3, new XYConstraints(70, 7, 20, -1));
        jPanel1.add(jButton4, new XYConstraints(95, 7, 20, -1));
        jPanel1.add(jLabel5, new XYConstraints(129, 9, -1, -1));
        jPanel1.add(jButton1, new XYConstraints(151, 7, 20, 20));
        jPanel1.add(jButton2, new XYConstraints(177, 7, 20, 20));
        jPanel1.add(jButton5, new XYConstraints(437, 7, 90, 20));
        jPanel1.add(jLabel4, new XYConstraints(16, 10, -1, -1));
        this.getContentPane().add(jPanel3, BorderLayout.CENTER);
        jPanel3.add(jPanel1, BorderLayout.NORTH);
        jPanel3.add(jScrollPane1, BorderLayout.CENTER);
        jPanel3.add(jPanel4, BorderLayout.WEST);
        jPanel3.add(jPanel6, BorderLayout.SOUTH);
        jPanel3.add(jPanel7, BorderLayout.EAST);
        // jPanel2 becomes the scroll pane's view, so it scrolls as one sheet.
        jScrollPane1.getViewport().add(jPanel2, null);
        // Header row: logo at y 17, set name and page number text at y 26, rule at y 44.
        jPanel2.add(imagePanel1, new XYConstraints(11, 17, 34, 22));
        jPanel2.add(jLabel1, new XYConstraints(50, 26, -1, -1));
        // Rule 587 wide by 1 high; the line border of jPanel5 draws it.
        jPanel2.add(jPanel5, new XYConstraints(15, 44, 587, 1));
        jPanel2.add(jLabel2, new XYConstraints(502, 26, -1, -1));
        jPanel2.add(jLabel3, new XYConstraints(557, 26, -1, -1));
        // Slot pictures sit at y 49–50 for the top row and y 402 for the bottom row, with the left
        // column near x 35 and the right near x 334.
        jPanel2.add(imagePanel2, new XYConstraints(35, 50, 260, 180));
        jPanel2.add(imagePanel3, new XYConstraints(334, 49, 260, 180));
        jPanel2.add(jLabel7, new XYConstraints(331, 250, -1, -1));
        jPanel2.add(imagePanel5, new XYConstraints(334, 402, 260, 180));
        jPanel2.add(jLabel9, new XYConstraints(331, 606, -1, -1));
        jPanel2.add(jLabel8, new XYConstraints(36, 606, -1, -1));
        jPanel2.add(imagePanel4, new XYConstraints(33, 402, 260, 180));
        // Add order does not affect XYLayout positions; jTextField6 still lands on the last row of
        // slot 0 at y 362.
        jPanel2.add(jTextField6, new XYConstraints(35, 362, 265, -1));
        jPanel2.add(jLabel6, new XYConstraints(35, 250, -1, -1));
        // Text rows of the top slots run from y 272 to 362 in 18-pixel steps, below title lines at
        // y 250.
        jPanel2.add(jTextField1, new XYConstraints(35, 272, 265, -1));
        jPanel2.add(jTextField2, new XYConstraints(35, 290, 265, -1));
        jPanel2.add(jTextField3, new XYConstraints(35, 308, 265, -1));
        jPanel2.add(jTextField4, new XYConstraints(35, 326, 265, -1));
        jPanel2.add(jTextField5, new XYConstraints(35, 344, 265, -1));
        jPanel2.add(jTextField7, new XYConstraints(331, 272, 265, -1));
        jPanel2.add(jTextField8, new XYConstraints(331, 290, 265, -1));
        jPanel2.add(jTextField9, new XYConstraints(331, 308, 265, -1));
        jPanel2.add(jTextField10, new XYConstraints(331, 326, 265, -1));
        jPanel2.add(jTextField11, new XYConstraints(331, 344, 265, -1));
        jPanel2.add(jTextField12, new XYConstraints(331, 362, 265, -1));
        // Text rows of the bottom slots run from y 628 to 718 in 18-pixel steps, below title lines
        // at y 606.
        jPanel2.add(jTextField13, new XYConstraints(35, 628, 265, -1));
        jPanel2.add(jTextField14, new XYConstraints(35, 646, 265, -1));
        jPanel2.add(jTextField15, new XYConstraints(35, 664, 265, -1));
        jPanel2.add(jTextField16, new XYConstraints(35, 682, 265, -1));
        jPanel2.add(jTextField17, new XYConstraints(35, 700, 265, -1));
        jPanel2.add(jTextField18, new XYConstraints(35, 718, 265, -1));
        jPanel2.add(jTextField19, new XYConstraints(331, 628, 265, -1));
        jPanel2.add(jTextField20, new XYConstraints(331, 646, 265, -1));
        jPanel2.add(jTextField21, new XYConstraints(331, 664, 265, -1));
        jPanel2.add(jTextField22, new XYConstraints(331, 682, 265, -1));
        jPanel2.add(jTextField23, new XYConstraints(331, 700, 265, -1));
        jPanel2.add(jTextField24, new XYConstraints(331, 718, 265, -1));
        // Icons are loaded with getResource relative to this class's package, so the "s/" paths
        // resolve under sytaria.
        jButton1.setIcon(new ImageIcon(getClass().getResource("s/gore.gif")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("s/gore2.gif")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("s/dole2.gif")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("s/dole.gif")));
        jButton5.setIcon(new ImageIcon(getClass().getResource("s/print3.gif")));
        jButton6.setIcon(new ImageIcon(getClass().getResource("s/return.gif")));
        // All six buttons share the single rukica cursor instance.
        jButton1.setCursor(rukica);
        jButton2.setCursor(rukica);
        jButton3.setCursor(rukica);
        jButton4.setCursor(rukica);
        jButton5.setCursor(rukica);
        jButton6.setCursor(rukica);

        
    }
    //
    // postavljanje vježbi za ispis stranice i vrijednosti parametara
    // gledajući od početne stranice
    //
    public void postaviVjezbe(Connection con, Baza Baza, kompleks kompleksGL, Hashtable tabVjezbe, int stranica){
        // Both setup methods write con and Baza; this call overwrites whatever postavi stored
        // earlier.
        this.con=con;
        this.Baza=Baza;
        this.kompleksGL=kompleksGL;
        this.tabVjezbe=tabVjezbe;          // tablica vježbi za ispis
        // Stored so the navigation handlers, printing and prikazPomakStranice continue from this
        // page.
        this.tekucaStranica=stranica;      // redni broj za stranicu
        
        // Toolbar number updated here; the on-page number is written by
        // postaviVrijednostNumerStranice just below.
        this.jLabel5.setText(String.valueOf(stranica));
        String kljuc;
        kompleks_vjezba data;
        // First ordinal on the page: with 4 exercises per page and page 3, start is (3-1)*4+1 = 9,
        // so the loop reads keys "9" to "12".
        int start=(stranica-1)*kompleksGL.getBrVjezbi_Po_Stranici()+1; //redni broj prve vježbe na stranici
        // Written even when the number is hidden, so switching the flag later would show the right
        // page.
        postaviVrijednostNumerStranice(stranica); // upis broja stranice
        // One iteration per slot. brisiVjezbu and puniVjezbu only have cases for slots 0 to 3, so
        // with more than four per page the extra entries have no place on screen.
        for (int x=0;x<kompleksGL.getBrVjezbi_Po_Stranici();x++){
           kljuc=String.valueOf(start+x);
           // The key is the ordinal as a string, matching how tabVjezbe is keyed.
           data=(kompleks_vjezba)tabVjezbe.get(kljuc);
           // A missing entry empties the slot. With 10 entries, 4 per page and page 3, slots 0 and
           // 1 show ordinals 9 and 10, and slots 2 and 3 are cleared.
           if (data==null){           // nema vježbe
                brisiVjezbu(x);          // pražni prikaz za vježbu
           } else {
                puniVjezbu(x,data);      // puni prikaz za vježbu
           }
        }// kraj for

        // maskiram prikaz komentara
        if(kompleksGL.isOpisVjezbe()==true){
            prikaziOpis();
        }else{
            sakriOpis();
        }

        // maskiram prikaz uputa
        if(kompleksGL.isPrikazUputa()==true){
            prikaziUpute();
        }else{
            sakriUpute();
        }

        // maskiram broj stranice
        postaviNumerStranice(this.kompleksGL.isNumStranice());

        // maskiram naziv skupa vježbi
        if(kompleksGL.isPrikazNaziva()){
            this.jLabel1.setText(kompleksGL.getNaziv());
        }else{
            this.jLabel1.setText("");
        }
    } // kraj metode


    //
    // postavljanje parametara
    //
    public void postavi(Connection con, Baza Baza, JComboBox cbnHorEdit, message message, JComboBox cbnHorisontalanOdabir){
        // Stores the connection, the Baza object and the message object. Of these, only message is
        // not also set by postaviVjezbe; it is passed on to printForm.
        this.Baza=Baza;
        this.con=con;
        this.message=message;
    }



    //
    // zatvaranje prozora
    //
    void upis(){
        // Hiding a modal dialog returns control to whoever made it visible; the dialog is not
        // disposed, so it can be shown again.
        setVisible(false);
    }


   private void caption(){

   }
  
     void jButton_actionPerformed(ActionEvent e) {
    }
    public void main(String args[])
    {
        try
        {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {};

    }


    //
    // povratak
    //
    void jButton6_actionPerformed(ActionEvent e) {
        // Return simply hides the dialog through upis.
        upis();

    }

    //
    // stranica natrag
    //
    void jButton4_actionPerformed(ActionEvent e) {
        // Lower bound: on page 1 the button does nothing.
        if(tekucaStranica<=1) return;
        tekucaStranica--;
        this.jLabel5.setText(String.valueOf(tekucaStranica));
        // Redraws from the stored set and table; it returns early if no set was loaded, in which
        // case only the counter and label have changed.
        prikazPomakStranice();
    }
    //
    // printnica
    //
    void jButton5_actionPerformed(ActionEvent e) {
        // The print window is owned by this dialog and gets the connection, Baza, message, the
        // set, the table and the page currently on screen.
        printForm print=new printForm(this);
        print.postavi(con,Baza,message,kompleksGL,tabVjezbe,tekucaStranica);
        print.show();

    }
    //
    // prikaz posljednje stranice kompleksa
    //
    void jButton2_actionPerformed(ActionEvent e) {
        // Jumps straight to the set's page count without comparing it with the current page, so
        // pressing it on the last page just redraws that page.
        tekucaStranica=kompleksGL.getBrStranica();
        this.jLabel5.setText(String.valueOf(tekucaStranica));
        prikazPomakStranice();
    }
    //
    // stranica naprijed
    //
    void jButton1_actionPerformed(ActionEvent e) {
        // Upper bound taken from the set's page count; on the last page the button does nothing.
        if(tekucaStranica>=kompleksGL.getBrStranica()) return;
        tekucaStranica++;
        this.jLabel5.setText(String.valueOf(tekucaStranica));
        prikazPomakStranice();
    }
    //
    // prikaz prve stranice kompleksa
    //
    void jButton3_actionPerformed(ActionEvent e) {
        // Always resets to page 1 and redraws, even when already there.
        tekucaStranica=1;
        this.jLabel5.setText(String.valueOf(tekucaStranica));
        prikazPomakStranice();
    }


    //
    // upisivanje broja stranice
    //
    void postaviVrijednostNumerStranice(int number){
        // Writes the number printed in the page header, not the toolbar number.
        this.jLabel3.setText(String.valueOf(number));
    }
    //
    // briše sve o vježbi
    //
    void brisiVjezbu(int x){
                // Blanks one slot: shows the blank picture, hides and empties all six rows, and
                // empties the title. An index outside 0 to 3 matches no case and changes nothing.
                switch(x){
                // Slot 0, the top-left group using imagePanel2, jTextField1 to jTextField6 and
                // jLabel6.
                case 0:     imagePanel2.setImageName("s/prazno.gif",true,imagePanel2);
                            jTextField1.setVisible(false);
                            jTextField2.setVisible(false);
                            jTextField3.setVisible(false);
                            jTextField4.setVisible(false);
                            jTextField5.setVisible(false);
                            jTextField6.setVisible(false);
                            // Texts are emptied as well as hidden, so a later prikaziOpis or
                            // prikaziUpute shows empty rows rather than text left over from a
                            // previous page.
                            jTextField1.setText("");
                            jTextField2.setText("");
                            jTextField3.setText("");
                            jTextField4.setText("");
                            jTextField5.setText("");
                            jTextField6.setText("");
                            jLabel6.setText("");
                            break;
                // Slot 1, top right: imagePanel3, jTextField7 to jTextField12 and jLabel7.
                case 1:     imagePanel3.setImageName("s/prazno.gif",true,imagePanel3);
                            jTextField12.setVisible(false);
                            jTextField8.setVisible(false);
                            jTextField7.setVisible(false);
                            jTextField9.setVisible(false);
                            jTextField11.setVisible(false);
                            jTextField10.setVisible(false);
                            jTextField12.setText("");
                            jTextField8.setText("");
                            jTextField7.setText("");
                            jTextField9.setText("");
                            jTextField11.setText("");
                            jTextField10.setText("");
                            jLabel7.setText("");
                            break;
                // Slot 2, bottom left: imagePanel4, jTextField13 to jTextField18 and jLabel8.
                case 2:     imagePanel4.setImageName("s/prazno.gif",true,imagePanel4);
                            jTextField13.setVisible(false);
                            jTextField14.setVisible(false);
                            jTextField15.setVisible(false);
                            jTextField16.setVisible(false);
                            jTextField17.setVisible(false);
                            jTextField18.setVisible(false);
                            jTextField13.setText("");
                            jTextField14.setText("");
                            jTextField15.setText("");
                            jTextField16.setText("");
                            jTextField17.setText("");
                            jTextField18.setText("");
                            jLabel8.setText("");
                            break;
                // Slot 3, bottom right: imagePanel5, jTextField19 to jTextField24 and jLabel9.
                case 3:     imagePanel5.setImageName("s/prazno.gif",true,imagePanel5);
                            jTextField19.setVisible(false);
                            jTextField20.setVisible(false);
                            jTextField21.setVisible(false);
                            jTextField22.setVisible(false);
                            jTextField23.setVisible(false);
                            jTextField24.setVisible(false);
                            jTextField19.setText("");
                            jTextField20.setText("");
                            jTextField21.setText("");
                            jTextField22.setText("");
                            jTextField23.setText("");
                            jTextField24.setText("");
                            jLabel9.setText("");
                            break;
                }//kraj case
    }
    //
    // puni pojedina vježba
    //
    void puniVjezbu(int x,kompleks_vjezba data){
        // Fills slot x from one table entry. The title comes from the looked-up exercise or the
        // entry's ordinal, instruction rows come from up to four value and instruction-id pairs,
        // and comment rows come from up to two comments. The four cases differ only in which
        // panel, label and fill helpers they use.
        try{
                // One lookup per filled slot. If this or any instruction lookup throws
                // SQLException, the slot is cleared as brisiVjezbu does and the error is shown.
                vjezba vjezba_=Baza.odrediVjezbu(con,data.getVjezbaID());
                uputa uputa_;
                int br;
                switch(x){
                // Made visible explicitly, so the slot's picture shows even if the panel had been
                // hidden.
                case 0:     imagePanel2.setVisible(true);
                            // No photo name on the exercise falls back to the bundled blank
                            // picture.
                            if(vjezba_.getFoto()!=null){
                                imagePanel2.setImageName(vjezba_.getFoto(),false,imagePanel2);
                            }else{
                                imagePanel2.setImageName("s/prazno.gif",true,imagePanel2);
                            }
                            // With exercise numbering on, the title is "Vježba br. " plus the
                            // entry's ordinal, for example "Vježba br. 9"; otherwise it is the
                            // exercise's own name.
                            if(kompleksGL.isNumVjezbe()){
                                jLabel6.setText("Vježba br. "+data.getRedniBroj());
                            }else{
                                jLabel6.setText(vjezba_.getNaziv());
                            }
                            // br counts the instruction rows filled so far, so qualifying pairs
                            // are packed upward with no gaps.
                            br=0;
                            // Only the four instruction rows are reset here; the two comment rows
                            // are reset further down, before the comments are written.
                            jTextField3.setVisible(true);
                            jTextField4.setVisible(true);
                            jTextField5.setVisible(true);
                            jTextField6.setVisible(true);
                            jTextField3.setText("");
                            jTextField4.setText("");
                            jTextField5.setText("");
                            jTextField6.setText("");
                            // A pair counts only if its value is non-null, not blank after
                            // trimming and its instruction id is positive; any other pair is
                            // skipped without using up a row.
                            if(data.getVrijednost1()!=null && data.getVrijednost1().trim().length()>0 && data.getUpitID_1()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_1());
                                // Row text is the instruction's name, a space, then the value. For
                                // example, if only pairs 2 and 4 qualify, pair 2 fills the first
                                // row, pair 4 the second, and the last two rows stay empty because
                                // they were cleared above.
                                puniUpisText(br,uputa_.getNaziv()+" "+data.getVrijednost1());
                                br++;
                            }

                            if(data.getVrijednost2()!=null && data.getVrijednost2().trim().length()>0 && data.getUpitID_2()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_2());
                                puniUpisText(br,uputa_.getNaziv()+" "+data.getVrijednost2());
                                br++;
                            }
                            if(data.getVrijednost3()!=null && data.getVrijednost3().trim().length()>0 && data.getUpitID_3()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_3());
                                puniUpisText(br,uputa_.getNaziv()+" "+data.getVrijednost3());
                                br++;
                            }
                            if(data.getVrijednost4()!=null && data.getVrijednost4().trim().length()>0 && data.getUpitID_4()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_4());
                                puniUpisText(br,uputa_.getNaziv()+" "+data.getVrijednost4());
                                br++;
                            }
                            // br is reused from 0 to count the comment rows.
                            br=0;
                            jTextField1.setVisible(true);
                            jTextField2.setVisible(true);
                            jTextField1.setText("");
                            jTextField2.setText("");
                            // A blank or null first comment takes no row.
                            if(data.getKomentar1()!=null && data.getKomentar1().trim().length()>0){
                                puniKomentarText(br,data.getKomentar1());
                                br++;
                            }
                            // The second comment goes to row br, so it lands in the first comment
                            // row when the first comment was skipped.
                            if(data.getKomentar2()!=null && data.getKomentar2().trim().length()>0){
                                puniKomentarText(br,data.getKomentar2());
                            }
                            break;
                // Slot 1 repeats slot 0 with imagePanel3, jLabel7, instruction rows jTextField9 to
                // jTextField12 through puniUpisText1, and comment rows jTextField7 and jTextField8
                // through puniKomentarText1.
                case 1:     imagePanel3.setVisible(true);
                            if(vjezba_.getFoto()!=null){
                                imagePanel3.setImageName(vjezba_.getFoto(),false,imagePanel3);
                            }else{
                                imagePanel3.setImageName("s/prazno.gif",true,imagePanel3);
                            }
                            if(kompleksGL.isNumVjezbe()){
                                jLabel7.setText("Vježba br. "+data.getRedniBroj());
                            }else{
                                jLabel7.setText(vjezba_.getNaziv());
                            }
                            br=0;
                            jTextField12.setVisible(true);
                            jTextField9.setVisible(true);
                            jTextField11.setVisible(true);
                            jTextField10.setVisible(true);
                            jTextField12.setText("");
                            jTextField9.setText("");
                            jTextField11.setText("");
                            jTextField10.setText("");
                            if(data.getVrijednost1()!=null && data.getVrijednost1().trim().length()>0 && data.getUpitID_1()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_1());
                                puniUpisText1(br,uputa_.getNaziv()+" "+data.getVrijednost1());
                                br++;
                            }

                            if(data.getVrijednost2()!=null && data.getVrijednost2().trim().length()>0 && data.getUpitID_2()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_2());
                                puniUpisText1(br,uputa_.getNaziv()+" "+data.getVrijednost2());
                                br++;
                            }
                            if(data.getVrijednost3()!=null && data.getVrijednost3().trim().length()>0 && data.getUpitID_3()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_3());
                                puniUpisText1(br,uputa_.getNaziv()+" "+data.getVrijednost3());
                                br++;
                            }
                            if(data.getVrijednost4()!=null && data.getVrijednost4().trim().length()>0 && data.getUpitID_4()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_4());
                                puniUpisText1(br,uputa_.getNaziv()+" "+data.getVrijednost4());
                                br++;
                            }
                            br=0;
                            jTextField7.setVisible(true);
                            jTextField8.setVisible(true);
                            jTextField7.setText("");
                            jTextField8.setText("");
                            if(data.getKomentar1()!=null && data.getKomentar1().trim().length()>0){
                                puniKomentarText1(br,data.getKomentar1());
                                br++;
                            }
                            if(data.getKomentar2()!=null && data.getKomentar2().trim().length()>0){
                                puniKomentarText1(br,data.getKomentar2());
                            }
                            break;
                // Slot 2 repeats the same steps with imagePanel4, jLabel8, instruction rows
                // jTextField15 to jTextField18 and comment rows jTextField13 and jTextField14.
                case 2:     imagePanel4.setVisible(true);
                            if(vjezba_.getFoto()!=null){
                                imagePanel4.setImageName(vjezba_.getFoto(),false,imagePanel4);
                            }else{
                                imagePanel4.setImageName("s/prazno.gif",true,imagePanel4);
                            }
                            if(kompleksGL.isNumVjezbe()){
                                jLabel8.setText("Vježba br. "+data.getRedniBroj());
                            }else{
                                jLabel8.setText(vjezba_.getNaziv());
                            }
                            br=0;
                            jTextField15.setVisible(true);
                            jTextField16.setVisible(true);
                            jTextField17.setVisible(true);
                            jTextField18.setVisible(true);
                            jTextField15.setText("");
                            jTextField16.setText("");
                            jTextField17.setText("");
                            jTextField18.setText("");
                            if(data.getVrijednost1()!=null && data.getVrijednost1().trim().length()>0 && data.getUpitID_1()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_1());
                                puniUpisText2(br,uputa_.getNaziv()+" "+data.getVrijednost1());
                                br++;
                            }

                            if(data.getVrijednost2()!=null && data.getVrijednost2().trim().length()>0 && data.getUpitID_2()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_2());
                                puniUpisText2(br,uputa_.getNaziv()+" "+data.getVrijednost2());
                                br++;
                            }
                            if(data.getVrijednost3()!=null && data.getVrijednost3().trim().length()>0 && data.getUpitID_3()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_3());
                                puniUpisText2(br,uputa_.getNaziv()+" "+data.getVrijednost3());
                                br++;
                            }
                            if(data.getVrijednost4()!=null && data.getVrijednost4().trim().length()>0 && data.getUpitID_4()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_4());
                                puniUpisText2(br,uputa_.getNaziv()+" "+data.getVrijednost4());
                                br++;
                            }
                            br=0;
                            jTextField13.setVisible(true);
                            jTextField14.setVisible(true);
                            jTextField13.setText("");
                            jTextField14.setText("");
                            if(data.getKomentar1()!=null && data.getKomentar1().trim().length()>0){
                                puniKomentarText2(br,data.getKomentar1());
                                br++;
                            }
                            if(data.getKomentar2()!=null && data.getKomentar2().trim().length()>0){
                                puniKomentarText2(br,data.getKomentar2());
                            }
                            break;
                // Slot 3 repeats the same steps with imagePanel5, jLabel9, instruction rows
                // jTextField21 to jTextField24 and comment rows jTextField19 and jTextField20.
                case 3:     imagePanel5.setVisible(true);
                            if(vjezba_.getFoto()!=null){
                                imagePanel5.setImageName(vjezba_.getFoto(),false,imagePanel5);
                            }else{
                                imagePanel5.setImageName("s/prazno.gif",true,imagePanel5);
                            }
                            if(kompleksGL.isNumVjezbe()){
                                jLabel9.setText("Vježba br. "+data.getRedniBroj());
                            }else{
                                jLabel9.setText(vjezba_.getNaziv());
                            }
                            br=0;
                            jTextField21.setVisible(true);
                            jTextField22.setVisible(true);
                            jTextField23.setVisible(true);
                            jTextField24.setVisible(true);
                            jTextField21.setText("");
                            jTextField22.setText("");
                            jTextField23.setText("");
                            jTextField24.setText("");
                            if(data.getVrijednost1()!=null && data.getVrijednost1().trim().length()>0 && data.getUpitID_1()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_1());
                                puniUpisText3(br,uputa_.getNaziv()+" "+data.getVrijednost1());
                                br++;
                            }

                            if(data.getVrijednost2()!=null && data.getVrijednost2().trim().length()>0 && data.getUpitID_2()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_2());
                                puniUpisText3(br,uputa_.getNaziv()+" "+data.getVrijednost2());
                                br++;
                            }
                            if(data.getVrijednost3()!=null && data.getVrijednost3().trim().length()>0 && data.getUpitID_3()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_3());
                                puniUpisText3(br,uputa_.getNaziv()+" "+data.getVrijednost3());
                                br++;
                            }
                            if(data.getVrijednost4()!=null && data.getVrijednost4().trim().length()>0 && data.getUpitID_4()>0){
                                // dohvaćam naziv uputa
                                uputa_=Baza.odrediUputu(con,data.getUpitID_4());
                                puniUpisText3(br,uputa_.getNaziv()+" "+data.getVrijednost4());
                                br++;
                            }
                            br=0;
                            jTextField19.setVisible(true);
                            jTextField20.setVisible(true);
                            jTextField19.setText("");
                            jTextField20.setText("");
                            if(data.getKomentar1()!=null && data.getKomentar1().trim().length()>0){
                                puniKomentarText3(br,data.getKomentar1());
                                br++;
                            }
                            if(data.getKomentar2()!=null && data.getKomentar2().trim().length()>0){
                                puniKomentarText3(br,data.getKomentar2());
                            }
                            break;
                }//kraj case
            }catch(SQLException err){System.out.println(err.toString());
                // Clearing wipes anything already written to the slot before the failure, so a
                // slot never shows a partial exercise.
                brisiVjezbu(x);
                // The warning is modal and owned by this dialog; after it closes, the caller's
                // loop moves on to the next slot, so each failing slot raises its own warning.
                JOptionPane.showMessageDialog(this, err.toString(), "     --  Upozorenje  --", JOptionPane.WARNING_MESSAGE);}
    }
    //
    // skriva opis vježbi
    //
    void sakriOpis(){   jTextField1.setVisible(false);
                        jTextField2.setVisible(false);
                        jTextField7.setVisible(false);
                        jTextField8.setVisible(false);
                        jTextField13.setVisible(false);
                        jTextField14.setVisible(false);
                        jTextField19.setVisible(false);
                        jTextField20.setVisible(false);
        }
    //
    // skriva upute vježbi
    //
    void sakriUpute(){  jTextField3.setVisible(false);
                        jTextField4.setVisible(false);
                        jTextField5.setVisible(false);
                        jTextField6.setVisible(false);
                        jTextField12.setVisible(false);
                        jTextField9.setVisible(false);
                        jTextField11.setVisible(false);
                        jTextField10.setVisible(false);
                        jTextField15.setVisible(false);
                        jTextField16.setVisible(false);
                        jTextField17.setVisible(false);
                        jTextField18.setVisible(false);
                        jTextField21.setVisible(false);
                        jTextField22.setVisible(false);
                        jTextField23.setVisible(false);
                        jTextField24.setVisible(false);
    }

    /**
     * Shows the four instruction rows of all four slots; rows with empty text appear blank.
     */
    void prikaziUpute(){jTextField3.setVisible(true);
                        jTextField4.setVisible(true);
                        jTextField5.setVisible(true);
                        jTextField6.setVisible(true);
                        jTextField12.setVisible(true);
                        jTextField9.setVisible(true);
                        jTextField11.setVisible(true);
                        jTextField10.setVisible(true);
                        jTextField15.setVisible(true);
                        jTextField16.setVisible(true);
                        jTextField17.setVisible(true);
                        jTextField18.setVisible(true);
                        jTextField21.setVisible(true);
                        jTextField22.setVisible(true);
                        jTextField23.setVisible(true);
                        jTextField24.setVisible(true);
    }


    /**
     * Shows the two comment rows of all four slots; rows with empty text appear blank.
     */
    void prikaziOpis(){ jTextField1.setVisible(true);
                        jTextField2.setVisible(true);
                        jTextField7.setVisible(true);
                        jTextField8.setVisible(true);
                        jTextField13.setVisible(true);
                        jTextField14.setVisible(true);
                        jTextField19.setVisible(true);
                        jTextField20.setVisible(true);
    }

     //
     // prikazuje ili skriva broj stranice
     //
     void postaviNumerStranice(boolean mode){
        // The caption and the number always share the same visibility.
        jLabel3.setVisible(mode);
        jLabel2.setVisible(mode);
     }
     //
     // učitaj stranicu kompleksa od odabrane za prikaznu
     //
    void prikazPomakStranice(){
        // Guards navigation before any set has been loaded.
        if(kompleksGL==null) return;
        // Same fill as postaviVjezbe, but it reads tekucaStranica, kompleksGL and tabVjezbe from
        // the fields and leaves jLabel5 alone, which the navigation handlers set before calling
        // it.
        String kljuc;
        kompleks_vjezba data;
        // Same arithmetic as in postaviVjezbe: page 2 with 4 per page starts at ordinal 5.
        int start=(tekucaStranica-1)*kompleksGL.getBrVjezbi_Po_Stranici()+1; //redni broj prve vježbe na stranici
        postaviVrijednostNumerStranice(tekucaStranica); // upis broja stranice
        for (int x=0;x<kompleksGL.getBrVjezbi_Po_Stranici();x++){
           kljuc=String.valueOf(start+x);
           data=(kompleks_vjezba)this.tabVjezbe.get(kljuc);
           if (data==null){           // nema vježbe
                brisiVjezbu(x);          // pražni prikaz za vježbu
           } else {
                puniVjezbu(x,data);      // puni prikaz za vježbu
           }
        }// kraj for

        // maskiram prikaz komentara
        if(kompleksGL.isOpisVjezbe()==true){
            prikaziOpis();
        }else{
            sakriOpis();
        }

        // maskiram prikaz uputa
        if(kompleksGL.isPrikazUputa()==true){
            prikaziUpute();
        }else{
            sakriUpute();
        }

        // maskiram broj stranice
        postaviNumerStranice(this.kompleksGL.isNumStranice());

        // maskiram naziv skupa vježbi
        if(kompleksGL.isPrikazNaziva()){
            this.jLabel1.setText(kompleksGL.getNaziv());
        }else{
            this.jLabel1.setText("");
        }
    }
    //
    // postavi text u opis
    //
    void puniKomentarText(int br,String text){
            // Comment rows of slot 0: index 0 goes to jTextField1 and 1 to jTextField2; any other
            // index is ignored.
            switch(br){
            case 0: jTextField1.setText(text);break;
            case 1: jTextField2.setText(text);break;
            }

    }

    //
    // postavi text u opis
    //
    void puniKomentarText1(int br,String text){
            // Comment rows of slot 1: index 0 goes to jTextField7 and 1 to jTextField8.
            switch(br){
            case 0: jTextField7.setText(text);break;
            case 1: jTextField8.setText(text);break;
            }

    }

    //
    // postavi text u upis
    //
    void puniUpisText(int br,String text){
            // Instruction rows of slot 0: indexes 0 to 3 map to jTextField3 to jTextField6 top to
            // bottom; any other index is ignored.
            switch(br){
            case 0: jTextField3.setText(text);break;
            case 1: jTextField4.setText(text);break;
            case 2: jTextField5.setText(text);break;
            case 3: jTextField6.setText(text);break;
            }
    }

    //
    // postavi text u upis
    //
    void puniUpisText1(int br,String text){
            // Instruction rows of slot 1: indexes 0 to 3 map to jTextField9 to jTextField12 top to
            // bottom.
            switch(br){
            case 0: jTextField9.setText(text);break;
            case 1: jTextField10.setText(text);break;
            case 2: jTextField11.setText(text);break;
            case 3: jTextField12.setText(text);break;
            }
    }
//---------------------------- 3 --------------------------
    //
    // postavi text u opis
    //
    void puniKomentarText2(int br,String text){
            // Comment rows of slot 2: index 0 goes to jTextField13 and 1 to jTextField14.
            switch(br){
            case 0: jTextField13.setText(text);break;
            case 1: jTextField14.setText(text);break;
            }

    }

    //
    // postavi text u upis
    //
    void puniUpisText2(int br,String text){
            // Instruction rows of slot 2: indexes 0 to 3 map to jTextField15 to jTextField18.
            switch(br){
            case 0: jTextField15.setText(text);break;
            case 1: jTextField16.setText(text);break;
            case 2: jTextField17.setText(text);break;
            case 3: jTextField18.setText(text);break;
            }
    }
//---------------------------- 4 --------------------------
    //
    // postavi text u opis
    //
    void puniKomentarText3(int br,String text){
            // Comment rows of slot 3: index 0 goes to jTextField19 and 1 to jTextField20.
            switch(br){
            case 0: jTextField19.setText(text);break;
            case 1: jTextField20.setText(text);break;
            }
    }

    //
    // postavi text u upis
    //
    void puniUpisText3(int br,String text){
            // Instruction rows of slot 3: indexes 0 to 3 map to jTextField21 to jTextField24.
            switch(br){
            case 0: jTextField21.setText(text);break;
            case 1: jTextField22.setText(text);break;
            case 2: jTextField23.setText(text);break;
            case 3: jTextField24.setText(text);break;
            }
    }

}// kraj klase
