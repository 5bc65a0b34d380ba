/*
 * Lists the members of a school team for one school year and one sex. The year spinner, team combo
 * and boys/girls combo all call go_combo2, which fetches the chosen team's members for that year
 * and keeps only those whose spol equals spol(). The mozeUpis flag blocks those reloads while
 * puniEkipe refills the team combo. The member entry dialog is created once, kept in a field and
 * handed this panel on every opening.
 */
package ssk;

import database_class.sportovi;
import database_class.ucenikRepka;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import sportmanager.SM_Frame;

/**
 * Školske športske ekipe: izbor školske godine, ekipe (športa) i spola, popis članova ekipe te
 * godine i gumb za upis članova (upisClanovaRepke).
 */
public class ekipeSSKPanel extends JPanel {
    SM_Frame frame;
    // Školska godina počinje u rujnu: do kolovoza vrijedi prošlogodišnja.
    JSpinner jSpinner1 = new JSpinner(new SpinnerNumberModel(LocalDate.now().minusMonths(8).getYear(), 1990, 2100, 1));
    JComboBox jComboBox1 = new JComboBox();
    JComboBox jComboBox2 = new JComboBox(new String[] {"Dječaci", "Djevojčice"});
    DefaultListModel listModel = new DefaultListModel();
    JList jList1 = new JList(listModel);
    JButton jButton1 = new JButton("Upis članova");
    /**
     * Cleared during puniEkipe because removeAllItems and addItem fire the combo's action
     * listener, which would otherwise reload the member list for every intermediate selection.
     */
    boolean mozeUpis = true;
    // Dijalog se samo skriva (Potvrdi, Odustani), pa se isti prikazuje ponovno.
    upisClanovaRepke upisClanovaRepke;

    public ekipeSSKPanel(SM_Frame frame) {
        this.frame = frame;
        setLayout(new BorderLayout());
        JPanel jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(new JLabel("Školska godina:"));
        jPanel1.add(jSpinner1);
        jComboBox1.setPreferredSize(new Dimension(180, 22));
        jPanel1.add(new JLabel("Ekipa:"));
        jPanel1.add(jComboBox1);
        jPanel1.add(jComboBox2);
        jPanel1.add(jButton1);
        add(jPanel1, BorderLayout.NORTH);
        add(new JScrollPane(jList1), BorderLayout.CENTER);
        // The "#" pattern shows the year with no grouping separator, so it never appears as 2,023
        // or 2.023.
        jSpinner1.setEditor(new JSpinner.NumberEditor(jSpinner1, "#"));
        jSpinner1.addChangeListener(e -> go_combo2());
        jComboBox1.addActionListener((ActionEvent e) -> go_combo2());
        jComboBox2.addActionListener((ActionEvent e) -> go_combo2());
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        // Popis športova mijenja se u drugom prozoru, pa se puni svaki put kad se panel prikaže.
        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
                puniEkipe();
            }
        });
        puniEkipe();
    }

    int godina() {
        return ((Integer) jSpinner1.getValue()).intValue();
    }

    int spol() {
        // Combo index 0 (Dječaci) becomes 1 and index 1 (Djevojčice) becomes 2, the values
        // compared with getSpol of each member.
        return jComboBox2.getSelectedIndex() + 1;
    }

    void puniEkipe() {
        mozeUpis = false;
        jComboBox1.removeAllItems();
        try {
            Vector vec = frame.DB.odrediSport_Pregled(frame.conn);
            for (int x = 0; x < vec.size(); x++) jComboBox1.addItem(vec.elementAt(x));
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        // Restored before one explicit reload, so the list is loaded once for whichever team ended
        // up selected; with no teams it is just cleared.
        mozeUpis = true;
        go_combo2();
    }

    /**
     * Ponovno puni popis članova odabrane ekipe, godine i spola.
     */
    public void go_combo2() {
        if (!mozeUpis) return;
        listModel.clear();
        sportovi ekipa = (sportovi) jComboBox1.getSelectedItem();
        if (ekipa == null) return;
        try {
            // The query covers team and year only; the sex filter is applied below, so switching
            // sex repeats the query.
            Vector vec = frame.DB.odrediUcenik_ClanReprezSkole(frame.conn, ekipa.getID(), godina());
            for (int x = 0; x < vec.size(); x++) {
                ucenikRepka data = (ucenikRepka) vec.elementAt(x);
                if (data.getSpol() == spol()) listModel.addElement(data);
            }
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        sportovi ekipa = (sportovi) jComboBox1.getSelectedItem();
        if (ekipa == null) return;
        // Created on the first click only; later clicks reconfigure the same instance with the
        // current team, year and sex before showing it again.
        if (upisClanovaRepke == null) upisClanovaRepke = new upisClanovaRepke(frame);
        upisClanovaRepke.setEkipeSSKPanel(this);
        upisClanovaRepke.setSkolskaRepkaGL(ekipa);
        upisClanovaRepke.setJLabel1Text(ekipa.getNaziv());
        upisClanovaRepke.inicijalizacija(godina(), spol());
        upisClanovaRepke.show();
    }
}
