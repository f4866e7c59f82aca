package com.jalvelix.hope.chat.Utils.keyboard.interfaces;

import android.widget.EditText;

/** Turns emoticon text typed into the input into its picture (see EmoticonsEditText). */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
