/*
 * Uses Swing's HTML rendering only for titles containing a newline, turning "Broj\nučenika" into
 * two centred lines, while single-line titles stay plain text; a null title shows as empty text.
 */
package sportmanager;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Zaglavlje stupca u kojem "\n" u naslovu lomi naslov u više redaka.
 */
public class MultiLineHeaderRenderer extends DefaultTableCellRenderer {

    public MultiLineHeaderRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String text = value == null ? "" : value.toString();
        setText(text.indexOf('\n') < 0 ? text : "<html><center>" + text.replace("\n", "<br>") + "</center></html>");
        return this;
    }
}
