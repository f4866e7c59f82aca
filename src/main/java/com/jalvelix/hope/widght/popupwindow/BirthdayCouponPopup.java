/*
 * Shows a full-screen dialog that greets the logged-in user on their birthday, or the day before
 * it, with their age and a rotating avatar, and plays a birthday audio asset through
 * AudioWindowService. `init` stops any running instance of the service, starts it with the asset,
 * and binds to it. Once the service connects, its play status drives the play icon and avatar
 * rotation through `setPlayStatus`. Taps on the play button go the other way: the toggled status
 * is sent to the service through the binder. `onDestroy` stops the service and unbinds.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayCouponPopup extends BaseDialogFragment {


    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    /**
     * Starts as START, so the first tap pauses; the service's real status replaces it on connect.
     */
    int playType = MusicPlayer.PLAY_STATUS_START;
    Unbinder unbinder;
    OnViewClickListener onViewClickListener;
    int userAge;

    /**
     * Null until `onServiceConnected` runs, so taps before then change only the icon and
     * animation.
     */
    AudioWindowService.AudioBinder myBinder;
    MyServiceConnection myServiceConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Feature requests must come before the dialog's content is set, which is why this runs
        // before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        fullscreen();
        TranslucentStatusBar();
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_birthday_coupon, container, false);
        // Binding must come before `init()`, which writes to `tvLabel`, `tvAge` and `ivAvatar` and
        // builds the animator on `ivAvatar`.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void init() {
        myServiceConnection = new MyServiceConnection();
        int age = UserSession.getUser().getAge();
        // On a non-birthday the shown age is the stored age plus one and the label says tomorrow;
        // for example, a stored 24 shows 25 in both `tvLabel` and `tvAge`.
        if (DateUtils.isBirthday(UserSession.getUser().getBirthday())) {
            tvLabel.setText(String.format("今天是你的%d岁生日哦！\nhope团队非常开心\n能陪你一起度过这个关键的节日", age));
        } else {
            age = age + 1;
            tvLabel.setText(String.format("明天是你的%d岁生日哦！\nhope团队非常开心\n能陪你一起度过这个关键的节日", age));
        }
        tvAge.setText(age + "");
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().getHeadImgUrl(), ivAvatar);

        // Any running instance is stopped before the service is started again with the birthday
        // asset.
        Intent audioWindowIntent = new Intent(mActivity, AudioWindowService.class);
        mActivity.stopService(audioWindowIntent);

        Intent intent = new Intent(mActivity, AudioWindowService.class);
        intent.putExtra(Config.KEY.URL, "happy_birthday.mp3");
        intent.putExtra("show", false);
        // `IS_ASSETS` marks the URL extra as a file name in the app's assets rather than a remote
        // address.
        intent.putExtra(AudioWindowService.IS_ASSETS, true);
        // From API 26 on, a background start must use `startForegroundService`, and the service
        // must then promote itself to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mActivity.startForegroundService(intent);
        } else {
            mActivity.startService(intent);
        }
        // The connection result arrives later in `MyServiceConnection`, not during this call.
        mActivity.bindService(intent, myServiceConnection, Context.BIND_AUTO_CREATE);
        // One full turn every 10000 ms at constant speed, repeating forever; it is only started by
        // `setPlayStatus`.
        rotateAnimation = ObjectAnimator.ofFloat(ivAvatar, "rotation", 0.0f, 360.0f);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimation.setDuration(10000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }


    @OnClick(R.id.btn_look)
    public void look() {
        dismiss();
    }

    /**
     * 播放声音
     */
    @OnClick(R.id.iv_play)
    public void play() {
        if (playType == MusicPlayer.PLAY_STATUS_PASUE) {
            playType = MusicPlayer.PLAY_STATUS_START;
        } else {
            playType = MusicPlayer.PLAY_STATUS_PASUE;
        }
        // The icon and animation update first, then the service is told, if bound.
        setPlayStatus(playType);
        if (myBinder != null) {
            myBinder.setData(playType);
        }
    }

    /**
     * Any status other than START is shown as paused.
     */
    public void setPlayStatus(int status) {
        playType = status;
        if (status == MusicPlayer.PLAY_STATUS_START) {
            ivPlay.setImageResource(R.drawable.ic_cp_guide_pause);
            startAnimation();
        } else {
            ivPlay.setImageResource(R.drawable.ic_cp_guide_play);
            stopAnimation();
        }
    }

    ObjectAnimator rotateAnimation;
    long mCurrentPlayTime;

    private void stopAnimation() {
        // The elapsed time is saved before `cancel()` so a later start can resume at the same
        // angle.
        mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
        rotateAnimation.cancel();
    }

    private void startAnimation() {
        // `start()` resets to time 0, so the saved time is applied after it; for example, 2500 ms
        // resumes a quarter turn in, at 90 degrees.
        rotateAnimation.start();
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
    }

    @OnClick(R.id.btn_thank)
    public void share() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.9f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and click listeners bound in `onCreateView`.
        unbinder.unbind();
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.onViewClickListener = viewClickListener;
    }



    @Override
    public void onDestroy() {
        // The service is stopped here, then `Unbind()` detaches the callback and ends the binding
        // made in `init`.
        Intent audioWindowIntent = new Intent(mActivity, AudioWindowService.class);
        mActivity.stopService(audioWindowIntent);
        super.onDestroy();
        Unbind();
    }

    public void Unbind() {
        if (myBinder != null) {
            // Removing the callback stops the service from calling `setPlayStatus` on this
            // fragment.
            myBinder.getService().setAudioPlayCallBack(null);
        }
        mActivity.unbindService(myServiceConnection);
    }

    /**
     * Receives the binder from AudioWindowService and keeps the popup's play state in step with
     * the service.
     */
    class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on the service's `onBind` returning an `AudioBinder`.
            myBinder = (AudioWindowService.AudioBinder) service;
            // Syncs the UI with the service's current status at once; the callback below keeps it
            // synced afterwards.
            setPlayStatus(myBinder.getService().getPlayStatus());
            myBinder.getService().setAudioPlayCallBack(new AudioWindowService.AudioPlayCallBack() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LOG.i("HGW", "尊卑好了");
                }

                @Override
                public void onStatusChange(int status) {
                    // Status changes made inside the service are mirrored to the icon and
                    // rotation.
                    setPlayStatus(status);
                }

                @Override
                public void dataChanged(MediaPlayer mp) {

                }

                @Override
                public void timeChange(int time) {

                }

            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
}
