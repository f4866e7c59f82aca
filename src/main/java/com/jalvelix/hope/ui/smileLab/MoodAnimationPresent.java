/*
 * Runs the staged mood-picking screen of a SmileRecordActivity. After layout, an entry animation
 * springs the mood options into place. Tapping one flies it onto the activity's calendar view,
 * records the mood and builds a cluster of mood circles over a set of faint background rings. The
 * circles fan out and drift until one is tapped; the rest then shrink, and a rotating scan reveals
 * small dots on a timer before the card row is filled with randomly picked sample text.
 * todyMoodIndex is set by the first pick and colors every later stage. setTvTodayWeather receives
 * 2, 3 and 4 as the stages advance, and onRelease stops the timer and animators.
 */
package com.jalvelix.hope.ui.smileLab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MoodCard;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.ChildClickLinearLayout;
import com.jalvelix.hope.widght.MoodCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MoodAnimationPresent {
    //记录今天对应情绪的位置
    int todyMoodIndex = -1;
    //心情标题
    String[] moodStr = {"第一个", "二个", "散养", "司机", "无辜", "六六", "七伤"};
    //心情底色
    public static int[] moodColors ={R.color.mood_happy,
            R.color.mood_anger,
            R.color.mood_fear,
            R.color.mood_decline,
            R.color.mood_normal};
    //全面屏时候的心情圈大小
    int mcScreenHeight = 58;
    /**
     * Together with mcScreenHeight, this is the dp diameter of each mood circle, chosen by
     * DimenUtils.isAllScreenHeight(). Half of it, less up to 10 dp, is the inset subtracted from
     * the fan-out radius.
     */
    int mcNormalHeight = 46;
    //扫描时的心情配图
    int[] moodScans = {
            R.drawable.ic_smile_record_scan_happy,
            R.drawable.ic_smile_record_scan_anger,
            R.drawable.ic_smile_record_scan_fear,
            R.drawable.ic_smile_record_scan_decline,
            R.drawable.ic_smile_record_scan_normal
    };
    //小圆深色底部
    String[] darkColor  = {"#ffb900",
            "#64d4f9",
            "#ebc1e2",
            "#a1dc00",
            "#f64870"
            };
    //小圆浅色面
    String[] lightColor  = {"#ffdd00",
            "#a4ebff",
            "#fdd1f4",
            "#cffe4e",
            "#fb84a0"
            };
    /**
     * Row of mood options; each child is cast to LinearLayout, whose first child takes the mood
     * color and whose second child is the label hidden on pick.
     */
    @BindView(R.id.ll_mood)
    ChildClickLinearLayout llMood;
    /**
     * Container for the cluster of mood circles. Its measured height sets the fan-out radius and
     * the outer bound of scan dot distances.
     */
    @BindView(R.id.rl_mood_circle)
    RelativeLayout rlMoodCircle;
    /**
     * Holds the concentric background rings; the scan dots are later added on top of them without
     * clearing.
     */
    @BindView(R.id.rl_circle)
    FrameLayout rlCircle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_scan)
    ConstraintLayout rlScan;
    /**
     * Card area; it stays hidden during the entry animation and is shown by showCard.
     */
    @BindView(R.id.cl_card)
    ConstraintLayout clCard;
    /**
     * Children are cast to MoodCardView both when wiring clicks and when binding data.
     */
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    SmileRecordActivity mActivity;
    Unbinder unbinder;
    //心情选择的入场动画是否已执行
    boolean isInit = false;

    /**
     * Binding must finish before init(), because init() dereferences the bound views straight
     * away.
     */
    public MoodAnimationPresent(SmileRecordActivity smileRecordActivity) {
        mActivity = smileRecordActivity;
        unbinder = ButterKnife.bind(this, smileRecordActivity);
        init();
    }

    public void init() {
        // Posted so the entry animation runs after layout, when getLeft() and getWidth() of the
        // options hold real values.
        llMood.post(() -> initAnimation());
        // On full-screen devices taller than 1920 px, the circle container is made 280 dp tall by
        // changing its existing layout params in place.
        if (DimenUtils.isAllScreen() && BaseActivity.mScreenHeight > 1920) {
            ViewGroup.LayoutParams layoutParams = rlMoodCircle.getLayoutParams();
            layoutParams.height = DimenUtils.dip2px(mActivity,280);
        }
        for (int i = 0; i < llMood.getChildCount(); i++) {
            int finalI = i;
            View view = llMood.getChildAt(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag lets a later initAnimation call replay the entry
                    // animation.
                    isInit = false;
                    // Picks are blocked here so that a second tap cannot start another fly-out
                    // while this one runs.
                    llMood.setChildClickEnabled(false);
                    llMood.setClickable(false);
                    int[] ints = getAnimateLocation(v);
                    LinearLayout linearLayout = (LinearLayout) v;
                    linearLayout.getChildAt(1).setVisibility(View.GONE);
                    // Once a mood has been recorded, its color wins over the tapped option. For
                    // example, with mood 2 recorded, tapping option 0 still paints moodColors[2].
                    linearLayout.getChildAt(0).setBackgroundColor(
                            ContextCompat.getColor(mActivity,
                                    moodColors[todyMoodIndex != -1 ? todyMoodIndex : finalI]));
                    // Over 800 ms the option moves onto the calendar center, grows fourfold and
                    // fades to 0.1 alpha.
                    v.animate().translationY(ints[1]).translationX(ints[0])
                            .scaleX(4).scaleY(4)
                            .setDuration(800)
                            .alpha(0.1f)
                            .setInterpolator(new DecelerateInterpolator())
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    ///如果今日没有心情 则记录心情
                                    if (todyMoodIndex == -1) {
                                        // Only the first pick is recorded; later picks reuse it.
                                        todyMoodIndex = finalI;
                                    }
                                    v.setVisibility(View.INVISIBLE);
                                    llMood.setVisibility(View.INVISIBLE);
                                    // Hides the row, advances the stage text to 2 and builds the
                                    // circles plus four background rings, all in the recorded
                                    // mood.
                                    mActivity.setTvTodayWeather(2);
                                    addMoodCirceView(todyMoodIndex);
                                    addBgCircleView(4, todyMoodIndex);
                                }
                            }).start();
                }
            });
            llMood.setEnabled(false);
        }
        // Card clicks are wired once here; before addCardData binds data, they do nothing.
        setCardOnclick();

    }

    /**
     * Returns the translation (x, y) that moves a view's center onto the calendar view's center,
     * assuming the view is 52 dp square. For example, with the calendar at (0,100) sized 400x200,
     * density 3 and the view at (50,800): the centers are (200,200) and (128,878), so the result
     * is (72,-678).
     */
    public int[] getAnimateLocation(View v) {
        int[] loc = new int[2];
        int[] acLoc = new int[2];
        mActivity.getCalendarView().getLocationInWindow(acLoc);
        int[] viewLoc = new int[2];
        v.getLocationInWindow(viewLoc);
        int transformY = acLoc[1] + mActivity.getCalendarView().getHeight() / 2 -
                (viewLoc[1] + DimenUtils.dip2px(mActivity, 52) / 2);
        int transformX = acLoc[0] + mActivity.getCalendarView().getWidth() / 2 -
                (viewLoc[0] + DimenUtils.dip2px(mActivity, 52) / 2);
        loc[0] = transformX;
        loc[1] = transformY;
        return loc;
    }

    /**
     * Runs only while isInit is false. For each option it grays the base, shows the label, jumps
     * at once (duration 0) so the option is centered horizontally on the screen, then springs back
     * to its own place over 600 ms. For example, on a screen 1080 px wide, an option with left 100
     * and width 150 first jumps by 540-100-75 = 365 px.
     */
    public void initAnimation() {
        if (!isInit) {
            llMood.setVisibility(View.VISIBLE);
            clCard.setVisibility(View.INVISIBLE);
            mActivity.tvTodayWeather.setVisibility(View.VISIBLE);
            llMood.setChildClickEnabled(true);
            for (int i = 0; i < llMood.getChildCount(); i++) {
                LinearLayout v = (LinearLayout) llMood.getChildAt(i);
                View viewWithTag = v.findViewWithTag("tv_mood");
                //底色置灰
                v.getChildAt(0).setBackgroundColor(
                        ContextCompat.getColor(mActivity,R.color.color_5e));
                if (viewWithTag != null) {
                    viewWithTag.setVisibility(View.VISIBLE);
                }
                v.setVisibility(View.VISIBLE);
                v.animate().translationY(0)
                        .translationX(BaseActivity.mScreenWidth / 2 - v.getLeft() - v.getWidth() / 2)
                        .scaleX(1).scaleY(1)
                        .setDuration(0)
                        .alpha(1)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                v.animate().translationY(0)
                                        .translationX(0)
                                        .scaleX(1).scaleY(1)
                                        .setDuration(600)
                                        .setInterpolator(new OvershootInterpolator())
                                        .alpha(1)
                                        .start();
                            }
                        }).start();
                // Setting the flag inside the loop does not stop later children, because it is
                // checked only on entry.
                isInit = true;
            }
        }
    }

    /**
     * Makes the view wander endlessly around (point_x, point_y), both axes looping every duration
     * ms through 10 to 14 random keyframes. The AnimatorSet is stored as the view's tag so that
     * the click handler and onRelease can cancel it.
     */
    private void addFloatAnim(View view, int point_x, int point_y, int duration) {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", addFloatAnimList(point_x,
                (int) (10 + Math.random() * 5)));
        objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorX.setInterpolator(new LinearInterpolator());
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "translationY", addFloatAnimList(point_y,
                (int) (10 + Math.random() * 5)));
        objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorY.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(duration);
        animatorSet.start();
        view.setTag(animatorSet);
    }

    /**
     * Builds repeat+2 keyframes. The first and last equal point, so each loop restarts at its
     * anchor without a jump. Each middle value is point plus an independent offset: (int)(20 -
     * r*40) for r in [0,1) truncates to -19..20. For example, point 100 with repeat 2 gives [100,
     * 100+a, 100+b, 100].
     */
    public float[] addFloatAnimList(int point, int repeat) {
        float[] floats = new float[repeat + 2];
        int total = 0;
        for (int i = 1; i < repeat + 1; i++) {
            int offest = (int) (20 - Math.random() * 40);
            total += offest;
            floats[i] = point + offest;
            Log.i("HW", offest + "生成的随机位移" + total + "     " + floats[i] + "    ");

        }
        // The ends are set after the loop because the loop fills only indices 1..repeat.
        floats[0] = floats[floats.length - 1] = point;

        return floats;
    }

    /**
     * Clears rlCircle and adds nums centered rings with a 1 dp stroke in the mood color at 0.3
     * alpha. Diameters are 94 + 50i + 12i² dp, so four rings measure 94, 156, 242 and 352 dp.
     */
    public void addBgCircleView(int nums, int index) {

        rlCircle.setVisibility(View.VISIBLE);
        rlCircle.removeAllViews();
        for (int i = 0; i < nums; i++) {
            TextView view = new TextView(mActivity);
            int i1 = 94 + (i) * 50 + (int) (Math.pow(i, 2) * 12);
            view.setWidth(DimenUtils.dip2px(mActivity, i1));
            view.setHeight(DimenUtils.dip2px(mActivity, i1));
            view.setAlpha(0.3f);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setStroke(DimenUtils.dip2px(mActivity, 1), ContextCompat.getColor(mActivity,
                    moodColors[index]));
            view.setBackground(gradientDrawable);

            rlCircle.addView(view);
            // Layout params exist only after addView, which is why centering and size are applied
            // here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.width = DimenUtils.dip2px(mActivity, i1);
            params.height = DimenUtils.dip2px(mActivity, i1);
            view.setLayoutParams(params);
        }
    }

    /**
     * Clears the container and stacks one circle per moodStr entry at its center, each with the
     * gradient of the given mood and its own click handler. The fan-out is posted so that it runs
     * once the container has a measured height.
     */
    public void addMoodCirceView(int index) {
        rlMoodCircle.setVisibility(View.VISIBLE);
        rlMoodCircle.removeAllViews();
        for (int i = 0; i < moodStr.length; i++) {
            TextView view = new TextView(mActivity);
            view.setText(moodStr[i]);
            view.setAlpha(0.99f);
            view.setWidth(DimenUtils.dip2px(mActivity,
                    DimenUtils.isAllScreenHeight() ? mcScreenHeight : mcNormalHeight));
            view.setHeight(DimenUtils.dip2px(mActivity,
                    DimenUtils.isAllScreenHeight() ? mcScreenHeight : mcNormalHeight));
            view.setBackground(createMoodCircle(index));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            rlMoodCircle.addView(view);
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addMoodCirceViewClick(view);
        }
        rlMoodCircle.post(new Runnable() {
            @Override
            public void run() {
                addMoodCircleAnimation(400);
            }
        });

    }


    /**
     * Child 0 stays centered and only floats. Child i moves to angle 60·i degrees on a circle of
     * radius half the container height minus y; since screen y grows downward, the angles run
     * clockwise. For example, with height 840 px and y 150, the radius is 270 and child 1 lands at
     * (135, 233). On landing, each circle starts a float around that point, one loop per 30 s.
     */
    public void addMoodCircleAnimation(int delayTime) {
        //半个心情圈的大小，带一点随机偏移
        int y = DimenUtils.dip2px(mActivity, (float) ((DimenUtils.isAllScreenHeight() ? mcScreenHeight :
                mcNormalHeight) / 2 - Math.random() * 10));
        int radius = rlMoodCircle.getHeight() / 2 - y;
        for (int i = 0; i < rlMoodCircle.getChildCount(); i++) {
            TextView circle = (TextView) rlMoodCircle.getChildAt(i);
            if (i != 0) {
                int x = (int) (radius * Math.cos(Math.toRadians(60 * i)));
                int y1 = (int) (radius * Math.sin(Math.toRadians(60 * i)));
                List<Animator> antList = new ArrayList<>();
                ObjectAnimator anim_x = ObjectAnimator.ofFloat(circle, "translationX", x);
                anim_x.setDuration(delayTime);
                antList.add(anim_x);
                ObjectAnimator anim_y = ObjectAnimator.ofFloat(circle, "translationY", y1);
                anim_y.setDuration(delayTime);
                antList.add(anim_y);

                AnimatorSet animatorSetChild = new AnimatorSet();
                animatorSetChild.playTogether(antList);
                animatorSetChild.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Any legacy view Animation on the circle is dropped before the float
                        // starts.
                        if (circle.getAnimation() != null) {
                            circle.setAnimation(null);
                        }
                        addFloatAnim(circle, x, y1, 30 * 1000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                animatorSetChild.start();
            } else {
                addFloatAnim(circle, 0, 0, 30 * 1000);
            }
        }
    }

    /**
     * On tap, every circle's float is cancelled, all circles are disabled and each one starts
     * shrinking to zero over 600 ms. The later animate() call on the tapped view replaces its
     * shrink: it returns to the center at 1.5x scale. The scan that follows uses the recorded
     * mood, not the tapped circle.
     */
    public void addMoodCirceViewClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < rlMoodCircle.getChildCount(); i++) {
                    View childAt = rlMoodCircle.getChildAt(i);
                    if (childAt.getTag() != null) {
                        ((AnimatorSet) childAt.getTag()).cancel();
                    }
                    childAt.setEnabled(false);
                    childAt.animate().scaleX(0).scaleY(0)
                            .setDuration(600)
                            .setInterpolator(new LinearInterpolator())
                            .start();
                }
                mActivity.setTvTodayWeather(3);
                v.animate().translationY(0)
                        .translationX(0)
                        .scaleX(1.5f).scaleY(1.5f)
                        .setDuration(600)
                        .setInterpolator(new OvershootInterpolator())
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                startScan(todyMoodIndex);
                            }
                        }).start();

            }
        });
    }

    /**
     * Kept in a field so onRelease can cancel the scan before it reaches the card stage.
     */
    ObjectAnimator ivScanAnim;

    /**
     * Shows the scan and its dots, then rotates the mood's scan image about its bottom-left
     * corner. Each pass takes 2000 ms, and with 3 repeats there are 4 passes. When the rotation
     * ends, the stage text moves to 4, the scan and rings are hidden and the cards are shown. The
     * dot countdown runs alongside it.
     */
    public void startScan(int pos) {
        rlScan.setVisibility(View.VISIBLE);
        List<View> sortViews = createScanCircle();
        ivScan.setImageResource(moodScans[pos]);
        // If a legacy view Animation is attached, it is restarted instead of a new rotator being
        // built.
        if (ivScan.getAnimation() == null) {
            ivScan.setPivotX(0);
            ivScan.setPivotY(ivScan.getHeight());
            ivScanAnim = ObjectAnimator.ofFloat(ivScan, "rotation", 0f,
                    360f);
            ivScanAnim.setDuration(2000);
            ivScanAnim.setRepeatCount(3);
            ivScanAnim.setInterpolator(new LinearInterpolator());
            ivScanAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mActivity.setTvTodayWeather(4);
                    rlScan.setVisibility(View.INVISIBLE);
                    rlCircle.setVisibility(View.INVISIBLE);
                    showCard(pos);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            ivScanAnim.start();
        } else {
            ivScan.getAnimation().start();
        }
        countDown(sortViews);
    }

    CountDownTimer countDownTimer;

    /**
     * Ticks every 100 ms for 6100 ms. A dot becomes visible once the scan's current rotation
     * reaches the dot's stored angle and the elapsed time reaches its stored delay; shown dots are
     * never hidden again. For example, a tick with 4000 ms left gives time 2000, so a dot at 120°
     * with delay 1500 appears once the rotation passes 120.
     */
    public void countDown(final List<View> views) {
        countDownTimer = new CountDownTimer(6100, 100) {
            @Override
            public void onTick(long l) {
                int rotationDegree = (int) ivScan.getRotation();
                // Elapsed time is measured from 6000, so the first tick can come out near -100.
                int time = (int) (6000 - l);
                for (int i = 0; i < views.size(); i++) {
                    // Both tags hold boxed Integers set in createScanCircle; the casts unbox them.
                    int tagRotation = (int) views.get(i).getTag();
                    int tagTime =
                            (int) views.get(i).getTag(R.id.tag_mood_circle);
                    LOG.i("Hw", "时间" + time + "  tagRotation  " + tagRotation + "   tagTime" + tagTime);
                    if (rotationDegree >= tagRotation && time >= tagTime) {
                        views.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
            }

        };
        countDownTimer.start();
    }

    /**
     * Creates four hidden dots, one per quadrant, at angle 90i plus 0..89. Each dot's distance
     * runs from 94 dp up to half of rlMoodCircle's height (exclusive), so that half-height must
     * exceed 94 dp or nextInt throws. Dot sizes are 3..14 dp. Half of rlCircle's height serves as
     * the center on both axes.
     */
    public List<View> createScanCircle() {
        List<View> arrays = new ArrayList<>();
        Random random = new Random();
        int paddingDistance = DimenUtils.dip2px(mActivity, 94);
        int y = rlCircle.getHeight() / 2;
        for (int i = 0; i < 4; i++) {
            int distance = paddingDistance + random.nextInt(rlMoodCircle.getHeight() / 2 - paddingDistance);
            int degree=90 * (i) + random.nextInt(90);
            int pointX = (int) (y + distance * Math.cos(Math.toRadians(degree)));
            int pointY = (int) (y + distance * Math.sin(Math.toRadians(degree)));
            TextView view = new TextView(mActivity);
            view.setAlpha(0.99f);
            int i1 = random.nextInt(12) + 3;
            view.setWidth(DimenUtils.dip2px(mActivity, i1));
            view.setHeight(DimenUtils.dip2px(mActivity, i1));
            // Colored by the recorded mood, so a mood must already be picked: index -1 would fail
            // inside createMoodCircle.
            view.setBackground(createMoodCircle(getTodayMoodIndex()));
            view.setTextColor(Color.WHITE);
            view.setVisibility(View.INVISIBLE);
            //设置旋转角度
            view.setTag(degree);
            //设置倒计时执行时间
            view.setTag(R.id.tag_mood_circle,  random.nextInt(5500));
            rlCircle.addView(view);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Margins place the dot's top-left corner, not its center, on the computed point.
            params.setMargins(pointX, pointY, 0, 0);
            params.width = DimenUtils.dip2px(mActivity, i1);
            params.height = DimenUtils.dip2px(mActivity, i1);
            view.setLayoutParams(params);
            arrays.add(view);


            Log.i("Hw", "角度" + degree + "    大小" + i1 + "   " + pointX + "    " + pointY);
        }
        // Shuffling changes only the order in which countDown checks the dots; reveal still
        // depends on the tags.
        Collections.shuffle(arrays);
        return arrays;


    }

    /**
     * 卡片事件
     */
    public void setCardOnclick() {
        // Each card opens a cure card only after a MoodCard has been bound to it.
        for (int i = 0; i < llCard.getChildCount(); i++) {
            MoodCardView moodCardView = (MoodCardView) llCard.getChildAt(i);
            moodCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moodCardView.getMoodCard() != null) {
                        mActivity.showCureCard(moodCardView.getMoodCard());
                    }
                }
            });
        }
    }

    /**
     * Swaps the circle area for the card row, then fills the cards for the given mood.
     */
    public void showCard(int index) {
        rlMoodCircle.setVisibility(View.INVISIBLE);
        clCard.setVisibility(View.VISIBLE);
        addCardData(index);
    }

    /**
     * 模拟添加卡片的信息
     */
    public void addCardData(int cardPeer) {
        // Each card's Chinese and English texts come from separate random draws, so the two lines
        // on a card are not paired.
        String[] infos = {"飛機道具", "\u8985\u6bc6\u6253", "面臨困境", "發零零考", "了幾分打", "接來功夫大", "師科受", "到了來開", "發的看了", "幾個兩國軍", "方的覺快",
                "樂"};
        String[] enInfos = {"FOIVH" +
                "JC", "FMNFKJIIXC", "VHUGN", "ALGOIJDFD", "SFDSNSFNDS", "FKLJJSDF", "LDMFDS", "NFNALCJVL",
                "ZFMN", "DANMFANFGFHG", "ADFJLKJLKJ", "JLJKLJKJkpo"};
        for (int i = 0; i < llCard.getChildCount(); i++) {
            MoodCard moodCard = new MoodCard();
            Random random = new Random();
            int i1 = random.nextInt(11);
            moodCard.setInfo(infos[i1]);
            i1 = random.nextInt(11);
            moodCard.setEnInfo(enInfos[i1]);
            MoodCardView moodCardView = (MoodCardView) llCard.getChildAt(i);
            // cardPeer is the mood index passed along from showCard.
            moodCardView.bindCard(moodCard, cardPeer);
        }
    }

    public int getTodayMoodIndex() {
        return todyMoodIndex;
    }

    /**
     * Builds an oval gradient running from the dark shade at the bottom-left to the light shade at
     * the top-right. index must be within the five color entries.
     */
    public Drawable createMoodCircle(int index) {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new
                int[]{Color.parseColor(darkColor[index]), Color.parseColor(lightColor[index])});
        bg.setShape(GradientDrawable.OVAL);
        return bg;
    }

    /**
     * Stops the dot timer, stops the scan without triggering the card stage, and cancels every
     * circle float stored in a tag.
     */
    public void onRelease(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer =null;
        }
        if(ivScanAnim!=null){
            // Listeners are removed first, so cancelling does not call onAnimationEnd.
            ivScanAnim.removeAllListeners();
            ivScanAnim.cancel();
            ivScanAnim=null;
        }
        // The floats live in view tags; a tag that is not an AnimatorSet throws on the cast, which
        // is caught and printed.
        if(rlMoodCircle.getChildCount()>0){
            for (int i = 0; i < rlMoodCircle.getChildCount(); i++) {
                View childAt = rlMoodCircle.getChildAt(i);
                if(childAt.getTag()!=null){
                    try {
                        ((AnimatorSet)childAt.getTag()).cancel();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
