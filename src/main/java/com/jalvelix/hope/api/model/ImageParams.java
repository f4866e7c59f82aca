/*
 * Holds an image's height, width, top padding and bottom padding as plain ints, with toString
 * listing all four.
 */
package com.jalvelix.hope.api.model;

public class ImageParams {

    private int height;

    private int width;

    private int paddingTop;

    private int paddingbottom;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingbottom() {
        return paddingbottom;
    }

    public void setPaddingbottom(int paddingbottom) {
        this.paddingbottom = paddingbottom;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, for example ImageParams{height=10, width=20,
        // paddingTop=0, paddingbottom=0}.
        return "ImageParams{" +
                "height=" + height +
                ", width=" + width +
                ", paddingTop=" + paddingTop +
                ", paddingbottom=" + paddingbottom +
                '}';
    }
}
