/*
 * Shows a full-screen dialog that plays an eleven-second opening sequence for a Hope and then asks
 * the server to open it. newInstance stores the Hope in the arguments, onCreate reads it back, and
 * onCreateView calls init, which starts the text fade-in timer, the ring progress animator, the
 * frame animation, the percentage timer and the opening sound together. When the percentage timer
 * finishes it calls openHope, which reports the result to the OpenSuccessListener and starts
 * exitAnimation to fade the background and dismiss the dialog. dismiss and onCancel stop the
 * sound, and onDestroy cancels both timers.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 开启hope时带文字渐显、进度和帧动画的弹窗
 */
public class OpenHopePopupWindow extends BaseDialogFragment {
    Unbinder unbinder;
    /**
     * Receives the open result; it is set through SetOpenSuccessListener and may stay null, so
     * each use below checks it first.
     */
    OpenSuccessListener openSuccessListener;


    Hope hope;
    /**
     * Duration in milliseconds shared by the text fade-in timer and the ring animator; the
     * percentage timer writes the same 11000 as a literal.
     */
    int maxTime = 11000;
    /**
     * Root layout that exitAnimation fades out; it is assigned in init, so exitAnimation relies on
     * init having run.
     */
    LinearLayout bg_window;
    CountDownTimer timer;
    CountDownTimer progressTimer;

    //假的

    private boolean isFake = false;

    /**
     * Passes the Hope through the fragment arguments so it is available again when the fragment is
     * recreated; onCreate reads it back under the same key.
     */
    public static OpenHopePopupWindow newInstance(Hope hope){
        OpenHopePopupWindow openHopePopupWindow = new OpenHopePopupWindow();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.KEY.HOPE, hope);
        openHopePopupWindow.setArguments(bundle);
        return openHopePopupWindow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
        if (getArguments() != null) {
            // hope stays null when no arguments were set; init then dismisses immediately.
            hope = (Hope) getArguments().getSerializable(Config.KEY.HOPE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //消除头部和去掉标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before the dialog's content is set, so it comes here, before
        // the view is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_hope, container, false);
        unbinder = ButterKnife.bind(this, view);
        fullscreen();
        TranslucentStatusBar();
        // init starts every animation and the sound, so they all begin as soon as the view is
        // created.
        init(view);
        return view;
    }

    public void init(View view) {

        final TextView tv_content = view.findViewById(R.id.tv_content);
        final TextView tv_progress = view.findViewById(R.id.tv_progress);
        final ImageView image_open = view.findViewById(R.id.image_open);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        bg_window = view.findViewById(R.id.bg_window);
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Without a Hope nothing can be shown or opened, so the dialog closes before any timer
        // starts.
        if(hope==null){
            dismiss();
            return;
        }
        //封存天数
        String strDistanceDay = DateUtils.getDistanceDay(new Date(), hope.getCreateDate())+"";
        // Builds the message from the creation date, formatted as year, month and day, and the day
        // count between now and creation; its length sets the fade-in tick rate below.
        final String str = String.format(" hi~ 你还好吗？\n\n自从%s埋下\n它已经被封存了%s个日夜\n\n勿忘初心，方得始终\nhope 陪你一起\n珍惜每天，和你关心的人"
                ,format.format(hope.getCreateDate()),strDistanceDay,hope.getHopeReplyCount());

        // The text starts fully transparent, and the ticks then paint a growing prefix in the
        // visible colour, so the message appears character by character.
        tv_content.setTextColor(ContextCompat.getColor(mActivity,R.color.transparent));

        //渐变浮层设置
        final SpannableString ss = new SpannableString(str);
        //加载动画
        timer = new CountDownTimer(maxTime, maxTime / str.length()) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts time left into how many characters are visible: with a 100-character
                // message the tick is 110 ms, so at 5500 ms left next = 100 - 50 = 50 characters
                // are coloured.
                int next = str.length() - (int) (millisUntilFinished / (maxTime / str.length()));
                // Each tick adds a new span over the whole prefix from 0, not just over the newly
                // revealed characters.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_846)), 0, next, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_content.setText(ss);
            }

            @Override
            public void onFinish() {
                // On finish the plain string replaces the spanned text and the whole view takes
                // the visible colour, so no character stays transparent.
                tv_content.setText(str);
                tv_content.setTextColor(ContextCompat.getColor(mActivity,R.color.color_846));
            }
        };
        timer.start();

