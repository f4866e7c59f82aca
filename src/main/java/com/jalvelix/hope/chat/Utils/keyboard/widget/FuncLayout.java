/*
 * Keeps function views in a SparseArray by integer key. All are added as full-size children, and
 * only one is shown at a time. mCurrentFuncKey records the visible one, or DEF_KEY for none.
 * Showing a view sets the panel height to mHeight and hiding sets it to 0, and every
 * OnFuncKeyBoardListener is told each time. updateHeight must be given a height before a view is
 * shown, or the panel opens at height 0.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvelix.hope.chat.Utils.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the chat input that holds the function views (emoticons, apps), one shown at a
 * time, in the place and at the height of the soft keyboard.
 */
public class FuncLayout extends LinearLayout {

    /**
     * Integer.MIN_VALUE stands for no function view shown. A view added under this key would read
     * as none shown.
     */
    public final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();

    private int mCurrentFuncKey = DEF_KEY;

    protected int mHeight = 0;

    private List<OnFuncKeyBoardListener> mListenerList;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // The first view added for a key stays. A second view for the same key is ignored and
        // never attached.
        if (mFuncViewArrayMap.get(key) != null) {
            return;
        }
        mFuncViewArrayMap.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each view starts hidden until showFuncView picks its key.
        view.setVisibility(GONE);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /**
     * The same key again gives the soft keyboard back (or closes it if it is up); another key
     * closes the soft keyboard and shows that view.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // Same key: the panel is left as it is. Only the soft keyboard changes, closed if it is up
        // and opened if it is down.
        if (getCurrentFuncKey() == key) {
            if (isSoftKeyboardPop) {
                closeSoftKeyboard(editText);
            } else {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (isSoftKeyboardPop) {
                closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    private void closeSoftKeyboard(EditText editText) {
        // In full screen the keyboard is closed through the EditText's own window token; otherwise
        // through whichever view of the Activity has focus.
        if (getContext() instanceof Activity && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        }
    }

    public void showFuncView(int key) {
        // An unknown key changes nothing, not even the current key.
        if (mFuncViewArrayMap.get(key) == null) {
            return;
        }
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(mFuncViewArrayMap.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void updateHeight(int height) {
        this.mHeight = height;
    }

    /**
     * This overload takes a boolean. It also sets the layout height and notifies the listeners,
     * even when the panel was already in that state.
     */
    public void setVisibility(boolean b) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (b) {
            setVisibility(VISIBLE);
            if (params != null) params.height = mHeight;
            if (mListenerList != null) {
                for (OnFuncKeyBoardListener l : mListenerList) {
                    l.OnFuncPop(mHeight);
                }
            }
        } else {
            setVisibility(GONE);
            if (params != null) params.height = 0;
            if (mListenerList != null) {
                for (OnFuncKeyBoardListener l : mListenerList) {
                    l.OnFuncClose();
                }
            }
        }
        // Setting the params again makes the new height take effect in the next layout pass.
        if (params != null) setLayoutParams(params);
    }

    public boolean isOnlyShowSoftKeyboard() {
        // True after construction or hideAllFuncView, as long as no showFuncView call has set a
        // key.
        return mCurrentFuncKey == DEF_KEY;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        if (mListenerList == null) {
            mListenerList = new ArrayList<>();
        }
        mListenerList.add(l);
    }

    public interface OnFuncKeyBoardListener {
        /** The function panel opened at the given height. */
        void OnFuncPop(int height);

        /** The function panel closed. */
        void OnFuncClose();
    }
}
