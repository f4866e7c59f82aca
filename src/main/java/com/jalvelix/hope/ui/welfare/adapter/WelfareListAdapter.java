/*
 * Binds each HopeActivity to one item_hope_welfare row, filling the title, the end date, a
 * circular image and a joined or not-joined badge. BaseQuickAdapter calls convert for every row it
 * shows, reusing holders, so both badge branches set the icon visibility, the text and the
 * background together.
 */
package com.jalvelix.hope.ui.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WelfareListAdapter extends BaseQuickAdapter<HopeActivity, BaseViewHolder> {
    int  layout = R.layout.item_hope_welfare;


    public WelfareListAdapter(List<HopeActivity > data) {
        super(R.layout.item_hope_welfare, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HopeActivity item) {
        TextView status = helper.getView(R.id.tv_status);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        LinearLayout ll = helper.getView(R.id.ll_status);
        helper.setText(R.id.tv_name,item.getActivityTitle());
        // Only the first ten characters, a yyyy-MM-dd style date, are shown, with dashes turned
        // into dots; a shorter value leaves tv_time unset.
        if (item.getActivityEndTime().length() >=10) {
            helper.setText(R.id.tv_time,String.format("活动截止：%s", item.getActivityEndTime().substring(0, 10).replace("-", ".")));
        }
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        ImageLoaderUtil.loadCircle(mContext,item.getActivityImg(), ivPhoto);

        // A status of 0 means not joined; any other value is shown as joined.
        if (item.getJoinStatus()  ==0) {
            ivStatus.setVisibility(View.INVISIBLE);
            status.setText("未参加");
            ll.setBackgroundResource(R.drawable.shape_bg_green_round_30);
        }else {
            ivStatus.setVisibility(View.VISIBLE);
            status.setText("已参加");
            ll.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
        }
    }
}
