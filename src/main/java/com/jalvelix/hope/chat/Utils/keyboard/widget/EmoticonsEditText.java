/*
 * Each hook runs the superclass first or passes the event on, so normal editing and key handling
 * go on. Each listener is a single slot that its setter replaces. Filters build up in a list that
 * is created on the first addEmoticonFilter call.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input: runs its emoticon filters on every change, tells when its size changes (the
 * input grew a line) and when the back key is pressed while it holds the keyboard.
 */
public class EmoticonsEditText extends AppCompatEditText {

    private List<EmoticonFilter> mFilterList;
    OnBackKeyClickListener onBackKeyClickListener;
    OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        this(context, null);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onTextChanged(CharSequence arg0, int start, int lengthBefore, int after) {
        // The text has already changed when the filters run. They get the same start and lengths
        // as this callback, in the order they were added.
        super.onTextChanged(arg0, start, lengthBefore, after);
        if (mFilterList == null) {
            return;
        }
        for (EmoticonFilter emoticonFilter : mFilterList) {
            emoticonFilter.filter(this, arg0, start, lengthBefore, after);
        }
    }

    public void addEmoticonFilter(EmoticonFilter emoticonFilter) {
        if (mFilterList == null) {
            mFilterList = new ArrayList<>();
        }
        // A filter added twice runs twice on each change.
        mFilterList.add(emoticonFilter);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Pre-IME dispatch sees the back key before the input method uses it to close the
        // keyboard. Checking ACTION_UP reports one click per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackKeyClickListener != null) {
            onBackKeyClickListener.onBackKeyClick();
        }
        // The event is still passed on, so the keyboard closes as usual.
        return super.dispatchKeyEventPreIme(event);
    }

    public void setOnBackKeyClickListener(OnBackKeyClickListener i) {
        onBackKeyClickListener = i;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener i) {
        onSizeChangedListener = i;
    }

    public interface OnBackKeyClickListener {
        void onBackKeyClick();
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
