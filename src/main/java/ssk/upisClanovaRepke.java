/*
 * Modal dialog for choosing which students belong to one school sports team in a given year.
 * go_Combo loads students, either for the selected class or all of them, into a two-column table
 * of student and tick box, and pre-ticks those already on the team. Confirming rewrites the team's
 * membership rows for the listed students, refreshes the owning panel and hides the dialog. The
 * mozeUpis flag mutes the combo and radio handlers while the dialog fills its own controls.
 * go_Combo reads skolskaRepkaGL, so set the team before inicijalizacija or puniRazred, and set
 * ekipeSSKPanel before the user can confirm.
 */
package ssk;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.razred;
import database_class.sportovi;
import database_class.ucenikRepka;
import database_class.ucenik_prezime_ime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

import sportmanager.GradientPanel;
import sportmanager.MultiLineHeaderRenderer;
import sportmanager.SM_Frame;
import sportmanager.myTable;

public class upisClanovaRepke  extends JDialog {
  Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
  /**
   * Reload guard. It is false while puniRazred, inicijalizacija or go_Combo fill controls, so that
   * combo action events fired by adding items, and radio clicks, do not start a nested reload.
   */
  boolean mozeUpis = true;

  BorderLayout borderLayout2 = new BorderLayout();
  JLabel jLabel21 = new JLabel();
  JButton jButton2 = new JButton();
  JLabel jLabel19 = new JLabel();
  GradientPanel jPanel1 = new GradientPanel();
  /**
   * Team being edited. Its getID() keys the membership query, the deletes and the inserts, so
   * replace it with setSkolskaRepkaGL before loading.
   */
  public sportovi skolskaRepkaGL = new sportovi();
  JButton jButton1 = new JButton();
  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabel22 = new JLabel();
  JButton jButton3 = new JButton();
  JScrollPane jScrollPane3 = new JScrollPane();
  JLabel jLabel23 = new JLabel();
  JComboBox jComboBox5 = new JComboBox();
  ekipeSSKPanel ekipeSSKPanel;
  SM_Frame frame;
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JButton jButton4 = new JButton();
  JTextField jTextField1 = new JTextField();
  tabelaClanoviSSK2 tabelaClanoviSSK21 = new tabelaClanoviSSK2();
  /**
   * Year passed to every student and membership query and written into new membership records.
   */
  int godinaGL = 0;
  int sskID = 0;
  /**
   * Chooses the query code pair in go_Combo: a value of 1 selects one pair and any other value
   * selects the other.
   */
  int spol = 1;
  /**
   * Students from the last go_Combo, in table row order. Row x of the table holds element x, and
   * the surname search relies on this.
   */
  Vector vecUcenici;
  /**
   * Maps String.valueOf(student ID) to the student object so go_Combo can find the table row of
   * each existing member.
   */
  Hashtable hashTabela = new Hashtable();

