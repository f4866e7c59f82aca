package com.jalvelix.hope.eventbus;

/**
 * A photo was taken and accepted; filePath is where it was saved.
 */
public class TakePictureYesBus {

    String filePath;

    public TakePictureYesBus(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
