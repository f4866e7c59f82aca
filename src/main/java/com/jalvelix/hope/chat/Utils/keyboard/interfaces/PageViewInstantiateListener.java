package com.jalvelix.hope.chat.Utils.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.chat.Utils.keyboard.data.PageEntity;

/** Makes the view of one page of the emoticon pager. */
public interface PageViewInstantiateListener<T extends PageEntity> {

    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
