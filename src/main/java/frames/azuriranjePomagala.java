/*
 * Shows a modal list of teaching aids loaded from the database and lets the user add, edit or
 * delete entries. puniTabelu clears the table model and refills it from glFrame.DB.odrediPomagala,
 * putting each pomagala object in column 1 next to an empty column 0. Add and edit both hand a
 * pomagala to one dodajPomagalo dialog, which is created on first use and given a back reference
 * to this dialog. Delete asks for confirmation, removes the record and its preparation links in
 * the database, then drops the row. Callers must supply glFrame, set poziv together with the
 * matching collaborator, and call puniTabelu themselves, because the constructors load no data.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.pomagala;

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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;

import planiranje.pripremaPromjene;
import planiranje.sredstvaPomagala;

import pregledUcenici.tabelaPregledSport;

import sportmanager.GradientPanel;
import sportmanager.MultiLineHeaderRenderer;
import sportmanager.SM_Frame;

public class azuriranjePomagala extends JDialog {
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    public SM_Frame glFrame;
    private JButton jButton4 = new JButton();
    public JComboBox box1;
    /**
     * Gates jComboBox1_actionPerformed: while this is false, a combo change does not reload the
     * table.
     */
    boolean mozeUpis = true;
    /**
     * Chooses which caller is refreshed when the dialog closes: 1 means sredstvaPomagala, and any
     * other value, including the default 0, means pripremaPromjene.
     */
    int poziv = 0;
    sredstvaPomagala sredstvaPomagala;
    pripremaPromjene pripremaPromjene;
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
     * Model shared by all handlers: column 0 holds an empty string and column 1 the pomagala
     * object. Row indexes selected in jTable1 are passed straight to this model.
     */
    tabelaPregledSport tabelaPregledSport1 = new tabelaPregledSport();
    /**
     * Created on the first add or edit and then reused, so one editor dialog serves every later
     * request from this list.
     */
    dodajPomagalo dodajPomagalo;
    JButton jButton3 = new JButton();

    /**
     * Only this constructor stores the parent as glFrame. initApp must run after initialize,
     * because it configures columns of the model that initialize installs on jTable1.
     */
    public azuriranjePomagala(SM_Frame parent) {
        super(parent,true);
        this.setModal(true);
        glFrame=parent;
        initialize();
        initApp();
        this.setResizable(false);
        // pack runs before setLocationRelativeTo so that the dialog is centred using its final
        // size.
        pack();
        setLocationRelativeTo(parent);
    }
    /**
     * Leaves glFrame null, so setGlFrame or setSredstvaPomagala must be called before puniTabelu
     * or a delete.
     */
    public azuriranjePomagala(JDialog parent) {
        super(parent,true);
        this.setModal(true);
        initialize();
        initApp();
        this.setResizable(false);
        pack();
        setLocationRelativeTo(parent);
    }
    
    /**
     * Adds the two model columns, then looks them up through jTable1 by name, which works because
     * the table builds its columns from the model set in initialize. Widths 40 and 285 add up to
     * exactly the 325-pixel width of the scroll pane.
     */
    void initApp(){
        jTable1.getTableHeader().setReorderingAllowed(false);
        tabelaPregledSport1.addColumn("Rb.");
        tabelaPregledSport1.addColumn("Naziv sredstva i pomagala");
        
        jTable1.getColumn(jTable1.getColumnName(0)).setPreferredWidth(40);
        jTable1.getColumn(jTable1.getColumnName(1)).setPreferredWidth(285);
        jTable1.getColumn(jTable1.getColumnName(0)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setHeaderRenderer(new MultiLineHeaderRenderer());
        jTable1.getColumn(jTable1.getColumnName(0)).setCellRenderer(new tabelaPomagalaUpisRenderer());
        jTable1.getColumn(jTable1.getColumnName(1)).setCellRenderer(new tabelaPomagalaUpisRenderer());
    }
    
    public void actionPerformed( ActionEvent e){
    }

    /**
     * Builds the fixed layout: XYLayout places each component at absolute coordinates inside a
     * 350x585 gradient panel, and each button forwards its click to the matching
     * jButtonN_actionPerformed handler.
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
        jButton4.setText("Povratak");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton4_actionPerformed(e);
            }
        });
        this.getContentPane().setBackground(new Color(210, 240, 255));
        this.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        this.setResizable(false);
        this.setTitle("Uređivanje popisa");
        this.getContentPane().setLayout(borderLayout1);
        jPanel1.setLayout(xYLayout1);
        jPanel1.setMinimumSize(new Dimension(350, 585));
        jPanel1.setPreferredSize(new Dimension(350, 585));
        
        jLabel1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jLabel1.setText("Popis nastavnih sredstava i pomagala");
        jScrollPane1.getViewport().setBackground(Color.white);
        jButton1.setBackground(Color.white);
        jButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jButton1.setForeground(Color.black);
        jButton1.setOpaque(false);
        jButton1.setToolTipText("Dodavanje u popis novog nastavnog sredstva ili pomagala");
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
        jButton2.setToolTipText("Brisanje iz popisa");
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
        jButton3.setToolTipText("Uređivanje naziva nastavnog sredstva ili pomagala");
        jButton3.setMargin(new Insets(2,2,2,2));
        jButton3.setText("Uredi");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton3_actionPerformed(e);
            }
        });
        
        jPanel1.add(jScrollPane1, new XYConstraints(12, 91, 325, 483));
        jPanel1.add(jButton4, new XYConstraints(241, 10, 92, -1));
        jPanel1.add(jButton1, new XYConstraints(10, 65, 80, 20));
        jPanel1.add(jButton3, new XYConstraints(99, 65, 80, 20));
        jPanel1.add(jButton2, new XYConstraints(187, 65, 80, 20));
        jPanel1.add(jLabel1, new XYConstraints(11, 15, -1, -1));
        jScrollPane1.getViewport().add(jTable1, null);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        
        jButton1.setCursor(rukica);
        jButton2.setCursor(rukica);
        jButton3.setCursor(rukica);
        jButton4.setCursor(rukica);
        // Icon paths are resolved relative to this class's package, so the s folder must sit
        // beside the class on the classpath.
        jButton1.setIcon(new ImageIcon(getClass().getResource("s/New16.gif")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("s/Delete16.gif")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("s/Edit16.gif")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("s/return.gif")));
    }
    
    private void caption(){
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jButton4.setCursor(rukica);
    }
    
    void jButton_actionPerformed( ActionEvent e) {
    }
    
    /**
     * Refreshes the caller chosen by poziv before closing, so that caller's list shows the
     * additions, edits and deletions made here. The chosen collaborator must already have been set
     * through setSredstvaPomagala or setPripremaPromjene.
     */
    void jButton4_actionPerformed( ActionEvent e) {
        if(poziv==1) sredstvaPomagala.puniTabeluPomagala();
        else pripremaPromjene.puniTabeluPomagala();
        dispose();
        this.setVisible( false);
    }
    
    void jButton2_actionPerformed(ActionEvent e) {
        int izbor;
        int row = jTable1.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, so no confirmation is shown and
        // nothing is deleted.
        if (row < 0) return;
        final Object[] options = {"Da", "Ne"};
        // Message 339 from glFrame.message is the warning text. options[0], "Da", maps to
        // YES_OPTION (0). Choosing "Ne" returns 1 and closing the window returns -1, and both
        // abort the delete.
        izbor = JOptionPane.showOptionDialog(this, glFrame.message.poruka(339),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,  options, options[0]);
        if (izbor != JOptionPane.YES_OPTION) return;

        pomagala data = (pomagala)tabelaPregledSport1.getValueAt(row, 1);
        // Deletes the aid by id, then every preparation entry that references that id. The row
        // leaves the model only after both calls have returned.
        glFrame.DB.brisiPomagalo(glFrame.conn, data.getId());
        glFrame.DB.brisi_Sve_Priprema_Pomagala(glFrame.conn, data.getId());
        tabelaPregledSport1.removeRow(row);
        tabelaPregledSport1.fireTableDataChanged();
    }
    
    void jButton1_actionPerformed(ActionEvent e) {
        // The back reference lets the editor report changes to this dialog, for example so that
        // the list can be refilled.
        if(dodajPomagalo == null){
            dodajPomagalo = new dodajPomagalo(glFrame);
            dodajPomagalo.setAzuriranjePomagala(this);
        }
        // A fresh pomagala is passed so the shared editor starts empty instead of showing the item
        // that was edited last.
        dodajPomagalo.puniPodatak( new pomagala());
        dodajPomagalo.show();
    }

    void jComboBox1_actionPerformed( ActionEvent e) {
        if(!mozeUpis) return;
        puniTabelu();
    }
    public void puniTabelu(){
        // Rows are removed from last to first so that each index stays valid: with 3 rows it
        // removes indexes 2, 1 and then 0.
        for(int x = tabelaPregledSport1.getRowCount();x>0;x--) tabelaPregledSport1.removeRow(x-1);
        try{
            // A SQLException can only come from this call, before any row is added. On failure the
            // table is therefore left empty and only a warning is logged.
            Vector vec = glFrame.DB.odrediPomagala(glFrame.conn);
            for(int x=0;x<vec.size();x++){
                pomagala data = (pomagala) vec.elementAt(x);
                Vector v = new Vector();
                // Keeping the object itself in column 1 lets the edit and delete handlers cast it
                // back with getValueAt(row, 1).
                v.addElement(""); v.addElement(data);
                tabelaPregledSport1.addRow(v);
            }
        }catch(SQLException ee){glFrame.DB.logger_err.log(Level.WARNING,"SQLException: " + ee.getMessage());}
    }

    /**
     * The first click of a double-click already selects the row, so go_Tabela edits the row that
     * was double-clicked.
     */
    void jTable1_mouseClicked(MouseEvent e) {if(e.getClickCount()==2)go_Tabela();}

    void jButton3_actionPerformed(ActionEvent e) {go_Tabela();}
    
    /**
     * Shared by the Uredi button and by double-click. It passes the pomagala object stored in the
     * model to the editor, creating the editor on first use.
     */
    void go_Tabela(){
        int row = jTable1.getSelectedRow();
        if(row < 0) return;
        pomagala data = (pomagala)tabelaPregledSport1.getValueAt(row, 1);
        
        if(dodajPomagalo == null){
            dodajPomagalo = new dodajPomagalo(glFrame);
            dodajPomagalo.setAzuriranjePomagala(this);
        }
        dodajPomagalo.puniPodatak( data);
        dodajPomagalo.show();
    }
    public void setPripremaPromjene(pripremaPromjene pripremaPromjene) {
        this.pripremaPromjene = pripremaPromjene;
    }

    /**
     * Also replaces glFrame with sredstvaPomagala.frame, so this setter gives the other handlers
     * database access as well as setting the refresh target used when poziv is 1.
     */
    public void setSredstvaPomagala(sredstvaPomagala sredstvaPomagala) {
        this.sredstvaPomagala = sredstvaPomagala;
        glFrame = sredstvaPomagala.frame;
    }

    public void setPoziv(int poziv) {
        this.poziv = poziv;
    }

    public void setGlFrame(SM_Frame glFrame) {
        this.glFrame = glFrame;
    }
}
