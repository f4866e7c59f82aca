/*
 * Shows HopeQa categories as plain TextViews built in code, with no layout file. The selection
 * lives in each item's show flag: dark text when set, grey otherwise. setNoSelect clears the flag
 * on every item and refreshes. A tap only reports the bound position, so the listener must update
 * the show flags and refresh the list for the colors to change.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.api.model.HopeQa;
import com.jalvelix.hope.utils.DimenUtils;

/**
 * The question categories above the help cards; the shown category is dark, the others grey.
 * Tapping one tells the OnViewClickListener its position.
 */
public class LocationApplyTitleAdapter extends BaseRecycleAdapter<LocationApplyTitleAdapter.ViewHolder, HopeQa> {

    public interface OnViewClickListener {
        void onViewClick(int position);
    }

    private OnViewClickListener listener;

    public LocationApplyTitleAdapter(Context context) {
        super(context);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /** Shows no category as chosen (the cards are search results). */
    public void setNoSelect() {
        // getDataList comes from the base adapter; every item's flag is cleared, so afterwards all
        // categories are grey.
        for (HopeQa item : getDataList()) {
            item.setShow(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12dp horizontal padding and half of it, 6dp, vertically.
        int padding = DimenUtils.dip2px(parent.getContext(), 12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // RecyclerView children need RecyclerView.LayoutParams; the chip wraps its text in both
        // directions.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HopeQa item = getItem(position);
        holder.tvName.setText(item.getName());
        // A shown item is drawn in #222222, any other in #999999.
        holder.tvName.setTextColor(item.isShow() ? Color.parseColor("#222222") : Color.parseColor("#999999"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The adapter does not change any show flag itself; the listener decides the
                    // selection.
                    listener.onViewClick(position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        /**
         * The TextView is the whole row, so tvName and itemView are the same view.
         */
        ViewHolder(TextView itemView) {
            super(itemView);
            tvName = itemView;
        }
    }
}
