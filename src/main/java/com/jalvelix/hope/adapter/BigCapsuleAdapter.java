/*
 * Lists HopeReply items in a RecyclerView, inflating item_encounter_capsule for every row. Binding
 * goes through the abstract BaseHolder, so each holder fills its own views from the reply and its
 * position. The row count is the size of the base adapter's data list. Header and foot views and
 * an item-click listener can also be stored on the adapter.
 */
package com.jalvelix.hope.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.ui.BaseActivity;

public class BigCapsuleAdapter extends BaseRecycleAdapter<BigCapsuleAdapter.BaseHolder, HopeReply> {

    private BaseActivity mContext;
    private static int HEADR_VIEW = 101;
    private static int NORMAL_VIEW = 102;
    private static int FOOT_VIEW = 103;
    private View mHeaderView;
    private View mFootView;
    public BigCapsuleAdapter(BaseActivity context) {
        super(context);
        mContext = context;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setFootView(View footView) {
        this.mFootView = footView;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same ViewHolder and layout.
        return  new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_encounter_capsule, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The superclass bind runs before the holder fills its views.
        super.onBindViewHolder(holder, position);
        holder.OnBind(getDataList().get(position), position);
    }

    @Override
    public int getItemCount() {
        return  getDataList().size();
    }
    class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_message_count)
        TextView tvMessageCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void OnBind(HopeReply bean, int postion) {
            // The text comes from the adapter position, not from the reply: row 3 shows "留言3".
            tvMessageCount.setText("留言"+ postion);
        }
    }

    abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        /**
         * Subclasses fill their views from the reply and its adapter position.
         */
        abstract void OnBind(HopeReply bean, int position);
    }

    OnItemPlayClickListener onItemClickListener;

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemPlayClickListener {
        void onItemClick(int postion);
    }
}
