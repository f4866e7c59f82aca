/*
 * Dialog for choosing a payment method and one of two price options, then handing the choice to an
 * OnViewClickListener when tv_submit is tapped. onCreateView binds the views, sizes the card, and
 * calls setChoosePay and choosePrice directly to preselect tv_alipay and the ten option, so money
 * starts at 1000 and payType at 1. Both handlers also run from ButterKnife's @OnClick bindings,
 * and they keep money, payType and Config.PAY_COUNT in line with what the card shows.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;

public class ShopAddressPopup extends BaseDialogFragment {

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.ll_price_five)
    LinearLayout llPriceFive;
    @BindView(R.id.iv_price_five)
    ImageView ivPriceFive;
    @BindView(R.id.tv_price_five)
    TextView tvPriceFive;
    @BindView(R.id.ll_price_ten)
    LinearLayout llPriceTen;
    @BindView(R.id.iv_price_ten)
    ImageView ivPriceTen;
    @BindView(R.id.tv_price_ten)
    TextView tvPriceTen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Must be set before the user taps tv_submit, because that click calls it without a null
     * check.
     */
    OnViewClickListener onViewClickListener;

    /**
     * Unit multiplier for money: choosePrice sets money to var * 5 or var * 10, giving 500 or
     * 1000. The initial 10 is replaced as soon as onCreateView preselects a price.
     */
    int var = 100;
    int money = 10;
    /**
     * Becomes 0 after a tv_wechat tap and 1 after a tv_alipay tap. It starts at 1, and
     * onCreateView's preselection keeps it there.
     */
    int payType = 1;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_shop_address, null, false);
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams card_rl = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // Integer math with the multiplication done first, e.g. 1080 * 577 / 750 = 623160 / 750,
        // which truncates 830.88 to 830.
        card_rl.width = BaseActivity.mScreenWidth * 577 / BaseActivity.mIphoneWidth;
        cardView.setLayoutParams(card_rl);
        // These preselection calls need the ButterKnife fields bound above, and mActivity for the
        // drawables and colours.
        setChoosePay(tvAlipay);
        choosePrice(llPriceTen);
        tvSubmit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSubmit.getPaint().setAntiAlias(true);//抗锯齿

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the currently selected money and payType without dismissing the dialog.
                onViewClickListener.onViewClick(money, payType);
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_alipay})
    public void setChoosePay(View view) {
        // The check drawable goes on the right of the chosen method only. An id other than these
        // two leaves both the drawables and payType unchanged.
        switch (view.getId()) {
            case R.id.tv_wechat:
                tvWechat.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_wechat_buy), null, ContextCompat.getDrawable(mActivity, R.drawable.ic_address_check), null);
                tvAlipay.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_alipay_buy), null, null, null);
                payType = 0;
                break;
            case R.id.tv_alipay:
                payType = 1;
                tvWechat.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_wechat_buy), null, null, null);
                tvAlipay.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_alipay_buy), null, ContextCompat.getDrawable(mActivity, R.drawable.ic_address_check), null);
                break;
        }
    }

    @OnClick({R.id.ll_price_ten, R.id.ll_price_five})
    public void choosePrice(View view) {
        // Each branch restyles both options so that exactly one looks checked, and sets money and
        // the global Config.PAY_COUNT together: five gives 500 and 1, ten gives 1000 and 3.
        if (view.getId() == R.id.ll_price_five) {
            llPriceTen.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_price_normal));
            ivPriceTen.setImageResource(R.drawable.ic_price_10_normal);
            tvPriceTen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_99));
            llPriceFive.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_price_checked));
            ivPriceFive.setImageResource(R.drawable.ic_price_5_checked);
            tvPriceFive.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_color));
            money = var * 5;
            Config.PAY_COUNT = 1;
        } else if (view.getId() == R.id.ll_price_ten) {
            money = var * 10;
            Config.PAY_COUNT = 3;
            llPriceTen.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_price_checked));
            ivPriceTen.setImageResource(R.drawable.ic_price_10_checked);
            tvPriceTen.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_color));
            llPriceFive.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_price_normal));
            ivPriceFive.setImageResource(R.drawable.ic_price_5_normal);
            tvPriceFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_99));
        }
    }
}