  /**
   * jbInit must run before intApp, because intApp adds columns to the model that jbInit attaches
   * and then looks those columns up through the table. Setup exceptions are only printed.
   */
  public upisClanovaRepke(SM_Frame parent) {
    super(parent,true);
    setModal(true);
    this.frame = parent;
    
    try  {
      jbInit();
      intApp();
      pack();
      this.setLocationRelativeTo(parent);
    }
    catch(Exception ex)  {
      ex.printStackTrace();
    }
  }
  Border border1;
  myTable myTable1 = new myTable();
  /**
   * Builds the fixed layout. XYLayout places each component at absolute pixel coordinates inside a
   * 425x590 panel, and the dialog cannot be resized.
   */
  private void jbInit() throws Exception  {
    border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223),1),BorderFactory.createEmptyBorder(0,2,0,0));
    this.getContentPane().setLayout(borderLayout2);
    jLabel19.setBorder(new MatteBorder(0, 0, 1, 0, Color.black));
    jLabel21.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel21.setForeground(Color.black);
    jLabel21.setText("Pretraživanje");
    jButton2.setBackground(Color.white);
    jButton2.setForeground(Color.black);
    jButton2.setBorder(null);
    jButton2.setOpaque(false);
    jButton2.setPreferredSize(new Dimension(79, 20));
    jButton2.setMargin(new Insets(2, 2, 2, 2));
    jButton2.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e)  {
        jButton2_actionPerformed(e);
      }
    });
    jLabel19.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel19.setForeground(Color.black);
    jLabel19.setText("Upis članova u odabranu školsku športsku ekipu");
    jPanel1.setLayout(xYLayout2);
    jPanel1.setBackground(new Color(210, 240, 255));
    jPanel1.setMinimumSize(new Dimension(425, 590));
    jPanel1.setPreferredSize(new Dimension(425, 590));
    jButton1.addActionListener(new java.awt.event.ActionListener()  {
      public void actionPerformed(ActionEvent e)  {
        jButton1_actionPerformed(e);
      }
    });
    jButton1.setText("Potvrdi");
    jButton1.setMargin(new Insets(2, 2, 2, 2));
    jButton1.setPreferredSize(new Dimension(79, 20));
    jButton1.setBackground(Color.white);
    jButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jButton1.setForeground(Color.black);
    jButton1.setBorder(null);
    jButton1.setOpaque(false);
    jLabel22.setText("Označi sve");
    jLabel22.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel22.setForeground(Color.black);
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)  {
        jButton3_actionPerformed(e);
      }
    });
    jButton3.setMargin(new Insets(2, 2, 2, 2));
    jButton3.setPreferredSize(new Dimension(79, 20));
    jButton3.setBackground(Color.white);
    jButton3.setForeground(Color.black);
    jButton3.setBorder(null);
    jButton3.setOpaque(false);
    jScrollPane3.getViewport().setBackground(Color.white);
    jLabel23.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel23.setForeground(Color.black);
    jLabel23.setText("Briši odabir svima");
    jComboBox5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)  {
        jComboBox5_actionPerformed(e);
      }
    });
    jComboBox5.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel1.setFont(new java.awt.Font("Verdana", Font.BOLD, 12));
    jLabel1.setText("Naziv");
    jLabel2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jLabel2.setText("Izbor prikaza učenika:");
    jRadioButton1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("Svi učenici");
    jRadioButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)  {
        jRadioButton1_actionPerformed(e);
      }
    });
    jRadioButton2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setSelected(true);
    jRadioButton2.setText("Razredni odjel");
    jRadioButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)  {
        jRadioButton2_actionPerformed(e);
      }
    });
    jButton4.setBackground(Color.white);
    jButton4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
    jButton4.setForeground(Color.black);
    jButton4.setMargin(new Insets(2, 2, 2, 2));
    jButton4.setText("Odustani");
    jButton4.addActionListener(new java.awt.event.ActionListener()  {
      public void actionPerformed(ActionEvent e)  {
        jButton4_actionPerformed(e);
      }
    });
    jTextField1.setBorder(border1);
    jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusLost(FocusEvent e)  {
        jTextField1_focusLost(e);
      }
    });
    jTextField1.addKeyListener(new java.awt.event.KeyAdapter()  {
      public void keyReleased(KeyEvent e)  {
        jTextField1_keyReleased(e);
      }
    });
    jTextField1.addMouseListener(new java.awt.event.MouseAdapter()  {
      public void mouseClicked(MouseEvent e)  {
        jTextField1_mouseClicked(e);
      }
    });
    this.setResizable(false);
    this.setTitle("Školske športske ekipe");
    myTable1.setAutoResizeMode(myTable.AUTO_RESIZE_LAST_COLUMN);
    myTable1.setModel(tabelaClanoviSSK21);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jLabel19,   new XYConstraints(20, 11, -1, -1));
    jPanel1.add(jScrollPane3,  new XYConstraints(28, 207, 370, 343));
    jScrollPane3.getViewport().add(myTable1, null);
    jPanel1.add(jLabel21,  new XYConstraints(28, 166, -1, -1));
    jPanel1.add(jLabel1,  new XYConstraints(28, 38, -1, -1));
    jPanel1.add(jLabel2,  new XYConstraints(28, 61, -1, -1));
    jPanel1.add(jRadioButton2,  new XYConstraints(60, 109, -1, -1));
    jPanel1.add(jRadioButton1,  new XYConstraints(60, 83, -1, -1));
    jPanel1.add(jComboBox5,   new XYConstraints(185, 112, 154, -1));
    jPanel1.add(jTextField1,   new XYConstraints(28, 185, 300, -1));
    jPanel1.add(jButton2,  new XYConstraints(28, 140, 20, 20));
    jPanel1.add(jLabel23,  new XYConstraints(152, 143, -1, -1));
    jPanel1.add(jButton3,   new XYConstraints(127, 140, 20, 20));
    jPanel1.add(jLabel22,  new XYConstraints(53, 143, -1, -1));
    jPanel1.add(jButton4,  new XYConstraints(302, 560, 92, 20));
    jPanel1.add(jButton1,  new XYConstraints(197, 560, 92, 20));
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
    jButton4.setIcon(new ImageIcon(getClass().getResource("s/stop2.gif")));
    jLabel21.setIcon(new ImageIcon(getClass().getResource("s/trazi2.gif")));
  }

  /**
   * Ticks column 1 of every row. It walks from the last row to the first and skips any row whose
   * index throws.
   */
  void jButton2_actionPerformed(ActionEvent e)  {
    for (int x = tabelaClanoviSSK21.getRowCount() ; x >0; x--) {
      try {
        tabelaClanoviSSK21.setValueAt(new Boolean(true) , x - 1 , 1);
      }
      catch (ArrayIndexOutOfBoundsException err) { continue; }
    }
  }

  /**
   * Same backward walk as jButton2_actionPerformed, but it clears every tick.
   */
  void jButton3_actionPerformed(ActionEvent e)  {
    for (int x = tabelaClanoviSSK21.getRowCount() ; x >0; x--) {
      try {
        tabelaClanoviSSK21.setValueAt(new Boolean(false) , x - 1 , 1);
      }
      catch (ArrayIndexOutOfBoundsException err) { continue; }
    }
  }

  /**
   * Ignored while the dialog is filling the combo, because addItem and removeAllItems also fire
   * action events.
   */
  void jComboBox5_actionPerformed(ActionEvent e) {
    if (!mozeUpis) return;
    go_Combo(true);
  }

  /**
   * mode true lists the class selected in the combo, and mode false lists every student with class
   * ID 0. The first query argument is chosen from mode and spol. The table is emptied and rebuilt
   * in vector order. Each student's red is set to its row and the student is stored in hashTabela.
   * Current members are then fetched and their rows ticked. Example: students with IDs 7, 9 and 4
   * get rows 0, 1 and 2, so member 4 is found under key "4" and row 2 gets its tick. Members not
   * in the list are skipped.
   */
  void go_Combo(boolean mode) {
    try {
      mozeUpis = false;
      hashTabela.clear();
      if (mode) {
        // In puniRazred the "  -  " placeholder with ID 0 is added first and so becomes the
        // selected item, which means the first load there queries class 0.
        razred razred1 = (razred)jComboBox5.getSelectedItem();
        if (spol == 1) {
          vecUcenici = frame.DB.odrediSvePrema_1_Razredu_Bez_Ispisanih(frame.conn, 13, razred1.getRazred_ID() , godinaGL);
        }
        else {
          vecUcenici = frame.DB.odrediSvePrema_1_Razredu_Bez_Ispisanih(frame.conn, 12, razred1.getRazred_ID() , godinaGL);
        }
        razred1 = null;
      }
      else {
        if (spol == 1) {
          vecUcenici = frame.DB.odrediSvePrema_1_Razredu_Bez_Ispisanih(frame.conn, 1, 0 , godinaGL);
        }
        else {
          vecUcenici = frame.DB.odrediSvePrema_1_Razredu_Bez_Ispisanih(frame.conn, 2, 0 , godinaGL);
        }
      }
      // Rows are removed from the end so the indices still to be removed stay valid.
      for (int x = tabelaClanoviSSK21.getRowCount() ; x > 0; x--) {
        try {
          tabelaClanoviSSK21.removeRow(x-1);
        }
        catch(ArrayIndexOutOfBoundsException err) { continue; }
      }
      int row = 0;
      // With no students the table stays empty and the membership query is not run.
      if (!vecUcenici.isEmpty()) {
        for (int x =0; x < vecUcenici.size() ; x++) {
          ucenik_prezime_ime ucenik = (ucenik_prezime_ime)vecUcenici.elementAt(x);
          ucenik.setRed(row);
          row++;
          hashTabela.put(String.valueOf(ucenik.getID()) , ucenik);
          Vector v = new Vector();
          v.addElement(ucenik);
          v.addElement(new Boolean(false));
          tabelaClanoviSSK21.addRow(v);
        }
        Vector vec = frame.DB.odrediUcenik_ClanReprezSkole(frame.conn, skolskaRepkaGL.getID(), godinaGL);
        for(int x = 0 ; x < vec.size() ; x++) {
          ucenikRepka data = (ucenikRepka)vec.elementAt(x);
          String kljuc = String.valueOf(data.getUcenikID());
          ucenik_prezime_ime uc = (ucenik_prezime_ime)hashTabela.get(kljuc);
          if (uc != null)    {
            tabelaClanoviSSK21.setValueAt(new Boolean(true) , uc.getRed() , 1);
          }
        }
      }
      mozeUpis = true;
    }
    catch (SQLException err) {
      // The SQL error is only logged, and the table may be left partly filled. The flag is
      // restored so the controls respond again.
      frame.DB.logger_err.log(Level.WARNING , "SQLException: " + err.getMessage());
      mozeUpis = true;
    }
  }

  /**
   * Column 0 holds the student object itself and column 1 a Boolean tick. Both use the same cell
   * renderer. The "\n" in the second header is drawn on two lines by MultiLineHeaderRenderer.
   */
  void intApp() {
    jComboBox5.setRenderer(new ComboBoxRendererRazred());
    jButton2.setIcon(new ImageIcon(getClass().getResource("s/check.gif")));
    jButton3.setIcon(new ImageIcon(getClass().getResource("s/close.gif")));
    jButton1.setCursor(rukica);
    jButton2.setCursor(rukica);
    jButton3.setCursor(rukica);
    jButton4.setCursor(rukica);

    tabelaClanoviSSK21.addColumn("Prezime i ime");
    tabelaClanoviSSK21.addColumn("Upis u\nekipu");

    myTable1.getColumn(myTable1.getColumnName(0)).setHeaderRenderer(new MultiLineHeaderRenderer());
    myTable1.getColumn(myTable1.getColumnName(1)).setHeaderRenderer(new MultiLineHeaderRenderer());

    myTable1.getColumn(myTable1.getColumnName(0)).setCellRenderer(new tabelaClan_Ucenik_GrupaRenderer());
    myTable1.getColumn(myTable1.getColumnName(1)).setCellRenderer(new tabelaClan_Ucenik_GrupaRenderer());

    myTable1.getColumn(myTable1.getColumnName(0)).setPreferredWidth(300);
    myTable1.getColumn(myTable1.getColumnName(1)).setPreferredWidth(70);
    myTable1.getTableHeader().setReorderingAllowed(false);
    myTable1.setRowSelectionAllowed(true);
    // Single selection lets the surname search highlight exactly one row.
    myTable1.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

  }

  public void setJLabel1Text(String text)  {
    jLabel1.setText(text);
  }

  /**
   * Stores the year and ID, then fills the combo from vec2 with the "  -  " placeholder inserted
   * first. That insert also changes the caller's vector. The flag stays false during the filling
   * so addItem events do not reload, and one explicit go_Combo(true) does the load.
   */
  void puniRazred(Vector vec2, int godina , int sskID) {
    godinaGL = godina;
    this.sskID = sskID;
    mozeUpis = false;
    jComboBox5.removeAllItems();
    razred rr = new razred();
    rr.setRazred_ID(0);
    rr.setNaziv_razreda("  -  ");
    vec2.insertElementAt(rr , 0);
    rr = null;
    for (int x = 0; x < vec2.size() ; x++) {
      razred ra = (razred)vec2.elementAt(x);
      jComboBox5.addItem(ra);
    }
    jRadioButton2.setSelected(true);
    jRadioButton1.setSelected(false);
    go_Combo(true);
    mozeUpis = true;
  }

  /**
   * The two radio buttons are kept exclusive by hand here. The combo is disabled because the
   * all-students query does not read it.
   */
  void jRadioButton1_actionPerformed(ActionEvent e) {
    if (!mozeUpis) return;
    jRadioButton1.setSelected(true);
    jRadioButton2.setSelected(false);
    jComboBox5.setEnabled(false);
    go_Combo(false);
  }

  /**
   * Switches back to class mode and reloads for whichever class the combo currently shows.
   */
  void jRadioButton2_actionPerformed(ActionEvent e) {
    if (!mozeUpis) return;
    jRadioButton2.setSelected(true);
    jRadioButton1.setSelected(false);
    jComboBox5.setEnabled(true);
    go_Combo(true);
  }

  /**
   * Cancel only hides the dialog. Ticks changed in the table are not saved.
   */
  void jButton4_actionPerformed(ActionEvent e) {
    this.setVisible(false);
  }

  void jTextField1_mouseClicked(MouseEvent e) {
    // Selecting the whole text on a click lets the next keystrokes replace the previous search.
    jTextField1.selectAll();
  }

  /**
   * Case-insensitive prefix search on surname after each key release. It selects the first
   * matching row, using the vector index as the row index. An empty text matches at position 0, so
   * it selects the first student.
   */
  void jTextField1_keyReleased(KeyEvent e) {
    String text = jTextField1.getText().toUpperCase();
    for (int x = 0; x < vecUcenici.size() ; x++) {
      ucenik_prezime_ime data = (ucenik_prezime_ime)vecUcenici.elementAt(x);
      int poz = data.getPrezime().toUpperCase().indexOf(text);
      if (poz == 0) {
        myTable1.changeSelection(x , -1 , false , false);
        break;
      }
    }
  }

  /**
   * First pass deletes this team's membership for the year for every listed student, ticked or
   * not. Second pass inserts a record for each ticked row. Students not shown in the table keep
   * their memberships. Example: A ticked and B unticked, both previously members, means both are
   * deleted and only A is inserted again.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    for (int x = tabelaClanoviSSK21.getRowCount() ; x > 0; x--) {
      try {
        ucenik_prezime_ime ucenik = (ucenik_prezime_ime)tabelaClanoviSSK21.getValueAt(x - 1 , 0);
        frame.DB.brisiUcenik_Sport_Repka(frame.conn, skolskaRepkaGL.getID(), godinaGL , ucenik.getID());
      }
      catch (ArrayIndexOutOfBoundsException err) { continue; }
    }
    for (int x = tabelaClanoviSSK21.getRowCount() ; x > 0; x--) {
      try {
        ucenik_prezime_ime ucenik = (ucenik_prezime_ime)tabelaClanoviSSK21.getValueAt(x - 1 , 0);
        if (((Boolean)tabelaClanoviSSK21.getValueAt(x-1 , 1)).booleanValue())  {
          // The maximum ID is read again for every insert, so consecutive inserts get max+1, then
          // max+2, and so on.
          int max = frame.DB.odrediMaxUcenikRepka(frame.conn) + 1;
          ucenikRepka slob = new ucenikRepka();
          slob.setID(max);
          slob.setUcenikID(ucenik.getID());
          slob.setSportID(skolskaRepkaGL.getID());
          slob.setGodina(godinaGL);
          // Sex is copied from the student record, not taken from the dialog's spol field.
          slob.setSpol(ucenik.getSpol());
          frame.DB.upisNovogUcenikRepka(frame.conn, slob);
        }
      }
      catch (ArrayIndexOutOfBoundsException err) { continue; }
    }
    // Refreshes the owning panel's member list, so ekipeSSKPanel must be set before this runs.
    ekipeSSKPanel.go_combo2();
    this.setVisible(false);
  }

  /**
   * Only stores the year. The table is not reloaded until the next go_Combo.
   */
  public void setGodinaGL(int godinaGL) {
    this.godinaGL = godinaGL;
  }

  /**
   * Fills the combo through frame.message.puniRazredi with the flag false, resets to class mode,
   * and sets the flag true before one explicit load. puniRazred is the other entry point and
   * relies on go_Combo to restore the flag.
   */
  void inicijalizacija(int godina , int spol) {
    godinaGL = godina;
    this.spol = spol;
    mozeUpis = false;
    frame.message.puniRazredi(jComboBox5, frame.conn, frame.DB , godinaGL);
    jRadioButton2.setSelected(true);
    jRadioButton1.setSelected(false);
    jComboBox5.setEnabled(true);
    mozeUpis = true;
    go_Combo(true);
   }

  public void setSkolskaRepkaGL(sportovi skolskaRepkaGL) {
    this.skolskaRepkaGL = skolskaRepkaGL;
  }

  public ekipeSSKPanel getEkipeSSKPanel() {
    return ekipeSSKPanel;
  }

  public void setEkipeSSKPanel(ekipeSSKPanel ekipeSSKPanel) {
    this.ekipeSSKPanel = ekipeSSKPanel;
  }

  /**
   * Clearing the text on focus loss makes each search start empty.
   */
  void jTextField1_focusLost(FocusEvent e) {
    jTextField1.setText("");
  }

}
