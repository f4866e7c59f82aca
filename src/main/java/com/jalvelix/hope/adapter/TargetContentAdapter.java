/*
 * Binds each GoalItem into an item_target_content row with its text and its like and unlike
 * counts, and marks which of the two the user chose. A tap on the praise or step area calls
 * comment. comment sends the choice to the goal service for the logged-in user and, on success,
 * passes the returned Goal with the icon and item to the OnPraiseClickListener. The adapter itself
 * changes no counts or marks after a tap; the listener must bring the new state into the list.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

/**
 * Rows of a goal's items: the item text with its praise (赞) and step (踩) counts. A tap on praise or
 * step sends the comment (1=赞, 2=踩) for the item and hands the goal the server returns to the
 * OnPraiseClickListener.
 */
public class TargetContentAdapter extends BaseRecycleAdapter<TargetContentAdapter.ViewHolder, GoalItem> {

    private Goal goal;
    /**
     * Told of a finished comment. When it is null, the request still runs but its result is
     * dropped.
     */
    private OnPraiseClickListener onPraiseClickListener;

    public TargetContentAdapter(Context context) {
        super(context);
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GoalItem goalItem = listDatas.get(position);
        holder.tvContent.setText(goalItem.getGoalInfo());
        holder.tvPraise.setText(String.valueOf(goalItem.getLikeCount()));
        holder.tvStep.setText(String.valueOf(goalItem.getUnLikeCount()));
        // myVisible 1 selects the praise icon, 2 selects the step icon, and any other value, such
        // as 0, selects neither.
        holder.ivPraise.setSelected(goalItem.getMyVisible() == 1);
        holder.ivStep.setSelected(goalItem.getMyVisible() == 2);
        holder.llPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 stands for praise.
                comment(holder.ivPraise, goalItem, 1);
            }
        });
        holder.llStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 stands for step.
                comment(holder.ivStep, goalItem, 2);
            }
        });
    }

    /**
     * Sends one comment and reports the result. Nothing is sent without a logged-in user. Both ids
     * go out as decimal strings, so item 42 is sent as "42". v is the icon view rather than the
     * tapped area.
     */
    private void comment(final View v, final GoalItem goalItem, final int comment) {
        User user = UserSession.getUser();
        if (user == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService()
                        .setGoalComment(user.getId() + "", goalItem.getId() + "", comment),
                new MySubscriber<Goal>() {
                    @Override
                    public void onSuccess(Goal goal) {
                        // Without a listener or a returned goal, there is nothing to report.
                        if (onPraiseClickListener == null || goal == null) {
                            return;
                        }
                        // 1 goes to onPraise; any other value goes to onStep.
                        if (comment == 1) {
                            onPraiseClickListener.onPraise(v, goal, goalItem);
                        } else {
                            onPraiseClickListener.onStep(v, goal, goalItem);
                        }
                    }
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View ivPraise;
        View ivStep;
        View llPraise;
        View llStep;
        TextView tvContent;
        TextView tvPraise;
        TextView tvStep;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            ivStep = itemView.findViewById(R.id.iv_step);
            llPraise = itemView.findViewById(R.id.ll_praise);
            llStep = itemView.findViewById(R.id.ll_step);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPraise = itemView.findViewById(R.id.tv_praise);
            tvStep = itemView.findViewById(R.id.tv_step);
        }
    }

    /**
     * Both methods get the icon view, the Goal returned by the server and the item that was
     * commented on.
     */
    public interface OnPraiseClickListener {
        void onPraise(View v, Goal pGoal, GoalItem pGoalItem);

        void onStep(View v, Goal pGoal, GoalItem pGoalItem);
    }
}
