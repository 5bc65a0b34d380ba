package kompleks_class;

/**
 * Uputa uz vježbu (npr. "Ponavljanja:"); uz nju se ispisuje vrijednost iz skupa.
 */
public class uputa {
    private String naziv = "";

    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
}
