package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One half of the split-screen animation: the image is cut along a slanted edge. Direction 1 is
 * the top half (slanted bottom edge), 0 the bottom half (slanted top edge); differenceHeight is
 * how far the edge drops from one side to the other.
 */
public class TrapezoidImageView extends AppCompatImageView {

    private final Path path = new Path();
    private int direction;
    private int differenceHeight;

    public TrapezoidImageView(Context context) {
        super(context);
    }

    public TrapezoidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    public void setDifferenceHeight(int differenceHeight) {
        this.differenceHeight = differenceHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        if (direction == 1) {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w, h - differenceHeight);
            path.lineTo(0, h);
        } else {
            path.moveTo(0, differenceHeight);
            path.lineTo(w, 0);
            path.lineTo(w, h);
            path.lineTo(0, h);
        }
        path.close();
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
