/*
 * Draws every object in the public fallObjects list, moving each one a step per frame. It keeps
 * redrawing every 16 ms while the list is not empty.
 */
package com.jalvelix.hope.widght.RainView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws the falling objects added to fallObjects, one frame every 16 ms, until all fall-once
 * objects have left the view.
 */
public class EggRainView extends View {

    private static final long FRAME = 16;

    public final List<FallObject> fallObjects = new ArrayList<>();

    public EggRainView(Context context) {
        super(context);
    }

    public EggRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removing through the iterator lets finished objects drop out while the list is being
        // walked.
        Iterator<FallObject> iterator = fallObjects.iterator();
        while (iterator.hasNext()) {
            FallObject object = iterator.next();
            object.drawObject(canvas);
            if (object.isFinished()) {
                iterator.remove();
            }
        }
        // Once the list empties, no more frames are posted; objects that never finish keep the
        // view redrawing.
        if (!fallObjects.isEmpty()) {
            postInvalidateDelayed(FRAME);
        }
    }
}
