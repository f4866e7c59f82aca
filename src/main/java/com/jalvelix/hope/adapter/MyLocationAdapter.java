/*
 * Feeds a RecyclerView with an optional header row followed by capsule cards. The header counts
 * only while a header view is set, and every position-based method shifts by that count.
 * getItemViewType picks header, left or right. onCreateViewHolder wraps the header view or
 * inflates the left or right card layout. onBindViewHolder fills a card from the Hope at the
 * position minus the header count. Card taps go to the adapter's own listener if one is set, and
 * otherwise to the inherited one.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The capsules buried at the user's places: a header (the user's place statistics) at position
 * 0, then one card per capsule, alternately on the left and the right. Click positions count
 * the header, so capsule i is at position i + 1.
 */
public class MyLocationAdapter extends BaseRecycleAdapter<RecyclerView.ViewHolder, Hope> {

    /**
     * Receives the adapter position of the tapped card, with the header included.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LEFT = 2;
    private static final int TYPE_RIGHT = 3;

    /**
     * Null means there is no header row; set through setHeaderView.
     */
    private View headerView;
    private OnItemClickListener myOnItemClickListener;

    public MyLocationAdapter(Context context) {
        super(context);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The item count and every view type shift when the header appears or goes, so the whole
        // list is redrawn.
        notifyDataSetChanged();
    }

    public void setMyOnItemClickListener(OnItemClickListener listener) {
        this.myOnItemClickListener = listener;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // The card index decides the side. With a header, position 1 is card 0 and goes left, and
        // position 2 is card 1 and goes right. Without a header, position 0 is left.
        return (position - headerCount()) % 2 == 0 ? TYPE_LEFT : TYPE_RIGHT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder wraps the one view passed in; nothing is bound into it later.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        int layout = viewType == TYPE_LEFT ? R.layout.item_my_location_left : R.layout.item_my_location_right;
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header holders have no data to bind.
        if (!(holder instanceof CardHolder)) {
            return;
        }
        CardHolder card = (CardHolder) holder;
        // With a header, position 3 reads item 2.
        Hope hope = getItem(position - headerCount());
        card.tvName.setText(hope.getMapName());
        card.tvAddress.setText(hope.getReallyMapName());
        card.tvTime.setText(hope.getCreateDate() == null ? "" : DateUtils.formatDate(hope.getCreateDate()));
        card.tvCount.setText(String.valueOf(hope.getHopeReplyCount()));
        ImageLoaderUtil.load(context, hope.getSmallImage(), card.ivHopeImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnItemClickListener != null) {
                    // What is passed on is the adapter position, not the card index.
                    myOnItemClickListener.onItemClick(position);
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;
        final TextView tvTime;
        final TextView tvCount;
        final ImageView ivHopeImage;

        CardHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCount = itemView.findViewById(R.id.tv_count);
            ivHopeImage = itemView.findViewById(R.id.iv_hope_image);
        }
    }
}
