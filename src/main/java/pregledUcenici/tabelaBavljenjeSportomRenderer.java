/*
 * Column 0 ignores the cell value and shows the 1-based row number, so row index 4 displays as
 * "5."; every other column renders its value unchanged.
 */
package pregledUcenici;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Stupac 0 prikazuje redni broj retka ("Rb."), stupac 1 vrijednost ćelije.
 */
public class tabelaBavljenjeSportomRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        return super.getTableCellRendererComponent(table, column == 0 ? (row + 1) + "." : value, isSelected, hasFocus, row, column);
    }
}
