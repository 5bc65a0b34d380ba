/*
 * Modal dialog that either adds a new SSK function or renames an existing one, depending on the
 * record given to postavi. Potvrdi calls upis, which works in this order: it rejects a blank name,
 * asks frame.DB whether the typed name already exists, then inserts the record (when its id is 0)
 * or updates it. After a successful write it hands the record to the azuriranjeFunkcijeSSK list
 * through dodaj or obnovi and disposes the dialog. setAzuriranjeFunkcijeSSK must be called before
 * the user confirms, because upis calls the list without checking it.
 */
package ssk;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import database_class.ssk_funkcije;

import frames.azuriranjeFunkcijeSSK;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 *  - upis novog naziva funkcije u SSK bazi podataka
 *
 * Modal dialog that adds a new SSK function name or renames an existing one, then reports the
 * change back to the azuriranjeFunkcijeSSK list.
 */
public class upisFunkcije extends JDialog {
/**
 * Hand cursor shared by both buttons so they read as clickable.
 */
Cursor rukica = new Cursor(Cursor.HAND_CURSOR);


private JLabel jLabel12 = new JLabel();
public JTextField jTextField5 = new JTextField();
private JButton jButton6 = new JButton();
private JButton jButton4 = new JButton();
public JComboBox box1;
public JComboBox box2;
BorderLayout borderLayout1 = new BorderLayout();
GradientPanel jPanel1 = new GradientPanel();
XYLayout xYLayout1 = new XYLayout();
Border border1;
/**
 * Owning frame; upis takes the database helper, the connection and the message texts from it.
 */
SM_Frame frame;
/**
 * List dialog that receives the saved record; it is set only through setAzuriranjeFunkcijeSSK.
 */
azuriranjeFunkcijeSSK azuriranjeFunkcijeSSK;
/**
 * Record being edited, replaced by postavi; upis treats an id of 0 as a new entry to insert.
 */
ssk_funkcije dataGL = new ssk_funkcije();

 public  void actionPerformed(ActionEvent e) {
}

/**
 * The dialog is sized by pack, which takes jPanel1's preferred 245x120, and is centred on the
 * parent only after the icons are set.
 */
public upisFunkcije(SM_Frame parent) {
super(parent, true);
setModal(true);
frame = parent;
initialize();
setResizable( false );
jButton6.setIcon(new ImageIcon(this.getClass().getResource("s/check.gif")));
jButton4.setIcon(new ImageIcon(this.getClass().getResource("s/stop2.gif")));
pack();
setLocationRelativeTo(parent);
}
/**
 * Black strip 212 pixels wide and 1 high that acts as a rule between the text field and the
 * buttons.
 */
JPanel jPanel2=new JPanel();

private void initialize() {
border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223), 1),   BorderFactory.createEmptyBorder(0, 4, 0, 0));
jButton4.setBackground(Color.white);
jButton4.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
jButton4.setForeground(Color.black);
// The focus cycle is text field, then Potvrdi, then Odustani, then back to the field.
jButton4.setNextFocusableComponent(jTextField5);
jButton4.setOpaque(false);
jButton4.setPreferredSize(new Dimension(79, 20));
jButton4.setMargin(new Insets(2, 2, 2, 2));
jButton4.setText( "Odustani" );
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
jButton6.setMargin(new Insets(2, 2, 2, 2));
jButton6.setPreferredSize( new Dimension( 79, 20 ) );
jButton6.setBackground(Color.white);
jButton6.setFont( new java.awt.Font("Tahoma", Font.PLAIN, 11 ) );
jButton6.setForeground(Color.black);
jButton6.setNextFocusableComponent(jButton4);
jButton6.setOpaque(false);

// Enter in the field only moves focus to Potvrdi; the user still has to press the button to save.
jTextField5.addActionListener(new java.awt.event.ActionListener() {

public void actionPerformed(ActionEvent e) {
jTextField5_actionPerformed(e);
}
});
jLabel12.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
jLabel12.setForeground(Color.black);
jLabel12.setIconTextGap(6);
jLabel12.setText("Naziv funkcije");
getContentPane().setBackground(new Color(210, 240, 255));
setResizable(false);
setTitle( "Upis funkcije ŠŠD-a" );
addComponentListener(new java.awt.event.ComponentAdapter() {

public void componentShown(ComponentEvent e) {
this_componentShown(e);
}
});
getContentPane().setLayout(borderLayout1);
jTextField5.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
jTextField5.setForeground(Color.black);
jTextField5.setBorder(border1);
jTextField5.addKeyListener(new KeyAdapter() {

public void keyPressed(KeyEvent e) {
jTextField5_keyPressed(e);
}
});
jPanel1.setLayout(xYLayout1);
jPanel1.setMinimumSize(new Dimension(245, 120));
jPanel1.setPreferredSize(new Dimension(245, 120));
jPanel2.setBackground(Color.black);
// XYConstraints place components at absolute pixel positions; a size of -1 keeps the component's
// preferred size.
jPanel1.add(jTextField5, new XYConstraints(17, 42, 201, -1));
jPanel1.add(jButton4, new XYConstraints(128, 87, 92, 20));
jPanel1.add(jButton6, new XYConstraints(19, 87, 92, 20));
jPanel1.add(jPanel2, new XYConstraints(11, 72, 212, 1));
jPanel1.add( jLabel12, new XYConstraints( 17, 15, -1, -1 ) );
getContentPane().add(jPanel1,  BorderLayout.CENTER);
jButton4.setCursor(rukica);
jButton6.setCursor(rukica);
}

