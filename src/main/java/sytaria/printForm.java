/*
 * Prints a page range of an exercise set by acting as its own Printable and borrowing the
 * preview's jPanel2 as the page. Each print call loads the requested page into the preview with
 * postaviVjezbe, scales the panel to the printable area and paints it, so the preview's content
 * changes while printing and is reloaded at its earlier page afterwards. postavi must run before
 * the dialog is shown, since it stores the set data and bounds both spinners.
 */
package sytaria;

import database_class.message;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.Connection;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import kompleks_class.kompleks;

/**
 * Ispis skupa vježbi od odabrane stranice do odabrane stranice. Svaka se stranica ispisuje onako
 * kako je prikazuje pregled: list pregleda (Panel_4_Zoom) puni se tom stranicom i crta na papir.
 */
public class printForm extends JDialog implements Printable {
    Panel_4_Zoom zoom;
    Connection con;
    Baza Baza;
    kompleks kompleksGL;
    Hashtable tabVjezbe;
    JSpinner jSpinner1 = new JSpinner();
    JSpinner jSpinner2 = new JSpinner();
    JButton jButton1 = new JButton("Ispis");
    JButton jButton2 = new JButton("Odustani");

    public printForm(Panel_4_Zoom parent) {
        super(parent, true);
        zoom = parent;
        setTitle("Ispis skupa vježbi");
        getContentPane().setLayout(new FlowLayout(FlowLayout.LEFT, 8, 12));
        getContentPane().add(new JLabel("Stranice od"));
        getContentPane().add(jSpinner1);
        getContentPane().add(new JLabel("do"));
        getContentPane().add(jSpinner2);
        getContentPane().add(jButton1);
        getContentPane().add(jButton2);
        jButton1.addActionListener((ActionEvent e) -> jButton1_actionPerformed(e));
        jButton2.addActionListener((ActionEvent e) -> dispose());
    }

    /**
     * Raspon stranica je od stranica do posljednje stranice skupa. message se ovdje ne koristi.
     */
    public void postavi(Connection con, Baza Baza, message message, kompleks kompleksGL, Hashtable tabVjezbe, int stranica) {
        this.con = con;
        this.Baza = Baza;
        this.kompleksGL = kompleksGL;
        this.tabVjezbe = tabVjezbe;
        // Example: opened at page 2 of a 5-page set, the start spinner runs 2 to 5 from 2 and the
        // end spinner 2 to 5 from 5.
        jSpinner1.setModel(new SpinnerNumberModel(stranica, stranica, kompleksGL.getBrStranica(), 1));
        jSpinner2.setModel(new SpinnerNumberModel(kompleksGL.getBrStranica(), stranica, kompleksGL.getBrStranica(), 1));
        pack();
        setLocationRelativeTo(zoom);
    }

    int od() {
        return ((Integer) jSpinner1.getValue()).intValue();
    }

    int doStranice() {
        return ((Integer) jSpinner2.getValue()).intValue();
    }

    /**
     * Dijalog pisača, zatim ispis; pregled se potom vraća na stranicu na kojoj je bio.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        // Saved before printing, because each print call replaces the preview's contents with the
        // page being printed.
        int tekuca = zoom.tekucaStranica;
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName(kompleksGL.getNaziv());
        job.setPrintable(this);
        try {
            if (job.printDialog()) job.print();
        } catch (PrinterException err) {
            JOptionPane.showMessageDialog(this, err.toString(), "     --  Upozorenje  --", JOptionPane.WARNING_MESSAGE);
        }
        // Reached after a finished job, a cancelled printer dialog or a PrinterException alike, so
        // the preview always returns to the saved page.
        zoom.postaviVjezbe(con, Baza, kompleksGL, tabVjezbe, tekuca);
        dispose();
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // pageIndex counts from 0 in the job: with range 3 to 5, index 0 is page 3 and index 3
        // maps to 6, which ends the job; a start above the end prints nothing.
        int stranica = od() + pageIndex;
        if (stranica > doStranice()) return NO_SUCH_PAGE;
        zoom.postaviVjezbe(con, Baza, kompleksGL, tabVjezbe, stranica);
        JPanel list = zoom.jPanel2;
        list.validate();
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        // The smaller ratio fits both directions while keeping proportions: a 468 by 648 area and
        // a 600 by 800 panel give min(0.78, 0.81) = 0.78.
        double mjerilo = Math.min(pf.getImageableWidth() / list.getWidth(), pf.getImageableHeight() / list.getHeight());
        g2.scale(mjerilo, mjerilo);
        list.printAll(g2);
        g2.dispose();
        return PAGE_EXISTS;
    }
}
