/*
 * Replaces a text range with a rounded outlined chip that shows the range's text and, when
 * showDelete is set, a close bitmap at its right end. getSize stores the text-plus-padding width
 * in mSize, and draw reuses it, so draw depends on getSize having run first. draw also records the
 * outline in ovalRect. ClickableMovementMethod hit-tests that rectangle and calls onClick, which
 * passes spanContent to the listener.
 */
package com.jalvelix.hope.widght.edittextspan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class RadiusDeleteSpan extends ReplacementSpan {
    private int mRadius;
    private String spanContent;
    private int mColor;
    private int tColor;
    private int textPadding;
    private int mSize;
    private boolean showDelete;
    private Context mContext;
    private int spanPadding;
    private OnRadiusClickLister mListener;
    private RectF ovalRect;
    private int index;


    public RadiusDeleteSpan(int bgColor, int textColor, int radius, Context mContext, String spanContent, boolean showDelete, OnRadiusClickLister mListener) {
        this.mColor = bgColor;
        this.mRadius = radius;
        this.tColor = textColor;
        this.showDelete = showDelete;
        this.mContext = mContext;
        this.spanContent = spanContent;
        this.mListener = mListener;
        // The cast requires the resource to resolve to a BitmapDrawable. Its bitmap widens the
        // chip in getSize and is painted in draw.
        bd = (BitmapDrawable) mContext.getResources().getDrawable(R.drawable.ic_send_hope_mobile_close);
        this.textPadding = DimenUtils.dip2px(this.mContext, 10);
        this.spanPadding = DimenUtils.dip2px(this.mContext, 10);
    }

    /*设置span的长度，包括文字宽度及内边距*/
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With text 60px wide and textPadding 30px, mSize is 120. With spanPadding 30 and a bitmap
        // 48 wide, the delete variant returns 120+30+48=198.
        mSize = (int) (paint.measureText(text, start, end) + textPadding * 2);
        if (isShowDelete()) {
            return mSize + spanPadding + bd.getBitmap().getWidth();
        } else {
            return mSize + spanPadding;
        }
    }

    BitmapDrawable bd;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    	
        if (isShowDelete()) {
            paint.setColor(mColor);
            paint.setAntiAlias(true);
            Bitmap pickCp=bd.getBitmap();
            // The outline starts half a spanPadding after x and extends 5px beyond ascent and
            // descent. With x=0, spanPadding 30, mSize 120 and bitmap width 48, it runs from 15 to
            // 183.
            ovalRect = new RectF(x + spanPadding * 0.5f, y + paint.ascent() - 5, x + mSize + spanPadding * 0.5f + pickCp.getWidth(), y + paint.descent() + 5);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(ovalRect, mRadius, mRadius, paint);
            // The bitmap starts 20px inside the text area's right edge, and its centre sits on the
            // text midline, (ascent+descent)/2 from the baseline.
            canvas.drawBitmap(pickCp, x + mSize + spanPadding * 0.5f-20, y+(paint.descent() + paint.ascent()) / 2f-pickCp.getHeight()/2, paint);
            // The shared paint still holds the outline colour and STROKE style, so both must be
            // reset before the text is drawn.
            paint.setColor(tColor);
            paint.setStyle(Paint.Style.FILL);
            float textX = x + textPadding * 1.5f;
            float textY = y;
            canvas.drawText(text, start, end, textX, textY, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mColor);
            paint.setAntiAlias(true);

            // This is the same rectangle as the delete variant without the bitmap width, and it is
            // hit-tested the same way.
            ovalRect = new RectF(x + spanPadding * 0.5f, y + paint.ascent() - 5, x + mSize + spanPadding * 0.5f, y + paint.descent() + 5);
            canvas.drawRoundRect(ovalRect, mRadius, mRadius, paint);

            paint.setColor(tColor);
            paint.setStyle(Paint.Style.FILL);
            // This uses spanPadding, where the other branch uses textPadding. The constructor sets
            // both to 10dp, so the offset is the same.
            float textX = x + spanPadding * 1.5f;
            float textY = y;

            canvas.drawText(text, start, end, textX, textY, paint);
        }

    }

    /**
     * The widget argument is unused. Without a listener the click does nothing.
     */
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onClickSpan(this, spanContent);
        }
    }

    public String getSpanContent() {
        return spanContent;
    }

    public void setSpanContent(String spanContent) {
        this.spanContent = spanContent;
    }

    /**
     * This is rebuilt on every draw, so it follows the chip's latest on-screen position, or stays
     * null if the chip has never been drawn.
     */
    public RectF getOvalRect() {
        return ovalRect;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * The index is only stored here, and no code in this class reads it.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public interface OnRadiusClickLister {
        void onClickSpan(RadiusDeleteSpan span, String content);
    }
}
