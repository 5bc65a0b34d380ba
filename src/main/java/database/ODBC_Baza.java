/*
 * Wraps JDBC access to the school sports database. otvoriBazu opens the connection and runs
 * schema.sql, and every query method passes its SQL and parameters through pripremi, which binds
 * them in order. Reading methods use lista with a lambda that maps each row to a data object,
 * counts and existence checks use broj, and inserts, updates and deletes use izvrsi. New ids come
 * from max: callers fetch the current largest id and add one before inserting. Methods without
 * throws SQLException log through izvrsiBiljezi or their own catch into logger_err and return
 * normally, so their callers receive no signal of failure.
 */
package database;

import database_class.pomagala;
import database_class.razred;
import database_class.sportovi;
import database_class.sskNatjecanjeGrupe;
import database_class.ssk_funkcije;
import database_class.ucenikRepka;
import database_class.ucenik_prezime_ime;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pristup bazi podataka programa SportManager. Metode koje ne objavljuju SQLException same je
 * bilježe u logger_err, jer je njihovi pozivatelji ne hvataju.
 */
public class ODBC_Baza {
    /**
     * Public so that message and the dialogs log to this same logger when they catch SQLException
     * themselves, as frame.DB.logger_err.
     */
    public Logger logger_err = Logger.getLogger("sportmanager.greske");

    /** Čita jedan redak rezultata u objekt. */
    public interface Redak {
        /**
         * Called once per row while the ResultSet is positioned on it; lista adds the returned
         * object to its Vector unchanged.
         */
        Object citaj(ResultSet rs) throws SQLException;
    }

    /**
     * Otvara bazu: JDBC URL je prvi argument, inače svojstvo sustava "baza", inače datotečna H2
     * baza imena ime u radnom direktoriju. Tablice iz schema.sql upisuju se ako ih nema.
     */
    public static Connection otvoriBazu(String[] args, String ime) throws SQLException {
        // An explicit argument wins over the system property, and the default is a relative H2
        // file URL, so the database file sits in the process's working directory; for example ime
        // "sm" gives jdbc:h2:./sm.
        String url = args.length > 0 ? args[0] : System.getProperty("baza", "jdbc:h2:./" + ime);
        // The fixed user sa with an empty password is used for every URL, including one given on
        // the command line.
        Connection conn = DriverManager.getConnection(url, "sa", "");
        Statement st = conn.createStatement();
        // RUNSCRIPT is an H2 command and it runs on every open, so schema.sql has to be repeatable
        // against a database whose tables already exist.
        st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        st.close();
        return conn;
    }

