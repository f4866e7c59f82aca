/*
 * Binds Tips to item_location_apply cards, showing title, answer text and picture, with the
 * answer's scroll view reset to the top on each bind. The holder also offers isTouchNsv, which
 * tells a caller whether a touch given in list coordinates falls on that scroll view.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Tips;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The stacked help cards: a picture, the question and its answer, which scrolls inside the
 * card.
 */
public class LocationApplyAdapter extends BaseRecycleAdapter<LocationApplyAdapter.ViewHolder, Tips> {

    public LocationApplyAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        // The cards are laid out by the screen's stacking layout manager; nothing here depends on it.
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Tips tips = getItem(position);
        holder.tvInfoTitle.setText(tips.getTitle());
        holder.tvDetail.setText(tips.getContent());
        ImageLoaderUtil.load(context, tips.getImgUrl(), holder.qaImage);
        // A recycled card would keep the scroll offset of the answer it showed before, so each
        // bind starts at the top.
        holder.scroll.scrollTo(0, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView qaImage;
        final TextView tvInfoTitle;
        final TextView tvDetail;
        /**
         * The answer's scroll view is kept as a plain View; only scrollTo and its visible rect are
         * used.
         */
        final View scroll;

        ViewHolder(View itemView) {
            super(itemView);
            qaImage = itemView.findViewById(R.id.qa_image);
            tvInfoTitle = itemView.findViewById(R.id.tv_info_title);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            scroll = itemView.findViewById(R.id.scroll);
        }

        /** True when the touch (list coordinates) lands on the answer's scroll view. */
        public boolean isTouchNsv(MotionEvent e) {
            // The event is in the parent list's coordinates, so the list's screen origin is added
            // before testing; e.g. a touch at (40, 300) in a list whose origin is (0, 200) is
            // tested as (40, 500). itemView must be attached, or getParent() is null.
            int[] list = new int[2];
            ((View) itemView.getParent()).getLocationOnScreen(list);
            Rect rect = new Rect();
            scroll.getGlobalVisibleRect(rect);
            return rect.contains((int) e.getX() + list[0], (int) e.getY() + list[1]);
        }
    }
}
