/*
 * Hosts a screen where the user writes up to five goals, each shown with a category icon and hint
 * that can be changed through a popup menu. The text and category of each row live in goalJsons,
 * indexed 0 to 4 in the order study, work, feel, interest, other. That list is written back to
 * UserSession on back, home, keyboard close, category change and create. On create, when at least
 * one row has text, it opens the password screen for a result and finishes with RESULT_OK when
 * that screen returns OK. Keyboard and focus listeners scroll the page using row distances
 * measured once after the first layout, and the five rows slide in one after another when the
 * screen opens.
 */
package com.jalvelix.hope.ui.target;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalJson;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.TargetMenuPopup;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置目标页面
 */
public class SetTargetActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Bound views; the five EditText and ImageView pairs below are gathered into editTexts and
     * imageViews in row order by intitCreate.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_smart)
    TextView tvSmart;
    @BindView(R.id.view_toolbar)
    View viewToolbar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_study_target)
    EditText etStudyTarget;
    @BindView(R.id.iv_study_target)
    ImageView ivStudyTarget;
    @BindView(R.id.tv_work_target)
    EditText etWorkTarget;
    @BindView(R.id.iv_work_target)
    ImageView ivWorkTarget;
    @BindView(R.id.tv_feel_target)
    EditText etFeelTarget;
    @BindView(R.id.iv_feel_target)
    ImageView ivFeelTarget;
    @BindView(R.id.view_feel_target)
    View viewFeelTarget;
    @BindView(R.id.tv_interest_target)
    EditText etInterestTarget;
    @BindView(R.id.iv_interest_target)
    ImageView ivInterestTarget;
    @BindView(R.id.view_interest_target)
    View viewInterestTarget;
    @BindView(R.id.tv_other_target)
    EditText etOtherTarget;
    @BindView(R.id.iv_other_target)
    ImageView ivOtherTarget;
    @BindView(R.id.view_other_target)
    View viewOtherTarget;
    @BindView(R.id.rl_study_target)
    RelativeLayout rlStudyTarget;
    @BindView(R.id.rl_interest_target)
    RelativeLayout rlInterestTarget;
    @BindView(R.id.rl_other_target)
    RelativeLayout rlOtherTarget;
    @BindView(R.id.rl_feel_target)
    RelativeLayout rlFeelTarget;
    @BindView(R.id.rl_work_target)
    RelativeLayout rlWorkTarget;

    /**
     * Filled in intitCreate in the order study, work, feel, interest, other, so index i matches
     * goalJsons.get(i) and imageViews.get(i).
     */
    List<EditText> editTexts = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Its first five children are the goal rows that init hides and setAnimation slides in; it is
     * also the view whose position the decor layout listener reads.
     */
    ConstraintLayout llContent;
    /**
     * First non-zero keyboard height reported by the keyboard listener; focus listeners use it
     * when focus moves while the keyboard is already open.
     */
    int mKeyboardHeight = 0;
    /**
     * Last seen gap between screen height and the visible frame bottom; -1 means no layout pass
     * has been seen yet, so the first pass with a closed keyboard does not save.
     */
    int tempHeightDifference = -1;
    /**
     * Distance from a row's bottom edge to the bottom of the screen, measured once after the first
     * layout; 0 until then.
     */
    int etInterestTargetBottom = 0;
    int etOtherTargetBottom = 0;
    int etFeelTargetBottom = 0;
    /**
     * Indexed by category minus 1, so category 1 maps to ic_study_target and category 5 to
     * ic_other_target.
     */
    int[] images = new int[]{R.drawable.ic_study_target,
            R.drawable.ic_work_target,
            R.drawable.ic_feel_target,
            R.drawable.ic_interest_target,
            R.drawable.ic_other_target};


    /**
     * Indexed by category minus 1, in the same order as images and the popup positions.
     */
    String[] hints = new String[]{"学习 · 提升", "工作 · 实践", "感情 · 家庭", "兴趣 · 生活", "其他"};
    List<GoalJson> goalJsons;
    GoalReport goalReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so close() receives ResetGoalEvent only
        // while the screen exists.
        EventBus.getDefault().register(this);

    }
    /**
     * Starts this screen for a result unless an instance already appears in the tracked activity
     * list; the report travels as a JSON string under GOAL_REPORT and is parsed back in init.
     */
    public static void open(BaseActivity context, GoalReport goalReport) {
        boolean  isOpenActivity = true;
        for (int i = 0; i < activityList.size(); i++) {
            //当前activity已经打开过则不再打开
            if (SetTargetActivity.class.getName().equals(((BaseActivity) getActivityList().get(i)).getComponentName().getClassName())) {
                isOpenActivity = false;
                break;
            }
        }
        if (isOpenActivity){
            Intent intent = new Intent(context, SetTargetActivity.class);
            intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
            context.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
        }

    }

    /**
     * Builds goalJsons and fills each row from it. A saved session is reused only when it holds at
     * least five entries; otherwise row i gets category i+1 and, if the report has an item at i,
     * that item's text and category id. Every category must lie in 1..5, since it indexes hints
     * and images as c minus 1. goalReport must already be parsed, which init does before calling
     * this.
     */
    public void intitCreate() {
        editTexts.add(etStudyTarget);
        editTexts.add(etWorkTarget);
        editTexts.add(etFeelTarget);
        editTexts.add(etInterestTarget);
        editTexts.add(etOtherTarget);
        imageViews.add(ivStudyTarget);
        imageViews.add(ivWorkTarget);
        imageViews.add(ivFeelTarget);
        imageViews.add(ivInterestTarget);
        imageViews.add(ivOtherTarget);
        etStudyTarget.setOnEditorActionListener(this);
        // A session with fewer than five entries is discarded and rebuilt from the report.
        if (UserSession.getTargetSession() != null && UserSession.getTargetSession().size() >= 5) {
            goalJsons = UserSession.getTargetSession();
        } else {
            goalJsons = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                GoalJson goalJson = new GoalJson();
                goalJson.setC(i + 1);
                if (goalReport != null && goalReport.getGoal() != null && goalReport.getGoal().getItems().size() > i) {
                    goalJson.setG(goalReport.getGoal().getItems().get(i).getGoalInfo());
                    goalJson.setC(goalReport.getGoal().getItems().get(i).getGoalCategory().getId());
                }
                goalJsons.add(goalJson);
            }

        }
        // Persists the list at once so a freshly built set survives even if the user leaves before
        // editing.
        UserSession.setTargetSession(goalJsons);
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                // The appended suffix is exactly 10 characters (space, the separator, space, then
                // seven more), so the spans below cover just that suffix; for category 1 the hint
                // is the study label followed by the suffix.
                String leftStr = hints[goalJsons.get(i).getC() - 1] + " \u3163 每条最多30字";
                SpannableString s = new SpannableString(leftStr);
                //提示文字末尾10个字符使用小号灰色字体
                s.setSpan(new AbsoluteSizeSpan(11, true), leftStr.length() - 10, leftStr.length(), Spanned.SPAN_COMPOSING);
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gray)), leftStr.length() - 10, leftStr.length(), Spanned.SPAN_COMPOSING);
                editTexts.get(i).setHint(s);
            } else {
                editTexts.get(i).setHint(hints[goalJsons.get(i).getC() - 1]);

            }
            editTexts.get(i).setText(goalJsons.get(i).getG());
            imageViews.get(i).setImageResource(images[goalJsons.get(i).getC() - 1]);
        }
    }

    /**
     * Returns true only when all five fields are empty once spaces and newlines are removed; a
     * field holding only "  \n" counts as empty, while one holding "a" makes the result false.
     */
    public boolean checkedNull() {
        boolean isNull = false;
        int num = 0;
        for (int i = 0; i < editTexts.size(); i++) {
            if (StringUtils.isEmpty(editTexts.get(i).getText().toString().replace(" ", "").replace("\n", ""))) {
                num++;
            }
        }
        if (num == 5) {
            isNull = true;
        }


        return isNull;
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away on every finish path, including close()
        // and the password result.
        hideKeyboard();
        super.finish();

    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button saves the current text first and then falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            save();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves first; the key is still passed to the default handling, which closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            save();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With height 0 the page scrolls back to the top. Otherwise it scrolls by keyboard height
     * minus the given bottom distance, posted 50 ms later; for a keyboard of 800 px and a bottom
     * distance of 300 px the target is y = 500.
     */
    public void setLayoytParam(int keyboardHeight, int viewBottom) {
        if (keyboardHeight == 0) {
            scrollView.scrollTo(0, 0);

        } else {
            /**
             * 输入法高度  -  目标view的底部距离
             * **/
            int difHeight = keyboardHeight - viewBottom;
            int finalKeyboardHeight = difHeight;
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, finalKeyboardHeight);
                }
            }, 50);


        }
    }

    @Override
    public void init() {
        // Resize mode with a keyboard listener. When the keyboard opens, the focused field scrolls
        // by the bottom distance of the row after it (work uses feel, feel uses interest, interest
        // uses other, other uses other minus 10); study or no focus scrolls to the top, as does
        // closing.
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setOnKeyboardListener(new OnKeyboardListener() {//监听键盘的弹出和关闭
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                LOG.i("HW", "dd" + isPopup + "     " + keyboardHeight);
                // Only the first non-zero height is kept; later sizes reach setLayoytParam
                // directly but do not update mKeyboardHeight.
                if (mKeyboardHeight == 0 && keyboardHeight != 0) {
                    mKeyboardHeight = keyboardHeight;
                }

                if (isPopup) {
                    //弹出

                    if (etWorkTarget.hasFocus()) {
                        setLayoytParam(keyboardHeight, etFeelTargetBottom);
                    } else if (etFeelTarget.hasFocus()) {
                        setLayoytParam(keyboardHeight, etInterestTargetBottom);

                    } else if (etInterestTarget.hasFocus()) {
                        setLayoytParam(keyboardHeight, etOtherTargetBottom);

                    } else if (etOtherTarget.hasFocus()) {
                        setLayoytParam(keyboardHeight, etOtherTargetBottom - 10);

                    } else {
                        setLayoytParam(0, 0);

                    }
                } else {
                    //关闭
                    setLayoytParam(0, 0);

                }
            }
        }).init();
        endTime = getIntent().getStringExtra(SetTargetPassWorldActivity.END_TIME);
        // Focus listeners repeat the keyboard listener's choice of row when focus moves with the
        // keyboard already open; before any keyboard has opened mKeyboardHeight is 0, so they
        // scroll to the top.
        etStudyTarget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LOG.i("Hw", "etStudyTarget    setOnFocusChangeListener    ");
                setLayoytParam(0, 0);
            }

        });

        etWorkTarget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LOG.i("Hw", "etWorkTarget    setOnFocusChangeListener    ");
                setLayoytParam(mKeyboardHeight, etFeelTargetBottom);
            }

        });
        etFeelTarget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LOG.i("Hw", "etFeelTarget    setOnFocusChangeListener    ");
                setLayoytParam(mKeyboardHeight, etInterestTargetBottom);
            }
        });
        etInterestTarget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LOG.i("Hw", "etInterestTarget    setOnFocusChangeListener    ");
                setLayoytParam(mKeyboardHeight, etOtherTargetBottom);
            }
        });
        etOtherTarget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                LOG.i("Hw", "etOtherTarget    setOnFocusChangeListener    ");
                setLayoytParam(mKeyboardHeight, etOtherTargetBottom - 10);

            }
        });
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        LOG.i("HW", step + "setTarget");
        // Must run before intitCreate, which reads goalReport to fill empty rows.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra(Config.KEY.GOAL_REPORT))) {
            goalReport = GSON.fromJSONString(getIntent().getStringExtra(Config.KEY.GOAL_REPORT), GoalReport.class);
        }
        tvCount.setVisibility(View.GONE);
        intitCreate();
        llContent = findViewById(R.id.ll_content);
        // Rows start invisible and each becomes visible when its slide-in animation starts.
        for (int i = 0; i < 5; i++) {

            llContent.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        setAnimation();
        // view must be set before resetSendMsg registers the layout listener that reads its screen
        // position.
        view = llContent;
        resetSendMsg();


    }

    View view;

    /**
     * Registers a lasting decor view layout listener that saves all five fields when the keyboard
     * closes, plus three one-shot listeners that measure the feel, interest and other rows after
     * their first layout.
     */
    private void resetSendMsg() {

        final View decorView = getWindow().getDecorView();
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = mScreenHeight;

                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                int[] outLocationOnScreen = new int[2];
                view.getLocationOnScreen(outLocationOnScreen);
                int y = outLocationOnScreen[1];   //view在屏幕上的纵坐标
                int top = DimenUtils.dip2px(mActivity, 40);
                int statusHeight = StatusBarUtils.getStatusBarHeight(mActivity);

                int[] out = new int[2];
                view.getLocationInWindow(out);
                // Acts only when the gap changes; a change to 0 after at least one earlier pass
                // means the keyboard has just closed.
                if (tempHeightDifference != heightDifference) {
                    if (heightDifference == 0 && tempHeightDifference != -1) {
                        //键盘收起
                        goalJsons.get(0).setG(etStudyTarget.getText().toString());
                        goalJsons.get(1).setG(etWorkTarget.getText().toString());
                        goalJsons.get(2).setG(etFeelTarget.getText().toString());
                        goalJsons.get(3).setG(etInterestTarget.getText().toString());
                        goalJsons.get(4).setG(etOtherTarget.getText().toString());
                        UserSession.setTargetSession(goalJsons);
                        LOG.i("Hw", "jianpfdfdas");
                    }
                    tempHeightDifference = heightDifference;
                }
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        rlInterestTarget.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call, so each bottom distance is measured once and later layout
                // changes such as the keyboard do not alter it.
                rlInterestTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                rlInterestTarget.getLocationOnScreen(location);//获得该view在屏幕上的位置
                int y = location[1];   //view在屏幕上的纵坐标
                // Screen height minus the row's top y minus its height; a row at y = 1200 with
                // height 150 on a 2000 px screen gives 650.
                etInterestTargetBottom = mScreenHeight - y - rlInterestTarget.getHeight();
            }
        });
        rlOtherTarget.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlOtherTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                rlOtherTarget.getLocationOnScreen(location);//获得该view在屏幕上的位置
                int y = location[1];   //view在屏幕上的纵坐标
                etOtherTargetBottom = mScreenHeight - y - rlOtherTarget.getHeight();
                View viewById = findViewById(R.id.bottom_view);
                // Fixes the bottom spacer's current height as its minimum so later resizes do not
                // shrink it.
                viewById.setMinimumHeight(viewById.getHeight());
                viewById.requestLayout();
                // Sizes the toolbar view to reach the other row's top y plus the status bar
                // height.
                viewToolbar.getLayoutParams().height = y + StatusBarUtils.getStatusBarHeight(mActivity);
                viewToolbar.requestLayout();

            }
        });
        rlFeelTarget.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlFeelTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                rlFeelTarget.getLocationOnScreen(location);//获得该view在屏幕上的位置
                int y = location[1];   //view在屏幕上的纵坐标
                etFeelTargetBottom = mScreenHeight - y - rlFeelTarget.getHeight();
            }
        });

    }

    @Override
    public void initData() {
        LOG.i("HW", getClass().getName());
    }

    String step, endTime;

    public void setAnimation() {
        // Start offset is the screen width minus 60 dp, so each row enters from the right edge.
        int X = mScreenWidth - DimenUtils.dip2px(getApplicationContext(), 60);

        for (int i = 0; i < 5; i++) {
            int finalI = i;
            //为第i个子view设置平移动画
            ObjectAnimator oA = ObjectAnimator.ofFloat(llContent.getChildAt(i), "translationX", X, -40);
            oA.setRepeatCount(0);//动画的重复次数
            oA.setDuration(400);//设置动画时间
            oA.setStartDelay((i + 1) * 200);//动画延迟时间
            oA.setInterpolator(new LinearInterpolator());//匀速
            oA.start();//启动动画
            //监听动画执行的状态
            oA.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    llContent.getChildAt(finalI).setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ObjectAnimator oA = ObjectAnimator.ofFloat(llContent.getChildAt(finalI), "translationX", -40, 0);
                    oA.setRepeatCount(0);//动画的重复次数
                    oA.setDuration(200);//设置动画时间
                    oA.setInterpolator(new LinearInterpolator());//匀速
                    //监听动画执行的状态
                    oA.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llContent.clearAnimation();
                            llContent.getChildAt(finalI).setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    oA.start();//启动动画

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

            });
        }
    }


    /**
     * Refuses when every field is empty; otherwise saves and passes the report, guide step and end
     * time on to the password screen, whose OK result is handled in onActivityResult.
     */
    @OnClick(R.id.tv_create)
    public void create() {
        if (checkedNull()) {
            showText("1年之约内容不能为空哦~");
        } else {
            LOG.i("Hw", GSON.toJSONString(goalReport));
            save();
            Intent intent = new Intent(mActivity, SetTargetPassWorldActivity.class);
            intent.putExtra("IS_UPDATE", false);
            intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
            intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
            intent.putExtra(SetTargetPassWorldActivity.END_TIME, endTime);
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET_PASSWORD);
            LOG.i("Hw", "下个一年之约的时间是" + endTime);
        }
    }

    @OnClick(R.id.btn_help)
    public void showRight() {
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Opens the category popup for the tapped icon; a choice at position p sets that row's icon
     * and hint to index p and its category to p+1, and the list is persisted right away.
     */
    @OnClick({R.id.iv_study_target, R.id.iv_work_target, R.id.iv_feel_target, R.id.iv_interest_target, R.id.iv_other_target})
    public void chooseType(final View v) {
        TargetMenuPopup popup = new TargetMenuPopup();
        popup.setOnMenuItemClickListener(new TargetMenuPopup.OnMenuItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The tapped icon's id picks the row, which is why every icon shares this handler.
                switch (v.getId()) {
                    case R.id.iv_study_target:
                        ((ImageView) v).setImageResource(images[position]);
                        goalJsons.get(0).setC(position + 1);
                        etStudyTarget.setHint(hints[position]);

                        break;
                    case R.id.iv_work_target:
                        ((ImageView) v).setImageResource(images[position]);
                        goalJsons.get(1).setC(position + 1);
                        etWorkTarget.setHint(hints[position]);
                        break;
                    case R.id.iv_feel_target:
                        ((ImageView) v).setImageResource(images[position]);
                        goalJsons.get(2).setC(position + 1);
                        etFeelTarget.setHint(hints[position]);
                        break;
                    case R.id.iv_interest_target:
                        ((ImageView) v).setImageResource(images[position]);
                        goalJsons.get(3).setC(position + 1);
                        etInterestTarget.setHint(hints[position]);
                        break;
                    case R.id.iv_other_target:
                        ((ImageView) v).setImageResource(images[position]);
                        goalJsons.get(4).setC(position + 1);
                        etOtherTarget.setHint(hints[position]);
                        break;
                }
                UserSession.setTargetSession(goalJsons);
            }
        });
        popup.show(getSupportFragmentManager(), "targetMenuPopup");


    }


    /**
     * Any posted ResetGoalEvent closes this screen while it is registered.
     */
    @Subscribe
    public void close(ResetGoalEvent msg) {
        finish();
        LOG.i("hw","重置目标成功页面销毁");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("设置目标页面关闭", "requestCode" + requestCode);
        // Only an OK result from the password screen is handled: it is passed on to this screen's
        // caller and the screen closes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Config.REQUEST_CODE.REQUEST_SET_TARGET_PASSWORD:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;

            }
        }
    }



    /**
     * Copies all five fields into goalJsons by index and persists the list; categories are left as
     * they are.
     */
    public void save() {
        goalJsons.get(0).setG(etStudyTarget.getText().toString());
        goalJsons.get(1).setG(etWorkTarget.getText().toString());
        goalJsons.get(2).setG(etFeelTarget.getText().toString());
        goalJsons.get(3).setG(etInterestTarget.getText().toString());
        goalJsons.get(4).setG(etOtherTarget.getText().toString());
        UserSession.setTargetSession(goalJsons);
    }

    /**
     * Registered only on the study field; Done hides the keyboard and consumes the action, while
     * any other action is left to default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_target;
    }
}
