/*
 * Read-only queries for Sytaria, each built from ODBC_Baza.lista with a lambda mapping one result
 * row to an object plus a SQL statement and its parameters. Single-record lookups return the first
 * mapped object, or null when no row matches. The set list computes each set's page count from its
 * highest exercise ordinal, and a set's exercises come back keyed by ordinal as text, so callers
 * look one up with String.valueOf of a position.
 */
package sytaria;

import database.ODBC_Baza;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import kompleks_class.kompleks;
import kompleks_class.kompleks_vjezba;
import kompleks_class.uputa;
import kompleks_class.vjezba;

/**
 * Pristup bazi programa Sytaria: vježbe, upute, skupovi vježbi i vježbe pojedinog skupa.
 */
public class Baza {

    public vjezba odrediVjezbu(Connection con, int id) throws SQLException {
        Vector vec = ODBC_Baza.lista(con, rs -> {
            vjezba data = new vjezba();
            data.setNaziv(rs.getString(1));
            data.setFoto(rs.getString(2));
            return data;
        }, "SELECT naziv, foto FROM vjezba WHERE id = ?", id);
        // An unknown id gives null, so callers must check before use; foto is whatever the column
        // holds, including null.
        return vec.isEmpty() ? null : (vjezba) vec.firstElement();
    }

    public uputa odrediUputu(Connection con, int id) throws SQLException {
        Vector vec = ODBC_Baza.lista(con, rs -> {
            uputa data = new uputa();
            data.setNaziv(rs.getString(1));
            return data;
        }, "SELECT naziv FROM uputa WHERE id = ?", id);
        return vec.isEmpty() ? null : (uputa) vec.firstElement();
    }

    /**
     * Svi skupovi po nazivu. Broj stranica je broj stranica koje vježbe skupa pune (najveći redni
     * broj podijeljen brojem vježbi po stranici, zaokruženo naviše), najmanje 1.
     */
    public Vector odrediKomplekse(Connection con) throws SQLException {
        return ODBC_Baza.lista(con, rs -> {
            kompleks data = new kompleks();
            data.setId(rs.getInt(1));
            data.setNaziv(rs.getString(2));
            data.setBrVjezbi_Po_Stranici(rs.getInt(3));
            data.setOpisVjezbe(rs.getBoolean(4));
            data.setPrikazUputa(rs.getBoolean(5));
            data.setNumStranice(rs.getBoolean(6));
            data.setPrikazNaziva(rs.getBoolean(7));
            data.setNumVjezbe(rs.getBoolean(8));
            // Ceiling division: highest ordinal 13 at 6 per page gives (13 + 6 - 1) / 6 = 3 pages;
            // a set without exercises gives (0 + 6 - 1) / 6 = 0, raised to 1 by max.
            data.setBrStranica(Math.max(1, (rs.getInt(9) + rs.getInt(3) - 1) / rs.getInt(3)));
            return data;
        }, "SELECT k.id, k.naziv, k.br_vjezbi_po_stranici, k.opis_vjezbe, k.prikaz_uputa, k.num_stranice,"
                + " k.prikaz_naziva, k.num_vjezbe, (SELECT COALESCE(MAX(v.redni_broj), 0) FROM kompleks_vjezba v"
                + " WHERE v.kompleks_id = k.id) FROM kompleks k ORDER BY k.naziv");
    }

    /**
     * Vježbe skupa, s ključem String.valueOf(redni broj).
     */
    public Hashtable odrediVjezbeKompleksa(Connection con, int kompleksId) throws SQLException {
        Vector vec = ODBC_Baza.lista(con, rs -> {
            kompleks_vjezba data = new kompleks_vjezba();
            data.setRedniBroj(rs.getInt(1));
            data.setVjezbaID(rs.getInt(2));
            data.setVrijednost1(rs.getString(3));
            data.setVrijednost2(rs.getString(4));
            data.setVrijednost3(rs.getString(5));
            data.setVrijednost4(rs.getString(6));
            data.setUpitID_1(rs.getInt(7));
            data.setUpitID_2(rs.getInt(8));
            data.setUpitID_3(rs.getInt(9));
            data.setUpitID_4(rs.getInt(10));
            data.setKomentar1(rs.getString(11));
            data.setKomentar2(rs.getString(12));
            return data;
        }, "SELECT redni_broj, vjezba_id, vrijednost1, vrijednost2, vrijednost3, vrijednost4, upit_id_1, upit_id_2,"
                + " upit_id_3, upit_id_4, komentar1, komentar2 FROM kompleks_vjezba WHERE kompleks_id = ?", kompleksId);
        Hashtable tabVjezbe = new Hashtable();
        for (int x = 0; x < vec.size(); x++) {
            kompleks_vjezba data = (kompleks_vjezba) vec.elementAt(x);
            // Two rows with the same ordinal keep only the later one, since put replaces the
            // earlier value under that key.
            tabVjezbe.put(String.valueOf(data.getRedniBroj()), data);
        }
        return tabVjezbe;
    }
}
