package com.jalvelix.hope.widght.PhotoView;

import android.view.View;

/**
 * Takes a plain View rather than an ImageView. The x and y values are still fractions of the
 * drawable.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     *
     * @param view A view the user tapped.
     * @param x    - where the user tapped from the of the Drawable, as percentage of the
     *             Drawable width.
     * @param y    - where the user tapped from the top of the Drawable, as percentage of the
     *             Drawable height.
     */
     void onViewTap(View view, float x, float y);
}
