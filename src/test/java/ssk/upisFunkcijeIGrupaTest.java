/*
 * Tests two name-entry dialogs: upisFunkcije, reached through the azuriranjeFunkcijeSSK list, and
 * upisGrupaNatjecanje, reached from natjecanjeSSKPanel. Each test types a name and confirms it. It
 * then checks the database table by SQL, the list or combo that shows the names, or the message
 * box that rejects the input. The helpers return the dialog without waiting for it to close,
 * because a rejected name leaves it open behind a message box.
 */
package ssk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sportmanager.Gui.*;

import database_class.message;

import frames.azuriranjeFunkcijeSSK;

import javax.swing.JList;

import org.junit.After;
import org.junit.Test;

import sportmanager.SM_Frame;

public class upisFunkcijeIGrupaTest {

    @After
    public void zatvori() throws Exception {
        zatvoriSve();
    }

    static upisFunkcije upisiFunkciju(azuriranjeFunkcijeSSK popis, String gumb, String naziv) throws Exception {
        // Clicks Dodaj or Uredi on the list window; in these tests, Uredi acts on the list's
        // selected entry.
        klik(gumb(popis, gumb));
        upisFunkcije u = cekaj(upisFunkcije.class);
        edt(() -> u.jTextField5.setText(naziv));
        klik(gumb(u, "Potvrdi"));
        return u;
    }

    static azuriranjeFunkcijeSSK popis(SM_Frame frame) throws Exception {
        klik(gumb(frame, "Funkcije ŠŠD-a"));
        return cekaj(azuriranjeFunkcijeSSK.class);
    }

    @Test
    public void dodajIPreimenujFunkciju() throws Exception {
        SM_Frame frame = frame();
        azuriranjeFunkcijeSSK popis = popis(frame);
        JList lista = nadji(popis, JList.class).get(0);
        cekajZatvoren(upisiFunkciju(popis, "Dodaj", "Predsjednik"));
        // A new function gets id 1 and sistem FALSE.
        assertEquals("1:Predsjednik:FALSE", upit(frame.conn, "SELECT id || ':' || naziv || ':' || sistem FROM ssk_funkcije"));
        assertEquals("[Predsjednik]", edt(() -> lista.getModel().toString()));
        edt(() -> lista.setSelectedIndex(0));
        cekajZatvoren(upisiFunkciju(popis, "Uredi", "Tajnik"));
        // Renaming keeps id 1 and replaces the list entry instead of adding one.
        assertEquals("1:Tajnik", upit(frame.conn, "SELECT id || ':' || naziv FROM ssk_funkcije"));
        assertEquals("[Tajnik]", edt(() -> lista.getModel().toString()));
    }

    @Test
    public void prazanIPostojeciNazivFunkcijeSeOdbijaju() throws Exception {
        SM_Frame frame = frame("INSERT INTO ssk_funkcije VALUES (1, 'Tajnik', TRUE)");
        azuriranjeFunkcijeSSK popis = popis(frame);
        // Two spaces are rejected like an empty name, with message 270.
        upisFunkcije u = upisiFunkciju(popis, "Dodaj", "  ");
        assertEquals(new message().poruka(270), odgovori("U redu"));
        edt(() -> u.jTextField5.setText("Tajnik"));
        klik(gumb(u, "Potvrdi"));
        assertEquals(new message().poruka(271), odgovori("U redu"));
        // After either refusal the dialog stays open, and the table still holds only Tajnik.
        assertTrue(edt(() -> u.isShowing()));
        assertEquals("Tajnik", upit(frame.conn, "SELECT naziv FROM ssk_funkcije"));
    }

    static natjecanjeSSKPanel natjecanje(SM_Frame frame, int razina) throws Exception {
        natjecanjeSSKPanel panel = nadji(frame, natjecanjeSSKPanel.class).get(0);
        edt(() -> {
            // The saved row shows where each spinner goes: values 3, 1 and razina become
            // natjecanje_id 3, redni_broj 1 and razina. For razina 2 this gives 1:Skupina A:3:2:1.
            panel.jSpinner1.setValue(3);
            panel.jSpinner2.setValue(1);
            panel.jSpinner3.setValue(razina);
        });
        return panel;
    }

    static upisGrupaNatjecanje upisiGrupu(natjecanjeSSKPanel panel, String naziv) throws Exception {
        klik(panel.jButton1);
        upisGrupaNatjecanje g = cekaj(upisGrupaNatjecanje.class);
        edt(() -> g.jTextField5.setText(naziv));
        klik(gumb(g, "Upis"));
        return g;
    }

    static String grupe(natjecanjeSSKPanel panel) throws Exception {
        return edt(() -> {
            StringBuilder sb = new StringBuilder();
            // Every item is followed by a semicolon, so one group reads Skupina A; and no groups
            // give an empty string.
            for (int x = 0; x < panel.jComboBox1.getItemCount(); x++) sb.append(panel.jComboBox1.getItemAt(x)).append(";");
            return sb.toString();
        });
    }

    @Test
    public void upisGrupeNatjecanja() throws Exception {
        SM_Frame frame = frame();
        natjecanjeSSKPanel panel = natjecanje(frame, 2);
        cekajZatvoren(upisiGrupu(panel, "Skupina A"));
        assertEquals("Skupina A;", grupe(panel));
        assertEquals("1:Skupina A:3:2:1", upit(frame.conn,
                "SELECT id || ':' || naziv || ':' || natjecanje_id || ':' || razina || ':' || redni_broj FROM ssk_natjecanje_grupe"));
    }

    @Test
    public void prazanIPostojeciNazivGrupeSeOdbijajuAliNaDrugojRaziniPrihvaca() throws Exception {
        SM_Frame frame = frame("INSERT INTO ssk_natjecanje_grupe VALUES (1, 'Skupina A', 3, 2, 1)");
        natjecanjeSSKPanel panel = natjecanje(frame, 2);
        upisGrupaNatjecanje g = upisiGrupu(panel, " ");
        // odgovori(null) answers with the box's first button. The blank name gives message 22, and
        // the name already used on the same razina gives 23.
        assertEquals(new message().poruka(22), odgovori(null));
        edt(() -> g.jTextField5.setText("Skupina A"));
        klik(gumb(g, "Upis"));
        assertEquals(new message().poruka(23), odgovori(null));
        klik(gumb(g, "Odustani"));
        cekajZatvoren(g);
        assertEquals("Skupina A;", grupe(panel));
        // On razina 1 the same name is accepted and stored as id 2. The combo then holds one
        // entry, not two, so it lists only the groups of the chosen razina.
        natjecanje(frame, 1);
        cekajZatvoren(upisiGrupu(panel, "Skupina A"));
        assertEquals("Skupina A;", grupe(panel));
        assertEquals("1:2,2:1", upit(frame.conn, "SELECT id || ':' || razina FROM ssk_natjecanje_grupe ORDER BY id"));
    }
}
