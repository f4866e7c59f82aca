/*
 * Lists coupons with BaseQuickAdapter, showing each coupon's name, expiry date, description and
 * the amount it saves, plus a checkable use control. Money values are held in hundredths and
 * divided by 100 for display. The totals set on the adapter go to Coupon.getPayMoney, and the
 * saving shown is totalMoney minus that payable amount. The checked state lives on each Coupon,
 * drives the styling in bindCheckedCoupon, and getCheckedCoupon returns the first checked coupon.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HopeCouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    boolean needChangeMoney = false;
    /**
     * Order total in hundredths; both saving formulas in convert start from it.
     */
    private int totalMoney;
    private int dispatchMoney;
    /**
     * When true, the use control is shown and amounts keep their decimals. When false, the control
     * is hidden and amounts are rounded to whole units.
     */
    private boolean showUse = true;

    class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public HopeCouponAdapter(int layoutResId, List<Coupon> data) {
        // Always inflates item_hope_coupon, whatever layoutResId is passed.
        super(R.layout.item_hope_coupon, data);
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setNeedChangeMoney(boolean needChangeMoney) {
        this.needChangeMoney = needChangeMoney;
    }

    public void setDispatchMoney(int dispatchMoney) {
        this.dispatchMoney = dispatchMoney;
    }

    public void setShowUse(boolean showUse) {
        this.showUse = showUse;

    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        helper.setText(R.id.tv_name, item.getName());
        String time = DateUtils.formatDatePoint(item.getExpireDate());
        helper.setText(R.id.tv_expire_date, String.format("%s到期", time));
        helper.setText(R.id.tv_expire, item.getDescription());
        // Type 2 coupons show the whole total as the saving. Example: totalMoney 2550 with showUse
        // false gives Math.round(25.5) = 26, shown as ¥26.
        if (item.getCouponType() == 2) {
            if (showUse) {
                helper.setText(R.id.tv_minus_cost, "¥" + StringUtils.subZeroAndDot(this.totalMoney / 100f + ""));
            } else {
                helper.setText(R.id.tv_minus_cost, "¥" + Math.round(this.totalMoney / 100f));
            }
        } else {
            if (showUse) {
                // Other types show total minus the payable amount. Example: total 3000 and
                // getPayMoney 2000 give (3000 - 2000) / 100f = 10.0 before subZeroAndDot trims it.
                helper.setText(R.id.tv_minus_cost, "¥" + StringUtils.subZeroAndDot((this.totalMoney - item.getPayMoney(this.totalMoney, dispatchMoney, needChangeMoney)) / 100f + ""));
            } else {
                helper.setText(R.id.tv_minus_cost, "¥" + Math.round((this.totalMoney - item.getPayMoney(this.totalMoney, dispatchMoney, needChangeMoney)) / 100f));
            }
        }

        // setGone shows tv_use when showUse is true and sets it to GONE otherwise.
        helper.setGone(R.id.tv_use, showUse);
        // 绑定
        bindCheckedCoupon(helper, item);
        // These child IDs are registered so that taps on them reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_use);
        helper.addOnClickListener(R.id.rl_coupon_left);
        helper.addOnClickListener(R.id.ll_coupon_right);
    }


    public void bindCheckedCoupon(BaseViewHolder helper, Coupon item) {

        // The cast requires tv_use to be a CheckedTextView in the layout.
        CheckedTextView tvCheck = (CheckedTextView) helper.getView(R.id.tv_use);
        tvCheck.setChecked(item.isChecked());

        int leftDrawableResId = item.isChecked() ? R.drawable.ic_choose_card_checked : R.drawable.ic_choose_coupon_normal;
        // The icon goes in the relative top slot (second argument), so it sits above the text.
        tvCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(0, leftDrawableResId, 0, 0);

        int resId = item.isChecked() ? R.drawable.bg_entity_coupon : R.drawable.bg_entity_coupon_gray;
        helper.setImageResource(R.id.bg_coupon, resId);

        int textColorNormal = ContextCompat.getColor(mContext.getApplicationContext(), R.color.color_22);
        int textColorChecked = ContextCompat.getColor(mContext.getApplicationContext(), R.color.primary_color);
        helper.setTextColor(R.id.tv_name, item.isChecked() ? textColorChecked : textColorNormal);

        helper.setTextColor(R.id.tv_expire_date, item.isChecked() ? textColorChecked : textColorNormal);

        TextView tvName = helper.getView(R.id.tv_name);
        int txtRid = item.isChecked() ? R.drawable.ic_coupon_qa : R.drawable.ic_coupon_qa_gray;
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, txtRid, 0);
        int rid = item.isChecked() ? R.drawable.ic_bar_code : R.drawable.ic_bar_code_gray;
        helper.setImageResource(R.id.iv_code, rid);
    }

    /**
     * Scans in list order and returns the first checked coupon, or null when the list is empty or
     * nothing is checked.
     */
    public Coupon getCheckedCoupon() {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isChecked()) {
                    return getData().get(i);
                }
            }
        }
        return null;
    }
}
