// Stand-in for SVGAPlayer (com.opensource.svgaplayer.utils.SVGARect).
package com.opensource.svgaplayer.utils;

/**
 * Unlike the library's class, it has no x or y, only width and height.
 */
public class SVGARect {
    private final double width;
    private final double height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
