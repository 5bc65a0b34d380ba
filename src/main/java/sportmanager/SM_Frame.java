/*
 * Main window that owns DB, the open Connection and message, which the panels built here reach
 * through the frame reference they receive. Its three tab panels query the database in their
 * constructors, and each toolbar button creates a new dialog instance on every click rather than
 * reusing one.
 */
package sportmanager;

import database.ODBC_Baza;

import database_class.message;

import frames.azuriranjeFunkcijeSSK;
import frames.upisSkolskiKlub;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import planiranje.pripremaPromjene;
import planiranje.sredstvaPomagala;

import ssk.ekipeSSKPanel;
import ssk.natjecanjeSSKPanel;

/**
 * Glavni prozor programa SportManager: paneli nastavnih sredstava, školskih ekipa i natjecanja, te
 * gumbi za pripremu sata, školski športski klub i funkcije ŠŠD-a.
 */
public class SM_Frame extends JFrame {
    public ODBC_Baza DB = new ODBC_Baza();
    public Connection conn;
    public message message = new message();
    GradientPanel jPanel1 = new GradientPanel();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JButton jButton1 = new JButton("Priprema sata");
    JButton jButton2 = new JButton("Školski športski klub");
    JButton jButton3 = new JButton("Funkcije ŠŠD-a");
    sredstvaPomagala sredstvaPomagala1;
    ekipeSSKPanel ekipeSSKPanel1;
    natjecanjeSSKPanel natjecanjeSSKPanel1;

    public SM_Frame(Connection conn) {
        // Set before the panels are constructed, because their constructors already run queries
        // through frame.conn.
        this.conn = conn;
        setTitle("SportManager");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        sredstvaPomagala1 = new sredstvaPomagala(this);
        ekipeSSKPanel1 = new ekipeSSKPanel(this);
        natjecanjeSSKPanel1 = new natjecanjeSSKPanel(this);
        jTabbedPane1.addTab("Nastavna sredstva i pomagala", sredstvaPomagala1);
        jTabbedPane1.addTab("Školske športske ekipe", ekipeSSKPanel1);
        jTabbedPane1.addTab("Natjecanja", natjecanjeSSKPanel1);
        // Only the tabbed pane gets a preferred size; pack then sizes the window around it and the
        // button bar.
        jTabbedPane1.setPreferredSize(new Dimension(760, 480));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(jButton1);
        jPanel1.add(jButton2);
        jPanel1.add(jButton3);
        // pripremaPromjene is modal, so show does not return until it closes.
        jButton1.addActionListener((ActionEvent e) -> new pripremaPromjene(this).show());
        jButton2.addActionListener((ActionEvent e) -> new upisSkolskiKlub(this).show());
        jButton3.addActionListener((ActionEvent e) -> new azuriranjeFunkcijeSSK(this).show());
        getContentPane().add(jPanel1, BorderLayout.NORTH);
        getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Baza: JDBC URL kao prvi argument ili svojstvo -Dbaza=..., inače ./sportmanager u radnom
     * direktoriju.
     */
    public static void main(String[] args) throws SQLException {
        // The connection is opened on the main thread, so a failure ends main with the
        // SQLException before any window exists; the frame itself is built on the event dispatch
        // thread.
        Connection conn = ODBC_Baza.otvoriBazu(args, "sportmanager");
        SwingUtilities.invokeLater(() -> new SM_Frame(conn).setVisible(true));
    }
}
