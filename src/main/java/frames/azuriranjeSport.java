/*
 * Shows a modal list of sports from the database, with buttons to add, edit and delete entries and
 * two buttons that close the list. puniTabelu clears the model and refills it from
 * glFrame.DB.odrediSport_Pregled, putting each sportovi object in column 0 and its name in column
 * 1. Add and edit pass a sportovi to one sport_dodaj dialog, which is created on first use and
 * holds a back reference to this dialog. Delete asks for confirmation before removing the sport by
 * ID and dropping its row. Both closing buttons make upisSkolskiKlub reload its sports, so the
 * creator must assign glFrame and upisSkolskiKlub and must call puniTabelu.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.sportovi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;

import pregledUcenici.tabelaBavljenjeSportomRenderer;
import pregledUcenici.tabelaPregledSport;

import sportmanager.GradientPanel;
import sportmanager.MultiLineHeaderRenderer;
import sportmanager.SM_Frame;

public class azuriranjeSport extends JDialog {
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    public SM_Frame glFrame;
    private JButton jButton6 = new JButton();
    private JButton jButton4 = new JButton();
    public JComboBox box1;
    /**
     * Gates jComboBox1_actionPerformed: while this is false, a combo change does not reload the
     * table.
     */
    boolean mozeUpis = true;
    BorderLayout borderLayout1 = new BorderLayout();
    GradientPanel jPanel1 = new GradientPanel();
    XYLayout xYLayout1 = new XYLayout();
    Border border1;
    JLabel jLabel1 = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable jTable1 = new JTable();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    /**
     * Model shared by all handlers: column 0 holds the sportovi object and column 1 its name
     * string. Row indexes selected in jTable1 are passed straight to it.
     */
    tabelaPregledSport tabelaPregledSport1 = new tabelaPregledSport();
    /**
     * Created on the first add or edit and then reused for every later request from this list.
     */
    sport_dodaj sport_dodaj;
    int ucenikGL=0;
    int godina=0;
    upisSkolskiKlub upisSkolskiKlub;
    JButton jButton3 = new JButton();

    /**
     * The parent is passed only to the JDialog constructor and is not stored in glFrame, so the
     * public field must be assigned before puniTabelu or a delete. initApp runs after pack, and
     * the packed size does not depend on the columns because jPanel1 has a fixed preferred size.
     */
    public azuriranjeSport(SM_Frame parent) {
        super(parent,true);
        this.setModal(true);
        initialize();
        this.setResizable(false);
        pack();
        setLocationRelativeTo(parent);
        
        initApp();
    }
    
    /**
     * Widths 40 and 240 add up to the 280-pixel width of the scroll pane. The columns can be
     * looked up by name only because initialize has already set the model on jTable1.
     */
    void initApp(){
        jTable1.getTableHeader().setReorderingAllowed(false);
        tabelaPregledSport1.addColumn("Rb.");
        tabelaPregledSport1.addColumn("Naziv športa");
        
        jTable1.getColumn(jTable1.getColumnName(0)).setPreferredWidth(40);
        jTable1.getColumn(jTable1.getColumnName(1)).setPreferredWidth(240);
        jTable1.getColumn(jTable1.getColumnName(0)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(0)).setCellRenderer(new tabelaBavljenjeSportomRenderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setCellRenderer(new tabelaBavljenjeSportomRenderer());
    }

    public void actionPerformed( ActionEvent e){
    }

    /**
     * Builds the fixed 315x280 layout with absolute XYLayout coordinates: the action buttons sit
     * above the table and the two closing buttons sit below it, each forwarding to its own
     * handler.
     */
    private void initialize() {
        border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223),1),BorderFactory.createEmptyBorder(0,4,0,0));
        jButton4.setBackground(Color.white);
        jButton4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton4.setForeground(Color.black);
        jButton4.setOpaque(false);
        jButton4.setPreferredSize(new Dimension(79, 20));
        jButton4.setToolTipText("");
        jButton4.setMargin(new Insets(2,2,2,2));
        jButton4.setText("Odustani");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton4_actionPerformed(e);
            }
        });
        jButton6.setText("Potvrdi");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton6_actionPerformed(e);
            }
        });
        jButton6.setToolTipText("");
        jButton6.setMargin(new Insets(2,2,2,2));
        jButton6.setPreferredSize(new Dimension(79, 20));
        jButton6.setBackground(Color.white);
        jButton6.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton6.setForeground(Color.black);
        // Pressing Tab on Potvrdi moves the focus to Odustani.
        jButton6.setNextFocusableComponent(jButton4);
        jButton6.setOpaque(false);
        this.getContentPane().setBackground(new Color(210, 240, 255));
        this.setResizable(false);
        this.setTitle("Športski klubovi");
        this.getContentPane().setLayout(borderLayout1);
        jPanel1.setLayout(xYLayout1);
        jPanel1.setMinimumSize(new Dimension(315, 280));
        jPanel1.setPreferredSize(new Dimension(315, 280));
        
        jLabel1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel1.setText("Popis športskih klubova");
        jScrollPane1.getViewport().setBackground(Color.white);
        jButton1.setBackground(Color.white);
        jButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton1.setForeground(Color.black);
        jButton1.setOpaque(false);
        jButton1.setToolTipText("Dodavanje novog športa");
        jButton1.setMargin(new Insets(2,2,2,2));
        jButton1.setText("Dodaj");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton2.setBackground(Color.white);
        jButton2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton2.setForeground(Color.black);
        jButton2.setOpaque(false);
        jButton2.setToolTipText("Brisanje športa");
        jButton2.setMargin(new Insets(2,2,2,2));
        jButton2.setText("Briši");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        jTable1.setModel(tabelaPregledSport1);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jTable1_mouseClicked(e);
            }
        });
        jButton3.setBackground(Color.white);
        jButton3.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton3.setForeground(Color.black);
        jButton3.setOpaque(false);
        jButton3.setToolTipText("Uređivanje odabranog športa");
        jButton3.setMargin(new Insets(2,2,2,2));
        jButton3.setText("Uređivanje");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton3_actionPerformed(e);
            }
        });
        // jPanel2 is a black strip 1 pixel high, placed at y=243 between the table and the closing
        // buttons. Its field is declared further down but already exists here, because field
        // initializers run before the constructor body.
        jPanel2.setBackground(Color.black);
        jPanel1.add(jScrollPane1, new XYConstraints(18, 64, 280, 173));
        jPanel1.add(jButton4, new XYConstraints(204, 251, 92, -1));
        jPanel1.add(jButton6, new XYConstraints(94, 250, 92, -1));
        jPanel1.add(jPanel2, new XYConstraints(16, 243, 285, 1));
        jPanel1.add(jButton2, new XYConstraints(216, 36, 80, 20));
        jPanel1.add(jButton1, new XYConstraints(18, 36, 80, 20));
        jPanel1.add(jButton3, new XYConstraints(112, 36, 91, 20));
        jPanel1.add(jLabel1, new XYConstraints(16, 9, -1, -1));
        jScrollPane1.getViewport().add(jTable1, null);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        
        jButton1.setCursor(rukica);
        jButton2.setCursor(rukica);
        jButton3.setCursor(rukica);
        jButton4.setCursor(rukica);
        jButton6.setCursor(rukica);
        // Icon paths are resolved relative to this class's package, so the s folder must sit
        // beside the class on the classpath.
        jButton1.setIcon(new ImageIcon(getClass().getResource("s/New16.gif")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("s/Delete16.gif")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("s/Edit16.gif")));
        jButton6.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("s/stop2.gif")));
    }

    private void caption(){
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jButton4.setCursor(rukica);
        jButton6.setCursor(rukica);
    }

    void jButton_actionPerformed(ActionEvent e) {
    }

    /**
     * Potvrdi and Odustani behave the same way: upisSkolskiKlub reloads its sport list and then
     * this dialog closes. upisSkolskiKlub must already be assigned.
     */
    void jButton6_actionPerformed(ActionEvent e) {
        upisSkolskiKlub.puniSport();
        dispose();
        this.setVisible( false);
    }

    void jButton4_actionPerformed( ActionEvent e) {
        upisSkolskiKlub.puniSport();
        dispose();
        this.setVisible( false);
    }

    
    void jButton2_actionPerformed(ActionEvent e) {
        int izbor;
        int row = jTable1.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, so the method returns before asking
        // anything.
        if (row < 0) return;
        final Object[] options = {"Da", "Ne"};
        // Message 260 is the warning text. Only "Da", options[0], gives YES_OPTION (0). "Ne"
        // returns 1 and closing the window returns -1, and both abort.
        izbor = JOptionPane.showOptionDialog(this, glFrame.message.poruka(260),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,  options, options[0]);
        if (izbor != JOptionPane.YES_OPTION) return;

        // In this list the sportovi object sits in column 0, so the cast reads index 0 rather than
        // the name column.
        sportovi data = (sportovi)tabelaPregledSport1.getValueAt(row, 0);
        // The sport is deleted in the database by getID before its row is removed, so the list
        // shrinks only after the delete call returns.
        glFrame.DB.brisiSport_Pregled(glFrame.conn, data.getID());
        tabelaPregledSport1.removeRow(row);
        tabelaPregledSport1.fireTableDataChanged();
    }
    
    void jButton1_actionPerformed(ActionEvent e) {
        // On first use this path also copies glFrame into the editor before giving it the back
        // reference to this dialog.
        if(sport_dodaj == null){
            sport_dodaj = new sport_dodaj(glFrame);
            sport_dodaj.glFrame=glFrame;
            sport_dodaj.setAzuriranjeSport(this);
        }
        // A fresh sportovi is passed so the shared editor opens empty for a new sport.
        sport_dodaj.puniPodatak( new sportovi());
        sport_dodaj.show();
    }

    void jComboBox1_actionPerformed( ActionEvent e) {
        if(!mozeUpis) return;
        puniTabelu();
    }
    public void puniTabelu(){
        // Rows are removed from last to first so that each index stays valid: with 3 rows it
        // removes 2, 1 and then 0.
        for(int x = tabelaPregledSport1.getRowCount();x>0;x--) tabelaPregledSport1.removeRow(x-1);
        try{
            // A SQLException can only come from this call, before any row is added, so on failure
            // the table is left empty and only a warning is logged.
            Vector vec = glFrame.DB.odrediSport_Pregled(glFrame.conn);
            for(int x=0;x<vec.size();x++){
                sportovi data2 = (sportovi)vec.elementAt(x);
                Vector v = new Vector();
                // Column 0 keeps the object for later casts, and column 1 holds the name from
                // getNaziv that the user reads.
                v.addElement(data2);
                v.addElement(data2.getNaziv());
                tabelaPregledSport1.addRow(v);
            }
        }catch(SQLException err){glFrame.DB.logger_err.log(Level.WARNING,"SQLException: " + err.getMessage());}
    }

    JPanel jPanel2 = new JPanel();
    public void setUcenikGL(int ucenikGL) {
        this.ucenikGL = ucenikGL;
    }
    public void setGodina(int godina) {
        this.godina = godina;
    }

    /**
     * The first click of a double-click already selects the row, so go_Tabela edits the row that
     * was double-clicked.
     */
    void jTable1_mouseClicked(MouseEvent e) {if(e.getClickCount()==2)go_Tabela();}

    void jButton3_actionPerformed(ActionEvent e) {go_Tabela();}
    
    /**
     * Shared by the Uređivanje button and by double-click. It acts only when a row is selected and
     * hands that row's sportovi object to the shared editor, creating the editor on first use.
     */
    void go_Tabela(){
        int row = jTable1.getSelectedRow();
        if(row >= 0){
            sportovi data = (sportovi)tabelaPregledSport1.getValueAt(row, 0);
            if(sport_dodaj == null){
                sport_dodaj = new sport_dodaj(glFrame);
                sport_dodaj.setAzuriranjeSport(this);
            }
            sport_dodaj.puniPodatak( data);
            sport_dodaj.show();
        }    
    }
}
