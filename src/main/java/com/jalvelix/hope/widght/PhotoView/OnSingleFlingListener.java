package com.jalvelix.hope.widght.PhotoView;

import android.view.MotionEvent;

/**
 * Unlike the package's internal onFling, this receives both MotionEvents and returns a boolean, so
 * an implementation can claim the fling.
 */
public interface OnSingleFlingListener {
    /**
     * A callback to receive a notification when a singleFling has occurred.
     * Gives the position where the singleFling is triggered and the velocity.
     *
     * @param e1        MotionEvent the event that triggered the onFling begins
     * @param e2        Motion, the event that triggered the onFling ends
     * @param velocityX The velocity of this singleFling measured in pixels per second along the x axis
     * @param velocityY The velocity of this singleFling measured in pixels per second along the y axis
     * @return true if the event is consumed, else false
     */
     boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                         float velocityY);
}
