/*
 * Drives the empty-goal state of a one-year goal screen hosted in a OneYearFragment. The
 * constructor binds its annotated views from the fragment's root with ButterKnife, then init sets
 * the starting visibility, styles the prompt texts and attaches a TargetPasswordPresenter to the
 * password area. Clicks open goal creation, a visibility popup or, through openUseVideo, a popup
 * built from a config fetched over the network. The fragment is the shared state: it supplies the
 * root view, the activity and the fragment manager used by every action.
 */
package com.jalvelix.hope.fragment;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.target.SetTargetActivity;
import com.jalvelix.hope.ui.presenter.TargetPasswordPresenter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Config;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.widght.popupwindow.TargetSetVisiblePopup;
import com.jalvelix.hope.widght.popupwindow.UserVideoPopup;

public class HomePresenter {
    OneYearFragment oneYearFragment;
    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;
    @BindView(R.id.rl_not_target)
    RelativeLayout rlNotTarget;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.label_question)
    TextView labelQuestion;


    TargetPasswordPresenter targetPasswordPresenter;

    /**
     * Requires the fragment's view to exist already; getView returns null before the fragment has
     * created it, and binding would then fail.
     */
    public HomePresenter(OneYearFragment oneYearFragment) {
        this.oneYearFragment = oneYearFragment;
        // Binding must come before init, because init reads every bound field.
        ButterKnife.bind(this, oneYearFragment.getView());
        init();
    }

    public void init() {
        rlNotTarget.setVisibility(View.VISIBLE);
        llPassword.setVisibility(View.GONE);
        // setPaintFlags replaces the whole flag set with underline only, which is why
        // anti-aliasing is switched back on in the next line.
        tvRemind.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvRemind.getPaint().setAntiAlias(true);//抗锯齿
        SpannableString spanString = new SpannableString("1\u5e74\u5185\uff0c\u4f60\u6700\u91cd\u8981\u7684\u76ee\u6807\u6216\u8ba1\u5212");
        // The string is 14 chars long, so this span enlarges chars 9 and 10 to 24dp and the next
        // span covers chars 12 and 13 (start 12, end 14).
        spanString.setSpan(new AbsoluteSizeSpan(24, true), 9, 11, SpannableString.SPAN_COMPOSING);
        spanString.setSpan(new AbsoluteSizeSpan(24, true), spanString.length() - 2, spanString.length(), SpannableString.SPAN_COMPOSING);
        labelQuestion.setText(spanString);

        // The password presenter works inside rlPassword and needs the fragment's activity, so
        // this step also depends on the fragment being attached.
        targetPasswordPresenter = new TargetPasswordPresenter(oneYearFragment.mActivity, rlPassword);
        targetPasswordPresenter.setHavePass(true);
        targetPasswordPresenter.setOnItemClickListener(new TargetPasswordPresenter.OnItemClickListener() {

            @Override
            public void setPasswordError() {
            }

            @Override
            public void onSuccess() {
                Math.random();
            }

            @Override
            public void onItemClick(int position) {

            }


        });
    }
    public void setAnimation(){

    }

    @OnClick(R.id.iv_target_create)
    public void intenCreate() {
        SetTargetActivity.open(oneYearFragment.mActivity, null);
    }

    @OnClick(R.id.tv_remind)
    public void remind() {
        openUseVideo();
    }

    @OnClick(R.id.iv_set_visible)
    public void setVisible() {
        TargetSetVisiblePopup targetSetVisiblePopup = new TargetSetVisiblePopup(0);
        targetSetVisiblePopup.show(oneYearFragment.getFragmentManager(), "targetSetVisiblePopup");
    }

    public void openUseVideo() {
        // The popup is built from the server config, so nothing is shown until the request
        // succeeds.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getHopeserver()
                .getConfig(), new MySubscriber<Config>(oneYearFragment.mActivity, null) {

            @Override
            public void onSuccess(Config config) {
                // The response may arrive after the fragment has been removed; without this check
                // the transaction below would run against a missing fragment manager.
                if (!oneYearFragment.isAdded() || oneYearFragment.getFragmentManager() == null) {
                    return;
                }
                UserVideoPopup userVideoPopup = new UserVideoPopup(config);
                // commitAllowingStateLoss avoids the exception a normal commit throws after the
                // state has been saved, at the cost that the popup may be lost if the state is
                // later restored.
                oneYearFragment.getFragmentManager().beginTransaction()
                        .add(userVideoPopup, "UserVideoPopup").commitAllowingStateLoss();
            }
        });
    }
}
