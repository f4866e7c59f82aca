/*
 * Shows a dialog for sending 1, 2 or 3 encouragements for a Hope and reporting the result. A tap
 * on one of the three icons goes through onClick to guLiGuLi with that count, which sends the
 * cached user's id, the hope's id and the count to the server. On success it notifies the
 * registered listener, shows "+count" in the success panel and closes the dialog two seconds
 * later. setHope and setEncourageOnItemClickListener must be called before the icons are tapped:
 * without a listener a tap does nothing, and the request reads the hope's id.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class EncouragePopup extends BaseDialogFragment {
    @BindView(R.id.ic_encourage_1)
    ImageView icEncourage1;
    @BindView(R.id.ic_encourage_2)
    ImageView icEncourage2;
    @BindView(R.id.ic_encourage_3)
    ImageView icEncourage3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_encounter)
    LinearLayout llEncounter;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.rl_send_success)
    RelativeLayout RlSendSuccess;
    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;
    /**
     * Receives the count once the server accepts it; while it is null the icons do nothing.
     */
    private EncourageOnItemClickListener encourageOnItemClickListener;

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    Hope hope;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_encourage, null, false);
        ButterKnife.bind(this, view);
        // The callers open this dialog once a leaf has been sent, so the success panel starts
        // visible. The dialog closes itself 2000 ms after the view is created, allowing state loss
        // because this may run after state is saved.
        RlSendSuccess.setVisibility(View.VISIBLE);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        tvSendNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 2000);

        return view;
    }


    @OnClick({R.id.ic_encourage_1, R.id.ic_encourage_2, R.id.ic_encourage_3})
    public void onClick(View view) {

        // Returning here also skips the request, so no encouragement is sent unless a listener is
        // set.
        if (encourageOnItemClickListener == null) return;
        switch (view.getId()) {
            // Each icon maps to its count: a tap on ic_encourage_2 sends 2 and later shows "+2".
            case R.id.ic_encourage_1:
                guLiGuLi(1);
                break;
            case R.id.ic_encourage_2:
                guLiGuLi(2);
                break;
            case R.id.ic_encourage_3:
                guLiGuLi(3);

                break;
        }

    }

    public void setEncourageOnItemClickListener(EncourageOnItemClickListener encourageOnItemClickListener) {
        this.encourageOnItemClickListener = encourageOnItemClickListener;
    }

    public interface EncourageOnItemClickListener {
        void OnItemClickListener(int type);
    }

    /**
     * number is final because the anonymous subscriber reads it after the response arrives.
     */
    public void guLiGuLi(final int number) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().guLiGuLi(UserSession.getCacheUser().getId(), hope.getId(), number), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                // On success the steps run in this order: notify the listener, show e.g. "+3",
                // swap the choice row for the success panel, then close after 2000 ms.
                encourageOnItemClickListener.OnItemClickListener(number);
                tvSendNumber.setText("+" + number);
                llChoose.setVisibility(View.GONE);
                RlSendSuccess.setVisibility(View.VISIBLE);
                tvSendNumber.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                }, 2000);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request leaves the dialog open with the choices still shown, so the
                // user can tap again.
                mActivity.showText("网络不好，待会再试试");
            }

            @Override
            public void onStatusError(BaseJsonModel<Object> voidBaseJsonModel) {
                // A status error from the server is shown as a no-repeat message, and the dialog
                // closes at once through dismiss().
                super.onStatusError(voidBaseJsonModel);
                mActivity.showText("不可重复鼓励");
                dismiss();
            }
        });
    }

}
