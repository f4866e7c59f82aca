/*
 * Carries one Photo in a public field assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class DeletePhotoBus {
    public Photo photo;

    public DeletePhotoBus(Photo photo)
    {
        this.photo = photo;
    }
}
