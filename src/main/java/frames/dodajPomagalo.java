package frames;

import database_class.pomagala;

import java.sql.SQLException;

import sportmanager.SM_Frame;

/**
 * Upis novog nastavnog sredstva ili pomagala (id 0) ili promjena naziva postojećeg.
 */
public class dodajPomagalo extends dodajNaziv {
    azuriranjePomagala azuriranjePomagala;
    pomagala dataGL = new pomagala();

    public dodajPomagalo(SM_Frame parent) {
        super(parent, "Nastavno sredstvo ili pomagalo", "Naziv sredstva ili pomagala");
    }

    public void setAzuriranjePomagala(azuriranjePomagala azuriranjePomagala) {
        this.azuriranjePomagala = azuriranjePomagala;
    }

    public void puniPodatak(pomagala data) {
        dataGL = data;
        jTextField1.setText(data.getNaziv());
    }

    /** Radi na kopiji, pa neuspjeli upis ne ostavlja dataGL novi ID ni nespremljeni naziv. */
    void spremi(String naziv) throws SQLException {
        pomagala data = new pomagala();
        data.setId(dataGL.getId());
        data.setNaziv(naziv);
        if (data.getId() == 0) {
            data.setId(glFrame.DB.odrediMaxPomagala(glFrame.conn) + 1);
            glFrame.DB.upisPomagala(glFrame.conn, data);
        } else {
            glFrame.DB.updatePomagala(glFrame.conn, data);
        }
        azuriranjePomagala.puniTabelu();
    }
}
