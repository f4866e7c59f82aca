/*
 * Binds User entries to ranking rows from item_hope_coin_rank. The list order is the ranking, so
 * each row's place and crown come from its adapter position. The row also shows the user's name,
 * coins formatted without trailing zeros, update date and avatar.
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
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import java.math.BigDecimal;

/**
 * The hope-coin ranking: place, avatar, name and coins of each user; the first place wears the
 * crown.
 */
public class HopeCoinRankAdapter extends BaseRecycleAdapter<HopeCoinRankAdapter.ViewHolder, User> {

    public HopeCoinRankAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_coin_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        User user = getItem(position);
        // Places are 1-based: position 0 shows "1".
        holder.tvRank.setText(String.valueOf(position + 1));
        // INVISIBLE rather than GONE keeps the crown's space, so every row lays out the same
        // whether or not it wears it.
        holder.ivCrown.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvName.setText(user.getNickName());
        // stripTrailingZeros drops zero decimals, and toPlainString avoids exponent form; e.g. 100
        // shows as "100", not "1E+2", and 12.50 shows as "12.5".
        holder.tvWealth.setText(BigDecimal.valueOf(user.getCurrentHopeCoin()).stripTrailingZeros().toPlainString());
        // The update date is shown as the string the model returns, with no formatting.
        holder.tvDate.setText(user.getUpdateDate());
        ImageLoaderUtil.load(context, user.getHeadImgUrl(), holder.ivAvatar);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRank;
        final ImageView ivAvatar;
        final ImageView ivCrown;
        final TextView tvName;
        final TextView tvWealth;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivCrown = itemView.findViewById(R.id.iv_crown);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWealth = itemView.findViewById(R.id.tv_wealth);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
