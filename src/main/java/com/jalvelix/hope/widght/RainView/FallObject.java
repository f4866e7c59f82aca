/*
 * Moves and draws one bitmap of the rain. The Builder collects the settings, and the constructor
 * keeps the parent size and calls reset to pick random values. Each drawObject call then moves the
 * object one frame and draws it. When the object leaves the view, a fall-once object marks itself
 * finished; any other is reset to fall again from just above the top.
 */
package com.jalvelix.hope.widght.RainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Random;

/**
 * One falling picture of the egg rain: it starts above the view at a random x and falls with
 * its speed, drifts with the wind and may turn. With once set it falls a single time; otherwise
 * it starts again from the top.
 */
public class FallObject {

    private static final Random RANDOM = new Random();

    /** The settings this object was made from; callers reuse it for the next object. */
    public final Builder builder;
    /**
     * This size is used both for the random start position and for the test of whether the object
     * has left the view.
     */
    private final int parentWidth;
    private final int parentHeight;
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private float x;
    private float y;
    private float speed;
    private float wind;
    private float angle;
    private float rotateSpeed;
    private float scale;
    private boolean finished;

    public FallObject(Builder builder, int parentWidth, int parentHeight) {
        this.builder = builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.bitmap = builder.bitmap;
        reset(true);
    }

    private void reset(boolean first) {
        // Each value is rolled again on every reset. Scale lies between minSize and maxSize. Speed
        // lies between 0.5 and 1.5 times the builder speed, so 5 to 15 px per frame for the
        // default 10. Wind lies between minus and plus windLevel, and the turn rate between minus
        // 5 and 5 degrees per frame.
        scale = builder.isRandomSize ? builder.minSize + RANDOM.nextFloat() * (builder.maxSize - builder.minSize) : 1f;
        speed = builder.isRandomSpeed ? builder.speed * (0.5f + RANDOM.nextFloat()) : builder.speed;
        wind = builder.isRandomWind ? (RANDOM.nextFloat() * 2 - 1) * builder.windLevel : builder.windLevel;
        rotateSpeed = builder.isRotate ? (RANDOM.nextFloat() * 2 - 1) * 5 : 0;
        // Math.max keeps Random.nextInt from receiving 0, which it rejects.
        x = RANDOM.nextInt(Math.max(1, parentWidth));
        int h = bitmap == null ? 0 : (int) (bitmap.getHeight() * scale);
        // The first start is staggered by up to half the parent height above the top, so objects
        // made together do not enter in a line; later restarts begin just out of sight.
        y = first ? -h - RANDOM.nextInt(Math.max(1, parentHeight / 2)) : -h;
    }

    /** True once a fall-once object has left the bottom of the view. */
    public boolean isFinished() {
        return finished;
    }

    /** Moves the object one frame on and draws it. */
    public void drawObject(Canvas canvas) {
        if (finished || bitmap == null) {
            return;
        }
        // All motion is counted per frame, so the speed on screen depends on how often the view
        // redraws.
        y += speed;
        if (builder.isWindChange) {
            // With wind change on, the wind wanders by up to 0.2 each frame.
            wind += (RANDOM.nextFloat() * 2 - 1) * 0.2f;
        }
        x += wind * 0.3f;
        angle += rotateSpeed;
        // Leaving means passing the bottom, moving fully past the left edge, or having the left
        // edge move past the right side.
        if (y > parentHeight || x < -bitmap.getWidth() * scale || x > parentWidth) {
            if (builder.once) {
                finished = true;
                return;
            }
            reset(false);
        }
        matrix.reset();
        matrix.postScale(scale, scale);
        // The bitmap is scaled first, then turned about the centre of the scaled bitmap, then
        // moved to x and y, so the rotation does not shift the picture.
        matrix.postRotate(angle, bitmap.getWidth() * scale / 2, bitmap.getHeight() * scale / 2);
        matrix.postTranslate(x, y);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    public static class Builder {
        private Bitmap bitmap;
        private int speed = 10;
        private boolean isRandomSpeed;
        private int windLevel;
        private boolean isRandomWind;
        private boolean isWindChange;
        private boolean isRotate;
        private boolean isRandomSize;
        private float minSize = 1f;
        private float maxSize = 1f;
        private boolean once;

        public Builder() {
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setWind(int level, boolean isRandomWind, boolean isWindChange) {
            this.windLevel = level;
            this.isRandomWind = isRandomWind;
            this.isWindChange = isWindChange;
            return this;
        }

        public Builder setRotate(boolean isRotate) {
            this.isRotate = isRotate;
            return this;
        }

        public Builder setRandomSize(boolean isRandomSize, float minSize, float maxSize) {
            this.isRandomSize = isRandomSize;
            this.minSize = minSize;
            this.maxSize = maxSize;
            return this;
        }

        public Builder setOnce(boolean once) {
            this.once = once;
            return this;
        }

        public FallObject build() {
            // Uses a parent size of 0 by 0, which gives x 0 and a starting y of minus the scaled
            // height; the constructor takes a real size.
            return new FallObject(this, 0, 0);
        }
    }
}
