/*
 * Panel for school sports competition groups: three spinners select competition ID, ordinal number
 * and level, and any change reloads the group combo from odrediSSKNatjecanjeGrupe. The button
 * reuses one upisGrupaNatjecanje instance, configuring it each time from the current spinner
 * values and the frame's conn, DB and message.
 */
package ssk;

import database_class.sskNatjecanjeParametri;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import sportmanager.SM_Frame;

/**
 * Natjecanje školskog športskog društva: ID natjecanja, redni broj i razina, izbornik grupa tog
 * natjecanja za tu razinu i redni broj, i gumb za upis nove grupe (upisGrupaNatjecanje).
 */
public class natjecanjeSSKPanel extends JPanel {
    SM_Frame frame;
    /**
     * Competition ID from 1 to 9999, starting at 1, which is what the constructor's first
     * puniGrupe queries.
     */
    JSpinner jSpinner1 = new JSpinner(new SpinnerNumberModel(1, 1, 9999, 1));
    JSpinner jSpinner2 = new JSpinner(new SpinnerNumberModel(1, 1, 99, 1));
    JSpinner jSpinner3 = new JSpinner(new SpinnerNumberModel(1, 1, 9, 1));
    JComboBox jComboBox1 = new JComboBox();
    JButton jButton1 = new JButton("Nova grupa");
    upisGrupaNatjecanje upisGrupaNatjecanje;

    public natjecanjeSSKPanel(SM_Frame frame) {
        this.frame = frame;
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Natjecanje (ID):"));
        add(jSpinner1);
        add(new JLabel("Redni broj:"));
        add(jSpinner2);
        add(new JLabel("Razina:"));
        add(jSpinner3);
        jComboBox1.setPreferredSize(new Dimension(180, 22));
        add(new JLabel("Grupe:"));
        add(jComboBox1);
        add(jButton1);
        jSpinner1.addChangeListener(e -> puniGrupe());
        jSpinner2.addChangeListener(e -> puniGrupe());
        jSpinner3.addChangeListener(e -> puniGrupe());
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        puniGrupe();
    }

    int vrijednost(JSpinner spinner) {
        return ((Integer) spinner.getValue()).intValue();
    }

    void puniGrupe() {
        // Emptied first so groups of an earlier selection never remain; a database error leaves
        // the combo empty.
        jComboBox1.removeAllItems();
        try {
            // Argument order is ID, level (jSpinner3), then ordinal number (jSpinner2), unlike the
            // on-screen order of the spinners.
            Vector vec = frame.DB.odrediSSKNatjecanjeGrupe(frame.conn, vrijednost(jSpinner1), vrijednost(jSpinner3), vrijednost(jSpinner2));
            for (int x = 0; x < vec.size(); x++) jComboBox1.addItem(vec.elementAt(x));
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        if (upisGrupaNatjecanje == null) upisGrupaNatjecanje = new upisGrupaNatjecanje(frame);
        sskNatjecanjeParametri parametri = new sskNatjecanjeParametri();
        parametri.setNatjecanjeID(vrijednost(jSpinner1));
        parametri.setRedniBroj(vrijednost(jSpinner2));
        // The combo object itself is passed; the level travels as a separate argument, not inside
        // parametri.
        upisGrupaNatjecanje.postavi(frame.conn, frame.DB, jComboBox1, frame.message, parametri, vrijednost(jSpinner3));
        upisGrupaNatjecanje.show();
    }
}
