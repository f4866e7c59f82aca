// Stand-in for Overview's OverviewAdapter (not served): the models of the card stack and how their cards are made and bound.
package com.wirelesspienetwork.overview.model;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class OverviewAdapter<VH extends ViewHolder, M> {

    /** Told by the adapter when models are inserted or removed; the Overview view sets it. */
    public interface Observer {

        void onItemsInserted(int start, int count);

        void onItemRemoved(int position);

        void onDataSetChanged();
    }

    private final List<M> mData;
    private Observer mObserver;

    public OverviewAdapter() {
        this(null);
    }

    public OverviewAdapter(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
    }

    public List<M> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    /** Puts the models behind the cards already in the stack. */
    public void notifyDataSetInsertedAll(List<M> models) {
        mData.addAll(0, models);
        if (mObserver != null) {
            mObserver.onItemsInserted(0, models.size());
        }
    }

    /** Shows these models in place of the current ones (models may be getData() itself). */
    public void notifyDataSetChanged(List<M> models) {
        List<M> copy = new ArrayList<M>(models);
        mData.clear();
        mData.addAll(copy);
        if (mObserver != null) {
            mObserver.onDataSetChanged();
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mObserver != null) {
            mObserver.onItemRemoved(position);
        }
    }

    public void setObserver(Observer observer) {
        mObserver = observer;
    }

    public abstract VH onCreateViewHolder(Context context, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);
}
