package ssk;

import javax.swing.DefaultListCellRenderer;

/**
 * Izbornik razreda prikazuje naziv razreda (razred.toString).
 */
public class ComboBoxRendererRazred extends DefaultListCellRenderer {
}
