/*
 * Carries one Photo in the public field mPhoto, set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class PhotoStoryWriteBus {

    public Photo mPhoto;

    public PhotoStoryWriteBus(Photo photo) {
        mPhoto = photo;
    }

}
