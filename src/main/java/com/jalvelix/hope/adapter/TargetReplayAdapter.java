/*
 * Binds each GoalReply into an item_target_replay row: the author's round avatar and nickname, the
 * reply text and its time. When the reply answers another one, a quoted block shows that parent
 * reply with its author's nickname in front. Avatar taps go to the OnItemTargetClickListener with
 * the row's position.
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
import com.jalvelix.hope.api.model.GoalReply;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * Replies to a goal: avatar, name, reply text and time; a reply to another reply also shows the
 * reply it answers. A tap on the avatar goes to the OnItemTargetClickListener, a tap on the row to
 * the OnItemClickListener.
 */
public class TargetReplayAdapter extends BaseRecycleAdapter<TargetReplayAdapter.ViewHolder, GoalReply> {

    /**
     * Set through setOnItemTargetlickListener; when it is null, avatar taps do nothing.
     */
    private OnItemTargetClickListener onItemTargetClickListener;

    public TargetReplayAdapter(Context context) {
        super(context);
    }

    public void setOnItemTargetlickListener(OnItemTargetClickListener onItemTargetClickListener) {
        this.onItemTargetClickListener = onItemTargetClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target_replay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Reads the inherited list directly by position.
        GoalReply goalReply = listDatas.get(position);
        if (goalReply.getUser() != null) {
            ImageLoaderUtil.loadCircle(context, goalReply.getUser().getHeadImgUrl(), holder.avatar);
            holder.tvName.setText(goalReply.getUser().getNickName());
        } else {
            // When this reply has no user, clears the avatar and name left from the row's previous
            // item.
            holder.avatar.setImageDrawable(null);
            holder.tvName.setText("");
        }
        holder.tvReplay.setText(goalReply.getReply());
        // The time is shown as the getCreateDateH5 string, without further formatting.
        holder.tvTime.setText(goalReply.getCreateDateH5());
        GoalReply pReply = goalReply.getpReply();
        if (pReply != null) {
            holder.rlUpReplay.setVisibility(View.VISIBLE);
            holder.tvUpReplay.setVisibility(View.VISIBLE);
            // A parent reply "Good luck" by nickname X shows as "X：Good luck", with a full-width
            // colon. Without a parent user, only the text is shown.
            holder.tvUpReplay.setText((pReply.getUser() != null ? pReply.getUser().getNickName() + "：" : "") + pReply.getReply());
        } else {
            // Both the block and its text are hidden, so a recycled row shows no old quote.
            holder.rlUpReplay.setVisibility(View.GONE);
            holder.tvUpReplay.setVisibility(View.GONE);
        }
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemTargetClickListener != null) {
                    // The position is the one this row was bound with.
                    onItemTargetClickListener.onItemClick(position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        View rlUpReplay;
        TextView tvName;
        TextView tvReplay;
        TextView tvTime;
        TextView tvUpReplay;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            rlUpReplay = itemView.findViewById(R.id.rl_up_replay);
            tvName = itemView.findViewById(R.id.tv_name);
            tvReplay = itemView.findViewById(R.id.tv_replay);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUpReplay = itemView.findViewById(R.id.tv_up_replay);
        }
    }

    /**
     * Receives the adapter position of the row whose avatar was tapped.
     */
    public interface OnItemTargetClickListener {
        void onItemClick(int position);
    }
}
