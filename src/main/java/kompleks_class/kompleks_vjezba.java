/*
 * Data holder for one exercise at its ordinal place in a set. Each of the four instruction slots
 * pairs an upitID_n with a vrijednostN, and there are two comments. It does no validation, and
 * each slot is read and written on its own by number.
 */
package kompleks_class;

/**
 * Vježba na svom rednom broju u skupu: do četiri upute (ID upute i vrijednost) i dva komentara.
 */
public class kompleks_vjezba {
    private int vjezbaID;
    private int redniBroj;
    /**
     * These strings start as null, unlike kompleks.naziv, so code that prints or compares them
     * must handle null for any slot that was never set.
     */
    private String vrijednost1, vrijednost2, vrijednost3, vrijednost4;
    /**
     * An unset slot reads 0; slot n pairs with the matching vrijednost, for example upitID_2 with
     * vrijednost2.
     */
    private int upitID_1, upitID_2, upitID_3, upitID_4;
    private String komentar1, komentar2;

    public int getVjezbaID() { return vjezbaID; }
    public void setVjezbaID(int vjezbaID) { this.vjezbaID = vjezbaID; }
    public int getRedniBroj() { return redniBroj; }
    public void setRedniBroj(int redniBroj) { this.redniBroj = redniBroj; }
    public String getVrijednost1() { return vrijednost1; }
    public void setVrijednost1(String vrijednost1) { this.vrijednost1 = vrijednost1; }
    public String getVrijednost2() { return vrijednost2; }
    public void setVrijednost2(String vrijednost2) { this.vrijednost2 = vrijednost2; }
    public String getVrijednost3() { return vrijednost3; }
    public void setVrijednost3(String vrijednost3) { this.vrijednost3 = vrijednost3; }
    public String getVrijednost4() { return vrijednost4; }
    public void setVrijednost4(String vrijednost4) { this.vrijednost4 = vrijednost4; }
    public int getUpitID_1() { return upitID_1; }
    public void setUpitID_1(int upitID_1) { this.upitID_1 = upitID_1; }
    public int getUpitID_2() { return upitID_2; }
    public void setUpitID_2(int upitID_2) { this.upitID_2 = upitID_2; }
    public int getUpitID_3() { return upitID_3; }
    public void setUpitID_3(int upitID_3) { this.upitID_3 = upitID_3; }
    public int getUpitID_4() { return upitID_4; }
    public void setUpitID_4(int upitID_4) { this.upitID_4 = upitID_4; }
    public String getKomentar1() { return komentar1; }
    public void setKomentar1(String komentar1) { this.komentar1 = komentar1; }
    public String getKomentar2() { return komentar2; }
    public void setKomentar2(String komentar2) { this.komentar2 = komentar2; }
}
