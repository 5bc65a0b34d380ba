package kompleks_class;

/**
 * Vježba: naziv i put do datoteke slike (foto), ili null kad slike nema.
 */
public class vjezba {
    private String naziv = "";
    private String foto;

    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public String getFoto() { return foto; }
    public void setFoto(String foto) { this.foto = foto; }
}
