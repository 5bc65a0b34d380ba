/*
 * Dialog that adds a named group to a competition for a given level and ordinal number. postavi
 * must be called before each use: it supplies the connection, the database helper, the target
 * combo box, the message texts and the competition parameters, and it clears the field. Potvrdi
 * runs upis, which rejects a blank name, then rejects a name already present for the same
 * competition, level and ordinal. It then inserts the group with the next free id and appends it
 * to the combo box. The dialog is hidden rather than disposed, so the same instance can be shown
 * again after another call to postavi.
 */
package ssk;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database.ODBC_Baza;

import database_class.message;
import database_class.sskNatjecanjeGrupe;
import database_class.sskNatjecanjeParametri;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import sportmanager.SM_Frame;

/**
 *  - upis novog naziva grupe natjecanju u bazi podataka
 *
 * Dialog that adds a group name to a competition for one level and ordinal number, and appends it
 * to the caller's combo box.
 */
public class upisGrupaNatjecanje extends JDialog {
 Cursor rukica = new Cursor(Cursor.HAND_CURSOR);

 /**
  * Database helper supplied by postavi; it is used for the duplicate check, the maximum id and the
  * insert.
  */
 ODBC_Baza Baza;
 message message;
 public Connection con;
 private Border border1;
 private TitledBorder titledBorder1;
 private XYLayout xYLayout1 = new XYLayout();
 private JLabel jLabel12 = new JLabel();
 public JTextField jTextField5 = new JTextField();
 private JButton jButton6 = new JButton();
 private JButton jButton4 = new JButton();
 /**
  * Caller's combo box; a successfully stored group is appended to it.
  */
 public JComboBox box1;
 Border border2;
 /**
  * Level of the new group, passed to the duplicate check and stored on the record.
  */
 int razina;
 /**
  * Gives the competition id and ordinal number for both the duplicate check and the new record.
  */
 sskNatjecanjeParametri natjecanjeSSKParametriGL;

public  void actionPerformed(ActionEvent e) {
}

public upisGrupaNatjecanje(SM_Frame parent) {
super(parent, true);
setModal(true);
initialize();
   // The dialog has not been sized yet, so frameSize is usually 0x0 and the clamps do nothing. On
   // a 1280x1024 screen the top-left corner lands at (490, 362), 150 pixels up and left of the
   // centre.
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        if (frameSize.height > screenSize.height){
          frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width){
          frameSize.width = screenSize.width;
        }
   setLocation((screenSize.width  - frameSize.width ) / 2 - 150, (screenSize.height - frameSize.height) / 2 - 150);
// The fixed size is set after the position, so the centred position does not take it into account.
setSize( 320, 150);
setResizable( false );
jButton6.setIcon(new ImageIcon(this.getClass().getResource("s/check.gif")));
jButton4.setIcon(new ImageIcon(this.getClass().getResource("s/stop2.gif")));
}

private void initialize() {
border1 = BorderFactory.createLineBorder(Color.orange, 1);
titledBorder1 = new TitledBorder(border1, "  Upis nove upute  ");
border2=BorderFactory.createLineBorder(Color.gray , 1);

jButton4.setBackground(new Color(210, 240, 255));
jButton4.setNextFocusableComponent(jTextField5);
jButton4.setPreferredSize(new Dimension(79, 20));
jButton4.setToolTipText("Prekid upisa nove grupe ");
jButton4.setText( "Odustani" );
jButton4.addActionListener(new java.awt.event.ActionListener() {

public void actionPerformed(ActionEvent e) {
jButton4_actionPerformed(e);
}
});
jButton6.setText("Upis");
jButton6.addActionListener(new java.awt.event.ActionListener() {

public void actionPerformed(ActionEvent e) {
jButton6_actionPerformed(e);
}
});
jButton6.setToolTipText("Potvrda upisa nove grupe u natjecanju");
jButton6.setPreferredSize( new Dimension( 79, 20 ) );
jButton6.setBackground(new Color(210, 240, 255));
jButton6.setNextFocusableComponent(jButton4);
jTextField5.addActionListener(new java.awt.event.ActionListener() {

public void actionPerformed(ActionEvent e) {
jTextField5_actionPerformed(e);
}
});
jLabel12.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
jLabel12.setForeground(Color.blue);
jLabel12.setIconTextGap(6);
jLabel12.setText("Naziv grupe:");
// Layout extent of 321x120 inside the 320x150 dialog.
xYLayout1.setWidth(321);
xYLayout1.setHeight(120);
getContentPane().setBackground(new Color(210, 240, 255));
setResizable(false);
setTitle( "Upis grupe natjecanja " );
getContentPane().setLayout(xYLayout1);
jTextField5.setForeground(Color.red);
jTextField5.setBorder(BorderFactory.createLineBorder(Color.black));
jTextField5.addKeyListener(new KeyAdapter() {

public void keyPressed(KeyEvent e) {
jTextField5_keyPressed(e);
}
});
getContentPane().add(jButton6, new XYConstraints(140, 83, -1, -1));
getContentPane().add(jButton4,  new XYConstraints(232, 83, -1, -1));
getContentPane().add(jTextField5, new XYConstraints(15, 39, 274, -1));
getContentPane().add(jLabel12, new XYConstraints(14, 18, -1, -1));
caption();
jButton6.setForeground(Color.red);
jButton4.setForeground(Color.red);
jButton6.setBorder(border2);
jButton4.setBorder(border2);
}

public void postavi(Connection con, ODBC_Baza Baza, JComboBox box1, message message, sskNatjecanjeParametri  natjecanjeSSKParametriGL , int razina) {
 this.Baza=Baza;
    this.con=con;
    this.box1=box1;
    this.message=message;
    this.natjecanjeSSKParametriGL=natjecanjeSSKParametriGL;
    this.razina=razina;
    // The field is cleared because the instance is reused from one call to the next.
    jTextField5.setText("");
    jTextField5.requestFocus();}

void upis() {
        // Whitespace-only names count as empty and are rejected with message 22.
        if (jTextField5.getText().trim().length() <= 0){
           JOptionPane.showMessageDialog(this,message.poruka(22), "     --  Upozorenje  --",JOptionPane.WARNING_MESSAGE);
           jTextField5.requestFocus();
           jTextField5.selectAll();
           return;
    }
    try{
        // Uniqueness is checked per competition, level, ordinal number and exact typed name; a
        // match shows message 23.
        if(Baza.odrediSveSSKNatjecanjeGrupe_Razina_Postoji(con,natjecanjeSSKParametriGL.getNatjecanjeID(), razina,natjecanjeSSKParametriGL.getRedniBroj(),jTextField5.getText())){
                        JOptionPane.showMessageDialog(this,message.poruka(23), "     --  Upozorenje  --",JOptionPane.WARNING_MESSAGE);
                        jTextField5.requestFocus();
                        jTextField5.selectAll();
                        return;
        }

    sskNatjecanjeGrupe data = new sskNatjecanjeGrupe();
         // The maximum comes from all groups on the connection, not only this competition; for
         // example, max 40 gives id 41.
         int max = Baza.odrediMaxSSKNatjecanjeGrupe( con);
         max++;
         data.setID(max);
         data.setNaziv(jTextField5.getText());
         data.setNatjecanjeID(natjecanjeSSKParametriGL.getNatjecanjeID());
         data.setRazina(razina);
         data.setRedniBroj(natjecanjeSSKParametriGL.getRedniBroj());
         Baza.upisNovogSSKNAtjecanjaGrupe( con, data);
         // The record object itself goes into the combo box, so the caller can read its id and
         // fields back from the selection.
         box1.addItem(data);
         // Hidden rather than disposed, so the caller can reuse the dialog.
         setVisible(false);
    }
    catch( SQLException  err) {
        // On an SQL error the text is printed and shown; nothing is added and the dialog stays open.
        System.out.println(err.toString());
        JOptionPane.showMessageDialog(this,err.toString(), "     --  Upozorenje  --",JOptionPane.WARNING_MESSAGE);
    }
  }

/**
 * Adding buttons that are already in the container moves them to the end of its child list with
 * the same constraints; the buttons also get the hand cursor here.
 */
private void caption() {
  getContentPane().add(jButton4,  new XYConstraints(232, 83, -1, -1));
  getContentPane().add( jButton6, new XYConstraints(140, 83, -1, -1));
  jButton4.setCursor(rukica);
  jButton6.setCursor(rukica);
}

void jButton_actionPerformed(ActionEvent e) {
}

/**
 * Sets only the system look and feel, silently ignoring failure; it does not open the dialog.
 */
public static void main(String[] args) {
try {
UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
} catch(Exception e) {}}

void jButton6_actionPerformed(ActionEvent e) {
  upis();
}

/**
 * Closes without storing anything; box1 is left unchanged.
 */
void jButton4_actionPerformed(ActionEvent e) {
  setVisible(false);
}

void jTextField5_actionPerformed(ActionEvent e) {
  jButton6.requestFocus();
}


  /**
   * Enter only moves focus to Upis; it does not store the group.
   */
  void jTextField5_keyPressed(KeyEvent e) {
    if( KeyEvent.VK_ENTER == e.getKeyCode()) {
      jButton6.requestFocus();
    }
  }
}
