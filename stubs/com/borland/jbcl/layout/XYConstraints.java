/*
 * Stand-in for JBuilder's absolute-layout constraint, which no package registry serves. Written
 * from its callers: x, y, width and height, where a width or height of -1 (or 0) means the
 * component's preferred size.
 */
package com.borland.jbcl.layout;

public class XYConstraints {
    int x, y, width, height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
