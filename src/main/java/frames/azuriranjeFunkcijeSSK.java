/*
 * Modal dialog that lists the school sports club's functions, loaded once from the database when
 * it is built. Dodaj opens upisFunkcije with a fresh ssk_funkcije, while Uredi or a double click
 * opens it with the selected entry. upisFunkcije receives this dialog through
 * setAzuriranjeFunkcijeSSK. Within this class, the list changes after loading only through dodaj
 * and obnovi.
 */
package frames;

import database_class.ssk_funkcije;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

import ssk.upisFunkcije;

/**
 * Popis funkcija školskog športskog društva, po nazivu. Dodaj i Uredi otvaraju upisFunkcije, koji
 * novu funkciju javlja kroz dodaj, a promijenjenu kroz obnovi.
 */
public class azuriranjeFunkcijeSSK extends JDialog {
    SM_Frame frame;
    GradientPanel jPanel1 = new GradientPanel();
    DefaultListModel listModel = new DefaultListModel();
    JList jList1 = new JList(listModel);
    JButton jButton1 = new JButton("Dodaj");
    JButton jButton2 = new JButton("Uredi");
    JButton jButton3 = new JButton("Povratak");

    public azuriranjeFunkcijeSSK(SM_Frame parent) {
        super(parent, true);
        frame = parent;
        setTitle("Funkcije ŠŠD-a");
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(jButton1);
        jPanel1.add(jButton2);
        jPanel1.add(jButton3);
        jButton1.addActionListener((ActionEvent e) -> otvori(new ssk_funkcije()));
        jButton2.addActionListener((ActionEvent e) -> jButton2_actionPerformed(e));
        jButton3.addActionListener((ActionEvent e) -> dispose());
        jList1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double click reuses the Uredi handler with a null event, which that handler
                // never reads.
                if (e.getClickCount() == 2) jButton2_actionPerformed(null);
            }
        });
        getContentPane().add(jPanel1, BorderLayout.NORTH);
        JScrollPane jScrollPane1 = new JScrollPane(jList1);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(300, 300));
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        try {
            // A database error is logged and leaves the list empty; the dialog still opens.
            Vector vec = frame.DB.odrediSSK_Funkcije(frame.conn);
            for (int x = 0; x < vec.size(); x++) listModel.addElement(vec.elementAt(x));
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        pack();
        setLocationRelativeTo(parent);
    }

    /** Uredi ili dvoklik: bez odabrane funkcije ne otvara ništa. */
    void jButton2_actionPerformed(ActionEvent e) {
        if (jList1.getSelectedValue() != null) otvori((ssk_funkcije) jList1.getSelectedValue());
    }

    void otvori(ssk_funkcije data) {
        upisFunkcije upis = new upisFunkcije(frame);
        upis.postavi(data);
        upis.setAzuriranjeFunkcijeSSK(this);
        // show on a modal dialog blocks until upisFunkcije closes, so postavi and
        // setAzuriranjeFunkcijeSSK must run before it.
        upis.show();
    }

    public void dodaj(ssk_funkcije data) {
        listModel.addElement(data);
    }

    public void obnovi(ssk_funkcije data) {
        // indexOf uses equals, which ssk_funkcije does not override, so only the very instance
        // held in the list is found and any other object is ignored; setElementAt makes the list
        // repaint that row with its new naziv.
        int x = listModel.indexOf(data);
        if (x >= 0) listModel.setElementAt(data, x);
    }
}
