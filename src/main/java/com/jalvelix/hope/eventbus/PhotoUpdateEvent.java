/*
 * Pairs an int type with a Photo, both public; the constructor takes the type first, then the
 * photo.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class PhotoUpdateEvent {
    public static int TYPE_SHARE;
    public Photo photo;

    public int type;

    public PhotoUpdateEvent(int type,Photo photo) {
        this.photo = photo;
        this.type=type;
    }
}
