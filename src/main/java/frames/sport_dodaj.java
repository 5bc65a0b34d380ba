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

    void spremi(String naziv) throws SQLException {
        dataGL.setNaziv(naziv);
        if (dataGL.getID() == 0) {
            dataGL.setID(glFrame.DB.odrediMaxSport(glFrame.conn) + 1);
            glFrame.DB.upisSport(glFrame.conn, dataGL);
        } else {
            glFrame.DB.updateSport(glFrame.conn, dataGL);
        }
        azuriranjeSport.puniTabelu();
    }
}
