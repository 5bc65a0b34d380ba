/*
 * Shared helpers for the Swing tests. Each test gets its own in-memory H2 database and an SM_Frame
 * built on the event thread. Tests then drive windows by clicking buttons, polling
 * Window.getWindows() until a dialog shows or closes, answering JOptionPane boxes and reading
 * results back by SQL. Every poll waits 50 ms between tries, up to 200 tries (about ten seconds),
 * before failing with an AssertionError. These helpers must be called from the test thread,
 * because invokeAndWait throws when called on the event thread.
 */
package sportmanager;

import database.ODBC_Baza;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helpers: a fresh in-memory database, work on the event thread, clicks that may open a
 * modal dialog, and waiting for windows.
 */
public class Gui {
    /**
     * Numbers the in-memory databases: the first call opens jdbc:h2:mem:test1, the next test2, so
     * no two frames share data.
     */
    static final AtomicInteger broj = new AtomicInteger();

    public static Connection baza(String... sql) throws SQLException {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection
        // closes; the given statements then run on it in order.
        Connection conn = ODBC_Baza.otvoriBazu(new String[] {"jdbc:h2:mem:test" + broj.incrementAndGet() + ";DB_CLOSE_DELAY=-1"}, null);
        Statement st = conn.createStatement();
        for (String s : sql) st.execute(s);
        return conn;
    }

    public static SM_Frame frame(String... sql) throws Exception {
        Connection conn = baza(sql);
        return edt(() -> new SM_Frame(conn));
    }

    public static <T> T edt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> err = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // Any exception from the callable, checked or not, is carried back and rethrown on the
            // calling thread instead of being lost on the event thread.
            try { r.set(c.call()); } catch (Exception e) { err.set(e); }
        });
        if (err.get() != null) throw err.get();
        return r.get();
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks later on the event thread, so a modal dialog the click opens does not block the test. */
    public static void klik(AbstractButton b) throws Exception {
        SwingUtilities.invokeLater(b::doClick);
        // The empty invokeAndWait runs after the queued click. If the click opened a modal dialog,
        // that dialog's own event loop runs it, so this returns while the dialog is still open.
        edt(() -> { });
    }

    /** The showing window of that class that opened last. */
    public static <T extends Window> T cekaj(Class<T> c) throws Exception {
        for (int i = 0; i < 200; i++) {
            T nadjen = edt(() -> {
                T zadnji = null;
                // Keeps the last match in Window.getWindows() order, so when several windows of
                // the class are showing, the later one wins.
                for (Window w : Window.getWindows()) if (c.isInstance(w) && w.isShowing()) zadnji = c.cast(w);
                return zadnji;
            });
            if (nadjen != null) return nadjen;
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + c.getSimpleName());
    }

    public static void cekajZatvoren(Window w) throws Exception {
        for (int i = 0; i < 200 && edt(() -> w.isShowing()); i++) Thread.sleep(50);
        if (edt(() -> w.isShowing())) throw new AssertionError("still open: " + w);
    }

    public static AbstractButton gumb(Container c, String tekst) {
        // Searches every nested component depth first and returns the first button whose text
        // matches exactly.
        for (AbstractButton b : nadji(c, AbstractButton.class)) if (tekst.equals(b.getText())) return b;
        throw new AssertionError("no button " + tekst);
    }

    /**
     * Waits for a message box, answers with the button of that text (null: its first button), and
     * returns its message.
     */
    public static String odgovori(String gumb) throws Exception {
        for (int i = 0; i < 200; i++) {
            String poruka = edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (!w.isShowing()) continue;
                    List<JOptionPane> panes = nadji(w, JOptionPane.class);
                    if (panes.isEmpty()) continue;
                    for (AbstractButton b : nadji(w, AbstractButton.class)) {
                        if (gumb == null || gumb.equals(b.getText())) {
                            // The click is only queued here; the empty edt call below waits until
                            // it has run before the message is returned.
                            SwingUtilities.invokeLater(b::doClick);
                            return String.valueOf(panes.get(0).getMessage());
                        }
                    }
                }
                return null;
            });
            if (poruka != null) {
                edt(() -> { });
                return poruka;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message box");
    }

    public static <T> List<T> nadji(Container c, Class<T> cls) {
        List<T> out = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (cls.isInstance(k)) out.add(cls.cast(k));
            // Recurses into every container, so components inside nested panels are found; c
            // itself is never added.
            if (k instanceof Container) out.addAll(nadji((Container) k, cls));
        }
        return out;
    }

    /** The first column of a query, as text, one row a line. */
    public static String upit(Connection conn, String sql) throws SQLException {
        StringBuilder sb = new StringBuilder();
        try (ResultSet rs = conn.createStatement().executeQuery(sql)) {
            while (rs.next()) sb.append(sb.length() > 0 ? "," : "").append(rs.getString(1));
        }
        return sb.toString();
    }

    public static void zatvoriSve() throws Exception {
        // Disposes every window the JVM still lists, the main frame included, so the next test
        // starts without leftover dialogs.
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }
}
