/*
 * A screen for requesting a birthday change: it shows the current birthday, a TimePicker of year,
 * month and day wheels seeded from the cached user, and a reason field. ButterKnife binds the
 * views and the commit click. On commit, a non-empty reason opens a confirmation dialog;
 * confirming sends the user id, the picked date in dash form and the reason to birthdayRecord,
 * then returns RESULT_OK and closes. init also adjusts margins on full-screen devices and stops
 * the parent layout from taking wheel drags.
 */
package com.jalvelix.hope.ui.user;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.TimePicker;

import java.util.HashMap;
import java.util.Map;

public class UserBirthdayActivity extends BaseActivity {
    /**
     * Read once in init; seeds the picker and the current-birthday label.
     */
    User cacheUser;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.time_pick)
    TimePicker timePick;
    @BindView(R.id.tv_now_birthday)
    TextView tvNowBirthday;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.label_sure_birthday)
    TextView labelSureBirthday;
    @BindView(R.id.rl_day)
    RelativeLayout rlDay;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.content)
    FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // ADJUST_PAN lets the soft keyboard pan the window rather than resize it, so the reason
        // field stays visible while typing.
        immersionBar
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        cacheUser = UserSession.getCacheUser();
        // On full-screen devices the label, the day row and the reason field get top margins of
        // 30, 20 and 35 dp, converted to pixels.
        if (DimenUtils.isAllScreen()) {
            LinearLayout.LayoutParams tvLabel = (LinearLayout.LayoutParams) labelSureBirthday.getLayoutParams();
            tvLabel.topMargin = DimenUtils.dip2px(getApplicationContext(), 30);
            labelSureBirthday.requestLayout();
            LinearLayout.LayoutParams rlLayout = (LinearLayout.LayoutParams) rlDay.getLayoutParams();
            rlLayout.topMargin = DimenUtils.dip2px(getApplicationContext(), 20);
            rlDay.requestLayout();
            LinearLayout.LayoutParams etLayout = (LinearLayout.LayoutParams) etContent.getLayoutParams();
            etLayout.topMargin = DimenUtils.dip2px(getApplicationContext(), 35);
            etContent.requestLayout();
        }
        timePick.setdate(cacheUser.getBirthday());
        // On ACTION_DOWN the content FrameLayout is asked not to intercept, so a vertical drag
        // scrolls the year wheel instead of its parent; ACTION_UP lifts that request. Returning
        // false keeps the wheel's own touch handling.
        timePick.getLoopYear().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下
                        content.requestDisallowInterceptTouchEvent(true);
                        LOG.d("TAG", "You down    button");
                        break;
                    case MotionEvent.ACTION_UP://松开
                        content.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        // Same intercept handling for the day wheel.
        timePick.getLoopDay().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下
                        content.requestDisallowInterceptTouchEvent(true);
                        LOG.d("TAG", "You down    button");
                        break;
                    case MotionEvent.ACTION_UP://松开
                        content.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        // Same intercept handling for the month wheel.
        timePick.getLoopMonth().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下
                        content.requestDisallowInterceptTouchEvent(true);
                        LOG.d("TAG", "You down    button");
                        break;
                    case MotionEvent.ACTION_UP://松开
                        content.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        // Only a string longer than 10 chars is cut to its first 10, e.g. "1990-05-12 00:00:00"
        // becomes "1990-05-12"; a shorter or null birthday leaves the label as laid out.
        if (cacheUser.getBirthday() != null && cacheUser.getBirthday().length() > 10) {
            tvNowBirthday.setText(cacheUser.getBirthday().substring(0, 10));
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_user_birthday;
    }

    /**
     * Empty because all setup runs in init.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_commit)
    public void update() {
        LOG.i("HW", "FDsfdasfdasfdasfdasf" + timePick.getStringTime());
        String content = etContent.getText().toString();
        // An empty reason shows a message and opens no dialog.
        if (StringUtils.isNotEmpty(content)) {
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("确定修改吗");
            dialog.setContent("确定你的生日是" + timePick.getStringTime() + "吗？只有一次机会，由客服审核后，3个工作日内手工修改。");
            dialog.setSureText("确定修改");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // The reason captured when the dialog opened is the one sent.
                    updateBirthday(content);
                }

                @Override
                public void OnClickExit() {

                }
            });
            dialog.show();
        } else {
            mActivity.showText("必须说明理由~ 越靠谱越好~");
        }
    }

    public void updateBirthday(String content) {
        // Turns the year, month and day markers into dashes; "1990年05月12日" becomes "1990-05-12".
        String time = timePick.getStringTime().replace("年", "-")
                .replace("月", "-")
                .replace("日", "");
        Map<String, Object> map = new HashMap<>();
        // The id comes from UserSession.getUser(), not from cacheUser.
        map.put("userId", UserSession.getUser().getId());
        map.put("birthday", time);
        map.put("reason", content);
        // onSuccess does nothing; success and failure handling beyond that rest in MySubscriber,
        // given the activity and a null second argument.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().birthdayRecord(map), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object user) {

            }
        });
        // The result is set and the screen closed as soon as the request is
        // dispatched.
        setResult(RESULT_OK);
        finish();
    }
}
