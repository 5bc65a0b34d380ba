package database_class;

/**
 * Razredni odjel jedne školske godine. toString je naziv razreda.
 */
public class razred {
    private int razred_ID;
    private String naziv_razreda = "";

    public int getRazred_ID() { return razred_ID; }
    public void setRazred_ID(int razred_ID) { this.razred_ID = razred_ID; }
    public void setNaziv_razreda(String naziv_razreda) { this.naziv_razreda = naziv_razreda; }
    public String toString() { return naziv_razreda; }
}
