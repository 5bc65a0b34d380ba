/*
 * Modal dialog that shows the sports from the database in a combo box. puniSport clears and
 * refills the box and runs once in the constructor, and it is public so it can be called again to
 * refresh. Popis športova opens azuriranjeSport and hands this dialog to it through its
 * upisSkolskiKlub field.
 */
package frames;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/**
 * Školski športski klub: izbornik športova koje klub nudi i gumb za uređivanje njihova popisa.
 */
public class upisSkolskiKlub extends JDialog {
    SM_Frame frame;
    GradientPanel jPanel1 = new GradientPanel();
    JComboBox jComboBox1 = new JComboBox();
    JButton jButton1 = new JButton("Popis športova");
    JButton jButton2 = new JButton("Povratak");

    public upisSkolskiKlub(SM_Frame parent) {
        super(parent, true);
        frame = parent;
        setTitle("Školski športski klub");
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 15));
        jComboBox1.setPreferredSize(new Dimension(180, 22));
        jPanel1.add(new JLabel("Šport:"));
        jPanel1.add(jComboBox1);
        jPanel1.add(jButton1);
        jPanel1.add(jButton2);
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        jButton2.addActionListener((ActionEvent e) -> dispose());
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        // Filled before pack and show, so the box already holds the sports when the dialog
        // appears.
        puniSport();
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Ponovno puni izbornik športovima iz baze.
     */
    public void puniSport() {
        // Clearing first keeps a refill from duplicating entries; on a database error the box
        // stays empty.
        jComboBox1.removeAllItems();
        try {
            Vector vec = frame.DB.odrediSport_Pregled(frame.conn);
            for (int x = 0; x < vec.size(); x++) jComboBox1.addItem(vec.elementAt(x));
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        azuriranjeSport azuriranje = new azuriranjeSport(frame);
        // glFrame and upisSkolskiKlub are set before puniTabelu and show, so both are in place
        // when the table loads and while that dialog runs.
        azuriranje.glFrame = frame;
        azuriranje.upisSkolskiKlub = this;
        azuriranje.puniTabelu();
        azuriranje.show();
    }
}
