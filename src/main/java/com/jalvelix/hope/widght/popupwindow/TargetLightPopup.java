/*
 * A transparent full-screen dialog that plays a one-shot transition over a goal-share mask and
 * then dismisses itself. onCreateView binds the views with ButterKnife and calls init, which
 * tightens two margins on shorter screens, fills in the activation count, nickname and avatar, and
 * starts the animations. When the first circle's 600 ms animation ends, changeUI is posted 100 ms
 * later; it waits 1500 ms, fades the mask over 500 ms, hides it and dismisses. Saved state under
 * the support fragments key is removed both on save and on create.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class TargetLightPopup extends BaseDialogFragment {
    @BindView(R.id.rl_mask)
    ConstraintLayout rlMask;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.view_rect)
    View viewRect;
    @BindView(R.id.iv_circle_2)
    ImageView ivCircle2;
    @BindView(R.id.iv_top_line)
    ImageView ivTopLine;
    @BindView(R.id.iv_top_line_2)
    ImageView ivTopLine2;
    @BindView(R.id.center)
    TextView center;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.tv_mask_day)
    TextView tvMaskDay;
    @BindView(R.id.iv_day_2)
    ImageView ivDay2;
    @BindView(R.id.tv_date_count)
    TextView tvDateCount;
    @BindView(R.id.tv_mask_name)
    TextView tvMaskName;
    @BindView(R.id.iv_mask_avatar)
    CircleImageView ivMaskAvatar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.label_number)
    TextView labelNumber;

    /**
     * Shared length of the transition in ms; the two text views change colour at the halfway
     * point, 300 ms.
     */
    int duration = 600;
    OnViewClickListener onViewClickListener;
    Unbinder unbinder;
    GoalReport goalReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the saved entry under BUNDLE_FRAGMENTS_KEY whenever clearFragmentsTag returns
        // true, which this class always does.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        // Runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_target_share_mask, container, false);
        fullscreen();
        TranslucentStatusBar();
        // Binding must come before init, which uses the bound views; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }
    public void setGoalReport(GoalReport goalReport) {
        this.goalReport = goalReport;
    }
    public GoalReport getGoalReport() {
        return goalReport;
    }

    public void init() {
        // When DimenUtils.isAllScreen() is true and the screen is taller than 1920 px, the
        // layout's own margins are kept. Otherwise the date-count top margin and the name's bottom
        // margin are set to 20 dp.
        if (DimenUtils.isAllScreen()&& BaseActivity.mScreenHeight>1920){
            bindInfo();
            initAnimation();
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDateCount.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dip2px(mActivity, 20);
        tvDateCount.requestLayout();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvMaskName.getLayoutParams();
        layoutParams2.bottomMargin = DimenUtils.dip2px(mActivity, 20);
        tvMaskName.requestLayout();
        bindInfo();
        initAnimation();
    }

    public void bindInfo() {
        // Without a report the texts stay unset, but init still runs the animations and the
        // self-dismiss.
        if (getGoalReport()== null) {
            return;
        }
        tvMaskDay.setText(getGoalReport().getActivationCount().intValue()+"");
        tvMaskName.setText(UserSession.getUser().getNickName());
        ImageLoaderUtil.load(mActivity, UserSession.getUser().getHeadImgUrl(), ivMaskAvatar);
    }

    public void initAnimation() {
        // The first circle rotates 180 degrees and fades out while the second rotates and fades
        // in, swapping the two. The first circle's end action is the only place that starts
        // changeUI. The null check covers the view being destroyed first, since ButterKnife's
        // unbind sets bound fields to null.
        ivCircle.animate().rotation(180f).setDuration(duration).alpha(0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (ivCircle!= null) {
                    ivCircle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeUI();
                        }
                    }, 100);
                }
            }
        }).start();
        ivCircle2.animate().rotation(180f).setDuration(duration).alpha(1f).start();
        ivTopLine.animate().alpha(0f).setDuration(duration).start();
        ivTopLine2.animate().alpha(1f).setDuration(duration).start();
        ivDay.animate().alpha(0f).setDuration(duration).start();
        ivDay2.animate().alpha(1f).setDuration(duration).start();
        ivDay2.animate().alpha(1f).setDuration(duration).start();
        // The day count and its label dim to half over 300 ms, switch to the primary colour while
        // dim, then return to full opacity over another 300 ms, so the colour change happens at
        // the faintest point.
        tvMaskDay.animate().alpha(0.5f).setDuration(duration/2).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (tvMaskDay!= null) {
                    tvMaskDay.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color));
                    labelNumber.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color));
                    tvMaskDay.animate().alpha(1f).setDuration(duration/2).start();
                    labelNumber.animate().alpha(1f).setDuration(duration/2).start();
                }
            }
        }).start();
        labelNumber.animate().alpha(0.5f).setDuration(duration/2).start();
    }

    public void changeUI() {
        if (rlMask!= null) {
            // Counting from init, the fade starts after 600 + 100 + 1500 ms and ends about 2700 ms
            // in. The popup dismisses while allowing state loss, so it can close even after the
            // host has saved its state.
            rlMask.animate().alpha(0).setDuration(500).setStartDelay(1500).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the view may have been unbound during the 2 s of delay
                    // and fade.
                    if (rlMask!= null) {
                        rlMask.setVisibility(View.GONE);
                    }
                    dismissAllowingStateLoss();
                }
            }).start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LOG.i("HW", getClass().getName() + "onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the animation end actions check before use.
        unbinder.unbind();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Applies the same removal to the outgoing state, so nothing is kept under that key
        // between save and restore.
        if (outState != null && clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    /**
     * The hook for both removals; a subclass can return false to keep the saved entry.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
}
