package sportmanager;

import javax.swing.JTable;

/**
 * Tablica programa; ponaša se kao JTable.
 */
public class myTable extends JTable {
}
