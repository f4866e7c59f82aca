/*
 * Feeds the timeline list of Hope entries to view holders, picking an ordinary card or a meeting
 * card for each entry and forwarding taps to the base adapter's item listener. It also stretches
 * the last card's footer through setLastHeight, and the card holder reads that height back when it
 * binds.
 */
package com.jalvelix.hope.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.hope.TimelineActivity;
import com.jalvelix.hope.utils.LOG;

public class DataAdapter extends BaseRecycleAdapter<BaseViewHolder<Hope>, Hope>{

    TimelineActivity baseActivity;
    int lastHeight;
    User user;

    public DataAdapter(TimelineActivity context, User user) {
        super(context);
        baseActivity = context;
        this.user = user;
    }

    final DataAdapter self = this;

    public static final int NORMAL_TYPE = 0;
    public static final int MEET_TYPE = 1;
    public int getParentHeight(){
        return baseActivity.myHorizontalScrollViewHeight;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == NORMAL_TYPE) {
            return new DemoViewHolder(LayoutInflater.from(context).inflate(R.layout.demo_view_holder, null, false), this);
        }else {
            return new MeetHopeViewHoder(context,LayoutInflater.from(context).inflate(R.layout.item_time_line_meet, null, false), this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A timeLineType of 0 gives the ordinary card; any other value gives the meeting card.
        return getDataList().get(position).getTimeLineType() ==0 ?NORMAL_TYPE:MEET_TYPE;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(getDataList().get(position), position);
        // This is set on every bind, after the holder's constructor has run, so it is the listener
        // that remains on itemView and passes the bound position on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.i("HW","点击了"+(onItemClickListener==null));
                if(onItemClickListener !=null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    //只有底部有高度
    public void setLastHeight(int height){
        lastHeight = height;
        // Needs a non-empty list, because an empty one gives index -1. Every row is then rebound
        // so the last card applies the new preferred height to its footer.
        int last = getDataList().size()-1;
        getDataList().get(last).setPreferHeight(height);
        self.notifyItemRangeChanged(0,getDataList().size());
    }
}
