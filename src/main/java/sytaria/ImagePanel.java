package sytaria;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel zadane veličine koji crta sliku razvučenu preko cijelog panela.
 */
public class ImagePanel extends JPanel {
    Image image;

    public ImagePanel(int width, int height) {
        setPreferredSize(new Dimension(width, height));
    }

    /**
     * resource true: name je put resursa u paketu sytaria (npr. "s/prazno.gif"); false: put do
     * datoteke slike. Slika koja se ne može učitati ne crta se. Slika se postavlja panelu panel.
     */
    public void setImageName(String name, boolean resource, ImagePanel panel) {
        ImageIcon icon = resource ? new ImageIcon(ImagePanel.class.getResource(name)) : new ImageIcon(name);
        panel.image = icon.getIconWidth() > 0 ? icon.getImage() : null;
        panel.repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image != null) g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
    }
}
