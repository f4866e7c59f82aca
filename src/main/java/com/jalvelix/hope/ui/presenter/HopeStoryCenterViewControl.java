/*
 * Builds the center panel of the story screen from the activity's current HopePhoto. setCenterView
 * clears flCenter and inflates one layout for the item's state: an opened capsule, a capsule that
 * can be opened now, one still waiting for its time or place, a permanently sealed one, or a photo
 * with or without a story. Popup success callbacks update the model, call setCenterView again to
 * rebuild the panel, and then post an EventBus event. setVoiceView wires an audio row to the
 * activity's musicPlayer and shares voiceTime and isPlay across rebuilds. menuAnimation shows and
 * hides the header's llMenu, and the time field hides it again after two seconds.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.eventbus.HopeStoryOpenBus;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.ui.SupportModeActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hopephoto.LocalPhotoWritePopup;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no item state of its own: every build reads the activity's current HopePhoto, and the only
 * state kept between builds is the audio and menu-timer fields.
 */
public class HopeStoryCenterViewControl {
    HopeStoryActivity mActivity;
    HopeStoryHeaderControl headerControl;
    /**
     * Formats dates with the fixed pattern set in the constructor, yyyy.MM.dd HH:mm, for every
     * date label in the panel.
     */
    SimpleDateFormat dateFormatPoint;

    /**
     * Audio length in milliseconds, as delivered by Utils.getAudioLength. Both the time labels and
     * the seek bar maximum use it, so seek positions are in milliseconds too.
     */
    int voiceTime;
    FrameLayout flCenter;
    /**
     * The single auto-hide timer for llMenu; menuAnimation cancels it before replacing it, so at
     * most one hide is pending.
     */
    CountDownTimer time;
    LinearLayout llMenu;
    /**
     * Play state of the voice row; being a field, it outlives setCenterView rebuilds of the panel.
     */
    boolean isPlay = false;

    /**
     * Reads the activity's field on every call, so each build and callback sees the item the
     * activity holds at that moment; it may be null.
     */
    public HopePhoto getHopePhoto(){
        return mActivity.mHopePhoto;
    }


    public HopeStoryCenterViewControl(final HopeStoryActivity activity, HopeStoryHeaderControl headerControl, FrameLayout flCenter) {
        this.mActivity = activity;
        this.headerControl = headerControl;
        this.dateFormatPoint = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        this.flCenter = flCenter;
        // The menu view is owned by the header control, so the clicks below toggle a view outside
        // flCenter.
        this.llMenu = headerControl.llMenu;
    }

