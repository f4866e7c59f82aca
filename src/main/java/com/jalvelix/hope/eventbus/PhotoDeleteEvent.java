/*
 * Holds an optional HopeImage: the no-arg constructor leaves it null, so getImage may return null.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.HopeImage;

public class PhotoDeleteEvent {

    HopeImage image;

    public PhotoDeleteEvent() {

    }

    public PhotoDeleteEvent(HopeImage image) {
        this.image = image;
    }

    public HopeImage getImage() {
        return image;
    }
}
