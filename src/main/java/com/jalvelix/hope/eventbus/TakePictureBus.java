/*
 * Carries a path string in a public field set at construction.
 */
package com.jalvelix.hope.eventbus;

/**
 * 拍照
 */
public class TakePictureBus {
    public String path;

    public TakePictureBus(String path) {
        this.path=path;
    }

	
}
