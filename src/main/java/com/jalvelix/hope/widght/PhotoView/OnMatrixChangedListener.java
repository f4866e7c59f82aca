package com.jalvelix.hope.widght.PhotoView;

import android.graphics.RectF;

/**
 * The RectF carries the drawable's bounds after the change, so listeners need not query the
 * matrix.
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
     void onMatrixChanged(RectF rect);
}
