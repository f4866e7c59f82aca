package com.jalvelix.hope.widght.PhotoView;

import android.widget.ImageView;

/**
 * Receives only the view, with no coordinates, unlike the on-photo tap callback.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * The outside of the photo has been tapped
     *
     * @param imageView - ImageView that was tapped.
     */
     void onOutsidePhotoTap(ImageView imageView);
}
