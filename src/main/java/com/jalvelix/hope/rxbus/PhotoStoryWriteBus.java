/*
 * Carries one Photo in the public mPhoto field, assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class PhotoStoryWriteBus {
    public Photo mPhoto;

    public PhotoStoryWriteBus(Photo photo)
    {
        mPhoto = photo;
    }
}
