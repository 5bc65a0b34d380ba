/*
 * Modal dialog showing the same single-column list of teaching aids as the main window's tab,
 * loaded through the shared sredstvaPomagala.puniTabelu with the owning frame's connection. Its
 * edit button gives the editor both this dialog and the main frame before showing it.
 */
package planiranje;

import frames.azuriranjePomagala;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import pregledUcenici.tabelaPregledSport;

import sportmanager.SM_Frame;

/**
 * Priprema sata: popis nastavnih sredstava i pomagala za pripremu. Gumb otvara azuriranjePomagala
 * kroz njegov JDialog konstruktor; pri povratku on osvježava ovaj popis.
 */
public class pripremaPromjene extends JDialog {
    SM_Frame frame;
    tabelaPregledSport tabelaPregledSport1 = new tabelaPregledSport();
    JTable jTable1 = new JTable(tabelaPregledSport1);
    JButton jButton1 = new JButton("Uređivanje popisa");
    JButton jButton2 = new JButton("Povratak");

    /**
     * Modal over the main frame; parent is also kept because filling the list and the editor both
     * need its connection.
     */
    public pripremaPromjene(SM_Frame parent) {
        super(parent, true);
        frame = parent;
        setTitle("Priprema sata");
        JPanel jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(jButton1);
        jPanel1.add(jButton2);
        getContentPane().add(jPanel1, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(jTable1), BorderLayout.CENTER);
        tabelaPregledSport1.addColumn("Nastavna sredstva i pomagala");
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        jButton2.addActionListener((ActionEvent e) -> dispose());
        puniTabeluPomagala();
        pack();
        setLocationRelativeTo(parent);
    }

    void jButton1_actionPerformed(ActionEvent e) {
        // Owned by this dialog rather than the frame, so the frame goes in through setGlFrame; no
        // setPoziv call is made here, unlike the main tab.
        azuriranjePomagala azuriranje = new azuriranjePomagala(this);
        azuriranje.setGlFrame(frame);
        azuriranje.setPripremaPromjene(this);
        azuriranje.puniTabelu();
        azuriranje.show();
    }

    public void puniTabeluPomagala() {
        sredstvaPomagala.puniTabelu(tabelaPregledSport1, frame);
    }
}
