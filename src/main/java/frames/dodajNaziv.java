/*
 * Shared base for small modal naming dialogs. The constructor lays out a label, a text field and
 * the Potvrdi and Odustani buttons at fixed XYLayout coordinates, and subclasses supply the title,
 * the label text and the spremi step. Potvrdi runs potvrdi, which trims the text, refuses an empty
 * name and calls spremi. The dialog closes only when spremi returns without SQLException, and
 * subclasses reach the database through glFrame, the parent frame.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 * Modalni dijalog s poljem za naziv te gumbima Potvrdi i Odustani, zajednički za dodajPomagalo i
 * sport_dodaj. Podklasa u spremi upisuje ili mijenja naziv u bazi.
 */
abstract class dodajNaziv extends JDialog {
    /**
     * One hand cursor is shared by both buttons.
     */
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    public SM_Frame glFrame;
    GradientPanel jPanel1 = new GradientPanel();
    XYLayout xYLayout1 = new XYLayout();
    JLabel jLabel1 = new JLabel();
    JTextField jTextField1 = new JTextField();
    JButton jButton1 = new JButton("Potvrdi");
    JButton jButton2 = new JButton("Odustani");
    JPanel jPanel2 = new JPanel();

    dodajNaziv(SM_Frame parent, String naslov, String oznaka) {
        super(parent, true);
        glFrame = parent;
        setTitle(naslov);
        jLabel1.setText(oznaka);
        jLabel1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
        jTextField1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(122, 150, 223), 1), BorderFactory.createEmptyBorder(0, 4, 0, 0)));
        jButton1.addActionListener((ActionEvent e) -> potvrdi());
        jButton2.addActionListener((ActionEvent e) -> dispose());
        // Icons are loaded from the s folder next to this class on the classpath; getResource
        // returns null for a missing file, and ImageIcon then throws, so both images must be
        // present to build the dialog.
        jButton1.setIcon(new ImageIcon(dodajNaziv.class.getResource("s/check.gif")));
        jButton2.setIcon(new ImageIcon(dodajNaziv.class.getResource("s/stop2.gif")));
        for (JButton b : new JButton[] {jButton1, jButton2}) {
            b.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
            b.setMargin(new Insets(2, 2, 2, 2));
            b.setCursor(rukica);
        }
        jPanel2.setBackground(Color.black);
        jPanel1.setLayout(xYLayout1);
        // The fixed preferred size gives pack a 245 by 120 area that matches the absolute
        // positions below.
        jPanel1.setPreferredSize(new Dimension(245, 120));
        jPanel1.add(jLabel1, new XYConstraints(17, 15, -1, -1));
        jPanel1.add(jTextField1, new XYConstraints(17, 42, 201, -1));
        // A black panel of 212 by 1 pixels draws a separator line between the field and the
        // buttons.
        jPanel1.add(jPanel2, new XYConstraints(11, 72, 212, 1));
        jPanel1.add(jButton1, new XYConstraints(19, 87, 92, 20));
        jPanel1.add(jButton2, new XYConstraints(128, 87, 92, 20));
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        setResizable(false);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Prazan naziv ne sprema ništa i dijalog ostaje otvoren. Pogreška baze se bilježi i prikazuje, a
     * dijalog ostaje otvoren.
     */
    void potvrdi() {
        // Whitespace counts as empty: "  " trims to length 0, so focus returns to the field and
        // nothing is saved.
        if (jTextField1.getText().trim().length() == 0) {
            jTextField1.requestFocus();
            return;
        }
        try {
            // The trimmed text is passed, so " Tenis " is saved as "Tenis"; dispose runs only
            // after spremi returns normally.
            spremi(jTextField1.getText().trim());
            dispose();
        } catch (SQLException err) {
            glFrame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            // The driver's own message is shown to the user as is.
            JOptionPane.showMessageDialog(this, err.getMessage(), "  - Upozorenje -  ", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Called only with a non-empty trimmed name; throwing SQLException keeps the dialog open.
     */
    abstract void spremi(String naziv) throws SQLException;
}
