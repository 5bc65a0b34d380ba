/*
 * Main window of Sytaria: the constructor loads every exercise set into the list with
 * Baza.odrediKomplekse, and Pregled opens a preview of the selected set. The button first loads
 * that set's exercises with odrediVjezbeKompleksa, then hands the connection, Baza, the set and
 * those exercises to a new Panel_4_Zoom at page 1. Database errors are only printed to standard
 * output.
 */
package sytaria;

import database.ODBC_Baza;

import database_class.message;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import kompleks_class.kompleks;

/**
 * Glavni prozor programa Sytaria: popis skupova vježbi i pregled odabranog skupa prije ispisa.
 */
public class Frame1 extends JFrame {
    Connection con;
    Baza Baza = new Baza();
    message message = new message();
    DefaultListModel listModel = new DefaultListModel();
    JList jList1 = new JList(listModel);
    JButton jButton1 = new JButton("Pregled");

    public Frame1(Connection con) {
        this.con = con;
        setTitle("Sytaria - skupovi vježbi");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JPanel jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel1.add(jButton1);
        getContentPane().add(jPanel1, BorderLayout.NORTH);
        JScrollPane jScrollPane1 = new JScrollPane(jList1);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(400, 300));
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        // A failed load still opens the window, with an empty list.
        try {
            Vector vec = Baza.odrediKomplekse(con);
            for (int x = 0; x < vec.size(); x++) listModel.addElement(vec.elementAt(x));
        } catch (SQLException err) {
            System.out.println(err.toString());
        }
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Otvara pregled odabranog skupa na prvoj stranici; bez odabira ne otvara ništa.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        kompleks data = (kompleks) jList1.getSelectedValue();
        if (data == null) return;
        try {
            Hashtable tabVjezbe = Baza.odrediVjezbeKompleksa(con, data.getId());
            // A new preview is built on every click, so nothing carries over from a previously
            // viewed set; if the exercise query fails, no preview opens.
            Panel_4_Zoom zoom = new Panel_4_Zoom(this);
            zoom.postavi(con, Baza, null, message, null);
            zoom.postaviVjezbe(con, Baza, data, tabVjezbe, 1);
            zoom.show();
        } catch (SQLException err) {
            System.out.println(err.toString());
        }
    }

    /**
     * Baza: JDBC URL kao prvi argument ili svojstvo -Dbaza=..., inače ./sytaria u radnom
     * direktoriju.
     */
    public static void main(String[] args) throws SQLException {
        // Opened on the main thread before the window is built on the event dispatch thread; an
        // SQLException here ends main.
        Connection con = ODBC_Baza.otvoriBazu(args, "sytaria");
        SwingUtilities.invokeLater(() -> new Frame1(con).setVisible(true));
    }
}