    public void setCenterView(){
        // Clearing first lets each rebuild start empty. Setting VISIBLE undoes an earlier build
        // that hid the container, such as the no-story case for a non-owner.
        flCenter.removeAllViews();
        flCenter.setVisibility(View.VISIBLE);
        // With no item the container is left empty but visible.
        if(null == getHopePhoto()){
            return;
        }else if(getHopePhoto().getType() == HopePhoto.HOPEPNOTO_HOPE){
            final Hope mHope = getHopePhoto().getHope();
            // Status 2 means opened; otherwise CheckedIsPass picks between the openable or waiting
            // views and the permanently sealed view.
            if(mHope.getOpenStatus() == 2){
                //已开启胶囊
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_have_story,flCenter,true);
                ImageView ivToCapsule = view.findViewById(R.id.iv_to_capsule);
                TextView tvInfo = view.findViewById(R.id.tv_info);
                TextView tvOpenDate = view.findViewById(R.id.tv_open_date);
                ImageView ivMenu = view.findViewById(R.id.iv_menu);
                View vMenu = view.findViewById(R.id.view_menu);


                // Uses the HopePhoto's audio URL, so the voice row appears only when an audio URL
                // is set.
                setVoiceView(view);

                ivToCapsule.setVisibility(View.GONE);
                tvInfo.setText(mHope.getHopeInfo());
                // The open-date label differs only in its suffix, with the location wording used
                // when openLocationStatus is 1. A missing user open date hides the label.
                if(mHope.getOpenLocationStatus() == 1){
                    if(StringUtils.isEmpty(mHope.getUserOpenDate())){
                        tvOpenDate.setVisibility(View.GONE);
                    }else {
                        tvOpenDate.setText(dateFormatPoint.format(mHope.getUserOpenDate()) + " 已到此开启");
                    }
                }else {
                    if(StringUtils.isEmpty(mHope.getUserOpenDate())){
                        tvOpenDate.setVisibility(View.GONE);
                    }else {
                        tvOpenDate.setText(dateFormatPoint.format(mHope.getUserOpenDate()) + " 已开启");
                    }

                }

                // Only the capsule's user or its second user get the menu; anyone else also loses
                // the open-date label at the else branch.
                if(mHope.getUser().getId().equals(UserSession.getUser().getId())
                        || (mHope.getUser2() != null && mHope.getUser2().getId().equals(UserSession.getUser().getId()))){

                    if(mHope.getOpenStatus() == 2
                            || mHope.getUser2OpenStatus() == 2){
                        ivMenu.setVisibility(View.VISIBLE);
                        vMenu.setVisibility(View.VISIBLE);

                        ivMenu.setImageResource(R.drawable.ic_hope_photo_white_menu);
                    }else {
                        ivMenu.setVisibility(View.GONE);
                        vMenu.setVisibility(View.GONE);
                    }
                }else {
                    ivMenu.setVisibility(View.GONE);
                    vMenu.setVisibility(View.GONE);

                    tvOpenDate.setVisibility(View.GONE);
                }
                // Toggles the header menu. Both GONE (set by the auto-hide timer) and INVISIBLE
                // count as closed, so one tap after an auto-hide reopens it.
                vMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(llMenu.getVisibility() != View.VISIBLE){
                            llMenu.setVisibility(View.VISIBLE);

                            menuAnimation(1,llMenu);
                        }else {
                            menuAnimation(0,llMenu);
                            llMenu.setVisibility(View.INVISIBLE);


                        }
                    }
                });

            }else if(HopeUtil.CheckedIsPass(mHope)){
                // Openable only when CheckedIsPass holds and both the time check and the location
                // check pass, using the last coordinates stored in LocationHelperV2. Otherwise the
                // waiting view is built.
                if(HopeUtil.CheckedTime(mHope) && HopeUtil.CheckLocation(mHope, LocationHelperV2.mCurrentLat,LocationHelperV2.mCurrentLon)){ //时间地点对的上
                    //时间胶囊可以开启
                    final boolean isSelfHope;
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_expire,flCenter,true);
                    FrameLayout flCircle = view.findViewById(R.id.fl_circle);
                    TextView tvPassDate = view.findViewById(R.id.tv_pass_date);
                    ImageView ivInnerCircle = view.findViewById(R.id.iv_inner_circle);
                    ImageView ivOutCircle = view.findViewById(R.id.iv_out_circle);

                    // This layout is shared with the sealed view, so the margins are set per case:
                    // 25dp right here against 5dp in the sealed branch.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flCircle.getLayoutParams();
                    params.setMargins(0,0, DimenUtils.dip2px(mActivity.getApplicationContext(),25),0);
                    flCircle.requestLayout();

                    RelativeLayout.LayoutParams tvPassDateLoyerParams = (RelativeLayout.LayoutParams) tvPassDate.getLayoutParams();
                    tvPassDateLoyerParams.setMargins(DimenUtils.dip2px(mActivity.getApplicationContext(),5),0,0,0);
                    tvPassDate.requestLayout();

                    // isSelfHope compares the capsule's user for the current session with the
                    // session user. It picks the prompt text and, on tap, the setFake flag.
                    if(mHope.getHopeUser(UserSession.getUser()).getId().equals(UserSession.getUser().getId())){
                        isSelfHope = true;
                        tvPassDate.setText(String.format("可以开启咯！点击看看%s的这个时间胶囊",HopeUtil.getDistanceTime(mHope.getCreateDate())));
                    }else {
                        isSelfHope = false;
                        tvPassDate.setText("发现这个公开时间胶囊可以开启咯，点击偷看一下");
                    }
                    //ivInnerCircle
                    ivInnerCircle.setImageResource(R.drawable.ic_hope_story_circle_center);
                    //ivOutCircle
                    RotateAnimation rotateAnimation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,
                            Animation.RELATIVE_TO_SELF,0.5f);
                    // It loops forever. At 3000 ms per turn with a linear
                    // interpolator, the ring turns at a steady 120 degrees per second.
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    // Animation.INFINITE keeps the ring turning until the view is removed by the
                    // next rebuild.
                    rotateAnimation.setDuration(3000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    ivOutCircle.setAnimation(rotateAnimation);
                    ivOutCircle.startAnimation(rotateAnimation);

                    // Each tap creates a new popup for this capsule; own capsules get
                    // setFake(false) and others setFake(true).
                    view.findViewById(R.id.rl_sealed_expire).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OpenHopePopupWindow openHopePopupWindow = OpenHopePopupWindow.newInstance(mHope);
                            if(isSelfHope){
                                openHopePopupWindow.setFake(false);
                            }else {
                                openHopePopupWindow.setFake(true);
                            }
                            openHopePopupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
                                @Override
                                public void openSuccess(Hope hope) {
                                    // Setting status 2 before rebuilding makes setCenterView take
                                    // the opened branch; the event is posted only after the panel
                                    // is redrawn.
                                    getHopePhoto().getHope().setOpenStatus(2);

                                    setCenterView();
                                    EventBus.getDefault().post(new HopeStoryOpenBus(hope));
                                }

                                @Override
                                public void openError() {

                                }
                            });
                            openHopePopupWindow.show(mActivity.getSupportFragmentManager(),"openHopePopupWindow");
                        }
                    });


                }else {
                    //档期不在对的时间地点
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_ing,flCenter,true);
                    TextView tvOpenTime = view.findViewById(R.id.tv_open_time);

                    String s = "" ;
                    // openDateStatus 1 gives the deadline wording. Otherwise the text counts from
                    // the open date, adding the place wording when openLocationStatus is 1. For
                    // example, both statuses 0 give the third string, which has no 埋 and so gets
                    // no underline.
                    if (mHope.getOpenDateStatus()==1 ){
                        s =dateFormatPoint.format(mHope.getOpenDate())+ "前到埋入点附近开启此时间胶囊，过期永久封存";

                    }else {
                        if (mHope.getOpenLocationStatus()==1){
                            s =dateFormatPoint.format(mHope.getOpenDate())+ "后到埋入点附近开启此时间胶囊";
                        }else {
                            s =dateFormatPoint.format(mHope.getOpenDate())+ "后开启此时间胶囊";
                        }
                    }

                    SpannableString spannableString = new SpannableString(s);
                    // The underline covers the three characters starting at the first 埋, which in
                    // the strings built above is the place phrase.
                    if(s.contains("埋")){
                        int indexLink = s.indexOf("埋");
                        spannableString.setSpan(new UnderlineSpan(),indexLink,indexLink + 3,Spanned.SPAN_COMPOSING);
                        // view is flCenter, so a tap anywhere in the panel opens the location
                        // screen, not only the underlined text.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HopeLocationActivity.open(mActivity,mHope);
                            }
                        });
                    }

                    tvOpenTime.setText(spannableString);

                    // Sends DJS_TIME to the activity's handler once the waiting view is built.
                    mActivity.handler.sendEmptyMessage(HopeStoryActivity.DJS_TIME);
                }
            }else {
                //胶囊被永久封存
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_expire,flCenter,true);
                TextView tvPassDate = view.findViewById(R.id.tv_pass_date);
                ImageView ivInnerCircle = view.findViewById(R.id.iv_inner_circle);
                ImageView ivOutCircle = view.findViewById(R.id.iv_out_circle);
                FrameLayout flCircle = view.findViewById(R.id.fl_circle);

                // The open date is shown as the missed deadline.
                tvPassDate.setText(String.format("很遗憾没在%s前到此开启，胶囊被永久封存",dateFormatPoint.format(mHope.getOpenDate())));
                // The gray center marks the sealed state; the openable view uses the colored
                // center drawable.
                ivInnerCircle.setImageResource(R.drawable.ic_hope_story_circle_center_gray);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flCircle.getLayoutParams();
                params.setMargins(0,0, DimenUtils.dip2px(mActivity.getApplicationContext(),5),0);
                flCircle.requestLayout();
                //ivOutCircle
                RotateAnimation rotateAnimation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setDuration(3000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                ivOutCircle.setAnimation(rotateAnimation);
                ivOutCircle.startAnimation(rotateAnimation);
            }

        }else {
            //typePhoto
            final Photo mPhoto = getHopePhoto().getPhoto();
            // An empty story shows the write prompt, and tapping it opens LocalPhotoWritePopup.
            if(StringUtils.isEmpty(mPhoto.getStory())){

                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_no_story,flCenter,true);
                RelativeLayout rlNotStory = view.findViewById(R.id.rl_not_story);
                rlNotStory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocalPhotoWritePopup localPhotoWritePopup = new LocalPhotoWritePopup();
                        // Builds the LocationPhoto from the photo's city, map name and id, so the
                        // popup has the place data along with the photo.
                        LocationPhoto locationPhoto = new LocationPhoto();
                        locationPhoto.setCity(mPhoto.getCityName());
                        locationPhoto.setAddress(mPhoto.getMapName());
                        locationPhoto.setPhotoId(mPhoto.getId());
                        localPhotoWritePopup.setPhoto(mPhoto);
                        localPhotoWritePopup.setLocationPhoto(locationPhoto);
                        localPhotoWritePopup.setWriteDiaryPopupLinstener(new LocalPhotoWritePopup.WriteDiaryPopupListener() {
                            @Override
                            public void createSuccess(Photo photo) {
                                // Copying the new story and audio URL into mPhoto makes the
                                // rebuild take the have-story branch and show the voice row.
                                mPhoto.setStory(photo.getStory());
                                mPhoto.setAudioUrl(photo.getAudioUrl());

                                setCenterView();

                                EventBus.getDefault().post(new PhotoStoryWriteBus(photo));
                            }
                        });
                        localPhotoWritePopup.setToCapsuleListener(new LocalPhotoWritePopup.ToCapsuleListener() {
                            @Override
                            public void changeCapsule(String story) {
                                // Hands the photo and the typed story to the activity to turn into
                                // a capsule.
                                mActivity.toCapsule(mPhoto,story);
                            }
                        });
                        localPhotoWritePopup.show(mActivity.getSupportFragmentManager(),"localPhotoWritePopup");
                    }
                });

                LOG.i("Hw",mPhoto.getUser().getId()+ "    Userid");
                if (!UserSession.getUser().getId().equals(mPhoto.getUser().getId())){
                    view.setVisibility(View.GONE);
                }

            }else {
                //有日记
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_have_story,flCenter,true);
                ImageView ivToCapsule = view.findViewById(R.id.iv_to_capsule);
                TextView tvInfo = view.findViewById(R.id.tv_info);
                TextView tvOpenDate = view.findViewById(R.id.tv_open_date);
                ImageView ivMenu = view.findViewById(R.id.iv_menu);
                View vMenu = view.findViewById(R.id.view_menu);

                // Only the owner gets the convert-to-capsule button and, below, the menu.
                if(mPhoto.getUser().getId().equals(UserSession.getUser().getId())){
                    ivToCapsule.setVisibility(View.VISIBLE);
                }else {
                    ivToCapsule.setVisibility(View.GONE);
                }

                tvOpenDate.setVisibility(View.GONE);
                // LinkMovementMethod is what lets the ClickableSpan below receive taps.
                tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
                // When the story contains the fixed bracketed title, only that span is colored
                // with primary_color and made clickable. Tapping it opens SupportModeActivity with
                // IS_SAY set to true.
                if (mPhoto.getStory().contains("《最后的常春藤叶》")){
                    SpannableString spannableString = new SpannableString(mPhoto.getStory());
                    // start is the first occurrence, so a later repeat of the title stays plain
                    // text.
                    int start =  mPhoto.getStory().indexOf("《最后的常春藤叶》");
                    int end = start+"《最后的常春藤叶》".length();

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.primary_color));
                    spannableString.setSpan(colorSpan,start,end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(mActivity, SupportModeActivity.class);
                            intent.putExtra("IS_SAY", true);
                            mActivity.startActivity(intent);
                        }
                    }, start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvInfo.setText(spannableString);
                }else {
                    tvInfo.setText(mPhoto.getStory());
                }

                setVoiceView(view);

                if(mPhoto.getUser().getId().equals(UserSession.getUser().getId())){
                    ivMenu.setVisibility(View.VISIBLE);
                    vMenu.setVisibility(View.VISIBLE);
                }else {
                    ivMenu.setVisibility(View.GONE);
                    vMenu.setVisibility(View.GONE);
                }

                vMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(llMenu.getVisibility() != View.VISIBLE){
                            llMenu.setVisibility(View.VISIBLE);

                            menuAnimation(1,llMenu);
                        }else {
                            menuAnimation(0,llMenu);
                            llMenu.setVisibility(View.INVISIBLE);
                        }
                    }
                });

                // checkInfo receives the photo that this build captured.
                ivToCapsule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.checkInfo(mPhoto);
                    }
                });
            }
        }
    }


    /**
     * 设置录音
     */
    public void setVoiceView(View view){
        // These ids must exist in every layout passed in; both have-story layouts supply them.
        RelativeLayout rlVoice = view.findViewById(R.id.rl_voice);
        ImageView bgVoice = view.findViewById(R.id.bg_voice);
        TextView tvVoiceTime = view.findViewById(R.id.tv_voice_time);
        ImageView ivVoiceInfo = view.findViewById(R.id.ic_voice_info);
        SeekBar voiceSeekBar = view.findViewById(R.id.voice_seek_bar);
        TextView playView = view.findViewById(R.id.play_view);

        // The seek bar stays hidden until playback starts. The length request is asynchronous, so
        // the label shows the layout default until onNext runs, and errors leave it that way.
        if(StringUtils.isNotEmpty(getHopePhoto().getAudioUrl())){
            rlVoice.setVisibility(View.VISIBLE);
            voiceSeekBar.setVisibility(View.GONE);
            Utils.getAudioLength(getHopePhoto().getAudioUrl(), new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer audioTime) {
                    voiceTime = audioTime;
                    // Whole seconds with a ″ mark; for example, 12500 ms gives 12500 / 1000 = 12,
                    // shown as 12″.
                    String timer = (audioTime / 1000) + "″";
                    tvVoiceTime.setText(timer);
                    // The maximum is in milliseconds, matching the positions reported during
                    // playback and passed to seekTo.
                    voiceSeekBar.setMax(voiceTime);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }else {
            rlVoice.setVisibility(View.GONE);
        }

        // A one-element array lets the anonymous listener change the flag. It is false while the
        // thumb is being dragged and true again after release.
        final boolean[] myTouch = {true};
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                myTouch[0] = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                myTouch[0] = true;
                if(mActivity.musicPlayer != null){
                    // Progress is in milliseconds because the maximum is voiceTime. Seeking
                    // happens only on release, and only when the player exists.
                    mActivity.musicPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        playView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting resets the bar to 0. It stops whatever the activity's shared player was
                // playing before loading this URL, and keeps the screen on during playback.
                if(!isPlay){
                    voiceSeekBar.setVisibility(View.VISIBLE);
                    voiceSeekBar.setProgress(0);
                    //播放
                    mActivity.musicPlayer.stopPlayer();
                    MusicPlayer.setKeepScreenOn(true,mActivity);
                    mActivity.musicPlayer.playMicURL(getHopePhoto().getAudioUrl());

                    // The icon shows pause while playing; both stop paths set the orange start
                    // icon back.
                    ivVoiceInfo.setImageResource(R.drawable.ic_hope_content_voice_pause);
                    isPlay = true;

                    // The listener is replaced on each start, so callbacks only reach the views of
                    // the latest build.
                    mActivity.musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, long currentPosition) {
                            //进度计算
                            mActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Shows the remaining time. For example, voiceTime 12500 and
                                    // position 4000 give (12500 - 4000) / 1000 = 8 seconds for
                                    // secondToMinute, and the bar moves to 4000. runOnUiThread
                                    // keeps the view updates on the UI thread whatever thread
                                    // delivers the callback.
                                    tvVoiceTime.setText(Utils.secondToMinute((int) ((voiceTime - currentPosition) / 1000)));
                                    voiceSeekBar.setProgress((int) currentPosition);
                                }
                            });
                        }

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            //播放完成
                            int allTime = mp.getCurrentPosition() / 1000;
                            // On completion the label shows the full length again, and play state,
                            // seek bar and keep-screen-on are reset, ready for the next tap.
                            tvVoiceTime.setText(Utils.secondToMinute(voiceTime / 1000));
                            ivVoiceInfo.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                            isPlay = false;
                            voiceSeekBar.setVisibility(View.GONE);
                            MusicPlayer.setKeepScreenOn(false,mActivity);
                        }

                        @Override
                        public void onStop(MediaPlayer mp) {
                            //手动停止
                            String timer = (mp.getDuration() / 1000) + "″";
                            tvVoiceTime.setText(timer);
                            ivVoiceInfo.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                            MusicPlayer.setKeepScreenOn(false,mActivity);
                        }
                    });
                }else {
                    // A tap while playing stops the player and restores the full-length label in
                    // the same ″ format that onNext used.
                    String timer = (voiceTime / 1000) + "″";
                    tvVoiceTime.setText(timer);
                    mActivity.musicPlayer.stopPlayer();
                    voiceSeekBar.setVisibility(View.GONE);
                    ivVoiceInfo.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                    isPlay = false;
                }
            }
        });
    }

    /**
     * i == 1 animates v in from its bottom-right corner and arms the auto-hide timer; any other
     * value animates it out. Callers set the visibility themselves.
     */
    public void menuAnimation(int i, final View v){
        // For example, i == 1 scales from 0.5 to 1 and fades alpha from 0 to 1; any other value
        // runs the reverse, 1 to 0.5 and 1 to 0.
        float from = i == 1 ? 0.5f : 1f;
        float to = i == 1 ? 1 : 0.5f;

        float fromAlpha,toAlpha;
        if(i == 1){
            fromAlpha = 0 ;
            toAlpha = 1f;
        }else {
            fromAlpha = 1f;
            toAlpha = 0;
        }

        // Pivot 1f, 1f on both axes anchors the scale at the view's bottom-right corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(from,to,from,to, Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_SELF,1f);
        scaleAnimation.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(fromAlpha,toAlpha);
        // The fade (200 ms) ends before the scale (300 ms), so the view is fully clear or opaque
        // while it is still growing or shrinking.
        alpha.setDuration(200);
        // true makes both animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alpha);

        v.setAnimation(set);
        v.startAnimation(set);

        if(i == 1){

            // Cancelling first restarts the two-second window on each open, so only the latest
            // open hides the menu.
            if(time != null) time.cancel();
            // Only onFinish matters, once after 2000 ms; the 1000 ms ticks do nothing.
            time = new CountDownTimer(2000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // If the user already closed the menu, it is not VISIBLE, so it is not
                    // animated out a second time.
                    if(v.getVisibility() == View.VISIBLE ){
                        menuAnimation(0,v);
                        v.setVisibility(View.GONE);
                    }
                }
            }.start();
        }


    }

}
