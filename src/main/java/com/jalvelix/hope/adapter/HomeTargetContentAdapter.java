package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.User;

/**
 * The goal items on the home goal card. An item flagged hidden (myVisible 1, set by the presenter),
 * or any item of a goal that is not public (isPublic 2) seen by someone other than its owner, shows
 * the hidden label in place of its text.
 */
public class HomeTargetContentAdapter extends BaseRecycleAdapter<HomeTargetContentAdapter.ViewHolder, GoalItem> {

    private User user;
    private Goal goal;

    public HomeTargetContentAdapter(Context context) {
        super(context);
    }

    public void setUserGoal(User user, Goal goal) {
        this.user = user;
        this.goal = goal;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_target_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoalItem goalItem = listDatas.get(position);
        boolean hideGoal = goal != null && goal.getIsPublic() == 2 && goal.getUser() != null
                && (user == null || !goal.getUser().getId().equals(user.getId()));
        boolean hide = hideGoal || goalItem.getMyVisible() == 1;
        holder.tvContent.setText(goalItem.getGoalInfo());
        holder.tvContent.setVisibility(hide ? View.GONE : View.VISIBLE);
        holder.tvHide.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvHide;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvHide = itemView.findViewById(R.id.tv_hide);
        }
    }
}
