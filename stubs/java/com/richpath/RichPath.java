/* Stand-in for RichPath's path (the library is not on Maven Central): a named shape with a fill. */
package com.richpath;

public class RichPath {
    private final String name;
    private final RichPathView owner;
    private int fillColor = 0xFFFFFFFF;

    RichPath(String name, RichPathView owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        owner.invalidate();
    }
}
