package database_class;

/**
 * Šport (školska ekipa): ID i naziv. toString je naziv.
 */
public class sportovi {
    private int ID;
    private String naziv = "";

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public String toString() { return naziv; }
}
