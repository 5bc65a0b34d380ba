/*
 * Tests the dialog that picks team members, opened from the frame's ekipeSSKPanel, against seven
 * pupils in three classes. The panel's spinner and jComboBox2 choose the year and the spol value.
 * The dialog's rows are read back as names, each with a + when checked. Saving with the dialog's
 * jButton1 writes ucenik_repka rows, which the tests check by SQL and in the panel's list.
 */
package ssk;

import static org.junit.Assert.assertEquals;
import static sportmanager.Gui.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sportmanager.SM_Frame;

public class upisClanovaRepkeTest {
    /**
     * Pupils 2 and 3 are the only ones in class 1 with 1 in the fourth column and FALSE in the
     * last. Pupil 5 has the same values but is in class 2; pupils 1 and 6 have 2 in the fourth
     * column; pupil 4 has TRUE in the last column; and pupil 7 is in a 2025 class.
     */
    static final String[] PODACI = {
        "INSERT INTO sport VALUES (1, 'Nogomet')",
        "INSERT INTO razred VALUES (1, '5.a', 2026), (2, '5.b', 2026), (3, '6.a', 2025)",
        "INSERT INTO ucenik VALUES (1, 'Anic', 'Ana', 2, 1, FALSE), (2, 'Babic', 'Bruno', 1, 1, FALSE),"
            + " (3, 'Cvitan', 'Ivo', 1, 1, FALSE), (4, 'Duric', 'Marko', 1, 1, TRUE),"
            + " (5, 'Eres', 'Luka', 1, 2, FALSE), (6, 'Horvat', 'Petra', 2, 2, FALSE), (7, 'Fabris', 'Tin', 1, 3, FALSE)"};

    @After
    public void zatvori() throws Exception {
        zatvoriSve();
    }

    static ekipeSSKPanel panel(SM_Frame frame, int spol) throws Exception {
        ekipeSSKPanel panel = nadji(frame, ekipeSSKPanel.class).get(0);
        edt(() -> {
            panel.jSpinner1.setValue(2026);
            // spol 1 selects combo index 0, and spol 2 selects index 1.
            panel.jComboBox2.setSelectedIndex(spol - 1);
        });
        return panel;
    }

    static upisClanovaRepke otvori(ekipeSSKPanel panel) throws Exception {
        klik(panel.jButton1);
        return cekaj(upisClanovaRepke.class);
    }

    static List<String> redovi(upisClanovaRepke u) throws Exception {
        return edt(() -> {
            List<String> out = new ArrayList<>();
            for (int r = 0; r < u.tabelaClanoviSSK21.getRowCount(); r++)
                out.add(u.tabelaClanoviSSK21.getValueAt(r, 0) + (Boolean.TRUE.equals(u.tabelaClanoviSSK21.getValueAt(r, 1)) ? "+" : ""));
            return out;
        });
    }

    static String clanovi(ekipeSSKPanel panel) throws Exception {
        return edt(() -> panel.listModel.toString());
    }

    @Test
    public void upisDvojiceClanova() throws Exception {
        SM_Frame frame = frame(PODACI);
        ekipeSSKPanel panel = panel(frame, 1);
        upisClanovaRepke u = otvori(panel);
        assertEquals(List.of("Babic Bruno", "Cvitan Ivo"), redovi(u));
        klik(u.jButton2);
        klik(u.jButton1);
        cekajZatvoren(u);
        // jButton2 checked both rows, so the save writes pupils 2 and 3 with sport 1, year 2026
        // and spol 1, numbered from id 1.
        assertEquals("2:1:2026:1,3:1:2026:1", upit(frame.conn,
                "SELECT ucenik_id || ':' || sport_id || ':' || godina || ':' || spol FROM ucenik_repka ORDER BY ucenik_id"));
        assertEquals("1,2", upit(frame.conn, "SELECT id FROM ucenik_repka ORDER BY id"));
        assertEquals("[Babic Bruno, Cvitan Ivo]", clanovi(panel));
    }

    @Test
    public void odznaceniClanIzlaziAClanDrugogRazredaOstaje() throws Exception {
        SM_Frame frame = frame(PODACI);
        // Pupil 5 is in 5.b, which the dialog does not list by default, so its row must survive
        // the save while the unchecked Babic (pupil 2) is removed.
        frame.conn.createStatement().execute("INSERT INTO ucenik_repka VALUES (1, 2, 1, 2026, 1), (2, 3, 1, 2026, 1), (3, 5, 1, 2026, 1)");
        upisClanovaRepke u = otvori(panel(frame, 1));
        assertEquals(List.of("Babic Bruno+", "Cvitan Ivo+"), redovi(u));
        edt(() -> u.tabelaClanoviSSK21.setValueAt(Boolean.FALSE, 0, 1));
        klik(u.jButton1);
        cekajZatvoren(u);
        assertEquals("3,5", upit(frame.conn, "SELECT ucenik_id FROM ucenik_repka ORDER BY ucenik_id"));
    }

    @Test
    public void ispisaniIDrugiSpolSeNePrikazuju() throws Exception {
        SM_Frame frame = frame(PODACI);
        upisClanovaRepke u = otvori(panel(frame, 1));
        klik(u.jRadioButton1);
        // jRadioButton1 adds Eres from 5.b; Duric and Fabris stay hidden.
        assertEquals(List.of("Babic Bruno", "Cvitan Ivo", "Eres Luka"), redovi(u));
        klik(u.jButton4);
        u = otvori(panel(frame, 2));
        assertEquals(List.of("Anic Ana"), redovi(u));
        klik(u.jRadioButton1);
        assertEquals(List.of("Anic Ana", "Horvat Petra"), redovi(u));
    }

    @Test
    public void pretrazivanjeOdabireRedakPoPrezimenu() throws Exception {
        SM_Frame frame = frame(PODACI);
        upisClanovaRepke u = otvori(panel(frame, 1));
        klik(u.jRadioButton1);
        int red = edt(() -> {
            u.jTextField1.setText("er");
            // setText sends no key event, so the handler is called by hand. Of Babic, Cvitan and
            // Eres, only Eres holds er once case is ignored, which gives row 2.
            u.jTextField1_keyReleased(null);
            return u.myTable1.getSelectedRow();
        });
        assertEquals(2, red);
    }
}
