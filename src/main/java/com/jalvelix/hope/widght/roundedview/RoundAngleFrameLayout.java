package com.jalvelix.hope.widght.roundedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose content is cut to rounded corners; each corner's radius can be set apart.
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(10 * context.getResources().getDisplayMetrics().density);
    }

    /** The same radius, in pixels, for all four corners. */
    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    /** Radii in pixels of the top-left, top-right, bottom-left and bottom-right corners. */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    /** Whole-pixel radii (callers that pass ints). */
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        setRadius((float) topLeft, (float) topRight, (float) bottomLeft, (float) bottomRight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
