/*
 * Shows a shareable card for a goal and posts a snapshot of it to a chosen social platform through
 * ShareSDK. init parses the goal and goal report from JSON extras and fills the card with the days
 * since the goal was created, the goal image and words, and the user's name and avatar. It also
 * adds today's date and a time-of-day greeting, then bindFull adapts the layout to the screen. A
 * share tap checks file permissions first. On grant, goShare saves the card's drawing cache as a
 * JPEG in the temp cache dir and shares it, using the saved file's path from getShareImage. The
 * iv_change tap asks the server for a new goal image and words.
 */
package com.jalvelix.hope.ui.target;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.mob.MobSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

// 总体分享
public class TargetHopeShareActivity extends BaseActivity {
    /**
     * Indexed by month number minus one, so month "03" maps to index 2, which is "Mar".
     */
    public static String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Starts with a slash so getShareImage can append it directly to the cache directory path.
     */
    private static String TARGET_HOPE_SHARE = "/target_hope_share.jpg";
    Goal goal;
    GoalReport goalReport;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.tv_dictum)
    TextView tvDictum;
    @BindView(R.id.iv_bg_share)
    ImageView ivBgShare;
    @BindView(R.id.rl_card_top)
    RelativeLayout rlCardTop;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView TvYear;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.card_view)
    CardView cardView;
    User user;
    /**
     * Day count shown on the card; it stays "1" when no goal extra is given.
     */
    String lightDay = "1";

    /**
     * Both objects travel as JSON strings and are parsed back in init.
     */
    public static void open(Context context, Goal goal, GoalReport goalReport) {
        Intent intent = new Intent(context, TargetHopeShareActivity.class);
        intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
        intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        immersionBar
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        user = UserSession.getCacheUser();
        String goalJson = getIntent().getStringExtra(Config.KEY.GOAL);

        if (!StringUtils.isEmpty(goalJson)) {
            goal = GSON.fromJSONString(goalJson, Goal.class);
            LOG.i("HW", goalJson);
            // Days between the goal's creation time and now, as computed by DateUtils.daysOfTwo.
            lightDay = ("" + DateUtils.daysOfTwo(DateUtils.parseDateTime(goal.getCreateDate()), new Date()));
            SpannableString spannableString = new SpannableString(String.format("点 / 亮 / 约 / 定  %s  天", lightDay));

            // Offset 15 is where %s lands in the template, because the four characters with their
            // spaces and slashes plus two more spaces fill indexes 0–14. For lightDay "120" the
            // spans cover indexes 15 to 17, so only the number is coloured and set to 30 dp.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.color_3333)),
                    15, 15 + lightDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan(30, true),
                    15, 15 + lightDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvDate.setText(spannableString);
            Glide.with(mActivity).load(goal.getGoalImgUrl()).into(bgImage);
            tvDictum.setText(goal.getGoalWords());
            // When the goal has no user, the session user's id is shown in place of a nickname.
            if (goal.getUser() != null) {
                tvName.setText(goal.getUser().getNickName());
            } else {
                tvName.setText(UserSession.getUser().getId());
            }
        }
        Date date = new Date();
        tvMonth.setText(DateUtils.formatDateDay(date));

        // The month line shows the English abbreviation, a newline, then the year.
        TvYear.setText(months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1] + "\n" + DateUtils.formatDateYear(date));
        tvTime.setText(getTime());

        String goalReportJson = getIntent().getStringExtra(Config.KEY.GOAL_REPORT);
        LOG.i("goalReportJson", "goalReportJson" + goalReportJson);
        // goalReport stays null when the extra is missing, and getGoalReport then returns null.
        if (!StringUtils.isEmpty(goalReportJson)) {
            goalReport = GSON.fromJSONString(goalReportJson, GoalReport.class);
        } else {
            String.format("点亮一年之约 %s 天\n总共点亮 %d 次", 1, 1);
        }

        // The avatar comes from the cached user read at the top of init, not from the goal.
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
        bindFull();
    }

    @Override
    public void initData() {
        // Plays the sound once, when the data stage runs.
        SoundPoolUtils.getInstance().playAudio(R.raw.bling);
    }

    public void bindFull() {
        // The tilted layout is used only on full-screen devices taller than 1920 px. Otherwise the
        // background picture is hidden, the children are straightened and the top margin is
        // dropped, and requestLayout is needed for the changed margin to take effect.
        if (DimenUtils.isAllScreen() && mScreenHeight > 1920) {
            llShare.animate().rotation(-9).start();
        } else {
            ivBgShare.setVisibility(View.GONE);
            int childCount = llShare.getChildCount();
            for (int i = 0; i < childCount; i++) {
                llShare.getChildAt(i).setRotation(0);
            }
            ((RelativeLayout.LayoutParams) llShare.getLayoutParams()).topMargin = 0;
            llShare.requestLayout();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_target_hope_share;
    }

    @OnClick({R.id.tv_qq, R.id.tv_qzone, R.id.tv_wechat, R.id.tv_wechatmoments, R.id.tv_weibo})
    public void share(View view) {


        // Sharing waits for the permission result; goShare runs only on grant.
        checkedPermissions(view);
    }

    private void goShare(View view) {
        Platform shareType = null;
        // Reports privacy-policy consent to MobSDK as granted before any platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        // The card's drawing cache is both written to the file here and passed as bitmap data in
        // getYearReportParams.
        cardView.setDrawingCacheEnabled(true);
        // A failed save is only printed and sharing still goes on; getShareImage then returns
        // whatever file exists, or null.
        try {
            saveFile(cardView.getDrawingCache(), TARGET_HOPE_SHARE);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Maps each of the five share views to its platform; any other id leaves shareType null
        // and nothing is shared.
        switch (view.getId()) {
            case R.id.tv_qq:
                shareType = ShareSDK.getPlatform(QQ.NAME);
                break;
            case R.id.tv_qzone:
                shareType = ShareSDK.getPlatform(QZone.NAME);
                break;
            case R.id.tv_wechat:
                shareType = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case R.id.tv_wechatmoments:
                shareType = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case R.id.tv_weibo:
                shareType = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        if (shareType != null) {
            shareType.share(getYearReportParams(shareType.getName(), getShareImage()));
        }
    }

    public Platform.ShareParams getYearReportParams(String type, String path) {
        Platform.ShareParams shareParams = new Platform.ShareParams();

        // Only Weibo gets accompanying text. Every platform receives the card as both a bitmap and
        // a file path and shares it as an image.
        if (type.equals(SinaWeibo.NAME)) {
            shareParams.setText("hope时空胶囊");
        }
        shareParams.setImageData(cardView.getDrawingCache());
        shareParams.setImagePath(path);
        shareParams.setComment(null);
        shareParams.setSite("hope");
        shareParams.setShareType(Platform.SHARE_IMAGE);
        return shareParams;
    }

    public void checkedPermissions(View view) {
        String[] needPermissions = PermissionExplainUtils.savePhotoPermission();
        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_FILE, needPermissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean result) {
                if (result) {
                    goShare(view);
                } else {
                    // On refusal, the needed permissions are passed to LostPermissionActivity.
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, needPermissions);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_change)
    public void change() {
        // Needs a goal from the intent; without one the tap does nothing.
        if (goal != null) {
            RxUtils rxUtils = RxUtils.getInstance();
            // The callback's goal parameter is the server response and shadows the field. Only the
            // shown image and words change, while the field keeps the goal parsed from the intent.
            rxUtils.setSubscribe(RetrofitUtils.getInstance().getGoalService().resetGoalImg(goal.getId() + ""), new MySubscriber<Goal>(mActivity, "") {
                @Override
                public void onSuccess(Goal goal) {
                    ImageLoaderUtil.load(mActivity, goal.getGoalImgUrl(), bgImage);
                    tvDictum.setText(goal.getGoalWords());
                }
            });
        }
    }

    public User getUser_2() {
        return user;
    }

    public Goal getGoal() {
        return goal;
    }

    public GoalReport getGoalReport() {
        return goalReport;
    }

    public String getLightDay() {
        return lightDay;
    }

    @OnClick(R.id.tv_share_exit)
    public void exit() {
        finish();
    }


    public void saveFile(Bitmap bm, String picture) throws IOException {

        // Writes into the temp cache dir and replaces any earlier snapshot with the same name.
        File downloadfiles = ExternalStorageUtils.getTempCacheDir(mActivity);
        File file = new File(downloadfiles, picture);

        // Opening the stream creates or truncates the file, so a null bitmap still leaves an empty
        // file. The finally block closes the stream even when compress or flush throws.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));


        try {
            if (bm != null) {
                // JPEG at quality 100.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
        } finally {
            bos.close();
        }
    }

    // 获得之前保存的 分享的图片
    public String getShareImage() {
        File downloadfiles = ExternalStorageUtils.getTempCacheDir(mActivity);
        String absolutePath = downloadfiles.getAbsolutePath();
        File file = new File(absolutePath + TARGET_HOPE_SHARE);
        // Returns null when no snapshot has been saved.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    // 获得当天的 早晚安
    public String getTime() {

        // The hour is taken from the first two characters of the formatted hour-minute text. Hours
        // 0–10 give 早安, 11–15 give 午安 and 16–23 give 晚安; for example, 15 gives 午安 and 16 gives 晚安.
        int time = Integer.parseInt(DateUtils.formatDateHourMinute(new Date()).substring(0, 2));

        return (time >= 0 && time < 11) ? "早安" : ((11 <= time && time < 16) ? "午安" : "晚安");

    }

    public void getShareWords() {
        RxUtils rxUtils = RxUtils.getInstance();
        // Puts the fetched phrase into the dictum text; errors go to MySubscriber's default
        // handling.
        rxUtils.setSubscribe(RetrofitUtils.getInstance().getGoalService().getShareWords(), new MySubscriber<String>(mActivity, null) {
            @Override
            public void onSuccess(String string) {
                LOG.i("HW", string);
                tvDictum.setText(string);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the downward fading exit animation on every finish, including the one from
        // exit().
        mActivity.overridePendingTransition(0, R.anim.anim_activity_down_aplha_out);
    }
}
