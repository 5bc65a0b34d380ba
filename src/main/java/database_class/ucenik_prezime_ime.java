package database_class;

/**
 * Učenik u popisu: ID, prezime, ime, spol (1 muški, 2 ženski) i red, indeks retka u tablici.
 * toString je "Prezime Ime".
 */
public class ucenik_prezime_ime {
    private int ID;
    private String prezime = "";
    private String ime = "";
    private int spol;
    private int red;

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public String getPrezime() { return prezime; }
    public void setPrezime(String prezime) { this.prezime = prezime; }
    public void setIme(String ime) { this.ime = ime; }
    public int getSpol() { return spol; }
    public void setSpol(int spol) { this.spol = spol; }
    public int getRed() { return red; }
    public void setRed(int red) { this.red = red; }
    public String toString() { return prezime + " " + ime; }
}
