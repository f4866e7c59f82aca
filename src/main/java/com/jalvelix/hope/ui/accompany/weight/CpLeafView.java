/*
 * Draws a leaf-like badge in one colour, either filled or outlined: a three-quarter elliptical arc
 * inside the view bounds, plus straight lines that square off the remaining corner. The type
 * attribute (1, 2 or anything else) is read once in the constructor and picks which corner is
 * squared. Colour and fill mode also come from attributes and can be changed later through the
 * setters, which trigger a redraw. onDraw rebuilds the shape from the measured size on every pass
 * through setPath.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;

public class CpLeafView extends View {
    private int mColor = Color.GREEN;
    float strokeWidth = 2.0f;
    Path circlePath;
    Path rectPath;
    private boolean isStroke;
    private int type = 3;
    private Paint mPaint;

    public CpLeafView(Context context) {
        this(context, null);
    }

    public CpLeafView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CpLeafView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults repeat the field initialisers.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CpLeafView);
        // Reads colour, outline mode and corner type from XML; there is no setter for type, so it
        // stays fixed after construction.
        if(array != null){
            mColor = array.getColor(R.styleable.CpLeafView_leaf_color,Color.GREEN);
            isStroke = array.getBoolean(R.styleable.CpLeafView_leaf_stroke,false);
            type = array.getInteger(R.styleable.CpLeafView_leaf_type,3);
            array.recycle();
        }
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // This style is only a starting value; onDraw sets it again from isStroke on every draw.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        circlePath = new Path();
        rectPath = new Path();

    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
        invalidate();
    }

    public void setStroke(boolean stroke) {
        isStroke = stroke;
        invalidate();
    }

    public boolean isStroke() {
        return isStroke;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mColor);
        mPaint.setStyle(isStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        // The path is rebuilt here rather than once, so a size change after layout is picked up on
        // the next draw.
        setPath(type);
        canvas.drawPath(circlePath,mPaint);
    }

    public void setPath(int type) {
        circlePath.reset();
        // Insetting by strokeWidth keeps an outlined stroke inside the view; for example, a 40x40
        // view gives the oval (2,2,38,38).
        float left = strokeWidth;
        float top = strokeWidth;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float right = width - strokeWidth;
        float bottom = height - strokeWidth;
        // Arc angles run clockwise from the right-hand side. Type 1 sweeps from the left edge
        // round to the bottom, then draws lines from bottom-centre to the bottom-left corner and
        // up to left-middle.
        if (type == 1) {
            RectF rectF = new RectF(left,top,right,bottom);
            circlePath.addArc(rectF,180,270);
            circlePath.moveTo(width/2 - strokeWidth,height - strokeWidth);
            circlePath.lineTo(strokeWidth,height - strokeWidth);
            circlePath.lineTo(strokeWidth,height/2 - strokeWidth);
        }else if (type == 2) {
            RectF rectF = new RectF(left,top,right,bottom);
            circlePath.addArc(rectF,0,270);
            circlePath.moveTo(width/2,strokeWidth);
            circlePath.lineTo(right,strokeWidth);
            circlePath.lineTo(width - strokeWidth,height/2);
        }else {
            RectF rectF = new RectF(left,top,right,bottom);
            circlePath.addArc(rectF,90,270);
            circlePath.lineTo(width- strokeWidth,height- strokeWidth);
            circlePath.lineTo(width/2,height - strokeWidth);
        }
    }


}
