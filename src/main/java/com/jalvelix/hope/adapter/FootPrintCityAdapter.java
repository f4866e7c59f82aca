/*
 * Shows visited-city photos in a list that alternates two row layouts, left at even positions and
 * right at odd ones. Each row shows the city image, a "since" date, the city name, and counts of
 * closed and opened capsules. The earth and hope-count views are registered for the base adapter's
 * child-click callback.
 */
package com.jalvelix.hope.adapter;

import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public class FootPrintCityAdapter extends BaseMultiItemQuickAdapter<VisitedCityPhoto, com.chad.library.adapter.base.BaseViewHolder> {
    public FootPrintCityAdapter(List<VisitedCityPhoto> data) {
        super(data);
        addItemType(0, R.layout.item_foot_print_city_left);
        addItemType(1, R.layout.item_foot_print_city_right);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, VisitedCityPhoto item) {
        int itemType = item.getItemType();

        helper.setImageResource(R.id.iv_is_go, R.drawable.label_foot_print_city);
        // Icon colour follows the item's own getItemType(), orange for 0 and gray otherwise, while
        // the layout follows position parity.
        helper.setImageResource(R.id.iv_land,itemType==0? R.drawable.ic_foot_print_land_orange: R.drawable.ic_foot_print_land_gray);
        helper.setImageResource(R.id.iv_support,itemType==0? R.drawable.ic_foot_print_support_orange: R.drawable.ic_foot_print_support_gray);

        ImageLoaderUtil.load(mContext, item.getMyImgeUrl(), ((ImageView) helper.getView(R.id.iv_city)));
        helper.setText(R.id.tv_time, "since " + DateUtils.formatDatePoint(item.getCreateDate()));
        helper.setText(R.id.tv_city_name, item.getSpaceCityName());
        // Closed count is the total minus the opened count, e.g. 10 and 4 shows "6"; appending ""
        // turns the number into text.
        helper.setText(R.id.tv_close_count,item.getHopeCount()-item.getOpenedHopeCount()+"");
        helper.setText(R.id.tv_open_count,item.getOpenedHopeCount()+"");
        helper.addOnClickListener(R.id.v_earth);
        helper.addOnClickListener(R.id.v_hope_count);


    }

    /**
     * Position parity alone picks the layout, e.g. position 3 gets type 1, the right-hand layout,
     * whatever the item reports.
     */
    @Override
    public int getItemViewType(int position) {
        if (position % 2 == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
