package pregledUcenici;

import javax.swing.table.DefaultTableModel;

/**
 * Model tablice pregleda; ćelije se ne uređuju u tablici (dvoklik otvara dijalog za uređivanje).
 */
public class tabelaPregledSport extends DefaultTableModel {

    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
