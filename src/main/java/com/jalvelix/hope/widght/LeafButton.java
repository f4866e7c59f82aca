/*
 * Text view that draws a leaf bitmap over its normal text rendering and forces a fixed typeface.
 * setLeaf chooses the drawable id, and onDraw decodes that resource on each pass and places it 15
 * units, converted by DimenUtils.dip2px, from the left edge.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;

public class LeafButton extends AppCompatTextView {

    private Paint mPaint;

    int leaf = R.drawable.ic_btn_leaf_white;

    public LeafButton(Context context) {
        super(context);
    }

    public LeafButton(Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    public LeafButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the anti-aliased paint that onDraw passes to drawBitmap; no constructor here calls
     * it.
     */
    public void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * Takes a drawable resource id; the new leaf appears on the next onDraw.
     */
    public void setLeaf(int leaf) {
        this.leaf = leaf;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Top offset is height minus bitmap height, so the leaf is bottom-aligned. Example: a view
        // 120 pixels tall with a 40-pixel bitmap draws it at y 80.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), leaf);
        canvas.drawBitmap(bitmap, DimenUtils.dip2px(getContext(),15.0F),getHeight() - bitmap.getHeight(), mPaint);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The given typeface is ignored, and FontUtils.getPF with the application context is
        // applied instead.
        super.setTypeface(FontUtils.getPF(getContext().getApplicationContext()));
    }
}
