/*
 * A TextView that applies the HKSZT font once at construction and can report each finished measure
 * pass to an optional callback.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalvelix.hope.utils.FontUtils;

/**
 * 使用 HKSZT 字体的TextView 使用方法 和TextView一样
 * 如果需要在onMeasure后 拿到实际的宽、高 实现 Callback
 * 接口，在onMeasureCallBack里处理 即可
 *
 */
public class HksztTextView extends TextView {


    public HksztTextView(Context context) {
        super(context);
        init();
    }

    public HksztTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public HksztTextView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The font is applied only here, so any later setTypeface call replaces it.
        setTypeface(FontUtils.getHKSZT(getContext().getApplicationContext()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The callback fires after super.onMeasure, so getMeasuredWidth and getMeasuredHeight
        // already hold this pass's result. It can fire more than once per layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCallback != null)
            mCallback.onMeasureCallBack();
    }


    Callback mCallback;

    public Callback getmCallback() {
        return mCallback;
    }

    /**
     * 测量 本view后回调
     *
     * @param callback
     */
    public void setTextCallback(Callback callback) {
        // Passing null stops the callbacks.
        this.mCallback = callback;
    }


    public interface Callback {
        /**
         * 测量 本view后回调
         */
        void onMeasureCallBack();
    }
}
