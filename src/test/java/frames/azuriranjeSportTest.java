/*
 * Drives the sport list dialog, opened from the school club window, through the shared Gui
 * helpers. Sports are added and renamed through the sport_dodaj dialog and deleted after a yes/no
 * message box. The results are then read back from the table, the H2 database and the club's combo
 * box. Each test builds its own frame and database, and @After disposes every window so no dialog
 * is left open for the next test.
 */
package frames;

import static frames.azuriranjePomagalaTest.stupac;
import static org.junit.Assert.assertEquals;
import static sportmanager.Gui.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sportmanager.SM_Frame;

public class azuriranjeSportTest {

    @After
    public void zatvori() throws Exception {
        zatvoriSve();
    }

    /**
     * Returns only after the dialog has closed following its jButton1 click, so the caller reads
     * the table only once the dialog has finished.
     */
    static sport_dodaj upisi(String naziv) throws Exception {
        sport_dodaj d = cekaj(sport_dodaj.class);
        edt(() -> d.jTextField1.setText(naziv));
        klik(d.jButton1);
        cekajZatvoren(d);
        return d;
    }

    static azuriranjeSport otvori(upisSkolskiKlub klub) throws Exception {
        klik(klub.jButton1);
        return cekaj(azuriranjeSport.class);
    }

    static upisSkolskiKlub klub(SM_Frame frame) throws Exception {
        klik(gumb(frame, "Školski športski klub"));
        return cekaj(upisSkolskiKlub.class);
    }

    @Test
    public void dodajPreimenujBrisiPaKlubVidiOstale() throws Exception {
        SM_Frame frame = frame();
        upisSkolskiKlub klub = klub(frame);
        azuriranjeSport ed = otvori(klub);
        klik(ed.jButton1);
        upisi("Kosarka");
        klik(ed.jButton1);
        upisi("Nogomet");
        // Row 1 is Nogomet; after it is renamed, the table reads Kosarka, Rukomet, and the later
        // query shows the row kept id 2.
        edt(() -> ed.jTable1.setRowSelectionInterval(1, 1));
        klik(ed.jButton3);
        upisi("Rukomet");
        assertEquals(List.of("Kosarka", "Rukomet"), stupac(ed.jTable1, 1));
        edt(() -> ed.jTable1.setRowSelectionInterval(0, 0));
        klik(ed.jButton2);
        assertEquals(frame.message.poruka(260), odgovori("Da"));
        assertEquals("2:Rukomet", upit(frame.conn, "SELECT id || ':' || naziv FROM sport"));
        klik(gumb(ed, "Potvrdi"));
        cekajZatvoren(ed);
        List<String> combo = edt(() -> {
            List<String> out = new ArrayList<>();
            for (int x = 0; x < klub.jComboBox1.getItemCount(); x++) out.add(klub.jComboBox1.getItemAt(x).toString());
            return out;
        });
        assertEquals(List.of("Rukomet"), combo);
    }

    @Test
    public void neZadrzavaSport() throws Exception {
        SM_Frame frame = frame("INSERT INTO sport VALUES (1, 'Odbojka')");
        azuriranjeSport ed = otvori(klub(frame));
        edt(() -> ed.jTable1.setRowSelectionInterval(0, 0));
        klik(ed.jButton2);
        // Answering Ne must leave both the database row and the table row in place.
        odgovori("Ne");
        assertEquals("Odbojka", upit(frame.conn, "SELECT naziv FROM sport"));
        assertEquals(List.of("Odbojka"), stupac(ed.jTable1, 1));
    }
}
