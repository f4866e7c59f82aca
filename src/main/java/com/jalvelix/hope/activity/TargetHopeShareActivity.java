/*
 * Shows a full-screen share card for a goal and sends an image of it to a WeChat or QQ platform
 * through ShareSDK. open passes a goal and a goal report as JSON intent extras. init parses them
 * and fills the card with the days since the goal was created, the goal image, its words and the
 * owner's name, plus today's day, month, year and a greeting. It then starts showMask, whose timer
 * whitens the summary text character by character before the mask fades away. A share click first
 * writes the card's drawing cache to a JPEG in the temp cache dir, then getShareParams hands that
 * file path and the live bitmap to the chosen platform, with this activity as the result listener.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.barlibrary.ImmersionBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 点亮分享
 */
public class TargetHopeShareActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_card_top)
    RelativeLayout rlCardTop;
    @BindView(R.id.tv_year)
    TextView TvYear;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_date_count)
    TextView tvDateCount;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.rl_mask)
    RelativeLayout rlMask;
    @BindView(R.id.tv_dictum)
    TextView tvDictum;
    /**
     * Indexed by calendar month minus one, so the month number from DateUtils must be 1 to 12; for
     * example "03" parses to 3 and selects "Mar".
     */
    public static String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    User user;
    /**
     * Stays null when no goal extra was passed, which makes change do nothing.
     */
    Goal goal;
    GoalReport goalReport;
    /**
     * Kept so onDestroy can cancel the reveal animation that showMask starts.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both objects travel as JSON strings under the Config.KEY names that init reads back, so Goal
     * and GoalReport must round-trip through GSON.
     */
    public static void open(Context context, Goal goal, GoalReport goalReport) {
        Intent i = new Intent(context, TargetHopeShareActivity.class);
        i.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
        i.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
        context.startActivity(i);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        // Android accepts requestWindowFeature only before content is added to the window, so the
        // no-title and fullscreen settings are applied here, ahead of returning the layout id.
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_target_hope_share;
    }

    @Override
    public void init() {
        user = UserSession.getCacheUser();
        String json = getIntent().getStringExtra(Config.KEY.GOAL);
        //记录分享信息
        UserSession.setShareTargetData(DateUtils.formatDate(new Date()));
        if (!StringUtils.isEmpty(json)) {
            goal = GSON.fromJSONString(json, Goal.class);
            LOG.i("HW", json);
            // Days from the goal's creation timestamp to now, shown as the highlighted number in
            // the headline.
            long days = DateUtils.daysOfTwo(DateUtils.parseDateTime(goal.getCreateDate()), new Date());
            String text = String.format("点 / 亮 / 目 / 标  %s  天", "" + days);
            SpannableString spannableString = new SpannableString(text);
            // Offset 15 is where %s lands, after the fifteen characters of "点 / 亮 / 目 / 标  ", so
            // the colour and the 30dp size cover only the number; for 123 days both spans run from
            // 15 to 18.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.color_3333)),
                    15, 15 + ("" + days).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30, true),
                    15, 15 + ("" + days).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvDate.setText(spannableString);
            Glide.with(mActivity).load(goal.getGoalImgUrl()).into(bgImage);
            tvDictum.setText(goal.getGoalWords());
            tvName.setText(goal.getUser().getNickName());
        }
        // The mask is made visible before showMask starts so the text reveal plays over it;
        // onFinish later fades and hides it.
        rlMask.setVisibility(View.VISIBLE);
        Date date = new Date();
        tvMonth.setText(DateUtils.formatDateDay(date));
        TvYear.setText(months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1] + "\n" + DateUtils.formatDateYear(date));
        tvTime.setText(getTime());
        String goalReportJson = getIntent().getStringExtra(Config.KEY.GOAL_REPORT);
        LOG.i("goalReportJson", "goalReportJson" + goalReportJson);
        // With a report, the summary shows the days since the report's goal was created and the
        // report's activation count; without one, both figures fall back to 1. tvDateCount is
        // cleared first so nothing shows before the first timer tick.
        if (!StringUtils.isEmpty(goalReportJson)) {
            goalReport = GSON.fromJSONString(goalReportJson, GoalReport.class);
            int count = goalReport.getActivationCount();
            long startTimes = DateUtils.daysOfTwo(date, DateUtils.parseDateTime(goalReport.getGoal().getCreateDate()));
            String dateCount = String.format("点亮一年之约 %s 天\n总共点亮 %d 次", startTimes, count);
            tvDateCount.setText("");
            showMask(dateCount);
        } else {
            String dateCount = String.format("点亮一年之约 %s 天\n总共点亮 %d 次", 1, 1);
            tvDateCount.setText("");
            showMask(dateCount);
        }
    }

    /**
     * All four platform buttons land here; the clicked view's id picks the ShareSDK platform, and
     * an unmatched id leaves platform null, so nothing is shared.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_wechatmoments, R.id.tv_qq, R.id.tv_qzone})
    public void share(View view) {
        // The drawing cache must be on for getDrawingCache to return the rendered card. If writing
        // fails, the stack trace is printed and sharing still goes ahead, so getShareImage returns
        // an earlier file if one exists, otherwise null.
        cardView.setDrawingCacheEnabled(true);
        try {
            saveFile(cardView.getDrawingCache(), TARGET_HOPE_SHARE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Platform platform = null;
        switch (view.getId()) {
            case R.id.tv_wechatmoments:
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case R.id.tv_wechat:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case R.id.tv_qzone:
                platform = ShareSDK.getPlatform(QZone.NAME);
                break;
            case R.id.tv_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        if (platform != null) {
            // Results come back through onComplete, onError and onCancel on this activity.
            platform.setPlatformActionListener(this);
            platform.share(getShareParams());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(mActivity).destroy();
        // Cancelling stops further onTick or onFinish calls from touching the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.iv_change)
    public void change() {
        if (goal != null) {
            // Asks the server for a new image for the current goal id. The response parameter
            // shadows the field, so only the shown image and words change, and the field keeps its
            // old values.
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().resetGoalImg(goal.getId() + ""), new MySubscriber<Goal>(mActivity, "") {
                @Override
                public void onSuccess(final Goal goal) {
                    // Loading a bitmap into a SimpleTarget swaps the picture and the goal words
                    // together once the download is ready.
                    Glide.with(mActivity).load(goal.getGoalImgUrl()).asBitmap().placeholder(R.drawable.ic_target_imag).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            bgImage.setImageBitmap(bitmap);
                            tvDictum.setText(goal.getGoalWords());
                        }
                    });
                }
            });
        }
    }

    /**
     * Supplies both the saved JPEG path, which is null when no file exists, and the current card
     * bitmap, as an image share.
     */
    public Platform.ShareParams getShareParams() {
        Platform.ShareParams sp = new Platform.ShareParams();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        sp.setImagePath(getShareImage());
        sp.setComment(null);
        sp.setSite("hope");
        // saveFile switched the drawing cache off, so it is turned on again to capture the card a
        // second time as in-memory image data.
        cardView.setDrawingCacheEnabled(true);
        Bitmap bitmap = cardView.getDrawingCache();
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);
        return sp;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Only the status code and the stack trace are logged; nothing is shown to the user.
        LOG.i("HW", "status=" + i + "    throwable");
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @OnClick(R.id.iv_back)
    public void exit() {
        finish();
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into the temp cache dir, replacing any earlier file
     * of that name. The finally block closes the stream even when compress or flush throws, but
     * the drawing cache is switched off only when writing succeeds.
     */
    public void saveFile(Bitmap bm, String fileName) throws IOException {
        File cacheDir = ExternalStorageUtils.getTempCacheDir(mActivity);
        File myCaptureFile = new File(cacheDir, fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        cardView.setDrawingCacheEnabled(false);
    }

    /**
     * The leading slash lets both new File(cacheDir, name) in saveFile and the string
     * concatenation in getShareImage resolve to the same file.
     */
    private static String TARGET_HOPE_SHARE = "/target_hope_share.jpg";

    public String getShareImage() {
        File cacheDir = ExternalStorageUtils.getTempCacheDir(mActivity);
        String path = cacheDir.getAbsolutePath();
        File file = new File(path + TARGET_HOPE_SHARE);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    public String getTime() {
        String text = DateUtils.formatDateHourMinute(new Date());
        // Treats the first two characters as the hour, so the formatted string must start with a
        // two-digit hour; "14:30" gives 14 and 午安, hours 0 to 10 give 早安, and 16 or later gives
        // 晚安.
        int time = Integer.parseInt(text.substring(0, 2));
        String message;
        if (0 <= time && time < 11) {
            message = "早安";
        } else if (11 <= time && time < 16) {
            message = "午安";
        } else {
            message = "晚安";
        }
        return message;
    }

    public void showMask(String text) {
        final SpannableString ss = new SpannableString(text);
        // One 150 ms step per character plus one extra, so a 20-character text runs 3150 ms.
        int time = text.length() * 150 + 150;
        countDownTimer = new CountDownTimer(time, 150) {
            @Override
            public void onTick(long time) {
                // Converts the ticks left into the number of characters already revealed: with 20
                // characters, 3000 ms left gives lastTime 20 and index 0, and 1500 ms left gives
                // 10 and index 10. Each tick adds a span over a longer prefix of the same
                // SpannableString.
                int lastTime = (int) (time / 150);
                int index = text.length() - lastTime;
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDateCount.setText(ss);
            }

            @Override
            public void onFinish() {
                // Whitens the whole text in case the last tick stopped short, shows the app name,
                // then waits 500 ms, fades the mask to half opacity over 800 ms and removes it
                // from the layout.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDateCount.setText(ss);
                tvAppName.setVisibility(View.VISIBLE);
                rlMask.animate().alpha(0.5f).setDuration(800).setStartDelay(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rlMask.setVisibility(View.GONE);
                    }
                }).start();
            }
        };
        countDownTimer.start();
    }

    public void getShareWords() {
        // Fetches a share sentence and shows it in place of the goal words; errors get the default
        // MySubscriber handling.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getShareWords(), new MySubscriber<String>(mActivity, null) {
            @Override
            public void onSuccess(String words) {
                LOG.i("HW", words);
                tvDictum.setText(words);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
