package com.jalvelix.hope.chat.Utils;

/**
 * Asks the chat screen for a picture: flag 1 picks one from the gallery, flag 2 takes a photo.
 */
public class ImageEvent {

    private int flag;

    public ImageEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