    /**
     * Binds p[0] to the first ?, p[1] to the second and so on through setObject, so the argument
     * order must match the placeholders in the SQL; the caller owns the returned statement and
     * must close it.
     */
    static PreparedStatement pripremi(Connection conn, String sql, Object[] p) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < p.length; i++) ps.setObject(i + 1, p[i]);
        return ps;
    }

    /** Svi redci upita, svaki pročitan s redak. */
    public static Vector lista(Connection conn, Redak redak, String sql, Object... p) throws SQLException {
        Vector vec = new Vector();
        // Try-with-resources closes both the statement and the result set even if citaj throws; a
        // query with no rows gives an empty Vector, never null.
        try (PreparedStatement ps = pripremi(conn, sql, p); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) vec.addElement(redak.citaj(rs));
        }
        return vec;
    }

    static int broj(Connection conn, String sql, Object... p) throws SQLException {
        try (PreparedStatement ps = pripremi(conn, sql, p); ResultSet rs = ps.executeQuery()) {
            // Reads only column 1 of the first row; a query that returns no row yields 0.
            return rs.next() ? rs.getInt(1) : 0;
        }
    }

    /**
     * The table name is concatenated into the SQL, and in this class it is only ever a literal;
     * COALESCE turns an empty table into 0, so a caller that adds one hands out id 1 first.
     */
    static int max(Connection conn, String tablica) throws SQLException {
        return broj(conn, "SELECT COALESCE(MAX(id), 0) FROM " + tablica);
    }

    static void izvrsi(Connection conn, String sql, Object... p) throws SQLException {
        try (PreparedStatement ps = pripremi(conn, sql, p)) {
            ps.executeUpdate();
        }
    }

    /**
     * Variant of izvrsi for methods that do not declare SQLException: the message is logged at
     * WARNING and the method returns as if it had succeeded.
     */
    void izvrsiBiljezi(Connection conn, String sql, Object... p) {
        try {
            izvrsi(conn, sql, p);
        } catch (SQLException err) {
            logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }

    // ------------------------- nastavna sredstva i pomagala -------------------------

    public Vector odrediPomagala(Connection conn) throws SQLException {
        return lista(conn, rs -> {
            pomagala data = new pomagala();
            data.setId(rs.getInt(1));
            data.setNaziv(rs.getString(2));
            return data;
        }, "SELECT id, naziv FROM pomagala ORDER BY naziv");
    }

    public int odrediMaxPomagala(Connection conn) throws SQLException {
        return max(conn, "pomagala");
    }

    public void upisPomagala(Connection conn, pomagala data) throws SQLException {
        // The id is taken from data, not generated here; dodajPomagalo.spremi first calls
        // odrediMaxPomagala and adds one.
        izvrsi(conn, "INSERT INTO pomagala (id, naziv) VALUES (?, ?)", data.getId(), data.getNaziv());
    }

    public void updatePomagala(Connection conn, pomagala data) throws SQLException {
        izvrsi(conn, "UPDATE pomagala SET naziv = ? WHERE id = ?", data.getNaziv(), data.getId());
    }

    public void brisiPomagalo(Connection conn, int id) {
        izvrsiBiljezi(conn, "DELETE FROM pomagala WHERE id = ?", id);
    }

    public void brisi_Sve_Priprema_Pomagala(Connection conn, int pomagaloId) {
        izvrsiBiljezi(conn, "DELETE FROM priprema_pomagala WHERE pomagalo_id = ?", pomagaloId);
    }

    // ------------------------- športovi i školske ekipe -------------------------

    public Vector odrediSport_Pregled(Connection conn) throws SQLException {
        return lista(conn, rs -> {
            sportovi data = new sportovi();
            data.setID(rs.getInt(1));
            data.setNaziv(rs.getString(2));
            return data;
        }, "SELECT id, naziv FROM sport ORDER BY naziv");
    }

    public int odrediMaxSport(Connection conn) throws SQLException {
        return max(conn, "sport");
    }

    public void upisSport(Connection conn, sportovi data) throws SQLException {
        izvrsi(conn, "INSERT INTO sport (id, naziv) VALUES (?, ?)", data.getID(), data.getNaziv());
    }

    public void updateSport(Connection conn, sportovi data) throws SQLException {
        izvrsi(conn, "UPDATE sport SET naziv = ? WHERE id = ?", data.getNaziv(), data.getID());
    }

    public void brisiSport_Pregled(Connection conn, int id) {
        izvrsiBiljezi(conn, "DELETE FROM sport WHERE id = ?", id);
    }

    /**
     * Returns only the classes of the given school year, sorted by name; message.puniRazredi fills
     * a combo box from this list.
     */
    public Vector odrediRazrede(Connection conn, int godina) throws SQLException {
        return lista(conn, rs -> {
            razred data = new razred();
            data.setRazred_ID(rs.getInt(1));
            data.setNaziv_razreda(rs.getString(2));
            return data;
        }, "SELECT id, naziv FROM razred WHERE godina = ? ORDER BY naziv", godina);
    }

    /**
     * Učenici koji nisu ispisani, po prezimenu i imenu. mode 13: dječaci razreda razredId, 12:
     * djevojčice tog razreda, 1: svi dječaci školske godine godina, 2: sve djevojčice te godine.
     */
    public Vector odrediSvePrema_1_Razredu_Bez_Ispisanih(Connection conn, int mode, int razredId, int godina) throws SQLException {
        // Modes 12 and 13 filter by class id; every other mode filters by school year.
        boolean razredni = mode == 12 || mode == 13;
        // Modes 1 and 13 select spol 1, and every other mode, including 2 and 12, selects spol 2;
        // for example mode 13 with razredId 5 binds spol 1 and r.id = 5.
        int spol = mode == 1 || mode == 13 ? 1 : 2;
        // The WHERE clause takes one of two fixed fragments, and the second parameter is razredId
        // or godina to match the chosen fragment; ispisan = FALSE drops students marked as
        // withdrawn.
        return lista(conn, rs -> {
            ucenik_prezime_ime data = new ucenik_prezime_ime();
            data.setID(rs.getInt(1));
            data.setPrezime(rs.getString(2));
            data.setIme(rs.getString(3));
            data.setSpol(rs.getInt(4));
            return data;
        }, "SELECT u.id, u.prezime, u.ime, u.spol FROM ucenik u JOIN razred r ON r.id = u.razred_id"
                + " WHERE u.ispisan = FALSE AND u.spol = ? AND " + (razredni ? "r.id = ?" : "r.godina = ?")
                + " ORDER BY u.prezime, u.ime", spol, razredni ? razredId : godina);
    }

    public Vector odrediUcenik_ClanReprezSkole(Connection conn, int sportId, int godina) throws SQLException {
        return lista(conn, rs -> {
            ucenikRepka data = new ucenikRepka();
            data.setID(rs.getInt(1));
            data.setUcenikID(rs.getInt(2));
            data.setSportID(rs.getInt(3));
            data.setGodina(rs.getInt(4));
            data.setSpol(rs.getInt(5));
            // Joins surname and first name with a space, the same shape
            // ucenik_prezime_ime.toString produces.
            data.setNaziv(rs.getString(6) + " " + rs.getString(7));
            return data;
        }, "SELECT r.id, r.ucenik_id, r.sport_id, r.godina, r.spol, u.prezime, u.ime FROM ucenik_repka r"
                + " JOIN ucenik u ON u.id = r.ucenik_id WHERE r.sport_id = ? AND r.godina = ?"
                + " ORDER BY u.prezime, u.ime", sportId, godina);
    }

    /**
     * Matches sport, year and student together, so removing one membership leaves the student's
     * other years and sports in place.
     */
    public void brisiUcenik_Sport_Repka(Connection conn, int sportId, int godina, int ucenikId) {
        izvrsiBiljezi(conn, "DELETE FROM ucenik_repka WHERE sport_id = ? AND godina = ? AND ucenik_id = ?",
                sportId, godina, ucenikId);
    }

    /**
     * On error it logs and returns 0, so a caller that adds one would then insert with id 1.
     */
    public int odrediMaxUcenikRepka(Connection conn) {
        try {
            return max(conn, "ucenik_repka");
        } catch (SQLException err) {
            logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            return 0;
        }
    }

    public void upisNovogUcenikRepka(Connection conn, ucenikRepka data) {
        // A failed insert is only logged; the caller is not told.
        izvrsiBiljezi(conn, "INSERT INTO ucenik_repka (id, ucenik_id, sport_id, godina, spol) VALUES (?, ?, ?, ?, ?)",
                data.getID(), data.getUcenikID(), data.getSportID(), data.getGodina(), data.getSpol());
    }

    // ------------------------- školsko športsko društvo -------------------------

    public Vector odrediSSK_Funkcije(Connection conn) throws SQLException {
        return lista(conn, rs -> {
            ssk_funkcije data = new ssk_funkcije();
            data.setId(rs.getInt(1));
            data.setNaziv(rs.getString(2));
            // updateFunkcija writes only naziv, so this flag is set on insert and never changed by
            // this class.
            data.setSistem(rs.getBoolean(3));
            return data;
        }, "SELECT id, naziv, sistem FROM ssk_funkcije ORDER BY naziv");
    }

    public boolean postojiSSK_Funkcija(Connection conn, String naziv) throws SQLException {
        return broj(conn, "SELECT COUNT(*) FROM ssk_funkcije WHERE naziv = ?", naziv) > 0;
    }

    public int odrediMaxSSK_Funkcije(Connection conn) throws SQLException {
        return max(conn, "ssk_funkcije");
    }

    public void upisSSK_Funkcija(Connection conn, ssk_funkcije data) throws SQLException {
        izvrsi(conn, "INSERT INTO ssk_funkcije (id, naziv, sistem) VALUES (?, ?, ?)",
                data.getId(), data.getNaziv(), data.isSistem());
    }

    public void updateFunkcija(Connection conn, ssk_funkcije data) throws SQLException {
        izvrsi(conn, "UPDATE ssk_funkcije SET naziv = ? WHERE id = ?", data.getNaziv(), data.getId());
    }

    /**
     * Only id and naziv come from the row; natjecanjeId, razina and redniBroj are copied from the
     * arguments, and these equal the row's values because the WHERE clause filters on them.
     */
    public Vector odrediSSKNatjecanjeGrupe(Connection conn, int natjecanjeId, int razina, int redniBroj) throws SQLException {
        return lista(conn, rs -> {
            sskNatjecanjeGrupe data = new sskNatjecanjeGrupe();
            data.setID(rs.getInt(1));
            data.setNaziv(rs.getString(2));
            data.setNatjecanjeID(natjecanjeId);
            data.setRazina(razina);
            data.setRedniBroj(redniBroj);
            return data;
        }, "SELECT id, naziv FROM ssk_natjecanje_grupe WHERE natjecanje_id = ? AND razina = ? AND redni_broj = ?"
                + " ORDER BY naziv", natjecanjeId, razina, redniBroj);
    }

    /**
     * The duplicate check is scoped to one competition, level and ordinal, so the same group name
     * may exist under another razina or redniBroj.
     */
    public boolean odrediSveSSKNatjecanjeGrupe_Razina_Postoji(Connection conn, int natjecanjeId, int razina, int redniBroj, String naziv) throws SQLException {
        return broj(conn, "SELECT COUNT(*) FROM ssk_natjecanje_grupe WHERE natjecanje_id = ? AND razina = ?"
                + " AND redni_broj = ? AND naziv = ?", natjecanjeId, razina, redniBroj, naziv) > 0;
    }

    public int odrediMaxSSKNatjecanjeGrupe(Connection conn) throws SQLException {
        return max(conn, "ssk_natjecanje_grupe");
    }

    public void upisNovogSSKNAtjecanjaGrupe(Connection conn, sskNatjecanjeGrupe data) throws SQLException {
        izvrsi(conn, "INSERT INTO ssk_natjecanje_grupe (id, naziv, natjecanje_id, razina, redni_broj) VALUES (?, ?, ?, ?, ?)",
                data.getID(), data.getNaziv(), data.getNatjecanjeID(), data.getRazina(), data.getRedniBroj());
    }
}
