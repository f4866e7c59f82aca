/*
 * Paints a water fill inside a circular or square clip. Each frame builds the clip shape, draws a
 * back and a front sine-topped area into it, then strokes the same shape as a border when the
 * border width is above zero. Every look-related field has a setter that invalidates, so an
 * animator such as WaveHelper can drive waveShiftRatio and amplitudeRatio and see each value
 * drawn. Nothing is drawn inside the shape until setShowWave(true) is called.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water that fills the view up to waterLevelRatio, its surface two sine waves (behind and front)
 * that move as waveShiftRatio changes (WaveHelper animates it). Drawn as a circle or a square.
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path clip = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private boolean showWave;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;
    private float waveShiftRatio = 0f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        behindPaint.setColor(Color.parseColor("#28FFFFFF"));
        frontPaint.setColor(Color.parseColor("#3CFFFFFF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        // Width 0 means no border, because onDraw strokes the border only when its width is above
        // zero.
        borderPaint.setStrokeWidth(0);
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindPaint.setColor(behindWaveColor);
        frontPaint.setColor(frontWaveColor);
        // The front wave is drawn over the behind one: half alpha keeps both visible.
        frontPaint.setAlpha(Color.alpha(frontWaveColor) / 2);
        invalidate();
    }

    /**
     * The width is in pixels and also insets the clip shape, so the water area shrinks as the
     * border grows.
     */
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public boolean isShowWave() {
        return showWave;
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    /**
     * The fraction of the height that is water: 0.5 puts the mean surface at mid-height. The value
     * is not clamped.
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float border = borderPaint.getStrokeWidth();
        clip.reset();
        if (shapeType == ShapeType.CIRCLE) {
            // The radius is half the shorter side minus the border: a 100×80 view with a 4 px
            // border gets a radius of 36, centred at (50, 40).
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - border, Path.Direction.CW);
        } else {
            clip.addRect(border, border, w - border, h - border, Path.Direction.CW);
        }
        if (showWave) {
            canvas.save();
            canvas.clipPath(clip);
            // The back wave trails by a quarter wave length, so the two surfaces never coincide.
            drawWave(canvas, behindPaint, w, h, waveShiftRatio + 0.25f);
            drawWave(canvas, frontPaint, w, h, waveShiftRatio);
            canvas.restore();
        }
        if (border > 0) {
            canvas.drawPath(clip, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, Paint paint, int w, int h, float shift) {
        // The surface y is measured from the top: with h 200 and a ratio of 0.7, it is 60.
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        // One full period spans the width; Math.max avoids dividing by a zero width.
        double omega = 2 * Math.PI / Math.max(1, w);
        path.reset();
        // The path starts bottom-left, follows the surface, then returns to bottom-right and
        // closes, so the area under the wave is filled.
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // A shift of 1 adds 2π, which draws the same as 0; this is why WaveHelper can loop the
            // shift from 0 to 1.
            float y = (float) (level + amplitude * Math.sin(omega * x + 2 * Math.PI * shift));
            path.lineTo(x, y);
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
