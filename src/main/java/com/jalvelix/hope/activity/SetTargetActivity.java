/*
 * Lets the user write up to five goal entries, each with a category icon and hint, and then moves
 * on to the time-setting screen. init decodes the goal report passed as JSON in the Intent.
 * intitCreate then fills the five EditTexts and ImageViews from the GoalJson list kept in
 * UserSession, or builds that list from the report when the session holds none. goalJsons is the
 * shared state: save, the keyboard-close listener and category picks in chooseType all write text
 * or category back into it and store it in UserSession. The rows slide in from the right one after
 * another, and submit goes forward only when at least one entry has text.
 */
package com.jalvelix.hope.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.GoalJson;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.TargetMenuPopup;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnEditorActionListener so the first goal field can close the keyboard on its Done
 * action.
 */
public class SetTargetActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_study_target)
    EditText etStudyTarget;
    @BindView(R.id.tv_work_target)
    EditText etWorkTarget;
    @BindView(R.id.tv_feel_target)
    EditText etFeelTarget;
    @BindView(R.id.tv_other_target)
    EditText etOtherTarget;
    @BindView(R.id.tv_interest_target)
    EditText etInterestTarget;
    @BindView(R.id.iv_study_target)
    ImageView ivStudyTarget;
    @BindView(R.id.iv_work_target)
    ImageView ivWorkTarget;
    @BindView(R.id.iv_feel_target)
    ImageView ivFeelTarget;
    @BindView(R.id.iv_interest_target)
    ImageView ivInterestTarget;
    @BindView(R.id.iv_other_target)
    ImageView ivOtherTarget;
    @BindView(R.id.view_toolbar)
    View viewToolbar;
    @BindView(R.id.view_interest_target)
    View viewInterestTarget;
    @BindView(R.id.view_feel_target)
    View viewFeelTarget;
    @BindView(R.id.view_other_target)
    View viewOtherTarget;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_smart)
    TextView tvSmart;

    /**
     * Filled by intitCreate in the order study, work, feel, interest, other, so index i in each
     * list matches goalJsons.get(i).
     */
    List<EditText> editTexts = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Decoded from the Intent extra in init. It stays null when the extra is empty, which hides
     * tvCount and leaves newly built goal texts blank.
     */
    GoalReport goalReport;
    /**
     * Five entries, one per row. G holds the row's text and C its 1-based category, which indexes
     * images and hints as C - 1.
     */
    List<GoalJson> goalJsons;
    /**
     * Guide step read from the Intent and passed on unchanged to SetTargetTimeActivity.open.
     */
    String step;


    /**
     * Container whose first five children are the animated rows. view is set to the same layout at
     * the end of init and is read by the layout listener.
     */
    RelativeLayout llContent;
    View view;
    //上一次key board状态
    int tempHeightDifference = -1;

    /**
     * Indexed by category - 1, so categories 1 to 5 map to these five drawables in the order
     * study, work, feel, interest, other.
     */
    int images[] = {R.drawable.ic_study_target, R.drawable.ic_work_target, R.drawable.ic_feel_target, R.drawable.ic_interest_target, R.drawable.ic_other_target,};
    /**
     * Uses the same category index as images, so a category outside 1 to 5 would throw
     * ArrayIndexOutOfBoundsException here as well.
     */
    String hints[] = {"学习 · 提升", "工作 · 实践", "感情 · 家庭", "兴趣 · 生活", "其他"};


    @Override
    public int setContentLayout() {
        setFullscreen();
        return R.layout.activity_set_target;
    }

    @OnClick({R.id.tv_count})
    public void show() {
        for (int i = 0; i < BaseActivity.getActivityList().size(); i++) {
            BaseActivity mActivity = (BaseActivity) BaseActivity.getActivityList().get(i);
            String className = mActivity.getComponentName().getClassName();
            if (SetTargetActivity.class.getName().equals(className)) {
                break;
            }
        }
    }

    public void setAnimation() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //激活指定菜单项的显示图标
        enableHomeAsUp();
    }

    /**
     * Starts this screen only when no SetTargetActivity is already in BaseActivity's activity
     * list, so a repeated call does not stack a second copy. The report travels as a JSON string
     * under GOAL_REPORT and is decoded again in init. The result comes back under
     * REQUEST_SET_TARGET.
     */
    public static void open(BaseActivity activity, GoalReport goalReport) {
        boolean canOpenPage = true;
        for (int i = 0; i < BaseActivity.getActivityList().size(); i++) {
            BaseActivity mActivity = (BaseActivity) BaseActivity.getActivityList().get(i);
            String className = mActivity.getComponentName().getClassName();
            if (SetTargetActivity.class.getName().equals(className)) {
                canOpenPage = false;
                break;
            }
        }
        if (canOpenPage) {
            Intent intent = new Intent(activity, SetTargetActivity.class);
            intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
            activity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
        }
    }

    /**
     * Reads the bound fields, so it must run after view binding. Only the study field gets the
     * editor listener, so Done closes the keyboard from that field alone.
     */
    public void intitCreate() {

        editTexts.add(this.etStudyTarget);
        editTexts.add(this.etWorkTarget);
        editTexts.add(this.etFeelTarget);
        editTexts.add(this.etInterestTarget);
        editTexts.add(this.etOtherTarget);

        imageViews.add(this.ivStudyTarget);
        imageViews.add(this.ivWorkTarget);
        imageViews.add(this.ivFeelTarget);
        imageViews.add(this.ivInterestTarget);
        imageViews.add(this.ivOtherTarget);

        this.etStudyTarget.setOnEditorActionListener(this);

        // When the session has no list, this builds five entries with categories 1 to 5. If the
        // report has a goal, it copies text from items 0 to 4, which needs at least five items.
        // The new list is stored at once so later saves update it.
        if (UserSession.getTargetSession() != null) {
            goalJsons = UserSession.getTargetSession();
        } else {
            goalJsons = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                GoalJson goalJson = new GoalJson();
                if (goalReport != null && goalReport.getGoal() != null) {
                    goalJson.setG(((GoalItem) goalReport.getGoal().getItems().get(i)).getGoalInfo());
                }
                goalJson.setC(i + 1);
                goalJsons.add(goalJson);
            }
            UserSession.setTargetSession(goalJsons);
        }

        // Each row's icon and hint follow its stored category rather than its position, so a row
        // changed in chooseType keeps its chosen category when reloaded from the session.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                String hintA = hints[goalJsons.get(i).getC() - 1] + " ㅣ " + "每条最多30字";
                SpannableString ss = new SpannableString(hintA);//定义hint的值
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(11, true);//设置字体大小 true表示单位是sp
                // The last 10 characters are the 3-character separator plus the 7-character
                // suffix. For a 7-character lead hint, the 17-character string is styled from
                // index 7 to 17 in 11sp gray. That range never depends on which hint leads.
                ss.setSpan(ass, hintA.length() - 10, hintA.length(), Spannable.SPAN_COMPOSING);

                ForegroundColorSpan foreWhite = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gray));
                ss.setSpan(foreWhite, hintA.length() - 10, hintA.length(), Spannable.SPAN_COMPOSING);
                editTexts.get(i).setHint(ss);
            } else {
                editTexts.get(i).setHint(hints[goalJsons.get(i).getC() - 1]);
            }
            editTexts.get(i).setText(goalJsons.get(i).getG());
            imageViews.get(i).setImageResource(images[goalJsons.get(i).getC() - 1]);

        }

    }

    /**
     * Returns true only when all five fields are blank after spaces and newlines are removed.
     * Example: fields "", " ", "\n", "" and "run" give 4 blanks, so the result is false.
     */
    public boolean checkedNull() {
        boolean isNull = false;
        int count = 0;
        for (int i = 0; i < editTexts.size(); i++) {
            String editText = editTexts.get(i).getText().toString().replace(" ", "").replace("\n", "");
            if (StringUtils.isEmpty(editText)) {
                count++;
            }
        }
        if (count == 5) {
            isNull = true;
        }
        return isNull;
    }


    /**
     * Hides the keyboard before the window goes away, whether finish comes from the back key, the
     * reset event or a returned result.
     */
    @Override
    public void finish() {
        hideKeyboard();
        super.finish();

    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow stores the current texts in the session before the default handling runs.
        if (item.getItemId() == android.R.id.home) {
            save();
            return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back saves first. Returning super then lets the default back handling close the
            // screen.
            save();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decodes the report, sets the count banner, fills the rows, starts the entry animation and
     * installs the keyboard listener. resetSendMsg needs goalJsons from intitCreate and view,
     * which is set just before it.
     */
    @Override
    public void init() {
        ImmersionBar.with(this).destroy();
        getSupportActionBar().setHomeButtonEnabled(true);
        String goalString = getIntent().getStringExtra(Config.KEY.GOAL_REPORT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        LOG.i("HW", step + "setTarget");
        if (StringUtils.isNotEmpty(goalString)) {
            goalReport = GSON.fromJSONString(goalString, GoalReport.class);
        }
        if (goalReport != null) {
            this.tvCount.setVisibility(View.VISIBLE);
            // %d needs an integral value, so getActivationCount must return an integer type or
            // String.format throws IllegalFormatConversionException.
            this.tvCount.setText(String.format("wow~点亮《1年之约》%d次啦！\n内容需要更新吗？", goalReport.getActivationCount()));
        } else {
            this.tvCount.setVisibility(View.GONE);
        }
        intitCreate();
        llContent = (RelativeLayout) findViewById(R.id.ll_content);

        // Every child starts invisible and is shown only when its own animation starts, so rows do
        // not appear at rest before sliding in.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            llContent.getChildAt(i).setVisibility(View.INVISIBLE);
        }

        // Each of the first five children slides from screenMove to -40 in 400 ms, starting 200 ms
        // after the previous one: row 0 at 200 ms, row 4 at 1000 ms. screenMove is the screen
        // width minus 60 dp in pixels; if 60 dp is 180 px, a 1080 px screen gives 900.
        for (int i = 0; i < 5; i++) {
            // Copied into an effectively final local so the listeners index the same child the
            // loop was on.
            int finalI = i;
            int screenMove = mScreenWidth - DimenUtils.dip2px(getApplicationContext(), 60);
            ObjectAnimator anim = ObjectAnimator.ofFloat(llContent.getChildAt(i), "translationX",
                    new float[]{screenMove, -40});
            anim.setRepeatCount(0);
            anim.setDuration(400);
            anim.setStartDelay((i + 1) * 200);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();

            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    llContent.getChildAt(finalI).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // On reaching -40, a second 200 ms animation moves the row back to 0, giving a
                    // small overshoot and settle.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(llContent.getChildAt(finalI), "translationX",
                            new float[]{-40, 0});
                    anim.setRepeatCount(0);
                    anim.setDuration(200);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            llContent.clearAnimation();
                            llContent.getChildAt(finalI).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

                    anim.start();

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        // Gives the layout listener a view to measure. It must be set before resetSendMsg installs
        // that listener.
        view = llContent;
        resetSendMsg();


    }

    /**
     * Detects the keyboard on every global layout by subtracting the bottom of the visible frame
     * from the screen height. When that difference changes to 0 after a known earlier value, the
     * keyboard has just closed, and all five texts are copied into goalJsons and stored. Example:
     * an open keyboard gives 800, and closing gives 0 with 800 before, so it saves. The first
     * pass, from -1 to 0, only records 0.
     */
    private void resetSendMsg() {
        final View decorView = getWindow().getDecorView();
        //监听视图树变化，判断windowSize是否有变化来确定软键盘是否显示
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);

                //获取屏幕的高度
                int screenHeight = BaseActivity.mScreenHeight;
                //计算差值
                int heightDifference = screenHeight - r.bottom;

                int[] locations = new int[2];
                view.getLocationOnScreen(locations);
                int location2 = locations[1];
                int navigationHeight2 = DimenUtils.dip2px(mActivity, 40);
                int statusBarHeight2 = getStatusBarHeight();
                int[] locations3 = new int[2];
                view.getLocationInWindow(locations3);
                // Acting only on a changed difference keeps repeated layout passes at the same
                // height from saving again.
                if (tempHeightDifference != heightDifference) {
                    if ((heightDifference == 0 && tempHeightDifference != -1)) {
                        goalJsons.get(0).setG(etStudyTarget.getText().toString());
                        goalJsons.get(1).setG(etWorkTarget.getText().toString());
                        goalJsons.get(2).setG(etFeelTarget.getText().toString());
                        goalJsons.get(3).setG(etInterestTarget.getText().toString());
                        goalJsons.get(4).setG(etOtherTarget.getText().toString());
                        UserSession.setTargetSession(goalJsons);
                    }
                    LOG.i("HW", tempHeightDifference + "ddddddsfdsgfdfgddgsfgfd" + heightDifference);

                    // Remembered so the next layout pass can tell whether the height really
                    // changed.
                    tempHeightDifference = heightDifference;
                }
            }
        });
    }

    @Override
    public void initData() {
        LOG.i("HW", this.getClass().getName());

    }

    /**
     * Refuses when every field is blank. Otherwise it saves the texts and opens the time screen
     * with the report and guide step. This screen stays open and can later be closed by the
     * password result in onActivityResult or by a ResetGoalEvent.
     */
    @OnClick(R.id.tv_submit)
    public void create() {
        if (checkedNull()) {
            showText("1年之约内容不能为空哦~");
        } else {
            LOG.i("Hw", GSON.toJSONString(goalReport));
            save();
            UserSession.setTargetSession(goalJsons);
            SetTargetTimeActivity.open(mActivity, goalReport, step);
        }
    }


    @OnClick({R.id.tv_smart})
    public void showRight() {
        // Gravity.RIGHT must match a drawer's layout gravity in this DrawerLayout, or openDrawer
        // throws IllegalArgumentException.
        drawerLayout.openDrawer(Gravity.RIGHT);

    }


    /**
     * Shows the category menu for the tapped icon. The chosen position 0 to 4 becomes that row's
     * category as position + 1 and picks the icon and hint from the same index. Example: position
     * 2 on the work row sets goalJsons.get(1) to category 3 and shows images[2] and hints[2]. On
     * the study row, the plain hint replaces the styled one.
     */
    @OnClick({R.id.iv_study_target, R.id.iv_work_target, R.id.iv_feel_target, R.id.iv_interest_target, R.id.iv_other_target})
    public void chooseType(View v) {
        TargetMenuPopup targetMenuPopup = new TargetMenuPopup();
        targetMenuPopup.setOnMenuItemClickListener(new TargetMenuPopup.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is found from the tapped view's id, so only the five icon ids in
                // @OnClick lead to a change.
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
                // The list is stored on every pick, whichever row changed.
                UserSession.setTargetSession(goalJsons);

            }
        });
        targetMenuPopup.show(getSupportFragmentManager(), "targetMenuPopup");
    }

    @Subscribe
    public void close(ResetGoalEvent event) {
        finish();
        LOG.i("hw", "重置目标成功页面销毁");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("设置目标页面关闭", "requestCode" + requestCode);
        // Only a successful result from the password screen closes this one. It passes RESULT_OK
        // on to the screen that opened it under REQUEST_SET_TARGET.
        if (resultCode == Activity.RESULT_OK && requestCode == Config.REQUEST_CODE.REQUEST_SET_TARGET_PASSWORD) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Copies each field's text into the goalJsons entry at the same fixed index and stores the
     * whole list. Categories are left as they are. It must run after intitCreate has built the
     * list.
     */
    public void save() {
        goalJsons.get(0).setG(etStudyTarget.getText().toString());
        goalJsons.get(1).setG(etWorkTarget.getText().toString());
        goalJsons.get(2).setG(etFeelTarget.getText().toString());
        goalJsons.get(3).setG(etInterestTarget.getText().toString());
        goalJsons.get(4).setG(etOtherTarget.getText().toString());
        UserSession.setTargetSession(goalJsons);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed. Returning false for any other action lets the default
        // editor handling go on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }


        return false;
    }
}
