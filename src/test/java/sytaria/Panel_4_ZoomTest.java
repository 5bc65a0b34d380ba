/*
 * Tests the four-slot exercise preview opened from Frame1, and its printing. pregled builds a set
 * of six exercises, selects it and opens Panel_4_Zoom. tekstovi reads the slot titles and filled
 * text fields, so paging can be checked by comparing those lists. Printing goes through printForm,
 * whose print calls run on the event thread and also move the preview to the printed page.
 */
package sytaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sportmanager.Gui.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class Panel_4_ZoomTest {

    @After
    public void zatvori() throws Exception {
        zatvoriSve();
    }

    /** A set of six exercises at four a page; exercises 1 to 4 have two instructions and a comment, 5 and 6 one instruction. */
    static Panel_4_Zoom pregled() throws Exception {
        Connection con = baza("INSERT INTO uputa VALUES (1, 'Ponavljanja:'), (2, 'Serije:')",
                "INSERT INTO vjezba VALUES (1, 'Cucanj', NULL), (2, 'Sklek', NULL), (3, 'Zgib', NULL),"
                        + " (4, 'Trbusnjak', NULL), (5, 'Iskorak', NULL), (6, 'Preskok', '/nema/slike.png')",
                "INSERT INTO kompleks (id, naziv) VALUES (1, 'Skup A')",
                "INSERT INTO kompleks_vjezba (kompleks_id, redni_broj, vjezba_id, vrijednost1, upit_id_1, vrijednost2, upit_id_2, komentar1)"
                        + " VALUES (1, 1, 1, '11', 1, '21', 2, 'Polako 1'), (1, 2, 2, '12', 1, '22', 2, 'Polako 2'),"
                        + " (1, 3, 3, '13', 1, '23', 2, 'Polako 3'), (1, 4, 4, '14', 1, '24', 2, 'Polako 4'),"
                        + " (1, 5, 5, '15', 1, NULL, 0, NULL), (1, 6, 6, '16', 1, NULL, 0, NULL)");
        // Frame1 is built on the event thread like SM_Frame; list index 0 is Skup A, the only set.
        Frame1 f = edt(() -> new Frame1(con));
        edt(() -> f.jList1.setSelectedIndex(0));
        klik(f.jButton1);
        return cekaj(Panel_4_Zoom.class);
    }

    /** Titles of the four slots, then every text row that is not empty. */
    static List<String> tekstovi(Panel_4_Zoom z) throws Exception {
        return edt(() -> {
            List<String> out = new ArrayList<>(List.of(z.jLabel6.getText(), z.jLabel7.getText(), z.jLabel8.getText(), z.jLabel9.getText()));
            // Fields are read in component order and empty ones are skipped, so a half-filled page
            // yields only its filled rows.
            for (JTextField t : nadji(z.jPanel2, JTextField.class)) if (!t.getText().isEmpty()) out.add(t.getText());
            return out;
        });
    }

    @Test
    public void listanjeStranica() throws Exception {
        Panel_4_Zoom z = pregled();
        List<String> prva = tekstovi(z);
        assertEquals(List.of("Cucanj", "Sklek", "Zgib", "Trbusnjak"), prva.subList(0, 4));
        // Each instruction row joins the uputa text, a space and the value; for example, upit_id_1
        // 1 with value 11 gives Ponavljanja: 11.
        assertTrue(prva.containsAll(List.of("Ponavljanja: 11", "Serije: 21", "Polako 1", "Ponavljanja: 14", "Serije: 24", "Polako 4")));
        klik(z.jButton1);
        List<String> druga = tekstovi(z);
        // Page 2 holds exercises 5 and 6 in the first two slots; the other two titles are blank,
        // and each filled slot shows only its Ponavljanja row.
        assertEquals(List.of("Iskorak", "Preskok", "", "", "Ponavljanja: 15", "Ponavljanja: 16"), druga);
        for (String t : prva) assertFalse(t, druga.contains(t));
        // Pressing next on the last page stays on page 2 and changes no text.
        klik(z.jButton1);
        assertEquals("2", edt(() -> z.jLabel5.getText()));
        assertEquals(druga, tekstovi(z));
        klik(z.jButton3);
        assertEquals(prva, tekstovi(z));
        assertEquals("1", edt(() -> z.jLabel3.getText()));
    }

    @Test
    public void ispisCrtaStraniceRasponaINistaIzaNjega() throws Exception {
        Panel_4_Zoom z = pregled();
        klik(z.jButton5);
        printForm p = cekaj(printForm.class);
        BufferedImage slika = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
        List<String> naslovi = new ArrayList<>();
        List<Integer> odgovori = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int stranica = i;
            odgovori.add(edt(() -> {
                Graphics2D g = slika.createGraphics();
                // Six exercises at four a page make two pages, so index 2 must give NO_SUCH_PAGE.
                // Pages 0 and 1 switch the preview, as the label pairs 1:Cucanj and 2:Iskorak
                // show.
                int r = p.print(g, new PageFormat(), stranica);
                g.dispose();
                naslovi.add(z.jLabel3.getText() + ":" + z.jLabel6.getText());
                return r;
            }));
        }
        assertEquals(List.of(Printable.PAGE_EXISTS, Printable.PAGE_EXISTS, Printable.NO_SUCH_PAGE), odgovori);
        assertEquals(List.of("1:Cucanj", "2:Iskorak"), naslovi.subList(0, 2));
        boolean nacrtano = false;
        for (int y = 0; y < slika.getHeight() && !nacrtano; y++)
            for (int x = 0; x < slika.getWidth(); x++) if ((slika.getRGB(x, y) & 0xffffff) != 0) nacrtano = true;
        assertTrue(nacrtano);
    }
}
