package com.jalvelix.hope.widght.PhotoView;

/**
 * Same signature as the internal onDrag, but public, so callers outside this package can observe
 * drags.
 */
public interface OnViewDragListener {
    /**
     * Callback for when the Photo is dragged by touch event.
     *
     * @param dx Change in the x coordinate due to the drag event.
     * @param dy Change in the y coordinate due to the drag event.
     */
     void onDrag(float dx, float dy);
}
