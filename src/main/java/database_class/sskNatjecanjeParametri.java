package database_class;

/**
 * Natjecanje kojem se upisuju grupe: ID natjecanja i redni broj.
 */
public class sskNatjecanjeParametri {
    private int natjecanjeID;
    private int redniBroj;

    public int getNatjecanjeID() { return natjecanjeID; }
    public void setNatjecanjeID(int natjecanjeID) { this.natjecanjeID = natjecanjeID; }
    public int getRedniBroj() { return redniBroj; }
    public void setRedniBroj(int redniBroj) { this.redniBroj = redniBroj; }
}
