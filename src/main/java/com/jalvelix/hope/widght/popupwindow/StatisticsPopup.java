/*
 * Shows the user's hope statistics from a Report in a dialog card: ranking, hope count, opened
 * count, reply count, and the dates of the next and last hope openings. onCreateView inflates the
 * card, sizes its three panels from the screen width and slides the card down from above; the exit
 * icon slides it back up and dismisses when that animation ends. setReport stores the report and
 * fills the views through BindDate. Tapping the next or last row loads that hope by id, opens
 * HopeInfoActivity with it and closes the popup.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;

import java.util.Date;

public class StatisticsPopup extends BaseDialogFragment {

    TextView tvRanking;
    TextView tvCount;
    TextView openCount;
    TextView messageCount;
    TextView nextDate;
    TextView lastDate;
    ImageView ivExit;
    TextView tvNowRank;
    /**
     * Set only through setReport; while null, BindDate leaves every view untouched.
     */
    Report report;
    RelativeLayout rootView;
    /**
     * Binds at once, so this must be called after onCreateView has assigned the view fields,
     * because BindDate dereferences them as soon as the report is non-null.
     */
    public void setReport(Report report) {
        this.report = report;
        BindDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View viewRoot = LayoutInflater.from(mActivity).inflate(R.layout.dialog_hope_statistics,null,false);
        rootView=viewRoot.findViewById(R.id.root);
        tvRanking=viewRoot.findViewById(R.id.tv_ranking);
        tvCount=viewRoot.findViewById(R.id.tv_count);
        openCount=viewRoot.findViewById(R.id.open_count);
        messageCount=viewRoot.findViewById(R.id.message_count);
        nextDate=viewRoot.findViewById(R.id.next_date);
        lastDate=viewRoot.findViewById(R.id.last_date);
        ivExit=viewRoot.findViewById(R.id.iv_exit);
        tvNowRank=viewRoot.findViewById(R.id.tv_now_rank);
        LinearLayout llTop=viewRoot.findViewById(R.id.ll_top);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTop.getLayoutParams();
        // Scales a 562-unit design width to the real screen; for example, with a 1080 px screen
        // and a reference width of 750 this gives 1080 * 562 / 750 = 809 px after integer
        // division. Multiplying first keeps precision that dividing first would lose. The same
        // width is applied to all three panels.
        layoutParams.width = BaseActivity.mScreenWidth * 562 / BaseActivity.mIphoneWidth;
        llTop.setLayoutParams(layoutParams);
        LinearLayout llLink=viewRoot.findViewById(R.id.ll_link);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) llLink.getLayoutParams();
        layoutParams2.width = BaseActivity.mScreenWidth * 562 / BaseActivity.mIphoneWidth;
        llLink.setLayoutParams(layoutParams2);
        LinearLayout llBottom=viewRoot.findViewById(R.id.ll_bottom);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) llBottom.getLayoutParams();
        layoutParams3.width = BaseActivity.mScreenWidth * 562 / BaseActivity.mIphoneWidth;
        llBottom.setLayoutParams(layoutParams3);
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the card up from its resting place by its own height. dismiss waits for
                // onAnimationEnd so the slide is seen before the dialog closes; the listener added
                // after start still gets the end callback, because the animation finishes on a
                // later frame.
                ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY", 0f,-rootView.getHeight());
                animator.setRepeatCount(0);
                animator.setDuration(500);
                animator.start();
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
        // Entry animation: the card starts a full screen height above its place and drops to 0
        // over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY", -BaseActivity.mScreenHeight, 0);
        animator.setRepeatCount(0);
        animator.setDuration(500);
        animator.start();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return viewRoot;

    }
    public void BindDate(){
        if (report == null) {
            return;
        }
        // The ranking as text, whose length decides the font size.
        String s = report.getMyHopesCountRanking() + "";
        // Beyond four characters the size drops by 7 sp per extra character from 36: a 5-digit
        // rank gets 29 sp and a 6-digit rank gets 22 sp.
        if (s.length()>4){
            tvRanking.setTextSize(36-7*(s.length()-4));
        }
        // With no hopes the number is hidden and a placeholder is shown instead, pushed down 35 dp
        // so it sits in the gap the hidden number leaves.
        if (report.getMyHopesCount()==0){
            tvRanking.setVisibility(View.GONE);
            tvNowRank.setText("暂无排名");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNowRank.getLayoutParams();
            layoutParams.setMargins(0, DimenUtils.dip2px(mActivity.getApplicationContext(),35),0,0);
            tvNowRank.requestLayout();
        }
        tvRanking.setText(s);
        tvCount.setText(report.getMyHopesCount()+"个");
        openCount.setText(report.getMyHopeOpenedCount()+"");
        messageCount.setText(report.getMyHopeReplysCount()+"");
        // Both dates arrive as strings, are parsed to dates and then re-formatted for display by
        // DateUtils.
        nextDate.setText(DateUtils.formatDatePoint(DateUtils.parseDateTime(report.getRecentHopeOpenDate())));
        lastDate.setText(DateUtils.formatDatePoint(DateUtils.parseDateTime(report.getLastHopeOpenDate())));
        // The listeners are registered on every bind, so a later setReport replaces them; each
        // captures the report field and reads its id when clicked.
        rootView.findViewById(R.id.ll_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHope(report.getRecentHopeId()+"");
            }
        });
        rootView.findViewById(R.id.ll_last).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHope(report.getLastHopeId()+"");
            }
        });
    }

    /**
     * Fetches one hope by id through the shared Rx helper; only onSuccess is handled here, and on
     * success it hands off to the detail screen.
     */
    public void getHope(String id){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope(id),
                new MySubscriber<Hope>(mActivity,"") {

                    @Override
                    public void onSuccess(Hope t) {
                        LOG.i("Hw",GSON.toJSONString(t));
                        boolean afterHope=false;
                        // Marks the hope as archived only when it was created more than 24 hours
                        // ago (1000*60*60*24 = 86,400,000 ms) and both openStatus and
                        // user2OpenStatus equal 1.
                        if (new Date().getTime()-t.getCreateDate().getTime()>1000*60*60*24&& t.getOpenStatus()==1&& t.getUser2OpenStatus()==1){
                            afterHope=true;
                        }
                        Intent intent = new Intent(mActivity, HopeInfoActivity.class);
                        // The hope is passed to the detail screen as a JSON string, with an empty
                        // openType.
                        intent.putExtra("hope", GSON.toJSONString(t));
                        intent.putExtra("openType", "");
                        intent.putExtra("IS_ARCHIVE", afterHope);
                        mActivity.startActivity(intent);
                        // The popup closes only after the detail screen has been started.
                        StatisticsPopup.this.dismiss();
                    }
                });
    }
}
