/*
 * Binds StarHope items into list cells, and both item types use the same item_star layout. convert
 * decides by content rather than by type. An item with a user, or with an id other than -1, gets a
 * real cell; only an item with no user and id -1 gets the fixed head cell. Real cells show the
 * space name, a photo cropped from the top, either an open-date text or an age, and a star when
 * the item is collected. The first and last cells get a 1dp margin on their outer side.
 * getSealDayNumber turns a date into a coarse relative label.
 */
package com.jalvelix.hope.ui.star.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;

import jp.wasabeef.glide.transformations.CropTransformation;

public class StarListAdapter extends BaseMultiItemQuickAdapter<StarHope, BaseViewHolder> {


    public StarListAdapter() {
        super(null);
        addItemType(StarHope.TYPE_HEAD_ITEM, R.layout.item_star);
        addItemType(StarHope.TYPE_ITEM, R.layout.item_star);
    }


    @Override
    protected void convert(BaseViewHolder helper, StarHope item) {

        if (item.getUser() != null || item.getId() != -1) {
            bindItem(helper, item);
        }else {
            bindHead(helper,item);
        }

    }


    public void bindHead(BaseViewHolder helper, StarHope item) {

        // Both the name and the star drawable are cleared because the holder may have shown a real
        // item before.
        helper.setText(R.id.tv_name, "");
        helper.setImageResource(R.id.iv_photo, R.drawable.ic_star_head);
        TextView textView= helper.getView(R.id.tv_age);
        textView.setText("gift for you");

        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


    }


    public void bindItem(BaseViewHolder helper, StarHope item) {

        View v = helper.getView(R.id.view_white);

        TextView tvAge = helper.getView(R.id.tv_age);
        int dip1 = DimenUtils.dip2px(mContext, 1);
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) v.getLayoutParams();

        // Position 0 gets a left margin, the last position gets a right margin and all others get
        // none. Every branch sets both margins because holders are reused, and a one-item list
        // only reaches the first branch.
        if (helper.getLayoutPosition() == 0) {
            lp.leftMargin = dip1;
            lp.rightMargin = 0;
        } else if (helper.getLayoutPosition() == (getItemCount() - 1)) {
            lp.rightMargin = dip1;
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        }


        SpannableString text = new SpannableString(item.getSpaceName());
        text.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        helper.setText(R.id.tv_name, text);
        // The photo is cropped to 300×300, keeping the top of the image.
        ImageLoaderUtil.loadTransformation(mContext, item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_photo),new CropTransformation(300, 300, CropTransformation.CropType.TOP));
        if (item.getType() == 1) {
            // Type 1 shows text derived from the open date, and other types show the open age in
            // years.
            helper.setText(R.id.tv_age, DateUtils.getSealDay(DateUtils.parseDate(item.getOpenDate())));
        } else {
            helper.setText(R.id.tv_age, item.getOpenAge() + "岁");
        }

        // The star goes to the right of the age text only for collected items, and it is cleared
        // otherwise because holders are reused.
        if (item.getIsCollected() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_star_hope_list, 0);
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }



    /**
     * Counts whole hours from now to startDate and picks the coarsest unit. Zero or fewer hours
     * returns the expired text, and up to 24 hours returns one day. Otherwise it returns days
     * below 30, then 30-day months below 12, then 12-month years. For example, 100 hours gives 100
     * / 24 = 4 days, and 800 hours gives 33 days, then 33 / 30 = 1 month.
     */
    public String getSealDayNumber(Date startDate) {
        // startDate - now
        Calendar calendar = Calendar.getInstance();
        Date endDate = calendar.getTime();
        // 得到的结果是毫秒，转换成秒
        long diff = startDate.getTime() - endDate.getTime();
        // 得到两个时间点的差值，是秒
        diff = diff / 1000;
        // 小时
        diff = diff / 60 / 60;

        // Integer division truncates, so a date less than one hour ahead becomes 0 hours and
        // counts as expired.
        if (diff <= 0) {
            return "已过期";
        } else if (diff <= 24) {
            return "1天后";
        }
        // 天
        diff = diff / 24;
        // A gap of 25 to 47 hours also truncates to 1 day here.
        if (diff >= 1 && diff < 30) {
            String day = diff + "天后";
            return day;
        }
        // 月
        diff = diff / 30;
        // For example, 400 days gives 13 months, which falls through to 13 / 12 = 1 year.
        if (diff < 12) {
            return diff + "月后";
        }
        // 年
        diff = diff / 12;
        return diff + "年后";
    }
}
