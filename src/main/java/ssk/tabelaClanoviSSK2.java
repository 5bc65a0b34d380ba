package ssk;

import javax.swing.table.DefaultTableModel;

/**
 * Stupac 0 je učenik (ne uređuje se), stupac 1 Boolean upisa u ekipu (uređuje se).
 */
public class tabelaClanoviSSK2 extends DefaultTableModel {

    public boolean isCellEditable(int row, int column) {
        return column == 1;
    }

    public Class getColumnClass(int column) {
        return column == 1 ? Boolean.class : Object.class;
    }
}
