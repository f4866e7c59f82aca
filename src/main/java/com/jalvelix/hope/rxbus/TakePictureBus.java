/*
 * Carries a picture path string in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

public class TakePictureBus {
    public String path;

    public TakePictureBus(String path)
    {
        this.path = path;
    }
}
