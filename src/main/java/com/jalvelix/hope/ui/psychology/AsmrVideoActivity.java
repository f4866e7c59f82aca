/*
 * Plays a hypnosis card's video through a bound VideoWindowService and shows the card's star and
 * share counts. initData stops the audio window service, chooses between the intent's card and a
 * matching card cached in AudioCacheHelp, then starts and binds the video service. Once connected,
 * the service's RelationAssist is attached to playerContainer and the service's callbacks drive
 * orientation changes and controller visibility. Star toggles and completed shares change the card
 * in place and are posted as AsmrCardStarBus events. On back, playing video is handed to the
 * floating window if overlays are allowed; otherwise the activity unbinds, stops the service,
 * clears the cached card and posts AsmrCardPlayBus.
 */
package com.jalvelix.hope.ui.psychology;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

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
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.VideoFrameUtils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.play.ControllerCover;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.log.PLog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AsmrVideoActivity extends BaseActivity {
    private final int VIEW_INTENT_FULL_SCREEN = 1;
    private final int WINDOW_INTENT_FULL_SCREEN = 2;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    private FrameLayout mWindowVideoContainer;
    private int mWhoIntentFullScreen;
    /**
     * Card read from the intent in init; bindTitle, share and clickStar all read and change this
     * object in place, even when bindUI was given the cached card.
     */
    HypnosisCard hypnosisCard;
    /**
     * Taken from the service on connection and null until then; onBackPressed treats null as "not
     * playing".
     */
    RelationAssist relationAssist;
    int playType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        LOG.i("hW", "sssssssssss  init");
        immersionBar.transparentStatusBar().init();
        // initData calls getCardId on this without a null check, so the extra must be present.
        hypnosisCard = (HypnosisCard) getIntent().getSerializableExtra(Config.KEY.HYPNOSIS_CARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置屏幕常亮

    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivity.dismissDialog();
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_asmr_video;
    }

    @Override
    public void initData() {
        // Created before bindService below, and reused by every later unbindService call.
        myServiceConnection = new MyServiceConnection();
        // Stops any running AudioWindowService before the video service is started.
        stopService(new Intent(this, AudioWindowService.class));
        Intent intent = new Intent(this, VideoWindowService.class);
        HypnosisCard card = AudioCacheHelp.getInstance().getHypnosisCard();
        // Only a cached card with a nonzero myType counts; bindUI sets myType to 1 on every card
        // it caches.
        if (card != null && card.getMyType() == 0) {
            card = null;
        }
        LOG.i("HW", "initData" );
        // Example: cached id 7 and intent id 7 resume the cached card, and no URL extra is added;
        // intent id 9 puts card 9's video URL on the intent and caches card 9.
        if (card != null) {
            if (card.getCardId() != (hypnosisCard.getCardId())) {
                intent.putExtra(Config.KEY.URL, hypnosisCard.getVideoUrl());
                bindUI(hypnosisCard, false);
            } else {
                bindUI(card, true);
            }
        } else {
            intent.putExtra(Config.KEY.URL, hypnosisCard.getVideoUrl());
            bindUI(hypnosisCard, false);
        }
        // Starting the service, and not only binding it, keeps it alive after unBind, so
        // checkPremmins can hand playback to the floating window.
        ServiceStartUtils.startForegroundServiceCompat(this, intent);
        bindService(intent, myServiceConnection, BIND_AUTO_CREATE);
        // Set right after bindService, before the connection arrives; unBind and onDestroy depend
        // on this flag.
        isBound = true;

        MediaUtil.pauseMusic(mActivity, true);
    }


    /**
     * Always reads the hypnosisCard field. Example: share count 0 shows the plain share label; 3
     * shows "3" followed by the count suffix.
     */
    public void bindTitle() {
        if (hypnosisCard != null) {
            tvStarCount.setText(hypnosisCard.getFavoriteCount() + "");
            if (hypnosisCard.getShareCount() > 0) {
                tvShareCount.setText(hypnosisCard.getShareCount() + "人转发保存此视频");
            } else {
                tvShareCount.setText("分享");
            }
            setStar(hypnosisCard);
        }
    }

    /**
     * Builds the share parameters, shows the share popup, and hides the share button until the
     * popup is dismissed.
     */
    @OnClick(R.id.ll_share)
    public void share() {
        String url;
        String content;
        String imgpath;
        String title;

        SharePopupWindow sharePopupWindow = new SharePopupWindow(mActivity);


        // The card id -1000 takes its own branch: the link uses the mvId key, the image is the
        // user's avatar, and the title and text are fixed.
        if (hypnosisCard.getCardId() != -1000) {
            content = hypnosisCard.getContent();
            url = "https://hope.example/toHypnosisCard?id=" + hypnosisCard.getCardId();
            imgpath = hypnosisCard.getPictureUrl();
            title = hypnosisCard.getTitle();
        } else {
            url = "https://hope.example/toHypnosisCard?mvId=" + hypnosisCard.getCardId();
            imgpath = UserSession.getUser().getHeadImgUrl();
            content = "非常好听的治愈系翻唱歌曲《千与千寻：希望》";
            title = "吐血推荐一首超好听的歌";
        }

        sharePopupWindow.setShareParams(SharePopupWindow.getShareParams(url, title, content, null, imgpath, null));
        sharePopupWindow.setOnShareCallBack(new SharePopupWindow.OnShareCallBack() {
            @Override
            public void shareCallBack(Platform platform, int type) {
                // This progress dialog is dismissed once the share completes, fails or is
                // cancelled, and in onResume when the user returns from the share target.
                mActivity.showProgressDialog("正在加载");
                // The result listener is attached only when the popup hands back a platform.
                if (platform != null) {
                    platform.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            LOG.i("HW", "onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete");
                            mActivity.dismissDialog();
                            // Only the local count rises here; addShare then sends the new count
                            // to the server.
                            hypnosisCard.setShareCount(hypnosisCard.getShareCount() + 1);
                            tvShareCount.setText(hypnosisCard.getShareCount() + "人转发保存此视频");
                            EventBus.getDefault().post(new AsmrCardStarBus(hypnosisCard,1));
                            // The popup's type is shifted by one for the server. Example: type 0
                            // is sent as shareType 1.
                            addShare(hypnosisCard, type + 1);
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            mActivity.dismissDialog();
                            LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
                            throwable.printStackTrace();

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            mActivity.dismissDialog();
                        }
                    });
                }
            }
        });
        sharePopupWindow.show(mActivity.getSupportFragmentManager(), "sharePopupWindow");
        // The dismiss listener is set after show and brings the button back; the line below hides
        // it while the popup is open.
        sharePopupWindow.setDialogOnDismissListener(new SharePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llShare.setVisibility(View.VISIBLE);
            }
        });
        llShare.setVisibility(View.INVISIBLE);


    }

    /**
     * Toggles the favorite locally and posts AsmrCardStarBus with 0; no server call is made here.
     * Example: favorited with count 5 becomes unfavorited with count 4.
     */
    @OnClick(R.id.tv_star_count)
    public void clickStar() {
        if (hypnosisCard.getIsFavorited() == 1) {
            hypnosisCard.setFavoriteCount(hypnosisCard.getFavoriteCount() - 1);
            hypnosisCard.setIsFavorited(0);
        } else {
            hypnosisCard.setFavoriteCount(hypnosisCard.getFavoriteCount() + 1);
            hypnosisCard.setIsFavorited(1);

        }
        setStar(hypnosisCard);
        EventBus.getDefault().post(new AsmrCardStarBus(hypnosisCard,0));
    }

    /**
     * The parameter shadows the field. A filled icon means favorited and an outlined icon means
     * not favorited, and the count text is refreshed too.
     */
    public void setStar(HypnosisCard hypnosisCard) {
        if (hypnosisCard.getIsFavorited() == 1) {
            tvStarCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_asmr_info_star_count, 0, 0);
        } else {
            tvStarCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_asmr_info_star_count_line, 0, 0);
        }
        tvStarCount.setText(hypnosisCard.getFavoriteCount() + "");
    }


    @Override
    public void bindAsmrHideFalse() {

    }

    @Override
    public void bindAsmrHideTrue() {

    }

    MyServiceConnection myServiceConnection;
    /**
     * True between bindService and unBind; onDestroy checks it, because unbindService throws
     * IllegalArgumentException for a connection that is not bound.
     */
    private boolean isBound;


    /**
     * In landscape, back only returns the screen to portrait and refits the player at rotation 0.
     * In portrait, playing video goes to checkPremmins; in any other case the screen is torn down.
     */
    @Override
    public void onBackPressed() {
        if (isLandScape) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            VideoFrameUtils.makeUpVideoPlayingSize(playerContainer, myBinder.getService().getVideoSize(), new int[]{mScreenWidth, mScreenHeight}, 0);

            return;
        }
        // Any exception during teardown is printed and the activity stays open.
        try {
            if (relationAssist != null) {
                if (relationAssist.isPlaying()) {
                    checkPremmins();
                } else {
                    // Unbinds before stopService, because Android does not destroy a service while
                    // a BIND_AUTO_CREATE binding is still held.
                    unBind();
                    stopService(new Intent(getApplicationContext(), VideoWindowService.class));
                    // The cached card is cleared before AsmrCardPlayBus is posted, so subscribers
                    // see that no card is playing.
                    AudioCacheHelp.getInstance().setHypnosisCard(null);
                    EventBus.getDefault().post(new AsmrCardPlayBus());
                    super.onBackPressed();
                }

            } else {
                unBind();
                stopService(new Intent(getApplicationContext(), VideoWindowService.class));
                AudioCacheHelp.getInstance().setHypnosisCard(null);
                EventBus.getDefault().post(new AsmrCardPlayBus());
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Detaches the player from playerContainer and clears both service callbacks, so the service
     * keeps no link to this activity's views. unbindService runs even when myBinder is still null.
     */
    public void unBind() {
        if (myBinder != null) {
            myBinder.getService().getmRelationAssist().attachContainer(null);
            myBinder.getService().setOnPlayerEventListener(null);
            myBinder.getService().setVideoPlayCallBack(null);
        }
        playerContainer.removeAllViews();
        unbindService(myServiceConnection);
        isBound = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * With isCache false, the card gets myType 1, is stored in AudioCacheHelp and AsmrCardPlayBus
     * is posted; the cached path neither re-stores the card nor posts an event.
     */
    public void bindUI(HypnosisCard hypnosisCard, boolean isCache) {
        if (isCache) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AudioCacheHelp.getInstance().getCurrentPosition();

                }
            });

        } else {
            hypnosisCard.setMyType(1);
            AudioCacheHelp.getInstance().setHypnosisCard(hypnosisCard);
            EventBus.getDefault().post(new AsmrCardPlayBus());
        }
        // For id -1000 the star is hidden and disabled, and the share count comes from the server.
        if (hypnosisCard.getCardId() == -1000) {
            tvStarCount.setAlpha(0f);
            tvStarCount.setEnabled(false);
            getHopemvReport();
        }

        bindTitle();


    }

    /**
     * Fetches a string map for the current user and shows its "shareCount" entry.
     */
    public void getHopemvReport() {
        String id = UserSession.getUser().getId();

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().getHopemvReport(id), new MySubscriber<Map<String, String>>(mActivity, null) {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (stringStringMap != null) {
                    try {
                        // A missing or non-numeric value makes parseInt throw
                        // NumberFormatException; it is caught and the label keeps its old text.
                        int shareCount = Integer.parseInt(stringStringMap.get("shareCount"));
                        tvShareCount.setText(shareCount + "人转发保存此视频");
                        hypnosisCard.setShareCount(shareCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });

    }

    /**
     * Sends the user id, card id, updated share count and share type, and ignores the reply.
     */
    public void addShare(HypnosisCard hypnosisCard, int type) {
        Map<String, Object> map = new HashMap<>();

        map.put("userId", UserSession.getUser().getId());
        map.put("cardId", hypnosisCard.getCardId());
        map.put("cardShareCount", hypnosisCard.getShareCount());
        map.put("shareType", type);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().hypnosisShare(map), new MySubscriber<Map<String, Object>>(mActivity, null) {
            @Override
            public void onSuccess(Map<String, Object> mapApiResult) {


            }
        });


        // Replaces the cached card only if it has the same id, so the cache carries the new share
        // count.
        if (hypnosisCard != null && AudioCacheHelp.getInstance().getHypnosisCard() != null
                && AudioCacheHelp.getInstance().getHypnosisCard().getCardId() == hypnosisCard.getCardId() ){
            AudioCacheHelp.getInstance().setHypnosisCard(hypnosisCard);

        }
    }

    /**
     * From Android 6.0 the overlay permission is checked first. If it is granted, the view is
     * unbound, the service is restarted with "show" set to true and the activity finishes. If not,
     * a dialog lets the user open the settings page or stop playback.
     */
    public void checkPremmins() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                unBind();
                Intent intentShow = new Intent(this, VideoWindowService.class);
                intentShow.putExtra("show", true);
                ServiceStartUtils.startForegroundServiceCompat(this, intentShow);
                finish();

            } else {
                HopeDialog dialog = new HopeDialog(this);
                dialog.setTitle("权限提示");
                dialog.setContent("继续播放需要悬浮窗（显示在其他应用上层）权限，取消将停止播放");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {

                        // The "package:" URI opens this app's own overlay permission page.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

                        // Request code 10025 marks this settings request.
                        ActivityStartUtils.startActivityForResultSafely(AsmrVideoActivity.this, intent, 10025);
                    }

                    @Override
                    public void OnClickExit() {
                        unBind();
                        Intent intent = new Intent(getApplicationContext(), VideoWindowService.class);
                        stopService(intent);
                        AudioCacheHelp.getInstance().setHypnosisCard(null);
                        EventBus.getDefault().post(new AsmrCardPlayBus());
                        finish();
                    }
                });
                dialog.show();
            }
        } else {
            unBind();
            //低于6.0直接跳转显示悬浮窗口
            Intent intentShow = new Intent(this, VideoWindowService.class);
            intentShow.putExtra("show", true);
            ServiceStartUtils.startForegroundServiceCompat(this, intentShow);
            finish();
        }
    }

    /**
     * Handles only HIDE_BAR, and does nothing for it; bindUI also posts runnables here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_BAR:
                    break;
            }
        }
    };
    public final int HIDE_BAR = 100;

    /**
     * Filled from the prepared event and reused for each resize.
     */
    int[] VideoSize = {0, 0};

    @Override
    protected void onDestroy() {
        // After a back press or checkPremmins the view is already unbound, so only a still-bound
        // connection is released here.
        if (isBound) {
            unBind();
        }
        super.onDestroy();
        handler.removeMessages(HIDE_BAR);
        // Removes every pending message and posted runnable, including the one from bindUI.
        handler.removeCallbacksAndMessages(null);
    }

    class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast only works when the service returns a VideoBinder in this process.
            myBinder = (VideoWindowService.VideoBinder) iBinder;
            myBinder.getService().setVideoPlayCallBack(new VideoWindowService.VideoPlayCallBack() {
                @Override
                public void ChangeDirection() {
                    // Toggles against the current configuration: portrait goes to landscape with
                    // the player fitted at rotation 90, and any other orientation goes back to
                    // portrait at rotation 0.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        isLandScape = true;
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        VideoFrameUtils.makeUpVideoPlayingSize(playerContainer, myBinder.getService().getVideoSize(), new int[]{mScreenWidth, mScreenHeight}, 90);


                    } else {
                        isLandScape = false;
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        VideoFrameUtils.makeUpVideoPlayingSize(playerContainer, myBinder.getService().getVideoSize(), new int[]{mScreenWidth, mScreenHeight}, 0);
                    }
                }

                @Override
                public void controllerState(boolean show) {
                    titleBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    tvStarCount.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
            });
            relationAssist = myBinder.getService().getmRelationAssist();
            relationAssist.attachContainer(playerContainer);
            // Group values are shared with the player's receivers; this one enables the bottom
            // controller.
            relationAssist.getReceiverGroup().getGroupValue().putBoolean("controller_bottom_enable", true);

            // A lookup by key, which can return null if no receiver has that key.
            ControllerCover controllerCover = (ControllerCover) relationAssist.getReceiverGroup().getReceiver("controller_cover");
            if (controllerCover != null) {
                controllerCover.setControllerState(true);
            }
            // The size can still be null before the first size event; the PLAYER_EVENT_ON_PREPARED case below then
            // resizes the container.
            if (myBinder.getService().getVideoSize() != null)
                VideoFrameUtils.makeUpVideoPlayingSize(playerContainer, myBinder.getService().getVideoSize(), new int[]{mScreenWidth, mScreenHeight}, 0);

            myBinder.getService().setOnPlayerEventListener(new OnPlayerEventListener() {
                @Override
                public void onPlayerEvent(int eventCode, Bundle bundle) {
                    switch (eventCode) {
                        // The prepared event gives the real video dimensions and refits the
                        // container; the timer update event is only logged.
                        case OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED:
                            // int_arg1 / int_arg2 carry the video width and height
                            if (bundle != null) {
                                int mVideoWidth = bundle.getInt("int_arg1");
                                int mVideoHeight = bundle.getInt("int_arg2");
                                LOG.e("HW", "dfafdasf  mVideoWidth  " + mVideoWidth + "    mVideoHeight" + mVideoHeight);
                                VideoSize[0] = mVideoWidth;
                                VideoSize[1] = mVideoHeight;

                                VideoFrameUtils.makeUpVideoPlayingSize(playerContainer, VideoSize, new int[]{mScreenWidth, mScreenHeight}, 0);


                            }
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                            if (bundle != null) {
                                PLog.d("timerUpdate", "curr = " + bundle.getInt("int_arg1") + ",duration = " + bundle.getInt("int_arg2"));
                            }
                            break;
                    }
                }
            });
        }


        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    /**
     * Null until onServiceConnected runs; unBind skips the service calls while it is null.
     */
    VideoWindowService.VideoBinder myBinder;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandScape = false;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandScape = true;

        }
        LOG.i("ghw", "fdsafdsafadsfdasfdasfadsf   " + isLandScape);
        if (myBinder != null) {
            if (myBinder.getService().getReceiverGroup() != null) {
                myBinder.getService().getReceiverGroup().getGroupValue().putBoolean("isLandscape", isLandScape);
            }
        }
    }

    private boolean isLandScape;
}
