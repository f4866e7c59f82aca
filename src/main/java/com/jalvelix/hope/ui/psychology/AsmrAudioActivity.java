/*
 * Plays an ASMR audio card through the foreground AudioWindowService and mirrors its state on
 * screen. initData stops the video floating window. It decides whether to resume the card cached
 * in AudioCacheHelp or hand the service a new URL, then starts and binds the service. The binding
 * installs a callback that pushes progress into the seek bar and play status into the play button
 * and the rotating avatar. On back, a playing card is handed off to the floating window; otherwise
 * the service is stopped and the cache cleared. Favorite and share taps update counts locally,
 * post EventBus events and send server requests.
 */
package com.jalvelix.hope.ui.psychology;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.eventbus.AsmrCardPlayBus;
import com.jalvelix.hope.eventbus.AsmrCardStarBus;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AsmrAudioActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_play_type)
    ImageView ivPlayType;
    @BindView(R.id.tv_play_type)
    TextView tvPlayType;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.tv_audio_info)
    TextView tvAudioInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.voice_seek_bar)
    SeekBar voiceSeekBar;

    MusicPlayer musicPlayer;
    /**
     * Null until onServiceConnected, so every use checks it before reaching the service.
     */
    AudioWindowService.AudioBinder myBinder;
    HypnosisCard hypnosisCard;
    MyServiceConnection myServiceConnection;
    ObjectAnimator rotateAnimation;
    //是否绑定服务
    boolean isBind;
    /**
     * Set false while the thumb is dragged and true on release, so seeking happens once per drag
     * rather than on every progress change.
     */
    boolean seekbarTouchIsStop;
    final int REFRESH = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();
        // May be null when the extra is missing, in which case initData finishes the screen before
        // any service is started.
        hypnosisCard = (HypnosisCard) getIntent().getSerializableExtra(Config.KEY.HYPNOSIS_CARD);
    }

    @Override
    public void initData() {
        myServiceConnection = new MyServiceConnection();
        // One full turn takes 10000 ms, repeats forever and is linear, so the avatar spins at a
        // constant speed; stopAnimation and startAnimation keep the angle across pauses.
        rotateAnimation = ObjectAnimator.ofFloat(ivAvatar, "rotation", 0, 360);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimation.setDuration(10000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //隐藏视频悬浮窗口
        Intent videoWindow=new Intent(this, VideoWindowService.class);
        // Only one floating player should exist, so the video window service is stopped before
        // audio starts.
        stopService(videoWindow);
        Intent intent = new Intent(this, AudioWindowService.class);
        HypnosisCard  cacheCard=AudioCacheHelp.getInstance().getHypnosisCard();
        // A cached card whose myType is 1 is treated as no cache; bindUI stores its cards with
        // myType 0, so only those can be resumed here.
        if(cacheCard!=null&&cacheCard.getMyType()==1){
            cacheCard=null;
        }
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekbarTouchIsStop = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because the max is set from
                // MediaPlayer.getDuration, so it can be passed to seekTo directly.
                seekbarTouchIsStop = true;
                if (seekbarTouchIsStop && myBinder != null) {
                    myBinder.getService().getPlayer().seekTo(seekBar.getProgress());
                }
            }
        });
        // The seek listener is attached before this check, but an empty intent still ends the
        // screen here with nothing started or bound.
        if (hypnosisCard == null) {
            finish();
            return;
        }
        LOG.i("HW","cacheCardcacheCard  "+cacheCard);
        // When the cached card has the same cardId, the intent gets no URL extra and the UI is
        // restored from the cache's position. A different or missing cached card gets its URL and
        // becomes the new cached card.
        if(cacheCard!=null){
            if(cacheCard.getCardId()!=hypnosisCard.getCardId()){
                intent.putExtra(Config.KEY.URL, hypnosisCard.getAudioUrl());
                bindUI(hypnosisCard,false);
            }else {
                bindUI(cacheCard,true);
            }
        }else {
            intent.putExtra(Config.KEY.URL, hypnosisCard.getAudioUrl());
            bindUI(hypnosisCard,false);
        }
        intent.putExtra(AudioWindowService.IS_ASMR, true);
        // The service is started as well as bound, so it outlives this activity when playback is
        // handed to the floating window; binding alone would end with the unbind.
        ServiceStartUtils.startForegroundServiceCompat(this, intent);
        isBind = bindService(intent, myServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * In cached mode, reads duration and position from AudioCacheHelp on the main thread.
     * Otherwise it marks the card myType 0, caches it and posts AsmrCardPlayBus so other screens
     * learn which card is playing.
     */
    public void bindUI(HypnosisCard hypnosisCard,boolean iscache) {
        ImageLoaderUtil.load(mActivity, hypnosisCard.getPictureUrl(), ivAvatar);
        if(iscache){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    int totalTime  = AudioCacheHelp.getInstance().getDuration();
                    int currentTime = AudioCacheHelp.getInstance().getCurrentPosition();

                    // A zero duration leaves the seek bar's existing max in place. Position is in
                    // milliseconds: 95000 ms shows as secondToMinute(95).
                    if (totalTime > 0) {
                        voiceSeekBar.setMax(totalTime);
                    }
                    voiceSeekBar.setProgress(currentTime);
                    tvTime.setText(Utils.secondToMinute(currentTime / 1000,true));

                    voiceSeekBar.setProgress(currentTime);
                }
            });
        }else {
            hypnosisCard.setMyType(0);
            AudioCacheHelp.getInstance().setHypnosisCard(hypnosisCard);
            EventBus.getDefault().post(new AsmrCardPlayBus());
        }
        // The card's own duration is passed without dividing by 1000; onPrepared later overwrites
        // this text with the player's duration / 1000.
        tvEndTime.setText(Utils.secondToMinute(hypnosisCard.getDuration(),true));
        tvAudioInfo.setText(hypnosisCard.getContent());
        bindTitle();
        bindPlayType();
    }

    /**
     * Mode 0 is single-track loop, 1 sequential and 2 random; any other value leaves the label and
     * icon unchanged.
     */
    public void bindPlayType() {
        int playType= AsmrPlayManager.Companion.getInstance().getPlayType();
        if (playType == 0) {
            tvPlayType.setText("单曲循环");
            ivPlayType.setImageResource(R.drawable.ic_asmr_play_loop);
        } else if (playType == 1) {
            tvPlayType.setText("顺序播放");
            ivPlayType.setImageResource(R.drawable.ic_asmr_play_order);
        } else if (playType == 2) {
            tvPlayType.setText("随机播放");
            ivPlayType.setImageResource(R.drawable.ic_asmr_play_random);
        }
    }


    /**
     * Holds the playback status (MusicPlayer.PLAY_STATUS_*), not the play mode; setPlayStatus is
     * what keeps it in step with the service.
     */
    int playType=0;
    @Override
    public void onBackPressed() {
        // While playing, back tries to keep audio going in the floating window. Otherwise
        // everything is torn down: unbind, stop the service, clear the cached card and notify
        // listeners.
        if(playType==MusicPlayer.PLAY_STATUS_START){
            checkPremmins();
        }else {
            Unbind();
            stopService(new Intent(getApplicationContext(), AudioWindowService.class));
            AudioCacheHelp.getInstance().setHypnosisCard(null);
            EventBus.getDefault().post(new AsmrCardPlayBus());
            super.onBackPressed();
        }

    }

    /**
     * Clears the service callback first so the service stops posting to this activity's views. It
     * then unbinds and drops queued runnables. Nulling the handler marks teardown as done, which
     * onDestroy checks so Unbind is not run a second time.
     */
    public void Unbind() {
        if (myBinder != null) {
            myBinder.getService().setAudioPlayCallBack(null);
        }
        if (isBind == true) {
            unbindService(myServiceConnection);
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;


    }


    class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service may already be playing, for example when resuming a cached card, so the
            // UI takes its current status right away.
            myBinder = (AudioWindowService.AudioBinder) service;
            musicPlayer = null;
            setPlayStatus(myBinder.getService().getPlayStatus());
            myBinder.getService().setAudioPlayCallBack(new AudioWindowService.AudioPlayCallBack() {
                @Override
                public void dataChanged(MediaPlayer mediaPlayer) {
                    // Posted to the handler so the view updates run on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mediaPlayer != null) {
                                    // 100 is SeekBar's default max, taken here as the sign that
                                    // the real duration has not been applied yet.
                                    if (voiceSeekBar.getMax() == 100) {
                                        voiceSeekBar.setMax(mediaPlayer.getDuration());
                                    }
                                    // Progress only advances while the player is actually playing;
                                    // paused ticks leave the bar where it is.
                                    if (mediaPlayer.isPlaying()) {
                                        int totalTime  = mediaPlayer.getDuration();
                                        int currentTime = mediaPlayer.getCurrentPosition();

                                        voiceSeekBar.setProgress(currentTime);
                                        tvTime.setText(Utils.secondToMinute(currentTime / 1000,true));

                                        voiceSeekBar.setProgress(currentTime);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception reading the player is printed and that tick is
                                // skipped instead of crashing the screen.
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    LOG.i("HGW","尊卑好了");
                    voiceSeekBar.setMax(mediaPlayer.getDuration());
                    tvEndTime.setText(Utils.secondToMinute(mediaPlayer.getDuration() / 1000,true));
                    // If the service's cached card now has a different URL than the one shown, the
                    // screen adopts the cached card and rebinds in cached mode. This keeps title,
                    // counts and artwork matching what is actually prepared.
                    if(!hypnosisCard.getAudioUrl().equals(AudioCacheHelp.getInstance().getHypnosisCard().getAudioUrl())){
                        hypnosisCard=AudioCacheHelp.getInstance().getHypnosisCard();
                        bindUI(hypnosisCard,true);
                    }
                }

                @Override
                public void onStatusChange(int status) {

                    setPlayStatus(status);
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

    /**
     * Saves the elapsed time before cancel resets the animator, so startAnimation can resume at
     * the same angle.
     */
    private void stopAnimation() {
        mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
        rotateAnimation.cancel();
    }

    long mCurrentPlayTime;

    private void startAnimation() {
        // Setting the play time after start jumps to the saved point. A pause at 2500 ms resumes
        // at 2500 / 10000 × 360 = 90 degrees.
        rotateAnimation.start();
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
    }

    @OnClick(R.id.lly_play_type)
    public void setPlayType() {
        int playType= AsmrPlayManager.Companion.getInstance().getPlayType();
        if (AsmrPlayManager.Companion.getInstance().getPlayType() == 2) {
            playType = 0;
        } else {
            playType = playType + 1;
        }
        AsmrPlayManager.Companion.getInstance().setPlayType(playType);
        bindPlayType();

    }

    @OnClick(R.id.iv_play)
    public void play() {
        if(playType==MusicPlayer.PLAY_STATUS_PASUE){
            playType=MusicPlayer.PLAY_STATUS_START;

        }else {
            playType=MusicPlayer.PLAY_STATUS_PASUE;
        }
        setPlayStatus(playType);
        if (myBinder != null) {
            myBinder.setData(playType);
        }
    }

    /**
     * Start shows the pause icon and spins the avatar; every other status shows the play icon and
     * stops the spin.
     */
    public void setPlayStatus(int status) {
        playType = status;
        if (playType == MusicPlayer.PLAY_STATUS_START) {
            ivPlay.setImageResource(R.drawable.ic_psy_audio_pause);
            startAnimation();
        } else {
            ivPlay.setImageResource(R.drawable.ic_psy_audio_play);
            stopAnimation();
        }
    }


    /**
     * Only refreshes the favorite and share counters; nothing else is bound here.
     */
    public void bindTitle() {
        if (hypnosisCard != null) {
            setStar(hypnosisCard);
        }
    }

    @OnClick(R.id.tv_share)
    public void share() {
        // The share link is the share base URL plus cardId, with "?mvId=" and the cardId appended
        // again.
        String url = Config.URL.SHARE_PSY_AUDIO + hypnosisCard.getCardId();
        SharePopupWindow sharePopupWindow = new SharePopupWindow(mActivity);
        sharePopupWindow.setShareParams(SharePopupWindow.getShareParams( url + "?mvId=" + hypnosisCard.getCardId(), "有趣的积极心理学内容", "积极心理学引导内容，点开即可收听，尤其适合睡前、刷题、专注等场景", null, UserSession.getUser().getHeadImgUrl(), null));
        sharePopupWindow.setOnShareCallBack(new SharePopupWindow.OnShareCallBack() {
            @Override
            public void shareCallBack(Platform platform, int which) {
                LOG.i("HW", "onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete");
                hypnosisCard.setShareCount(hypnosisCard.getShareCount() + 1);
                tvShareCount.setText(String.format("%d人\n已分享", hypnosisCard.getShareCount()));
                EventBus.getDefault().post(new AsmrCardStarBus(hypnosisCard, 1));
                addShare(hypnosisCard, which + 1);
            }
        });
        sharePopupWindow.show(mActivity.getSupportFragmentManager(), "sharePopupWindow");
        sharePopupWindow.setDialogOnDismissListener(new SharePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @OnClick(R.id.tv_star)
    public void clickStar() {
        if (hypnosisCard.getIsFavorited() == 1) {
            hypnosisCard.setFavoriteCount(hypnosisCard.getFavoriteCount() - 1);
            hypnosisCard.setIsFavorited(0);
        } else {
            hypnosisCard.setFavoriteCount(hypnosisCard.getFavoriteCount() + 1);
            hypnosisCard.setIsFavorited(1);
        }
        setStar(hypnosisCard);
        star(hypnosisCard);
        EventBus.getDefault().post(new AsmrCardStarBus(hypnosisCard, 0));
    }

    /**
     * A filled star marks a favorited card and an outline star one that is not; both counters are
     * rewritten each time.
     */
    public void setStar(HypnosisCard albumIndent) {
        if (albumIndent.getIsFavorited() == 1) {
            tvStarCount.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_asmr_info_star_count, 0, 0);
        } else {
            tvStarCount.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.ic_asmr_info_star_count_line, 0, 0);
        }
        tvStarCount.setText(String.format("%d人\n已收藏", albumIndent.getFavoriteCount()));
        tvShareCount.setText(String.format("%d人\n已分享", albumIndent.getShareCount()));
    }

    /**
     * opt carries the new favorite state (1 or 0) and cardFavoriteCount the already-updated count.
     * userFavoriteCount is always sent as 0, and the reply is ignored.
     */
    public void star(HypnosisCard albumIndent) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        params.put("cardId", albumIndent.getCardId());
        params.put("cardFavoriteCount", albumIndent.getFavoriteCount());
        params.put("userFavoriteCount", 0);
        params.put("opt", albumIndent.getIsFavorited());
        RetrofitUtils.getInstance().getHypnosisServer().favorite(params)
                .compose(this.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Object>(null, null) {

                    @Override
                    public void onSuccess(Object object) {

                    }
                });
    }

    /**
     * Sends the share with the incremented count. If the cached card has the same cardId, the
     * cache is replaced with this instance so the new share count survives after this screen
     * closes.
     */
    public void addShare(HypnosisCard albumIndent, int shareType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        params.put("cardId", albumIndent.getCardId());
        params.put("cardShareCount", albumIndent.getShareCount());
        params.put("shareType", shareType);
        RetrofitUtils.getInstance().getHypnosisServer().hypnosisShare(params)
                .compose(this.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Map<String, Object>>(mActivity, null) {

                    @Override
                    public void onSuccess(Map<String, Object> AlbumHomeInfo) {

                    }
                });
        if (albumIndent != null) {
            if (AudioCacheHelp.getInstance().getHypnosisCard() != null && AudioCacheHelp.getInstance().getHypnosisCard().getCardId() == albumIndent.getCardId()) {
                AudioCacheHelp.getInstance().setHypnosisCard(albumIndent);
            }
        }

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_asmr_audio;
    }

    @Override
    public void bindAsmrHideFalse() {

    }

    @Override
    public void bindAsmrHideTrue() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissDialog();
    }

    /**
     * handleMessage has no cases; the handler exists only so runnables can be posted to the main
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void onDestroy() {
        // A null handler means Unbind already ran on the back or dialog path, so it is skipped
        // here.
        if (handler != null) {
            Unbind();
        }
        super.onDestroy();
    }

    /**
     * Handing off to the floating window needs the overlay permission from API 23 on. With it, the
     * screen unbinds and restarts the service with "show" true so playback continues in the
     * window, then finishes.
     */
    public void checkPremmins(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                Unbind();
                Intent intent = new Intent(this, AudioWindowService.class);
                intent.putExtra("show", true);
                ServiceStartUtils.startForegroundServiceCompat(this, intent);
                finish();

            } else {
                // Without permission, confirming opens the system overlay settings for this
                // package. Cancelling does the same teardown as a back press while paused, which
                // stops playback.
                HopeDialog hopeDialog = new HopeDialog(this);
                hopeDialog.setTitle("权限提示");
                hopeDialog.setContent("继续播放需要悬浮窗（显示在其他应用上层）权限，取消将停止播放");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        ActivityStartUtils.startActivityForResultSafely(AsmrAudioActivity.this, intent, 10025);
                    }

                    @Override
                    public void OnClickExit() {
                        Unbind();
                        Intent intent = new Intent(getApplicationContext(), AudioWindowService.class);
                        stopService(intent);

                        AudioCacheHelp.getInstance().setHypnosisCard(null);
                        EventBus.getDefault().post(new AsmrCardPlayBus());
                        finish();
                    }
                });
                hopeDialog.show();
            }
        } else {
            // Below API 23 no runtime overlay check is made, so the handoff to the floating window
            // happens directly.
            Unbind();
            Intent intent = new Intent(this, AudioWindowService.class);
            intent.putExtra("show", true);
            ServiceStartUtils.startForegroundServiceCompat(this, intent);
            finish();
        }
    }


}
