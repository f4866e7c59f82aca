/*
 * Runs the screen where a user writes a hope entry before burying it. It shows the draft text, the
 * response choice and the open time, and keeps them in a draft stored in HopeSession so they
 * survive leaving the screen. Text edits, the clean dialog and results from the response and time
 * screens each read that draft, change one field and write it back. The bottom button leads to the
 * keyword screen, and an OK result from there closes this screen with OK too. SureDialog's confirm
 * flips the card to the photo, and the end of that flip calls addHope to upload everything.
 */
package com.jalvelix.hope.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.RxBus;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SureBuryActivity extends BaseActivity {

    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.et_content)
    HKSZTEditTextView etContent;
    @BindView(R.id.is_response)
    TextView isResponse;
    @BindView(R.id.tv_bury_time)
    TextView tvBuryTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.rl_create_bottom)
    RelativeLayout rlCreateBottom;
    @BindView(R.id.activity_sure_bury)
    RelativeLayout activitySureBury;
    /**
     * Created by SureDialog; its confirm and exit buttons dismiss it, and addHope's onComplete
     * dismisses it and sets it to null.
     */
    private PopupWindow popupWindow;

    Hope hope;
    /**
     * Read from the intent, defaulting to 1, and passed on unchanged in the bundle for the keyword
     * screen.
     */
    int hopeType;
    /**
     * Request code used by open, so the caller's onActivityResult can tell this screen's RESULT_OK
     * apart from other results.
     */
    public static final int FOR_SURE_BURY = 102;
    /**
     * Set after the first confirm in SureDialog, so a later confirm dismisses the popup without
     * starting a second flip and a second upload.
     */
    boolean Buryed = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The Hope is sent as a JSON string under "hope", and initData parses it back with the same
     * GSON helper.
     */
    public static void open(BaseActivity from, Hope hope, int hopeType) {
        Intent i = new Intent(from, SureBuryActivity.class);
        i.putExtra("hope", GSON.toJSONString(hope));
        i.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        from.startActivityForResult(i, FOR_SURE_BURY);
    }

    DraughtHope draughtHope;

    @Override
    public void init() {
        StatusBarCompat.compat(this);
        enableHomeAsUp();
        tvBottom.setText("下一步");
        // Uses the application context for the drawable so the lookup holds no reference to this
        // activity.
        Drawable drawableTop = ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.draw_hope_key_worlds);
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
        // Returning false hides the keyboard without consuming the touch, so views under the
        // finger still get the event.
        activitySureBury.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });//隐藏键盘
        etContent.addTextChangedListener(watcher);
    }


    @Override
    public void initData() {
        // A missing or empty "hope" extra yields a blank Hope instead of a parse attempt.
        String mHope = getIntent().getStringExtra("hope");
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        if (StringUtils.isNotEmpty(mHope)) {
            hope = GSON.fromJSONString(mHope, Hope.class);
        } else {
            hope = new Hope();
        }
        if (UserSession.getCacheUser().getReport() != null) {
            // Shows the entry number the new hope would take: with 4 hopes already in the report
            // the label reads "No.5". With no report the label is hidden.
            tvNumber.setText("No."+(UserSession.getCacheUser().getReport().getMyHopesCount() + 1));
        }else {
            tvNumber.setVisibility(View.GONE);
        }
        // Splits one formatted date string across two labels: characters 0–1 go to tvCount and
        // characters 2–9 go to tvTime. The string must be at least 10 characters long, or
        // substring throws.
        tvCount.setText(DateUtils.formatDatePoint(new Date()).substring(0, 2));
        tvTime.setText(DateUtils.formatDatePoint(new Date()).substring(2, 10));
        // Restores a draft saved on an earlier visit into the text, response and time views.
        draughtHope = HopeSession.getDraughtHope();
        if (draughtHope != null) {
            etContent.setText(draughtHope.getHopeInfo());
            isResponse.setText(draughtHope.getIsResponse());
            tvBuryTime.setText(draughtHope.getOpenTime());
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_sure_bury;
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit copies the whole current text into the stored draft. If no draft is stored
            // yet, it creates one.
            DraughtHope draughtHope = HopeSession.getDraughtHope();
            if (draughtHope == null) {
                draughtHope = new DraughtHope();
            }
            String contentTrim = etContent.getText().toString();
            if (contentTrim != null) {
                draughtHope.setHopeInfo(contentTrim);
                HopeSession.setDraughtHope(draughtHope);
            }
        }
    };

    @OnClick(R.id.ll_sure)
    public void bury() {
        // The chosen response comes back through onActivityResult under FOR_HOPE_RESPONSE.
        HopeResponseActivity.open(this, isResponse.getText().toString());
    }

    @OnClick(R.id.tv_clean)
    public void clean() {
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("小提示");
        dialog.setContent("将清空你的胶囊文字，清空后无法找回，确定吗？");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                // The draft's text is cleared only if a draft exists. The setText(null) that
                // follows also fires the watcher, which stores the now empty text in the draft,
                // creating one if needed.
                DraughtHope draughtHope = HopeSession.getDraughtHope();
                if (draughtHope != null) {
                    draughtHope.setHopeInfo(null);
                    HopeSession.setDraughtHope(draughtHope);
                }
                etContent.setText(null);
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.ll_time)
    public void setTime() {
        // The current label is passed so the time screen can start from it. The new value returns
        // under FOR_BURYTIME.
        BuryTimeActivity.open(this, tvBuryTime.getText().toString());
    }

    @OnClick(R.id.rl_create_bottom)
    public void SureBury() {
        // Posting to tvBottom's queue makes the check run after the current click has been
        // handled.
        tvBottom.post(new Runnable() {
            @Override
            public void run() {
                // All spaces and newlines are removed first, so text such as " \n " becomes empty
                // and only the toast is shown.
                String info = etContent.getText().toString().replace(" ", "").replace("\n", "");
                if (!StringUtils.isEmpty(info) || info.length() > 0) {
                    Bundle bundle = new Bundle();
                    //设置一些参数，供下个页面接收
                    bundle.putInt(Config.KEY.HOPE_TYPE, hopeType);
                    KeyWordsSettingActivity.open(mActivity, bundle);
                } else {
                    showText("hope文字不能为空哦~");
                }
            }
        });
    }

    /**
     * Builds a full-screen popup over a translucent dark background. Its content, top line and
     * white background each drop in from 600 px above with a 500 ms bounce. The background plus
     * outside-touchable and focusable let a tap outside or the back key dismiss it. The popup is
     * returned and also stored in popupWindow.
     */
    public PopupWindow SureDialog(View view) {

        View popView = mActivity.getLayoutInflater().inflate(R.layout.dialog_sure_bury, null, false);
        LinearLayout llContent = (LinearLayout) popView.findViewById(R.id.ll_content);
        ImageView topLine = (ImageView) popView.findViewById(R.id.top_line);
        TextView tvWhiteBg = (TextView) popView.findViewById(R.id.tv_white_bg);
        TextView tv_exit = (TextView) popView.findViewById(R.id.tv_exit);
        TextView tv_sure = (TextView) popView.findViewById(R.id.tv_sure);
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout.LayoutParams ll_layout_params = (RelativeLayout.LayoutParams) llCenter.getLayoutParams();
                RelativeLayout.LayoutParams iv_layout_params = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
                // Gives the photo view the card's current measured size, so the flip swaps two
                // views of equal size.
                iv_layout_params.height = llCenter.getHeight();
                iv_layout_params.width = llCenter.getWidth();
                ivPhoto.setLayoutParams(iv_layout_params);

                setCameraDistance();
                String tempFile = ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath() + "/temp.jpeg";
                // Memory and disk caches are skipped because the photo is always read from the
                // same temp.jpeg path. A cached copy would show an older photo.
                Glide.with(SureBuryActivity.this.getApplicationContext()).load(new File(tempFile)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivPhoto);
                if (!Buryed){
                    setAnimation(llCenter, ivPhoto);//开始动画
                }
                popupWindow.dismiss();
                Buryed = true;
            }
        });

        //设置动画
        ObjectAnimator animaLLContent = ObjectAnimator.ofFloat(llContent, "translationY", -600, 0);
        animaLLContent.setRepeatCount(0);
        animaLLContent.setDuration(500);
        animaLLContent.setInterpolator(new BounceInterpolator());
        animaLLContent.start();

        ObjectAnimator animaTopLine = ObjectAnimator.ofFloat(topLine, "translationY", -600, 0);
        animaTopLine.setRepeatCount(0);
        animaTopLine.setDuration(500);
        animaTopLine.setInterpolator(new BounceInterpolator());
        animaTopLine.start();

        ObjectAnimator animaTvWhiteBg = ObjectAnimator.ofFloat(tvWhiteBg, "translationY", -600, 0);
        animaTvWhiteBg.setRepeatCount(0);
        animaTvWhiteBg.setDuration(500);
        animaTvWhiteBg.setInterpolator(new BounceInterpolator());
        animaTvWhiteBg.start();

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(),R.color.transparent_dark_65));
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        return popupWindow;
    }

    public void addHope() {
        String tempFile = ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath() + "/temp.jpeg";
        File file = new File(tempFile);
        String tvContent = etContent.getText().toString();
        // A response label of exactly "yes" is sent as "1". Any other label is sent as "2".
        String responseStatus = isResponse.getText().equals("yes") ? "1" : "2";
        String openTime = getBuryTime();
        LOG.i("HW", openTime);
        // Exits before any request is built if no photo has been taken, so the popup stays open
        // and the buttons remain clickable.
        if (!file.exists()) {
            showText("图片文件不存在，请重新拍照");
            return;
        }

        final Map<String, RequestBody> map = new HashMap<>();
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Retrofit puts a part-map key inside name="…" in the Content-Disposition header. The
        // embedded quote and filename turn this part into a file part named img that carries the
        // temp file's name.
        map.put("img\";filename=\"" + file.getName(), imgBody);

        RequestBody infoBody = RequestBody.create(MediaType.parse("text/plain"), tvContent);
        map.put("hopeInfo", infoBody);

        RequestBody responseBody = RequestBody.create(MediaType.parse("text/plain"), responseStatus);
        map.put("hopeResponseStatus", responseBody);

        RequestBody timeBody = RequestBody.create(MediaType.parse("text/plain"), openTime);
        map.put("openDate", timeBody);

        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), UserSession.getCacheUser().getId());
        map.put("userId", userIdBody);
        // Both bottom views are disabled while the upload runs. The error path turns them back on,
        // and the success path does so just before the screen closes.
        tvBottom.setClickable(false);
        rlCreateBottom.setClickable(false);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addHopeV6(map), new MySubscriber<Hope>(mActivity, null) {
            @Override
            public void onSuccess(Hope data) {
                // On success the caller gets RESULT_OK, the new Hope is cached and announced on
                // RxBus, and the stored draft is cleared so the next visit starts empty.
                setResult(RESULT_OK);
                HopeSession.setCacheHope(data);
                RxBus.getDefault().post(new CreateHopeSuccessBus(data));
                finish();
                overridePendingTransition(R.anim.anim_activity_show, R.anim.anim_activity_hide);
                tvBottom.setClickable(true);
                rlCreateBottom.setClickable(true);
                HopeSession.setDraughtHope(null);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the popup that started the flip leading to this upload.
                popupWindow.dismiss();
                popupWindow = null;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tvBottom.setClickable(true);
                rlCreateBottom.setClickable(true);
                showText("hope胶囊没埋成功，网络好了重新试试？");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled response or time screen leaves the views and
        // draft as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HopeResponseActivity.FOR_HOPE_RESPONSE:
                case BuryTimeActivity.FOR_BURYTIME:
                    // Response and time results share this path: load or create the draft, update
                    // one field from the returned extra, then save the draft.
                    DraughtHope draughtHope = HopeSession.getDraughtHope();
                    if (draughtHope == null) {
                        draughtHope = new DraughtHope();
                    }
                    if (requestCode == HopeResponseActivity.FOR_HOPE_RESPONSE) {
                        isResponse.setText(data.getStringExtra("isHope"));
                        draughtHope.setIsResponse(data.getStringExtra("isHope"));
                    } else if (requestCode == BuryTimeActivity.FOR_BURYTIME) {
                        // Spaces are removed from the returned time before it is shown and saved.
                        // getBuryTime reads it back from this label.
                        tvBuryTime.setText(data.getStringExtra("Time").replace(" ", ""));
                        draughtHope.setOpenTime(data.getStringExtra("Time").replace(" ", ""));
                    }
                    HopeSession.setDraughtHope(draughtHope);
                    break;
                case KeyWordsSettingActivity.FOR_KEY_WORDS:
                    // An OK result from the keyword screen is passed to this screen's own caller,
                    // and this screen closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Turns the time label into the openDate value for the upload. A label shorter than 4
     * characters is read as a number followed by one unit character. For example, "3月" adds 3
     * months, "1年" adds 1 year and "7天" adds 7 days to now, and the date is followed by the
     * current HH:mm:ss. Any other unit character keeps today's date. An empty label or a
     * non-numeric prefix makes the parse throw.
     */
    public String getBuryTime() {
        String time = tvBuryTime.getText().toString();
        Calendar nowCal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        int l = time.length();
        if (l < 4) {
            int num = Integer.parseInt(time.substring(0, l - 1));
            if (time.contains("月")) {
                nowCal.add(Calendar.MONTH, num);
            } else if (time.contains("年")) {
                nowCal.add(Calendar.YEAR, num);
            } else if (time.contains("天")) {
                nowCal.add(Calendar.DATE, num);
            }
            return DateUtils.formatDate(nowCal.getTime()) + " " + format.format(new Date());
        } else {
            // Longer texts are used as given, with the clock time appended after a space.
            return time + " " + format.format(new Date());
        }
    }

    private void setCameraDistance() {
        // The distance is scaled by screen density, so with density 3 it is 48000. A far camera
        // keeps the rotationY flip from looking stretched and clipped.
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        ivPhoto.setCameraDistance(scale);
        llCenter.setCameraDistance(scale);
    }

    /**
     * The front view turns from 0° to -180° over 2000 ms, and its alpha drops to 0 at 700 ms,
     * partway through the turn. The back view becomes visible at once and turns from -180° to
     * -360° over the same 2000 ms. The two finish together, with only the back view showing.
     */
    public void setAnimation(View fView, View bView) {
//        fView -- 正面视图切换成背面
//        bView -- 背面试图切换成正面
        ObjectAnimator oa1f = ObjectAnimator.ofFloat(fView, "rotationY", 0.0f, -180f, -180f);
        oa1f.setRepeatCount(0);
        oa1f.setDuration(2000);
        ObjectAnimator oa2f = ObjectAnimator.ofFloat(fView, "alpha", 1.0f, 0.0f, 0.0f);
        oa2f.setRepeatCount(0);
        oa2f.setStartDelay(700);
        oa2f.setDuration(0);
        ObjectAnimator oa1b = ObjectAnimator.ofFloat(bView, "rotationY", -180f, -360f, -360f);
        oa1b.setRepeatCount(0);
        oa1b.setDuration(2000);
        ObjectAnimator oa2b = ObjectAnimator.ofFloat(bView, "alpha", 0.0f, 1.0f, 1.0f);
        oa2b.setRepeatCount(0);
        oa2b.setDuration(0);

        oa1f.start();
        oa2f.start();
        oa1b.start();
        oa2b.start();

        // The listener is added right after start but before the 2000 ms run ends, so its end
        // callback still fires. addHope runs only once the flip has finished, and a cancelled flip
        // does not upload.
        oa1b.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                addHope();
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
