/*
 * UI tests of the teaching aid editor, driven with the statically imported sportmanager.Gui
 * helpers; each test gets an SM_Frame from frame(), some with INSERT statements passed in, and
 * checks both the pomagala tables through upit and the rows visible in the dialogs.
 */
package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sportmanager.Gui.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import planiranje.pripremaPromjene;
import planiranje.sredstvaPomagala;

import sportmanager.SM_Frame;

public class azuriranjePomagalaTest {

    @After
    public void zatvori() throws Exception {
        zatvoriSve();
    }

    /**
     * Collects String.valueOf of every cell in column col, in row order, inside an edt call.
     */
    static List<String> stupac(JTable t, int col) throws Exception {
        return edt(() -> {
            List<String> out = new ArrayList<>();
            for (int r = 0; r < t.getRowCount(); r++) out.add(String.valueOf(t.getValueAt(r, col)));
            return out;
        });
    }

    static azuriranjePomagala otvori(SM_Frame frame) throws Exception {
        klik(gumb(frame, "Uređivanje popisa"));
        return cekaj(azuriranjePomagala.class);
    }

    /**
     * Types naziv into the dodajPomagalo text field and presses its jButton1; the dialog is
     * returned so callers can wait for it to close or check that it stayed open.
     */
    static dodajPomagalo upisi(String naziv) throws Exception {
        dodajPomagalo d = cekaj(dodajPomagalo.class);
        edt(() -> d.jTextField1.setText(naziv));
        klik(d.jButton1);
        return d;
    }

    static void odaberi(azuriranjePomagala ed, int row) throws Exception {
        edt(() -> ed.jTable1.setRowSelectionInterval(row, row));
    }

    @Test
    public void dodajPreimenujBrisiIPovratak() throws Exception {
        SM_Frame frame = frame();
        azuriranjePomagala ed = otvori(frame);
        klik(ed.jButton1);
        cekajZatvoren(upisi("Lopta"));
        klik(ed.jButton1);
        cekajZatvoren(upisi("Obruc"));
        odaberi(ed, 0);
        klik(ed.jButton3);
        cekajZatvoren(upisi("Vijaca"));
        // Lopta and Obruc were added, then row 0 (Lopta) renamed to Vijaca; the order Obruc,
        // Vijaca shows the editor's table is sorted by name rather than by insertion.
        assertEquals(List.of("Obruc", "Vijaca"), stupac(ed.jTable1, 1));
        odaberi(ed, 0);
        klik(ed.jButton2);
        assertEquals(frame.message.poruka(339), odgovori("Da"));
        // Deleting row 0 removed Obruc; Vijaca still has id 1, so the rename kept Lopta's row
        // instead of inserting a new one.
        assertEquals("1:Vijaca", upit(frame.conn, "SELECT id || ':' || naziv FROM pomagala"));
        assertEquals(List.of("Vijaca"), stupac(ed.jTable1, 1));
        klik(gumb(ed, "Povratak"));
        cekajZatvoren(ed);
        assertEquals(List.of("Vijaca"), stupac(nadji(frame, JTable.class).get(0), 0));
    }

    @Test
    public void neZadrzavaPomagalo() throws Exception {
        SM_Frame frame = frame("INSERT INTO pomagala VALUES (1, 'Lopta')");
        azuriranjePomagala ed = otvori(frame);
        odaberi(ed, 0);
        klik(ed.jButton2);
        odgovori("Ne");
        assertEquals("Lopta", upit(frame.conn, "SELECT naziv FROM pomagala"));
        assertEquals(List.of("Lopta"), stupac(ed.jTable1, 1));
    }

    @Test
    public void prazanNazivNeSprema() throws Exception {
        SM_Frame frame = frame();
        azuriranjePomagala ed = otvori(frame);
        klik(ed.jButton1);
        dodajPomagalo d = upisi("   ");
        // A name of only spaces is refused: the add dialog stays visible and pomagala stays empty.
        assertTrue(edt(() -> d.isShowing()));
        assertEquals("", upit(frame.conn, "SELECT naziv FROM pomagala"));
    }

    @Test
    public void brisanjeBriseIPripremeTogPomagala() throws Exception {
        SM_Frame frame = frame("INSERT INTO pomagala VALUES (1, 'Lopta'), (2, 'Obruc')",
                "INSERT INTO priprema_pomagala VALUES (10, 1), (11, 1), (10, 2)");
        azuriranjePomagala ed = otvori(frame);
        odaberi(ed, 0);
        klik(ed.jButton2);
        odgovori("Da");
        // Aid 1 (Lopta) is used by preparations 10 and 11, aid 2 by 10; deleting Lopta must remove
        // both of its links and keep 10:2.
        assertEquals("10:2", upit(frame.conn, "SELECT priprema_id || ':' || pomagalo_id FROM priprema_pomagala"));
    }

    @Test
    public void povratakOsvjezavaPripremuKojaGaJeOtvorila() throws Exception {
        SM_Frame frame = frame();
        klik(gumb(frame, "Priprema sata"));
        pripremaPromjene priprema = cekaj(pripremaPromjene.class);
        klik(gumb(priprema, "Uređivanje popisa"));
        azuriranjePomagala ed = cekaj(azuriranjePomagala.class);
        klik(ed.jButton1);
        cekajZatvoren(upisi("Lopta"));
        klik(gumb(ed, "Povratak"));
        cekajZatvoren(ed);
        // An editor opened from the lesson preparation dialog refreshes that dialog's table on
        // Povratak, while the main window's tab table stays empty.
        assertEquals(List.of("Lopta"), stupac(nadji(priprema, JTable.class).get(0), 0));
        assertEquals(List.of(), stupac(nadji(nadji(frame, sredstvaPomagala.class).get(0), JTable.class).get(0), 0));
    }
}
