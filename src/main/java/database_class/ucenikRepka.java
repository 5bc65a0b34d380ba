package database_class;

/**
 * Članstvo učenika u školskoj ekipi (šport) jedne godine. naziv je "Prezime Ime" učenika, za
 * popis članova; toString ga vraća.
 */
public class ucenikRepka {
    private int ID;
    private int ucenikID;
    private int sportID;
    private int godina;
    private int spol;
    private String naziv = "";

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public int getUcenikID() { return ucenikID; }
    public void setUcenikID(int ucenikID) { this.ucenikID = ucenikID; }
    public int getSportID() { return sportID; }
    public void setSportID(int sportID) { this.sportID = sportID; }
    public int getGodina() { return godina; }
    public void setGodina(int godina) { this.godina = godina; }
    public int getSpol() { return spol; }
    public void setSpol(int spol) { this.spol = spol; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public String toString() { return naziv; }
}
