/*
 * Shows a transparent dialog about a Coupon's expiry: the date, the hour and minute, the coupon's
 * name, and either its own detail text or a string resource formatted with the name. A tap outside
 * the dialog closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DateUtils;

public class CouponInfoPopup extends BaseDialogFragment {

    /**
     * Must be set through setCoupon before the view is created, because onCreateView reads it with
     * no null check.
     */
    Coupon coupon;

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_top)
    TextView tvTop;

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_coupon_info, null, false);
        ButterKnife.bind(this, view);
        tvYear.setText(DateUtils.formatDatePoint(coupon.getExpireDate()));
        tvHour.setText(DateUtils.formatDateHourMinute(coupon.getExpireDate()) + "到期");
        tvTop.setText(String.format("这张%s将在", coupon.getName()));
        // A null detail falls back to label_coupon_info with the coupon name filled into its
        // format argument.
        if (coupon.getDetail() != null) {
            tvInfo.setText(coupon.getDetail());
        } else {
            tvInfo.setText(String.format(getResources().getString(R.string.label_coupon_info), coupon.getName()));
        }
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

}
