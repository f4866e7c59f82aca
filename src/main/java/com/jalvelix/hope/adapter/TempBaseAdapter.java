/*
 * RecyclerView adapter that lays out an optional head row, the data rows, an optional foot row and
 * a final loading row. When the data is null or empty and an empty view is set, the list shows
 * only that empty view. getItemViewType and getItemCount share this layout: with a head, three
 * items and a foot there are 6 rows, laid out as head 0, data 1 to 3, foot 4 and loading 5.
 * Subclasses fill data rows by overriding onBind, which receives the item already shifted past the
 * head row.
 */
package com.jalvelix.hope.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TempBaseAdapter<T> extends RecyclerView.Adapter<TempBaseAdapter.ViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOT = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_EMPTY = 4;
    public final static int TYPE_ERROR = -1;


    private View headView;
    private View footView;
    private List<T> data;
    private View emptyView;
    private int statusLoadingLayoutId;
    private int statusComplatedLayoutId;
    private int statusNormalLayoutId;

    /**
     * Starts at STATUS_NORMAL (0) and is read only when a loading-row holder is created.
     */
    private int currentLoadingStatus;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_COMPLATED = 2;


    /**
     * The normal-row layout comes from resId; this constructor does not call init().
     */
    public TempBaseAdapter(List<T> data, int resId) {
        this.data = data;
        this.resId = resId;

    }

    /**
     * Leaves data null and resId 0, so the list is empty until data is supplied; calls the init()
     * hook.
     */
    public TempBaseAdapter() {

        init();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NORMAL) {
            return new ViewHolder(inflater.inflate(resId, parent, false), viewType);
        } else if (viewType == TYPE_EMPTY) {
            return new ViewHolder(emptyView, viewType);
        } else if (viewType == TYPE_HEAD) {
            return new ViewHolder(headView, viewType);
        } else if (viewType == TYPE_FOOT) {
            return new ViewHolder(footView, viewType);
        } else if (viewType == TYPE_LOADING) {
            // The loading row's layout is chosen by currentLoadingStatus at the moment the holder
            // is created. No loading layout is set (id 0), so the row is then a blank view.
            if (currentLoadingStatus == STATUS_LOADING && statusLoadingLayoutId != 0) {
                return new ViewHolder(inflater.inflate(statusLoadingLayoutId, parent, false), viewType);
            } else if (currentLoadingStatus == STATUS_COMPLATED && statusComplatedLayoutId != 0) {
                return new ViewHolder(inflater.inflate(statusComplatedLayoutId, parent, false), viewType);
            } else if (currentLoadingStatus == STATUS_NORMAL && statusNormalLayoutId != 0) {
                return new ViewHolder(inflater.inflate(statusNormalLayoutId, parent, false), viewType);
            }
            return new ViewHolder(new View(parent.getContext()), viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getViewType() == TYPE_NORMAL) {
            // With a head view, adapter position 1 maps to data index 0.
            onBind(holder, position, data.get(headView != null ? position - 1 : position));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // The empty check comes first, so head and foot views are not shown while the data is
        // empty.
        if (isDataEmpty() && emptyView != null) {
            return TYPE_EMPTY;
        }
        if (headView != null && position == 0) {
            return TYPE_HEAD;  //头部
        }
        // The foot takes the second-to-last row because the last row is always the loading row.
        if (footView != null && position == getItemCount() - 2) {
            return TYPE_FOOT;  //尾部
        }
        if (position == getItemCount() - 1) {
            return TYPE_LOADING;
        }
        return TYPE_NORMAL;   //普通展示type
    }


    public boolean isDataPosition(int postion) {
        if (headView != null && postion > 0) {
            data.size();
        }
        return false;
    }

    private boolean listEmpty(List list) {
        return list == null || list.isEmpty();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // With empty data the count is 0, or 1 if an empty view exists; otherwise it is the data
        // size, plus one each for the head and foot, plus one for the loading row.
        if (isDataEmpty()) {
            return emptyView != null ? 1 : 0;
        } else {
            count += data.size();
            if (headView != null) {
                count++;
            }
            if (footView != null) {
                count++;
            }
            count++;
        }
        return count;
    }

    public boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }



    public void setHeadView(View headView) {
        this.headView = headView;

    }

    public void setFootView(View footView) {
        this.footView = footView;
    }

    /**
     * A hook for subclasses that is called only by the no-argument constructor.
     */
    public void init() {
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final int viewType;

        /**
         * Caches findViewById results by id; ids that are not found are not cached, so they are
         * searched again on each call.
         */
        SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }


        public <V> V getView(int resId) {
            View view = views.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                if (view != null) {
                    views.put(resId, view);
                }
            }
            // The cast is unchecked, so a wrong type surfaces as a ClassCastException where the
            // caller assigns the result.
            return (V) view;
        }


        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Called only for TYPE_NORMAL rows; the base version does nothing.
     */
    public void onBind(ViewHolder holder, int postion, T data) {

    }

    /**
     * The layout inflated for each normal row, set by the two-argument constructor.
     */
    private int resId;

}
