/*
 * Data holder for one group of a competition, keyed by natjecanjeID, razina and redniBroj;
 * ODBC_Baza reads and inserts it, and naziv serves as its label in lists.
 */
package database_class;

/**
 * Grupa natjecanja za jednu razinu i redni broj natjecanja. toString je naziv.
 */
public class sskNatjecanjeGrupe {
    private int ID;
    /**
     * Starts as the empty string, so toString does not return null until setNaziv is given one.
     */
    private String naziv = "";
    private int natjecanjeID;
    private int razina;
    private int redniBroj;

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public int getNatjecanjeID() { return natjecanjeID; }
    public void setNatjecanjeID(int natjecanjeID) { this.natjecanjeID = natjecanjeID; }
    public int getRazina() { return razina; }
    public void setRazina(int razina) { this.razina = razina; }
    public int getRedniBroj() { return redniBroj; }
    public void setRedniBroj(int redniBroj) { this.redniBroj = redniBroj; }
    public String toString() { return naziv; }
}
