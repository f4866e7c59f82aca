/*
 * Shows one diary note that belongs to a goal and lets the user play its voice recording, open its
 * pictures or video, or delete it. open passes the note and goal as JSON in the intent and starts
 * the screen for a result; init parses them back and closes the screen when the note extra is
 * empty, and initData fills the date range, text, avatar, voice length and a preview image. play
 * toggles playback and shares isPlay, voiceTime, the timer and the animation with the completion
 * listener, onPause and onDestroy. A confirmed delete calls the server, then hands the list
 * position back as RESULT_OK and finishes.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DiaryInfoActivity extends BaseActivity {
    /**
     * One key serves both the position extra read in init and the position put in the result after
     * a delete.
     */
    public static String POSITION = "POSITION";
    Note note;
    @BindView(R.id.tv_content)
    HksztTextView tvContent;
    @BindView(R.id.iv_photo)
    ShapeImageView ivPhoto;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.ic_voice_info)
    ImageView ivVoiceInfo;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;

    /**
     * Set by getHopeImages: true when the note has a video, which then is the only item shown.
     */
    boolean isVideo;
    MusicPlayer musicPlayer;
    Goal goal;
    int position;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.iv_avatar_center)
    CircleImageView ivAvatarCenter;
    boolean isPlay=false;

    /**
     * Length of the recording in milliseconds, filled asynchronously in initData; shown divided by
     * 1000 as whole seconds.
     */
    int voiceTime;
    /**
     * Ticks every 100 ms while playing to show the seconds left; cancelled when playback is
     * stopped, completes, or the screen is destroyed.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    AnimationDrawable createAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_diary_info;
    }

    public static void open(BaseActivity activity, Note note, Goal goal, int position) {
        Intent intent = new Intent(activity, DiaryInfoActivity.class);
        intent.putExtra(Config.KEY.NOTE, GSON.toJSONString(note));
        intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
        intent.putExtra(POSITION, position);
        // The caller gets RESULT_OK with POSITION under this request code only when the note was
        // deleted.
        activity.startActivityForResult(intent, 10009);
    }

    @Override
    public void init() {
        String json=getIntent().getStringExtra(Config.KEY.NOTE);
        goal=GSON.fromJSONString(getIntent().getStringExtra(Config.KEY.GOAL),Goal.class);
        // Position falls back to 0 when the extra is missing.
        position=getIntent().getIntExtra(POSITION,0);
        if(StringUtils.isNotEmpty(json)){
            note = GSON.fromJSONString(json, Note.class);
            // Keeps the text before the first space and swaps dashes for dots, so a yyyy-MM-dd
            // HH:mm:ss value becomes yyyy.MM.dd, and the title is that date followed by 日记.
            String title=note.getCreateDate().split(" ")[0].replace("-", ".");
            setTitle(String.format("%s日记",title));
            musicPlayer = new MusicPlayer(mActivity);
        }else{
            // Without a note there is nothing to show, so the screen closes.
            finish();
        }
    }

    @Override
    public void initData() {
        // Both dates must be at least 10 characters long; the label reads start - end with dots,
        // taken from the note's creation date and the goal's end date.
        tvOpenTime.setText(note.getCreateDate().substring(0,10).replace("-",".")+" - "+goal.getEndDate().substring(0,10).replace("-","."));
        tvContent.setText(note.getNoteInfo());

        // The cached user's avatar is loaded as a bitmap and set on the view once Glide delivers
        // it.
        Glide.with(mActivity).load(UserSession.getCacheUser().getHeadImgUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ivAvatarCenter.setImageBitmap(resource);
            }
        });

        if(!StringUtils.isEmpty(note.getAudioUrl())){
            ivVoiceInfo.setVisibility(View.VISIBLE);
            tvVoiceTime.setVisibility(View.VISIBLE);
            // The length arrives asynchronously; the field is set before the local of the same
            // name shadows it, e.g. 12500 is stored as is and shown as 12''. A failure leaves the
            // voice label empty.
            Utils.getAudioLength(note.getAudioUrl(), new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer intger) {
                    voiceTime=intger;
                    String voiceTime=intger/1000+"''";
                    tvVoiceTime.setText(voiceTime);
                }
            });
        }else {
            ivVoiceInfo.setVisibility(View.GONE);
            tvVoiceTime.setVisibility(View.GONE);
        }

        // A video wins over pictures: its thumbnail is shown and the first picture is ignored.
        ivIsVideo.setVisibility(StringUtils.isEmpty(note.getVideoUrl())?View.GONE:View.VISIBLE);
        if(StringUtils.isNotEmpty(note.getVideoUrl())){
            // The thumbnail is built off the main thread; a failure shows the default picture
            // instead.
            getVideoImg(note.getVideoUrl(), new Observer<Bitmap>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ivPhoto.setImageResource(R.drawable.ic_default_rect);
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    if(bitmap!=null){
                        ivPhoto.setImageBitmap(bitmap);
                    }
                }
            });
        }else if(StringUtils.isEmpty(note.getNoteImgUrl1())){
            ivPhoto.setVisibility(View.GONE);
        }else{
            // Decoding at 200 by 200 keeps the preview bitmap small before it is shaped for the
            // view.
            Glide.with(mActivity).load(note.getNoteImgUrl1()).asBitmap().override(200,200).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivPhoto.setImageBitmap(BitmapUtils.shapeBitmap(bitmap));
                    System.gc();
                }
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    ivPhoto.setImageResource(R.drawable.ic_default_rect);
                }
            });
        }
    }

    @OnClick(R.id.tv_lokko)
    public void lookPhoto() {
        // Java evaluates arguments left to right, so getHopeImages runs and sets isVideo before
        // isVideo is read for the same call.
        HopePhotoActivity.open(mActivity, getHopeImages(note), 0, isVideo, 0);
    }

    @OnClick(R.id.tv_delete)
    public void delete() {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent("删除后无法找回哦，确认吗？");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                delNote(note);
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    /**
     * Returns one item for a video; otherwise one to three items, where the first slot is always
     * present, with an empty path when the first picture is missing, followed by pictures two and
     * three when set.
     */
    public List<HopeImage> getHopeImages(Note note) {
        List<HopeImage> list = new ArrayList<>();
        if (!StringUtils.isEmpty(note.getVideoUrl())) {
            HopeImage hopeMedia = new HopeImage();
            hopeMedia.setPath(note.getVideoUrl());
            list.add(hopeMedia);
            isVideo = true;
        } else {
            isVideo = false;
            if(StringUtils.isEmpty(note.getNoteImgUrl1())){
                HopeImage hopeMedia1 = new HopeImage();
                hopeMedia1.setPath("");
                list.add(hopeMedia1);
            }else {
                HopeImage hopeMedia1 = new HopeImage();
                hopeMedia1.setPath(note.getNoteImgUrl1());
                list.add(hopeMedia1);
            }
            if(StringUtils.isNotEmpty(note.getNoteImgUrl2())){
                HopeImage hopeMedia2 = new HopeImage();
                hopeMedia2.setPath(note.getNoteImgUrl2());
                list.add(hopeMedia2);
            }
            if(StringUtils.isNotEmpty(note.getNoteImgUrl3())){
                HopeImage hopeMedia3 = new HopeImage();
                hopeMedia3.setPath(note.getNoteImgUrl3());
                list.add(hopeMedia3);
            }
        }
        return list;
    }

    public void showUserInfo(){
        UserInfoPopup userInfoPopup=new UserInfoPopup(UserSession.getCacheUser());
        userInfoPopup.show(getSupportFragmentManager(),"userInfoPopup");
    }

    @OnClick(R.id.ic_voice)
    public void play() {
        if (!isPlay) {
            // Stops any earlier playback before starting this note's recording.
            musicPlayer.stopPlayer();
            musicPlayer.playMicURL(note.getAudioUrl());
            ivVoiceInfo.setImageResource(R.drawable.animation_image_voice_info);
            // The cast relies on that drawable resource being an animation list.
            createAnimation = (AnimationDrawable) ivVoiceInfo.getDrawable();
            createAnimation.start();
            isPlay=true;
            // Cancels a timer left from an earlier run before a new one replaces it.
            if(mTimer!=null){
                mTimer.cancel();
                mTimer=null;
            }
            if(mTimerTask!=null){
                mTimerTask.cancel();
                mTimerTask=null;
            }
            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onPlayProgressTime(MediaPlayer mp, long time) {

                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the label shows the final position in whole seconds and the
                    // timer stops; the fields stay set but are cancelled again on the next start.
                    String voiceTime=musicPlayer.getCurrentPosition()/1000+"''";
                    tvVoiceTime.setText(voiceTime);
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                    isPlay = false;
                    if(mTimer!=null){
                        mTimer.cancel();
                    }
                    if(mTimerTask!=null){
                        mTimerTask.cancel();
                    }
                }

                @Override
                public void onStop(MediaPlayer mediaPlayer) {

                }
            });
            mTimer=new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Timer runs on its own thread, so the label is updated on the
                                    // UI thread; e.g. 12500 ms long at position 3000 shows 9500 /
                                    // 1000 = 9''.
                                    String remainTime=Math.max(0, voiceTime-musicPlayer.getCurrentPosition())/1000+"''";
                                    tvVoiceTime.setText(remainTime);
                                }
                            });
                }
            };
            // First tick at once, then every 100 ms.
            mTimer.schedule(mTimerTask, 0, 100);
        }else {
            // Stopping resets the label to the full length, cancels the timer and stops the
            // animation that the start branch created.
            String tVoiceTime=voiceTime/1000+"''";
            tvVoiceTime.setText(tVoiceTime);
            if(mTimer!=null){
                mTimer.cancel();
                mTimer=null;
            }
            if(mTimerTask!=null){
                mTimerTask.cancel();
                mTimerTask=null;
            }
            musicPlayer.stopPlayer();
            createAnimation.stop();
            createAnimation=null;
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
            isPlay = false;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // musicPlayer is null when init closed the screen without a note.
        if(musicPlayer!=null){
            musicPlayer.stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer from posting label updates after the screen is gone.
        if(mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        if(mTimerTask!=null){
            mTimerTask.cancel();
            mTimerTask=null;
        }
    }

    public void delNote(final Note note) {
        // The note id is sent as text; on success the list position goes back to the caller so it
        // can drop that entry.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).delNote(note.getId() + ""), new MySubscriber<Void>(mActivity, null) {
            @Override
            public void onSuccess(Void data) {
                Intent intent = new Intent();
                intent.putExtra(POSITION, position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The mapping runs on an io thread because of subscribeOn, and observeOn delivers the
     * thumbnail or error to the observer on the main thread.
     */
    public void getVideoImg(String media, Observer observer){
        Observable.just(media).map(new Func1<String, Object>() {
            @Override
            public Bitmap call(String path) {
                return  Utils.createVideoThumbnail(path);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
