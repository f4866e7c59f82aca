/*
 * Shows a bottom dialog with a refund amount and two buttons, filled from a RefundMoney that the
 * caller must hand over through setRefundMoney before the view is created. onCreateView inflates
 * the binding and calls init, which chooses the title, body and button texts from two integer
 * flags on that object and wires both buttons. The back button reports its view id to the
 * registered OnViewClickListener and then closes the dialog, while the next button only closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.RefundMoney;
import com.jalvelix.hope.databinding.DialogRollBackHopeBinding;
import com.jalvelix.hope.helper.OnViewClickListener;

import java.util.Random;

public class RollBackHopePopup extends BaseBottomDialog {
    /**
     * Amount shown in the dialog; init overwrites it from refundMoney, so a value passed to
     * setMoney before the view is created does not survive.
     */
    int money = 0;
    DialogRollBackHopeBinding mBind;
    OnViewClickListener onViewClickListener;
    int orderId;

    public void setOrderId(int orderId){
        this.orderId = orderId;
    }

    public int getOrderId(){
        return orderId;
    }

    private RefundMoney refundMoney;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window accepts requestFeature only before its content is installed, which is why
        // this runs inside onCreateView ahead of returning the root view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogRollBackHopeBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return mBind.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void init() {
        Random random = new Random();
        // Integer division drops the remainder: a refund value of 2550 gives 25, and anything
        // under 100 gives 0. refundMoney must already be set here, because init runs from
        // onCreateView.
        money = refundMoney.getRefundMoney() / 100;
        // Three outcomes: both flags 1 hides the amount group; gift flag 1 alone shows it with the
        // alternate texts; gift flag not 1 keeps the layout texts and only relabels the back
        // button with the amount.
        if (refundMoney.isExamGift() == 1) {
            if (refundMoney.getIn36Hours() == 1) {
                mBind.tvTitle.setText("确认取消彩蛋礼包吗？");
                mBind.tvBottom.setText("36小时内撤回，将取消整个彩蛋礼包内容（包括胶囊/锦囊/会员等），并退回全款。\n\n超过36小时，则会收取打印费，物料费和信件保管费，退回差额部分。\n\n撤销后没法后悔的哦！");
                mBind.groupRefundMoney.setVisibility(View.GONE);
            } else {
                mBind.groupRefundMoney.setVisibility(View.VISIBLE);
                mBind.tvTitle.setText("确认撤销本封信吗？");
                mBind.tvBottom.setText("已经超过36小时，会收取打印费，物料费和信件保管费，退回本封信的差额部分。\n\n撤销后没法后悔的哦！");
            }
            mBind.btnNext.setText("再想想");
            mBind.btnBack.setText("确定撤销");
        } else {
            mBind.groupRefundMoney.setVisibility(View.VISIBLE);
            mBind.btnBack.setText(String.format("确认退回%d元", money));
        }
        // Filled in every branch, including the one where its group is hidden.
        mBind.tvMoney.setText(money + "");
        mBind.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        mBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump();
            }
        });
    }


    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void jump() {
        dismiss();
    }

    public void back(View v) {
        if (onViewClickListener != null) {
            // Passes null instead of a view and only the clicked button's id, so a listener must
            // tell buttons apart by id.
            onViewClickListener.onViewClick(null, v.getId());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }


    public void setRefundMoney(RefundMoney refundMoney) {
        this.refundMoney = refundMoney;
    }
}