        //圆圈动画控制
        ColorfulRingProgressView circleProgress = view.findViewById(R.id.circle_progress);
        // Animates the view's percent property from 0 to 100 over maxTime; ObjectAnimator finds
        // the setter by name, so ColorfulRingProgressView needs a setPercent(float).
        ObjectAnimator animator = ObjectAnimator.ofFloat(circleProgress, "percent", 0, 100f);
        // A linear pace keeps the ring in step with the two countdown timers.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(maxTime);
        animator.setRepeatCount(0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LOG.i("HW", animation.getDuration() + "TEIE");
            }
        });
        animator.start();
        //帧动画
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Frames are looked up by name: 1 to 17 play once, 18 to 25 repeat ten times and 26 to 30
        // close, giving 17 + 80 + 5 = 102 frames of 110 ms, about 11.2 seconds.
        for (int i = 1; i <= 17; i++) {
            int id = mActivity.getResources().getIdentifier("ic_open_frame" + i, "drawable", mActivity.getPackageName());
            animationDrawable.addFrame(ContextCompat.getDrawable(mActivity, id), 110);
        }
        for (int i = 0; i < 10; i++) {
            for (int j = 18; j <= 25; j++) {
                int id = mActivity.getResources().getIdentifier("ic_open_frame" + j, "drawable", mActivity.getPackageName());
                animationDrawable.addFrame(ContextCompat.getDrawable(mActivity, id), 110);
            }
        }
        for (int j = 26; j < 31; j++) {
            int id = mActivity.getResources().getIdentifier("ic_open_frame" + j, "drawable", mActivity.getPackageName());
            animationDrawable.addFrame(ContextCompat.getDrawable(mActivity, id), 110);
        }
        // One-shot leaves the last frame on screen when the sequence ends instead of restarting
        // it.
        animationDrawable.setOneShot(true);
        image_open.setBackgroundDrawable(animationDrawable);
        animationDrawable.start();

        view.setPadding(0,0,0,0);

        new ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent));
        //打开进度百分数
        progressTimer = new CountDownTimer(11000, 110) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each 110 ms step is one percent: 11000 ms left gives 0, and 5500 ms left gives
                // 100 - 50 = 50.
                String text = (100 - millisUntilFinished / 110)+"";
                // The span enlarges only the number, to 1.3 times, by covering text.length()
                // characters.
                SpannableString spannableString = new SpannableString(text + "%正在开启...");
                //打开进度百分数
                spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, text.length()
                        , Spanned.SPAN_COMPOSING);
                tv_progress.setText(spannableString);
            }

            @Override
            public void onFinish() {
                tv_progress.setText("已开启");
                // The open request is sent only after the full countdown, so it follows the
                // animation rather than running alongside it.
                openHope();
            }
        }.start();
        //开启音效
        SingleMusicPlay.Companion.getIntance().stop();
        // The shared player is stopped first so any earlier sound ends before the source is
        // replaced and the opening sound starts.
        SingleMusicPlay.Companion.getIntance().setDataSource(Config.URL.OPEN_HOPE_AUDIO);
        SingleMusicPlay.Companion.getIntance().start();

    }


    @Override
    public void dismiss(){
        // Every dismissal, including the one at the end of exitAnimation, stops the shared player.
        super.dismiss();
        //关掉音乐
        SingleMusicPlay.Companion.getIntance().stop();

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the dialog need not pass through the dismiss override above, so the sound is
        // stopped on this path as well.
        SingleMusicPlay.Companion.getIntance().stop();
    }


    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unless cancelled, the timers keep firing after the view is gone, and their callbacks
        // touch views and mActivity.
        if (timer != null) {
            timer.cancel();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }

    }

    //打开hope

    public void openHope() {
        // In fake mode no request is sent: the local Hope is marked with open status 2 and handed
        // to the listener, and the fade-out starts only when a listener is set.
        if (isFake) {
            if(openSuccessListener!=null){
                hope.setOpenStatus(2);
                openSuccessListener.openSuccess(hope);
                exitAnimation();
            }
            return;
        }
        //调用接口 成功
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().openHopeV2(hope.getId(),UserSession.getCacheUser().getId()), new MySubscriber<Hope>(null,null) {
            @Override
            public void onSuccess(Hope hope) {
                // The parameter hides the field, so the cache and the listener below receive the
                // Hope returned by the server.
                exitAnimation();
                //添加id到HiHope缓存
                if(HiHopeUtils.needAdd(hope)){
                    HiHope hiHope = HiHopeUtils.getHiHope();
                    hiHope.AddId(hope.getId());
                    HiHopeUtils.setCacheHiHope(hiHope);
                    addHopeId(hope);
                }
                if(openSuccessListener!=null) {
                    openSuccessListener.openSuccess(hope);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(OpenHopePopupWindow.this.openSuccessListener!=null) {
                    openSuccessListener.openError();
                }
                exitAnimation();
            }

            @Override
            public void onStatusError(BaseJsonModel<Hope> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                if(baseJsonModel.getMessage()!=null){
                    // Shows the server message only; this override starts no fade-out of its own.
                    mActivity.showText(baseJsonModel.getMessage());
                }
            }

            @Override
            public void onNext(BaseJsonModel<Hope> hopeBaseJsonModel) {
                super.onNext(hopeBaseJsonModel);
                exitAnimation();

            }
        });
    }

    /**
     * 退出时的渐隐动画
     */
    public void exitAnimation() {
        //延迟1秒后2秒内渐隐
        AlphaAnimation animation = new AlphaAnimation( 1.0f,0.0f);
        animation.setDuration(2000);
        animation.setStartOffset(1000);
        // fillAfter keeps the view at alpha 0 after the fade, so it does not reappear before
        // dismiss runs.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the fade to end, 3000 ms after the start (the 1000 ms offset
                // plus the 2000 ms duration).
                OpenHopePopupWindow.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bg_window.setAnimation(animation);
        bg_window.startAnimation(animation);
    }

    /**
     * openSuccess receives the opened Hope; openError is called only from the network error path.
     */
    public interface OpenSuccessListener {
        public void openSuccess(Hope hope);

        public void openError();
    }


    public boolean isFake() {
        return isFake;
    }

    public void setFake(boolean fake) {
        isFake = fake;
    }

    /**
     * The listener is read when the countdown finishes, so it must be set before then for the
     * result to be delivered.
     */
    public void SetOpenSuccessListener(OpenSuccessListener openSuccessListener) {
        this.openSuccessListener = openSuccessListener;
    }

    /**
     * Sends the user and hope ids as a map to addHopeId; the response is ignored because onSuccess
     * is empty.
     */
    public void addHopeId(Hope hope){
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserSession.getUser().getId());
        hashMap.put("hopeId",hope.getId());
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().
                addHopeId(hashMap), new MySubscriber<Object>(null,null) {
            @Override
            public void onSuccess(Object aVoid) {
            }
        });
    }

}
