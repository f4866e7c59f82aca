package com.jalvelix.hope.chat.Utils.keyboard.interfaces;

/** A tap on an emoticon of the keyboard (or on its delete button). */
public interface EmoticonClickListener<T> {

    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
