/*
 * Holds one exercise set with its id, name and print settings. It has no logic beyond getters and
 * setters, and toString returns naziv so the object can go straight into Swing lists and combo
 * boxes.
 */
package kompleks_class;

/**
 * Skup vježbi (kompleks) i kako se ispisuje: broj vježbi po stranici, broj stranica koje vježbe
 * skupa pune, i što se na stranici prikazuje. toString je naziv.
 */
public class kompleks {
    private int id;
    private String naziv = "";
    /**
     * By default a new set prints 4 exercises per page on 1 page until the setters change these
     * values.
     */
    private int brVjezbi_Po_Stranici = 4;
    private int brStranica = 1;
    /**
     * All display flags start false, and nothing in this class keeps them consistent with each
     * other or with the page counts.
     */
    private boolean opisVjezbe;
    private boolean prikazUputa;
    private boolean numStranice;
    private boolean prikazNaziva;
    private boolean numVjezbe;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNaziv() { return naziv; }
    public void setNaziv(String naziv) { this.naziv = naziv; }
    public int getBrVjezbi_Po_Stranici() { return brVjezbi_Po_Stranici; }
    public void setBrVjezbi_Po_Stranici(int brVjezbi_Po_Stranici) { this.brVjezbi_Po_Stranici = brVjezbi_Po_Stranici; }
    public int getBrStranica() { return brStranica; }
    public void setBrStranica(int brStranica) { this.brStranica = brStranica; }
    public boolean isOpisVjezbe() { return opisVjezbe; }
    public void setOpisVjezbe(boolean opisVjezbe) { this.opisVjezbe = opisVjezbe; }
    public boolean isPrikazUputa() { return prikazUputa; }
    public void setPrikazUputa(boolean prikazUputa) { this.prikazUputa = prikazUputa; }
    public boolean isNumStranice() { return numStranice; }
    public void setNumStranice(boolean numStranice) { this.numStranice = numStranice; }
    public boolean isPrikazNaziva() { return prikazNaziva; }
    public void setPrikazNaziva(boolean prikazNaziva) { this.prikazNaziva = prikazNaziva; }
    public boolean isNumVjezbe() { return numVjezbe; }
    public void setNumVjezbe(boolean numVjezbe) { this.numVjezbe = numVjezbe; }
    public String toString() { return naziv; }
}
