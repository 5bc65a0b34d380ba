/*
 * Maps message numbers to user prompts, and fills a class combo box for one school year from
 * ODBC_Baza.odrediRazrede.
 */
package database_class;

import database.ODBC_Baza;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JComboBox;

/**
 * Poruke korisniku po broju, i punjenje izbornika razreda.
 */
public class message {

    public String poruka(int broj) {
        switch (broj) {
        case 22:  return "Upišite naziv grupe.";
        case 23:  return "Grupa s tim nazivom već postoji u natjecanju za odabranu razinu.";
        case 260: return "Želite li obrisati odabrani šport?";
        case 270: return "Upišite naziv funkcije.";
        case 271: return "Funkcija s tim nazivom već postoji.";
        case 339: return "Želite li obrisati odabrano nastavno sredstvo ili pomagalo?";
        }
        // Any number without a case, including 0 and negatives, returns the empty string.
        return "";
    }

    /**
     * Puni izbornik razredima (razred) školske godine; pogreška baze ostavlja ga praznim.
     */
    public void puniRazredi(JComboBox box, Connection conn, ODBC_Baza DB, int godina) {
        // The box is cleared first, so classes from a previously chosen year never mix with the
        // new ones, and a failed query leaves it empty rather than stale.
        box.removeAllItems();
        try {
            Vector vec = DB.odrediRazrede(conn, godina);
            for (int x = 0; x < vec.size(); x++) box.addItem(vec.elementAt(x));
        } catch (SQLException err) {
            DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }
}
