/*
 * Tab of the main window listing teaching aids in one non-editable column, with a button that
 * opens the editor. The static puniTabelu is the fill routine shared with pripremaPromjene: it
 * clears the given model, asks odrediPomagala for the rows over the frame's connection and adds
 * each element as a one-cell row.
 */
package planiranje;

import frames.azuriranjePomagala;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import pregledUcenici.tabelaPregledSport;

import sportmanager.SM_Frame;

/**
 * Panel glavnog prozora s popisom nastavnih sredstava i pomagala. Gumb otvara azuriranjePomagala
 * (poziv 1), koji pri povratku osvježava ovaj popis.
 */
public class sredstvaPomagala extends JPanel {
    public SM_Frame frame;
    tabelaPregledSport tabelaPregledSport1 = new tabelaPregledSport();
    JTable jTable1 = new JTable(tabelaPregledSport1);
    JButton jButton1 = new JButton("Uređivanje popisa");

    public sredstvaPomagala(SM_Frame frame) {
        this.frame = frame;
        setLayout(new BorderLayout());
        JPanel jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(jButton1);
        add(jPanel1, BorderLayout.NORTH);
        add(new JScrollPane(jTable1), BorderLayout.CENTER);
        // Added before the first fill, since every row put into the model has exactly one cell for
        // this column.
        tabelaPregledSport1.addColumn("Nastavna sredstva i pomagala");
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        puniTabeluPomagala();
    }

    void jButton1_actionPerformed(ActionEvent e) {
        // Owned by the main frame and given poziv 1 plus this panel, the reference through which
        // puniTabeluPomagala is reachable.
        azuriranjePomagala azuriranje = new azuriranjePomagala(frame);
        azuriranje.setSredstvaPomagala(this);
        azuriranje.setPoziv(1);
        azuriranje.puniTabelu();
        azuriranje.show();
    }

    public void puniTabeluPomagala() {
        puniTabelu(tabelaPregledSport1, frame);
    }

    /**
     * Puni model od jednog stupca svim pomagalima; pogreška baze ostavlja ga praznim.
     */
    static void puniTabelu(tabelaPregledSport model, SM_Frame frame) {
        // Clearing first makes a refresh replace the rows: with 3 stored aids, a second call still
        // leaves 3 rows, not 6.
        model.setRowCount(0);
        try {
            Vector vec = frame.DB.odrediPomagala(frame.conn);
            for (int x = 0; x < vec.size(); x++) model.addRow(new Object[] {vec.elementAt(x)});
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }
}
