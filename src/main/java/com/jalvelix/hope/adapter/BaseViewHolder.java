package com.jalvelix.hope.adapter;

import android.view.View;

/**
 * The holder the adapters of every package extend: BAseViewHolder with onBind open to
 * subclasses outside this package.
 */
public abstract class BaseViewHolder<T> extends BAseViewHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the row's data. */
    @Override
    public abstract void onBind(T data, int position);
}
