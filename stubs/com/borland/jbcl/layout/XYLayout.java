/*
 * Stand-in for JBuilder's absolute layout, which no package registry serves. Written from its
 * callers: each component sits at the x/y of its XYConstraints; a width or height of -1 (or 0)
 * takes the preferred size. The container's preferred size is the width/height set here, else the
 * bounding box of its components.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
    private int width, height;
    private final Map<Component, XYConstraints> constraints = new HashMap<>();

    public void setWidth(int width) { this.width = width; }

    public void setHeight(int height) { this.height = height; }

    public void addLayoutComponent(Component comp, Object c) {
        constraints.put(comp, c instanceof XYConstraints ? (XYConstraints) c : new XYConstraints(0, 0, -1, -1));
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) { constraints.remove(comp); }

    private Rectangle bounds(Component comp) {
        XYConstraints c = constraints.get(comp);
        if (c == null) c = new XYConstraints(0, 0, -1, -1);
        Dimension p = comp.getPreferredSize();
        return new Rectangle(c.x, c.y, c.width > 0 ? c.width : p.width, c.height > 0 ? c.height : p.height);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int w = width, h = height;
        if (w <= 0 || h <= 0) {
            Rectangle all = new Rectangle();
            for (Component comp : parent.getComponents()) if (comp.isVisible()) all = all.union(bounds(comp));
            if (w <= 0) w = all.x + all.width;
            if (h <= 0) h = all.y + all.height;
        }
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

    public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            Rectangle r = bounds(comp);
            comp.setBounds(r.x + in.left, r.y + in.top, r.width, r.height);
        }
    }

    public float getLayoutAlignmentX(Container parent) { return 0.5f; }

    public float getLayoutAlignmentY(Container parent) { return 0.5f; }

    public void invalidateLayout(Container parent) { }
}
