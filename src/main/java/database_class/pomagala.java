package database_class;

/**
 * Nastavno sredstvo ili pomagalo: id i naziv. toString je naziv, kako ga prikazuje tablica.
 */
public class pomagala {
    private int id;
    private String naziv = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public String toString() { return naziv; }
}
