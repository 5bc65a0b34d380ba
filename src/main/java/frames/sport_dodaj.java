package frames;

import database_class.sportovi;

import java.sql.SQLException;

import sportmanager.SM_Frame;

/**
 * Upis novog športa (ID 0) ili promjena naziva postojećeg.
 */
public class sport_dodaj extends dodajNaziv {
    azuriranjeSport azuriranjeSport;
    sportovi dataGL = new sportovi();

    public sport_dodaj(SM_Frame parent) {
        super(parent, "Šport", "Naziv športa");
    }

    public void setAzuriranjeSport(azuriranjeSport azuriranjeSport) {
        this.azuriranjeSport = azuriranjeSport;
    }

    public void puniPodatak(sportovi data) {
        dataGL = data;
        jTextField1.setText(data.getNaziv());
    }

    /** Radi na kopiji, pa neuspjeli upis ne ostavlja dataGL novi ID ni nespremljeni naziv. */
    void spremi(String naziv) throws SQLException {
        sportovi data = new sportovi();
        data.setID(dataGL.getID());
        data.setNaziv(naziv);
        if (data.getID() == 0) {
            data.setID(glFrame.DB.odrediMaxSport(glFrame.conn) + 1);
            glFrame.DB.upisSport(glFrame.conn, data);
        } else {
            glFrame.DB.updateSport(glFrame.conn, data);
        }
        azuriranjeSport.puniTabelu();
    }
}
