/*
 * Draws Boolean cells as a centred check box on the table's selection or normal background and
 * passes every other value to the default label rendering. One check box instance serves all
 * Boolean cells, its state set anew on each call.
 */
package ssk;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Stupac 0 prikazuje ime i prezime učenika, stupac 1 kvačicu upisa u ekipu.
 */
public class tabelaClan_Ucenik_GrupaRenderer extends DefaultTableCellRenderer {
    JCheckBox jCheckBox1 = new JCheckBox();

    public tabelaClan_Ucenik_GrupaRenderer() {
        jCheckBox1.setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (!(value instanceof Boolean)) return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        jCheckBox1.setSelected(((Boolean) value).booleanValue());
        jCheckBox1.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return jCheckBox1;
    }
}
