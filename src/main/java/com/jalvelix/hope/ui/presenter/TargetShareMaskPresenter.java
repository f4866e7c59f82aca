/*
 * Runs the share screen's mask layer over a TargetHopeShareActivity. The constructor binds the
 * views from the activity. On screens where DimenUtils.isAllScreen() is false, it also adds 20 dp
 * margins. bindInfo fills the texts and the avatar from the activity's goal report and user data.
 * initAnimation cross-fades each first view (top line, day, circle) into its "_2" partner and
 * tints the day text. When the first circle's fade ends, it schedules changeUI, which fades out
 * the mask and then hides it.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class TargetShareMaskPresenter {


    @BindView(R.id.iv_top_line)
    ImageView ivTopLine;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_date_count)
    TextView tvDateCount;
    @BindView(R.id.view_rect)
    View viewRect;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.center)
    TextView center;

    @BindView(R.id.iv_top_line_2)
    ImageView ivTopLine2;
    @BindView(R.id.iv_day_2)
    ImageView ivDay2;
    @BindView(R.id.iv_circle_2)
    ImageView ivCircle2;
    @BindView(R.id.iv_mask_avatar)
    CircleImageView ivMaskAvatar;
    @BindView(R.id.tv_mask_name)
    TextView tvMaskName;
    @BindView(R.id.rl_mask)
    ConstraintLayout rlMask;
    @BindView(R.id.tv_mask_day)
    TextView tvMaskDay;
    /**
     * The source of the views for binding, and of the goal report, light-day text and second user
     * that bindInfo reads.
     */
    TargetHopeShareActivity mActivity;


    /**
     * Milliseconds shared by the cross-fades in initAnimation. The day text uses half of it for
     * each of its two steps, so 600 gives 300 ms down to half opacity and 300 ms back up.
     */
    int duration = 600;


    /**
     * Binding reads from the activity's view hierarchy, so its layout with these ids must already
     * be set. requestLayout is needed because the margins are changed on the existing params
     * object in place.
     */
    public TargetShareMaskPresenter(TargetHopeShareActivity activity) {
        mActivity = activity;
        ButterKnife.bind(this, activity);
        if (!DimenUtils.isAllScreen()) {
            // The cast requires the date text's direct parent to be a ConstraintLayout, or it
            // throws ClassCastException; the name text below has the same requirement.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDateCount.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 20);
            tvDateCount.requestLayout();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvMaskName.getLayoutParams();
            layoutParams2.bottomMargin = DimenUtils.dip2px(mActivity, 20);
            tvMaskName.requestLayout();

        }

    }


    /**
     * All animations start together. Only the first circle's end action chains onward: after its
     * 600 ms fade it waits another 100 ms, then calls changeUI, whose own 2000 ms start delay
     * keeps the mask visible longer.
     */
    public void initAnimation() {
        ivCircle.animate().rotation(180).setDuration(duration).alpha(0.0F)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // postDelayed runs the runnable on the UI thread, so changeUI can animate
                        // views safely from here.
                        ivCircle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeUI();
                            }
                        }, 100);
                    }
                }).start();
        ivCircle2.animate().rotation(180).setDuration(duration).alpha(1.0F).start();
        ivTopLine.animate().alpha(0.0F).setDuration(duration).start();
        ivTopLine2.animate().alpha(1.0F).setDuration(duration).start();
        ivDay.animate().alpha(0.0F).setDuration(duration).start();
        ivDay2.animate().alpha(1.0F).setDuration(duration).start();
        // The text fades to half opacity and the color swaps while it is dim, then it fades back
        // to full, so the color change happens in the dip and not as a sudden jump.
        tvMaskDay.animate()
                .alpha(0.5F)
                .setDuration(duration / 2)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        tvMaskDay.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color));
                        tvMaskDay.animate()
                                .alpha(1.0F)
                                .setDuration(duration / 2)
                                .start();
                    }
                })
                .start();

    }

    /**
     * The summary defaults both counts to 1 when the report is null. Otherwise the day count is
     * DateUtils.daysOfTwo between now and the goal's create date, and the second count is the
     * report's activation count. The name shows the activity's second user, while the avatar loads
     * the session user's head image.
     */
    public void bindInfo() {

        GoalReport goalReport = mActivity.getGoalReport();
        String info = String.format("点亮一年之约 %s 天\n总共点亮 %d 次", 1, 1);
        if (goalReport != null) {
            long dayCount = DateUtils.daysOfTwo(new Date(), DateUtils.parseDateTime(mActivity.getGoalReport().getGoal().getCreateDate()));
            info = String.format("点亮一年之约 %s 天\n总共点亮 %d 次", dayCount, mActivity.getGoalReport().getActivationCount().intValue());

        }

        tvMaskDay.setText(mActivity.getLightDay());
        tvDateCount.setText(info);
        tvMaskName.setText(mActivity.getUser_2().getNickName());
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().getHeadImgUrl(), ivMaskAvatar);

    }

    /**
     * Waits 2000 ms, then fades over 500 ms, then sets GONE. A view at alpha 0 still takes layout
     * space and receives touches, so hiding it is what frees the screen beneath.
     */
    public void changeUI() {
        rlMask.animate().alpha(0.0F)
                .setDuration(500)
                .setStartDelay(2000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rlMask.setVisibility(View.GONE);
                    }
                }).start();
    }


}