/**
 * For a rename the field starts with the current name; for a new entry it shows whatever name the
 * record carries.
 */
public void postavi(ssk_funkcije data) {
dataGL = data;
jTextField5.setText(dataGL.getNaziv());
jTextField5.requestFocus();
}

void upis() {
if (jTextField5.getText().trim().length() > 0) {
     // The id and name are saved so the catch block can restore them. For example, a new record
     // gets id 8 from max 7, and if the insert fails its id goes back to 0, so a retry computes
     // the id again.
     int id = dataGL.getId();
     String naziv = dataGL.getNaziv();
     try {
        // The blank check trims the text, but the existence check and the stored name use the text
        // exactly as typed.
        if (!frame.DB.postojiSSK_Funkcija(frame.conn, jTextField5.getText())) {
                    if (dataGL.getId() == 0) {
                      // The new id is one above the current maximum; for example, max 12 gives 13.
                      int max = frame.DB.odrediMaxSSK_Funkcije(frame.conn);
                      max++;
                      dataGL.setId(max);
                      dataGL.setNaziv(jTextField5.getText());
                      // Functions added here are always stored as non-system entries.
                      dataGL.setSistem(false);
                      frame.DB.upisSSK_Funkcija( frame.conn,  dataGL);
                      azuriranjeFunkcijeSSK.dodaj(dataGL);
                    }
                    else {
                      dataGL.setNaziv(jTextField5.getText());
                      frame.DB.updateFunkcija(frame.conn, dataGL);
                      azuriranjeFunkcijeSSK.obnovi(dataGL);
                    }
                    jTextField5.requestFocus();
                    dispose();
        }
        else {
          Object options[] = {"U redu"};
          // Message 271 reports a name that already exists; the text is selected so the user can
          // type over it.
          JOptionPane.showOptionDialog(this, frame.message.poruka(271),"  - Upozorenje -  ", JOptionPane.OK_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
          jTextField5.requestFocus();
          jTextField5.selectAll();
        }
             }
        catch( SQLException  err) {
           // On an SQL error the function keeps its id and name from before the attempt, the
           // error is logged and shown, and the dialog stays open.
           dataGL.setId(id);
           dataGL.setNaziv(naziv);
           frame.DB.logger_err.log(Level.WARNING,"SQLException: " + err.getMessage());
           Object options[] = {"U redu"};
           JOptionPane.showOptionDialog(this, err.getMessage(),"  - Upozorenje -  ", JOptionPane.OK_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
        }
      }
    else {
    Object options[] = {"U redu"};
    // Message 270 covers an empty or whitespace-only name; the dialog stays open.
    JOptionPane.showOptionDialog(this, frame.message.poruka(270),"  - Upozorenje -  ", JOptionPane.OK_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
    jTextField5.requestFocus();
    jTextField5.selectAll();
    return;
}
}

private void caption() {
}

void jButton_actionPerformed(ActionEvent e) {
}

/**
 * The dialog closes only when upis saves successfully.
 */
void jButton6_actionPerformed(ActionEvent e) {
  upis();
}

/**
 * Closes without touching dataGL or the database.
 */
void jButton4_actionPerformed(ActionEvent e) {
  jTextField5.requestFocus();
  dispose();
}

void jTextField5_actionPerformed(ActionEvent e) {
  jButton6.requestFocus();
}

  /**
   * Duplicates the action listener for Enter, so both paths only move focus to Potvrdi.
   */
  void jTextField5_keyPressed(KeyEvent e) {
    if( KeyEvent.VK_ENTER == e.getKeyCode()) {
      jButton6.requestFocus();
    }
  }

  /**
   * Each time the dialog is shown, focus goes to the field so typing can start at once.
   */
  void this_componentShown(ComponentEvent e) {
    jTextField5.requestFocus();
  }

  /**
   * Must be called before the user confirms; upis calls dodaj or obnovi on this reference.
   */
  public void setAzuriranjeFunkcijeSSK(azuriranjeFunkcijeSSK azuriranjeFunkcijeSSK) {
    this.azuriranjeFunkcijeSSK = azuriranjeFunkcijeSSK;
  }
}
