// Stand-in for PhotoView's OnPhotoTapListener (not served): a tap on the photo, at x/y as fractions of the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
