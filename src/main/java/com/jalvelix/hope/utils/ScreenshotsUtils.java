/*
 * Renders a view into a new ARGB_8888 bitmap sized from its laid-out or measured dimensions, and
 * returns null when a side exceeds 5000 or drawing fails.
 */
package com.jalvelix.hope.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class ScreenshotsUtils {
    /**
     * 截图
     *
     * @param view 视图
     * @return 截图
     */
    public static Bitmap loadBitmapFromView(View view) {
        int w = 0;
        int h = 0;
        // A view that has not been laid out yet has width 0, so its measured size is used instead.
        if (view.getWidth() == 0) {
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        } else {
            w = view.getWidth();
            h = view.getHeight();
        }
        if (w > 5000 || h > 5000) {
            return null;
        }
        // Zero sides become 1 because createBitmap rejects zero dimensions. Sides up to 5000 are
        // then clamped to 3000 wide and 3200 high.
        if (w == 0) {
            w = 1;
        }
        if (h == 0) {
            h = 1;
        }
        Log.i("Hw", "width    " + w + "     " + h + "    ");
        if (w > 3000) {
            w = 3000;

        }

        if (h > 3200) {
            h = 3200;

        }

        Log.i("Hw", "width    " + w + "     " + h + "    ");
        try {
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            c.drawColor(Color.TRANSPARENT);
            // A view that has not been laid out is first laid out at the chosen size, so draw has
            // bounds to work with.
            if (view.getWidth() == 0) {
                view.layout(0, 0, w, h);
                view.measure(w, h);
            }
            view.draw(c);
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
