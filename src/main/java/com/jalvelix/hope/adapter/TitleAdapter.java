/*
 * Shows each String as one TextView built in code, with no layout file. The text is centered at
 * 14sp, with 10dp padding on both sides; each view is as wide as its text and as high as the list.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.utils.DimenUtils;

/**
 * The row of titles above the timeline, one text each.
 */
public class TitleAdapter extends BaseRecycleAdapter<TitleAdapter.ViewHolder, String> {

    public TitleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 10dp to pixels for this screen's density.
        int padding = DimenUtils.dip2px(parent.getContext(), 10);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // RecyclerView.LayoutParams are needed because the view sits directly in the RecyclerView.
        // The MATCH_PARENT height makes the view fill the height of the strip.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.title.setText(getItem(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView itemView) {
            super(itemView);
            // The item view is the text view itself, so no lookup is needed.
            title = itemView;
        }
    }
}
