/*
 * Binds HypnosisCard entries to item_star_card rows, showing title, favorite count, favorite
 * state, picture and author avatar. Each bind sets fresh listeners on play, star, detail and
 * avatar. Every listener checks the ItemViewClick at tap time and reports the holder's current
 * adapter position. The play tap picks video or audio by whether the card has a video URL.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The ASMR cards: picture, title, author and favorites of each card; taps on play, star, detail
 * and avatar go to the ItemViewClick.
 */
public class HypnosisCard2Adapter extends BaseRecycleAdapter<HypnosisCard2Adapter.ViewHolder, HypnosisCard> {

    /**
     * When null, all taps are ignored; it can be set before or after binding because the listeners
     * read it at click time.
     */
    ItemViewClick itemViewClick;

    public HypnosisCard2Adapter(Context context) {
        super(context);
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final HypnosisCard card = getItem(position);
        holder.tvName.setText(card.getTitle());
        holder.tvStarCount.setText(String.valueOf(card.getFavoriteCount()));
        // Only isFavorited == 1 selects the star; any other value leaves it unselected.
        holder.ivStar.setSelected(card.getIsFavorited() == 1);
        ImageLoaderUtil.load(context, card.getPictureUrl(), holder.ivImage);
        // The author avatar is loaded only when the card has a user.
        if (card.getUser() != null) {
            ImageLoaderUtil.load(context, card.getUser().getHeadImgUrl(), holder.ivAvatar);
        }
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick == null) return;
                // A card with any video URL goes to videoClick, even if it also has audio; only an
                // empty or null URL plays audio.
                if (TextUtils.isEmpty(card.getVideoUrl())) {
                    // getAdapterPosition gives the row's position at tap time, which can differ
                    // from the bound one after items move, and is NO_POSITION (-1) if the holder
                    // is no longer bound.
                    itemViewClick.audioClick(holder.getAdapterPosition());
                } else {
                    itemViewClick.videoClick(holder.getAdapterPosition());
                }
            }
        });
        holder.ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) itemViewClick.starClick(holder.getAdapterPosition());
            }
        });
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QaClick also receives the whole row view, not just its position.
                if (itemViewClick != null) itemViewClick.QaClick(holder.getAdapterPosition(), holder.itemView);
            }
        });
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) itemViewClick.avatarClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Every callback receives the adapter position of the tapped row.
     */
    public interface ItemViewClick {
        void audioClick(int i);

        void videoClick(int i);

        void starClick(int i);

        void QaClick(int i, View view);

        void avatarClick(int i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final ImageView ivAvatar;
        final ImageView ivPlay;
        final ImageView ivStar;
        final TextView tvName;
        final TextView tvStarCount;
        final TextView tvDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivStar = itemView.findViewById(R.id.iv_star);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStarCount = itemView.findViewById(R.id.tv_star_count);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
