package database_class;

/**
 * Funkcija u školskom športskom društvu. sistem označava funkcije koje program sam upisuje.
 */
public class ssk_funkcije {
    private int id;
    private String naziv = "";
    private boolean sistem;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public boolean isSistem() { return sistem; }
    public void setSistem(boolean sistem) { this.sistem = sistem; }
    public String toString() { return naziv; }
}
