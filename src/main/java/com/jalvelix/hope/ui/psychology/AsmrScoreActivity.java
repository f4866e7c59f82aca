/*
 * Displays the cached user's profile next to a hypnosis score fetched from the server, and marks
 * the user's percentile on a ring. After the response fills the text views, it sets the ring
 * percentage and uses a one-shot global layout listener to call set(). set() moves and rotates the
 * percentage label to a point on the ring, using the measured sizes and the progress and angle
 * fields. The animated wave view follows the activity's resume, pause and destroy callbacks.
 */
package com.jalvelix.hope.ui.psychology;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HypnosisScore;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.WaveLineView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AsmrScoreActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.ic_asc)
    ImageView ivAsc;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.tv_overCount)
    TextView tvOverCount;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.tv_Ai)
    TextView tvAi;
    @BindView(R.id.tv_mid_value)
    TextView tvMidValue;
    @BindView(R.id.cl_mind)
    CardView clMind;
    @BindView(R.id.tv_pressure_value)
    TextView tvPressureValue;
    @BindView(R.id.cl_pressure)
    CardView clPressure;
    @BindView(R.id.tv_control_value)
    TextView tvControlValue;
    @BindView(R.id.cl_control)
    CardView clControl;
    @BindView(R.id.tv_concentration_value)
    TextView tvConcentrationValue;
    @BindView(R.id.cl_concentration)
    CardView clConcentration;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.wave_line)
    WaveLineView waveLine;

    /**
     * Half the width of rlProgress, used as both the x and the y coordinate of the ring centre.
     */
    int textCenter;
    int radius;
    /**
     * Label position on the ring in degrees, measured from the positive x axis with y growing
     * downward. 90 is the bottom centre; each successful score response adds progress * 180 to it.
     */
    int angle = 90;
    /**
     * Fraction 0..1 derived from overCount; it drives both the label's angle and its rotation.
     */
    float progress = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_asmr_score;
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();
        ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_aee01a);
        ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white);
        // Sizes are zero until the first layout pass, so the measurement waits for it. With the
        // starting values (angle 90, progress 0) this puts the label at the bottom of the ring.
        rlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the label is positioned only once per registration, not on
                // every later layout pass.
                rlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textCenter = rlProgress.getWidth() / 2;
                radius = circleProgress.getWidth() / 2;
                set();
            }
        });
        waveLine.startAnim();
        titleBar.setTitleColor(R.color.white);
    }

    // Places the progress label on the ring at the current angle and rotates it to match.
    public void set() {
        // Point on the circle: with centre c, radius r and angle 162 (progress 0.4), top = c +
        // 0.309r and left = c - 0.951r, which is the left side of the ring.
        int top = (int) (textCenter + radius * Math.sin(angle * Math.PI / 180));
        int left = (int) (textCenter + radius * Math.cos(angle * Math.PI / 180));
        LOG.i("HW",(angle % 90)+ "         "+  circleProgress.getStartAngle()+"     "+circleProgress.getPercent());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvProgress.getLayoutParams();
        LOG.i("HW", " progress"+ progress+"    "+(progress * 180));
        RotateAnimation rotateAnimation;
        // Below half, the label's top-left corner sits on the ring point and it rotates about that
        // corner by progress * 180. Otherwise its bottom-right corner sits on the point (margins
        // shifted by its size) and it rotates about that corner by progress * 180 - 180. For
        // example, 0.75 gives -45 degrees.
        if (progress < 0.5) {
            layoutParams.topMargin = top;
            layoutParams.leftMargin = left;
            rotateAnimation = new RotateAnimation(tvProgress.getRotation(), progress * 180, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);

        } else {
            rotateAnimation = new RotateAnimation(tvProgress.getRotation(), progress * 180 - 180, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            layoutParams.topMargin = top - tvProgress.getHeight();
            layoutParams.leftMargin = left - tvProgress.getWidth();
        }
        // Zero duration with fill-after applies the rotation at once and keeps it after the
        // animation ends. The start angle comes from the view's rotation property, which the
        // animation itself does not change.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(0);
        tvProgress.setAnimation(rotateAnimation);
        rotateAnimation.start();
        // The margins were changed on the existing params object, so a layout request is needed
        // for them to take effect.
        tvProgress.requestLayout();

    }

    @Override
    public void initData() {
        User user = UserSession.getCacheUser();
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
        // Only the exact value "M" selects the male icon; any other sex value shows the female
        // one.
        ivSex.setImageResource(user.getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female);
        tvNickName.setText(user.getNickName());
        getsCore();

    }


    public void getsCore() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().getScore(UserSession.getUser().getId()),
                        new MySubscriber<HypnosisScore>(mActivity, null) {
                            @Override
                            public void onSuccess(HypnosisScore o) {
                                tvAllScore.setText(o.getScore() + "");
                                // A trend of 0 shows the descending icon; any other value shows
                                // the ascending one.
                                ivAsc.setImageResource(o.getTrend()==0?R.drawable.ic_asmr_score_desc:R.drawable.ic_asmr_score_asc);
                                // The doubled %% prints a literal percent sign after the overCount
                                // number.
                                tvOverCount.setText(String.format("超越%d%%hope用户", o.getOverCount()));
                                tvMidValue.setText(String.format("%d", o.getSpiritScore()));
                                tvPressureValue.setText(String.format("%d", o.getAntiPresureScore()));
                                tvControlValue.setText(String.format("%d", o.getSelfControllScore()));
                                tvConcentrationValue.setText(String.format("%d", o.getFocusScore()));
                                int percent = o.getOverCount();
                                // Maps overCount into the middle half of the ring using integer
                                // arithmetic. For example, 40 gives 25 + 2000 / 100 = 45, and
                                // overCount from 0 to 100 spans 25 to 75.
                                circleProgress.setPercent(25 + (percent * 50 / 100));
                                tvProgress.setText(String.format("%d%%", o.getOverCount()));
                                progress = o.getOverCount() / 100f;
                                // This adds to angle rather than replacing it, so the label angle
                                // is 90 plus the offset from each successful response.
                                angle += (progress * 180);
                                // The new text changes the layout, so the label is repositioned on
                                // the following layout pass, with sizes remeasured.
                                rlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        rlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        textCenter = rlProgress.getWidth() / 2;
                                        radius = circleProgress.getWidth() / 2;
                                        set();
                                    }
                                });


                            }
                        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wave view is paused and resumed together with the activity, so it only animates
        // while the activity is in the foreground.
        waveLine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        waveLine.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        waveLine.stopAnim();
        waveLine.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The wave view is paused and released as soon as back is pressed. onDestroy also stops it
        // and releases it.
        waveLine.onPause();
        waveLine.release();
    }
}
