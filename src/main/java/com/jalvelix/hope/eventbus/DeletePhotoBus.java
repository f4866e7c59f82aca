/*
 * Carries one Photo in a public field set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class DeletePhotoBus {
    public Photo photo;

    public DeletePhotoBus(Photo photo) {
        this.photo = photo;
    }
}
