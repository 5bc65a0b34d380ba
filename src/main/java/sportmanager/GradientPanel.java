package sportmanager;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel s pozadinom koja prelazi od bijele na vrhu do svijetloplave na dnu.
 */
public class GradientPanel extends JPanel {

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new GradientPaint(0, 0, Color.white, 0, getHeight(), new Color(210, 240, 255)));
        g2.fillRect(0, 0, getWidth(), getHeight());
    }
}
