package com.jalvelix.hope.widght.PhotoView;

/**
 * scaleFactor is relative: 1 means unchanged. The focus point gives the pivot in view coordinates.
 */
public interface OnScaleChangedListener {
    /**
     * Callback for when the scale changes
     *
     * @param scaleFactor the scale factor (less than 1 for zoom out, greater than 1 for zoom in)
     * @param focusX      focal point X position
     * @param focusY      focal point Y position
     */
     void onScaleChange(float scaleFactor, float focusX, float focusY);
}
