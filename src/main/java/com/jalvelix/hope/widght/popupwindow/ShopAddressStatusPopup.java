/*
 * Shows a dialog that reports a payment result, switching image, heading and tip text between
 * success and failure, and showing the number gained on success. The two-int constructor stores
 * status and count in the fragment arguments. onCreateView inflates and binds the layout, sizes
 * the card, then calls init, which reads those arguments back. Tapping submit or back dismisses
 * the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;

public class ShopAddressStatusPopup extends BaseDialogFragment {
    /**
     * Copied from the arguments in init; 1 means success and any other value failure.
     */
    int payStatus;
    int count;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_get_count)
    TextView tvGetCount;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    public ShopAddressStatusPopup() {
    }

    /**
     * Values go into the arguments bundle rather than fields so they survive the framework
     * recreating the fragment through the empty constructor.
     */
    public ShopAddressStatusPopup(int payStatus, int count) {
        Bundle args = new Bundle();
        args.putInt("payStatus", payStatus);
        args.putInt("count", count);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window and no title leave only the card visible; the title feature has to
        // be requested before the window content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_shop_address_status, null, false);
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // Card width scales 577 by screen width over mIphoneWidth using integer division; for
        // example 1080 and 750 give 1080*577/750 = 830 pixels.
        lp.width = (BaseActivity.mScreenWidth * 577) / BaseActivity.mIphoneWidth;
        cardView.setLayoutParams(lp);
        // setPaintFlags replaces all paint flags with the underline flag, which is why
        // anti-aliasing is switched back on next.
        tvSubmit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSubmit.getPaint().setAntiAlias(true);
        // Has to come after ButterKnife.bind because init writes into the bound views.
        init();
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    /**
     * Needs the arguments set by the two-int constructor, since it reads both values from
     * getArguments().
     */
    public void init() {
        payStatus = getArguments().getInt("payStatus");
        count = getArguments().getInt("count");
        if (payStatus == 1) {
            ivPayStatus.setImageResource(R.drawable.ic_pay_success);
            tvPayStatus.setText("支付成功");
            tvGetCount.setVisibility(View.VISIBLE);
            tvGetCount.setText("已经获得" + count + "个哥伦布认领权！");
            tvTips.setText("为公平起见，每天最多认领3块土地");
        } else {
            ivPayStatus.setImageResource(R.drawable.ic_pay_failure);
            tvPayStatus.setText("支付失败");
            // INVISIBLE rather than GONE keeps the count line's space, so the layout does not
            // shift between the two outcomes.
            tvGetCount.setVisibility(View.INVISIBLE);
            tvTips.setText("是否是网络原因? 待会再试试吧！");
        }
    }
}
