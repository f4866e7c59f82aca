package com.jalvelix.hope.ui.im.adpter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Draws one kind of row for a multi-type list adapter: the adapter keeps one of these per item
 * type and hands each row to its convert.
 *
 * @param <T> the adapter the rows belong to
 * @param <V> the row's view holder
 * @param <K> the row's data
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    protected final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public abstract void convert(V holder, K data, int position);
}
