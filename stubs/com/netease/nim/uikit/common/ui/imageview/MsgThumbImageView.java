// Stand-in for the NetEase NIM UIKit's chat thumbnail view (not served): an ImageView loading the
// picture with Glide and cut to the shape of the bubble mask drawable.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MsgThumbImageView extends ImageView {

    private final Paint maskPaint = new Paint();
    private Drawable mask;

    public MsgThumbImageView(Context context) {
        super(context);
        init();
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Loads an image file or url, sized to width x height; ext "gif" keeps the animation. */
    public void loadAsPath(String path, int width, int height, int maskId, String ext) {
        setMask(maskId);
        RequestOptions options = new RequestOptions().override(width, height).centerCrop();
        if ("gif".equalsIgnoreCase(ext)) {
            Glide.with(getContext()).asGif().load(path).apply(options).into(this);
        } else {
            Glide.with(getContext()).load(path).apply(options).into(this);
        }
    }

    public void loadAsResource(int resId, int maskId) {
        setMask(maskId);
        Glide.with(getContext()).clear(this);
        setImageResource(resId);
    }

    private void setMask(int maskId) {
        mask = maskId != 0 ? getContext().getResources().getDrawable(maskId, getContext().getTheme()) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask == null) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(save);
    }
}
