package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows (listDatas) and the context, and reports
 * taps on a row to the OnItemClickListener.
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /** View type of the row shown in place of an empty list. */
    public static final int NOT_DATA_VIEW = -1;

    protected Context context;
    public List<T> listDatas = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;
    protected OnViewClickListener onViewClickListener;

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return listDatas;
    }

    /** Shows the given rows (the list itself is kept, so later changes to it show after a notify). */
    public void setDataList(List<T> list) {
        listDatas = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** Appends the given rows (null adds nothing) and shows them. */
    public void addAll(java.util.Collection<? extends T> list) {
        if (list != null) {
            listDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Empties the list; with notify the rows disappear at once. */
    public void clear(boolean notify) {
        listDatas.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** Puts the given rows in front of the current ones (an older page loaded above). */
    public void addAllBefor(List<T> list) {
        if (list != null) {
            listDatas.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    /** Removes the row at position, if there is one, and redraws. */
    public void removeItem(int position) {
        if (position >= 0 && position < listDatas.size()) {
            listDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return listDatas.size();
    }

    /** A row type the subclass makes no holder for (such as NOT_DATA_VIEW) shows as an empty view. */
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    /** Reports a tap on the row to the OnItemClickListener, if one is set. */
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** A tap on a view inside a row. */
    public interface OnViewClickListener {
        void onViewClick(int position, View view);
    }
}
