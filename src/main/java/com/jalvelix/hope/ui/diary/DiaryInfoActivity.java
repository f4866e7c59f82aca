/*
 * Shows one diary note of a goal: init reads the note and goal as JSON strings from the launching
 * intent, titles the screen with the note's creation day and finishes at once when no note was
 * passed, then initData fills the date range, text, avatar, audio length and a photo or video
 * cover. Tapping the voice icon toggles audio playback through a MusicPlayer, while a Timer
 * ticking every 100 ms posts the remaining seconds to the UI thread. isPlay, voiceTime, mTimer,
 * mTimerTask and createAnimation are shared by play, the completion callback, onPause and
 * onDestroy, which each reset them. Deleting asks for confirmation, calls the note service and
 * hands the list position back to the caller with RESULT_OK.
 */
package com.jalvelix.hope.ui.diary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DiaryInfoActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    HksztTextView tvContent;
    @BindView(R.id.iv_avatar_center)
    CircleImageView ivAvatarCenter;
    @BindView(R.id.ic_voice_info)
    ImageView ivVoiceInfo;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.iv_photo)
    ShapeImageView ivPhoto;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;

    /**
     * Parsed in init only when the note extra is non-empty; every later method reads it.
     */
    Note note;
    Goal goal;
    /**
     * Set only by getHopeImages, so it reflects the current note only after that method has run.
     */
    boolean isVideo;
    /**
     * Frame animation started by play; play and onPause stop it and set it to null.
     */
    AnimationDrawable createAnimation;
    /**
     * Index received under POSITION (0 when absent) and echoed back unchanged in the delete
     * result.
     */
    int position;
    /**
     * The same key names the incoming extra and the result extra, so the caller reads back what it
     * sent.
     */
    public static String POSITION = "POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();


    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_diary_info;
    }


    /**
     * Created in init only when a note exists, which is why onPause checks it for null.
     */
    MusicPlayer musicPlayer;

    @Override
    public void init() {
        String noteStr = getIntent().getStringExtra(Config.KEY.NOTE);
        String goalStr = getIntent().getStringExtra(Config.KEY.GOAL);
        // The goal is parsed even when the note is missing; initData needs its end date.
        goal = GSON.fromJSONString(goalStr, Goal.class);
        position = getIntent().getIntExtra(POSITION, 0);

        if (StringUtils.isNotEmpty(noteStr)) {
            note = GSON.fromJSONString(noteStr, Note.class);
            // Takes the text before the first space, so a "YYYY-MM-DD hh:mm:ss" timestamp yields
            // the title "YYYY.MM.DD日记".
            String[] split = note.getCreateDate().split(" ");
            setTitle(String.format("%s日记", split[0].replace("-", ".")));
            musicPlayer = new MusicPlayer(mActivity);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        // substring(0, 10) keeps the "YYYY-MM-DD" part of each timestamp and turns dashes into
        // dots, so both dates must be at least ten characters long.
        tvOpenTime.setText(note.getCreateDate().substring(0, 10).replace("-", ".") + " - " + goal.getEndDate().substring(0, 10).replace("-", "."));
        tvContent.setText(note.getNoteInfo());
        // The avatar is the cached session user's, not one stored on the note.
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getCacheUser().getHeadImgUrl(), ivAvatarCenter);

        if (!StringUtils.isEmpty(note.getAudioUrl())) {
            ivVoiceInfo.setVisibility(View.VISIBLE);
            tvVoiceTime.setVisibility(View.VISIBLE);

            // The length arrives asynchronously; until onNext runs, voiceTime stays 0 and the
            // label stays empty.
            Utils.getAudioLength(note.getAudioUrl(), new DisposableObserver<Integer>() {
                @Override
                public void onNext(Integer time) {

                    voiceTime = time;
                    // Integer division shows whole seconds, so 4500 becomes "4″".
                    tvVoiceTime.setText((time / 1000 + "″"));
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            ivVoiceInfo.setVisibility(View.GONE);
            tvVoiceTime.setVisibility(View.GONE);
        }
        // The video badge follows the same emptiness test as the branch below.
        ivIsVideo.setVisibility(StringUtils.isEmpty(note.getVideoUrl()) ? View.GONE : View.VISIBLE);
        if (StringUtils.isNotEmpty(note.getVideoUrl())) {   //视频
            // A null thumbnail leaves the view unchanged, while an error swaps in the default
            // rectangle.
            getVideoImg(note.getVideoUrl(), new DisposableObserver<Bitmap>() {
                @Override
                public void onNext(Bitmap bitmap1) {
                    if (bitmap1 != null) {
                        ivPhoto.setImageBitmap(bitmap1);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ivPhoto.setImageResource(R.drawable.ic_default_rect);
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            // Without a video only the first image is previewed, and the view is hidden when that
            // image is missing.
            if (StringUtils.isEmpty(note.getNoteImgUrl1())) {
                ivPhoto.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.loadCircle(mActivity, note.getNoteImgUrl1(), ivPhoto);


            }
        }
    }

    @OnClick(R.id.iv_photo)
    public void lookPhoto() {
        // Arguments are evaluated left to right, so getHopeImages sets isVideo before it is read
        // here.
        HopePhotoActivity.open(mActivity, getHopeImages(note), 0, isVideo, 0);
    }

    @OnClick(R.id.iv_delete)
    public void delete() {

        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent("删除后无法找回哦，确认吗？");
        // The note is deleted only on OnClickSure; OnClickExit just lets the dialog close.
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

    /***
     * 生成图片需要的集合类型
     *
     * @return
     */
    public List<HopeImage> getHopeImages(Note note) {
        // A video note yields one entry with the video path; otherwise the first slot is always
        // present (empty path when image 1 is missing), and images 2 and 3 are added only when
        // set, so image 1 empty plus image 2 set gives ["", url2].
        List<HopeImage> hopeImages = new ArrayList<>();
        if (!StringUtils.isEmpty(note.getVideoUrl())) {
            HopeImage hopeImage = new HopeImage();
            hopeImage.setPath(note.getVideoUrl());
            hopeImages.add(hopeImage);
            isVideo = true;
        } else {
            isVideo = false;
            if (StringUtils.isEmpty(note.getNoteImgUrl1())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath("");
                hopeImages.add(hopeImage);
            } else {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(note.getNoteImgUrl1());
                hopeImages.add(hopeImage);
            }

            if (StringUtils.isNotEmpty(note.getNoteImgUrl2())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(note.getNoteImgUrl2());
                hopeImages.add(hopeImage);
            }
            if (StringUtils.isNotEmpty(note.getNoteImgUrl3())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(note.getNoteImgUrl3());
                hopeImages.add(hopeImage);
            }
        }

        return hopeImages;
    }

    /**
     * Shows the cached session user in a popup added under the tag "userInfoPopup".
     */
    public void showUserInfo() {
        UserInfoPopup userInfoPopup = new UserInfoPopup(UserSession.getCacheUser());
        userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");

    }

    /**
     * Audio length reported by getAudioLength; both the countdown and the reset label derive from
     * it.
     */
    int voiceTime;
    boolean isPlay = false;
    Timer mTimer;
    TimerTask mTimerTask;

    @OnClick(R.id.ic_voice_info)
    public void play() {
        if (!isPlay) {
            // Stops any earlier playback before streaming the note's audio, so two streams never
            // overlap.
            musicPlayer.stopPlayer();
            musicPlayer.playMicURL(note.getAudioUrl());
            ivVoiceInfo.setImageResource(R.drawable.animation_image_voice_info);
            // The cast requires animation_image_voice_info to be an AnimationDrawable; any other
            // drawable throws here.
            createAnimation = (AnimationDrawable) ivVoiceInfo.getDrawable();
            createAnimation.start();
            isPlay = true;
            // Clears any timer left over from an earlier run so that only one countdown ticks.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            MusicPlayer.setKeepScreenOn(true, mActivity);
            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    MusicPlayer.setKeepScreenOn(false, mActivity);
                    // On completion the label shows the final playback position rather than
                    // voiceTime.
                    tvVoiceTime.setText(musicPlayer.getCurrentPosition() / 1000 + "″");
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                    isPlay = false;
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }

                }

                @Override
                public void onPlayProgressTime(MediaPlayer mp, long remainingTime) {

                }

                @Override
                public void onStop(MediaPlayer mediaPlayer) {
                    MusicPlayer.setKeepScreenOn(false, mActivity);
                }
            });

            // The timer runs on its own thread, so each tick hands the text update to the UI
            // thread through runOnUiThread.
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //UI更改操作
                            tvVoiceTime.setText((Math.max(0, voiceTime - musicPlayer.getCurrentPosition()) / 1000 + "″"));
                        }
                    });
                }
            };
            // No initial delay, then a tick every 100 ms until cancelled.
            mTimer.schedule(mTimerTask, 0, 100);
        } else {

            // A manual stop restores the full length instead of the remaining time.
            tvVoiceTime.setText((voiceTime / 1000 + "″"));
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            // createAnimation is set whenever isPlay is true, because play assigns it before
            // setting isPlay and onPause clears both together.
            createAnimation.stop();
            createAnimation = null;
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
            isPlay = false;


        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops audio and the countdown; when mid-playback it also restores the
        // idle icon and full length so the next tap starts fresh.
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (isPlay) {
            if (createAnimation != null) {
                createAnimation.stop();
                createAnimation = null;
            }
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
            tvVoiceTime.setText((voiceTime / 1000 + "″"));
            isPlay = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timers again so no timer thread keeps updating views after the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /***
     * 删除日记
     *
     * @param note
     */
    public void delNote(final Note note) {
        // The numeric id is sent as a string; on success the result carries the position so the
        // caller can drop that row.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).delNote(note.getId() + ""), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object o) {
                Intent intent = new Intent();
                intent.putExtra(POSITION, position);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    /***
     *获取视频封面
     *
     * @param videoPath
     * @param observer
     */
    public void getVideoImg(final String videoPath, Observer observer) {
        // subscribeOn puts thumbnail creation on the io scheduler wherever it appears in the
        // chain, and observeOn delivers the bitmap on the main thread for the view update.
        Observable.just(videoPath).
                map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String path) throws Exception {
                        return Utils.createVideoThumbnail(path);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(observer);
    }

}
