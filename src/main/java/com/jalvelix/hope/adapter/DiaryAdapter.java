/*
 * Supplies a goal's diary notes to a RecyclerView, choosing one of four row kinds for each note.
 * When the goal is past due every row is an opened row; otherwise a row is a mood-audio row, a
 * picture or video row, or a text row. Each holder's onBind reads its note from getDataList at its
 * current layout position and reattaches every listener, because rows are recycled. Adapter-wide
 * state links the rows: leftTimeMap holds one countdown per countdown TextView, and
 * medieaPlayUtil, playPosition, countDownTimer and playAnimation track the one note whose audio is
 * playing. setGoal must be called before the list is laid out.
 */
package com.jalvelix.hope.adapter;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.HopePhotoActivity;
import com.jalvelix.hope.activity.WriteDiaryActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MedieaPlayUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.DiaryAudioPlayView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.RoundeImage.RoundedImageView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.WaveHelper;
import com.jalvelix.hope.widght.WaveView;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DiaryAdapter extends BaseRecycleAdapter<DiaryAdapter.ViewHolder, Note> {
    /**
     * Indexed by emotion minus one, like moodImages and moodBackgroundImages, so a note's emotion
     * must be between 1 and 5. Emotion 3 picks index 2, mood_decline; an emotion of 0 or 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] moodColors = {R.color.mood_happy, R.color.mood_anger, R.color.mood_decline, R.color.mood_cheer, R.color.mood_normal};
    /**
     * Indexed by weather minus one, so only weather values 1 to 4 have an entry.
     */
    int[] weatherImages = {R.drawable.ic_weather_sun, R.drawable.ic_weather_rain, R.drawable.ic_weather_cloudy, R.drawable.ic_weather_snow,};
    int[] moodImages = {R.drawable.ic_mood_happy, R.drawable.ic_mood_anger, R.drawable.ic_mood_decline, R.drawable.ic_mood_cheer, R.drawable.ic_mood_normal};
    /**
     * Parallel to moodImages: the same emotion index picks the header image shown behind an opened
     * row's mood icon.
     */
    int[] moodBackgroundImages = {R.drawable.ic_dairy_info_top_orange, R.drawable.ic_dairy_info_top_blue, R.drawable.ic_dairy_info_top_purple, R.drawable.ic_dairy_info_top_green, R.drawable.ic_dairy_info_top_red};
    /**
     * View-type codes. getItemViewType returns only ALREADY_OPEN, AUDIO, HAVE_PICTURE and
     * NOT_PICTURE, and onCreateViewHolder compares the code it receives with ==.
     */
    public static int TYPE_LOCK = 101;
    public static int TYPE_DOWN_TIME = 102;
    public static int TYPE_HAVE_PICTURE = 103;
    public static int TYPE_NOT_PICTURE = 104;
    public static int TYPE_AUDIO = 105;
    public static int TYPE_ALREADY_OPEN = 106;
    /**
     * Read by getItemViewType for every row, so it must be set before the first layout; a null
     * goal throws there. It is also sent to the editor screen when a text row is tapped.
     */
    Goal goal;
    int selectPosition = -1;
    BaseActivity mContext;
    /**
     * A single timer for the whole adapter that counts down the playing note's audio in a
     * TextView. countDownTimerInit cancels it and replaces it.
     */
    CountDownTimer countDownTimer;
    /**
     * Maps each countdown TextView to the timer writing into it. Because the key is the view, a
     * recycled row's old timer can be found and cancelled. The timer's note is compared to tell
     * whether the row still shows the same note.
     */
    Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();

    /**
     * Border colour passed to each audio row's wave, which is given a border width of zero.
     */
    private int mBorderColor = Color.parseColor("#44bcFbcF");

    /**
     * Creates one player helper for the adapter. Every row's Play method shares it, so starting a
     * new audio reuses the same player.
     */
    public DiaryAdapter(BaseActivity mContext) {
        super(mContext);
        this.mContext = mContext;
        medieaPlayUtil = new MedieaPlayUtil();
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    /**
     * Any view type other than AUDIO, HAVE_PICTURE and NOT_PICTURE gets the opened layout, and
     * that includes TYPE_ALREADY_OPEN.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AUDIO) {
            return new AudioHolder(LayoutInflater.from(mContext).inflate(R.layout.item_diary_audio_layout, parent, false));
        } else if (viewType == TYPE_HAVE_PICTURE) {
            return new HavePictureHolder(LayoutInflater.from(mContext).inflate(R.layout.item_diary_have_picture_layout, parent, false));
        } else if (viewType == TYPE_NOT_PICTURE) {
            return new DiaryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_diary_layout, parent, false));
        } else {
            return new AlredyOpenHolder(LayoutInflater.from(mContext).inflate(R.layout.item_diary_open_layout, parent, false));
        }
    }

    /**
     * The base adapter binds first. The holder then binds itself from its own layout position
     * rather than from i.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        holder.onBind();
    }

    /**
     * Decides the row kind from the goal first and then from the note's media.
     */
    @Override
    public int getItemViewType(int position) {
        Note note = getDataList().get(position);
        long nowTime = System.currentTimeMillis();
        long timeDiff = nowTime - DateUtils.parseDateTime(note.getCreateDate()).getTime();
        // A past-due goal overrides every note's content, so all rows become opened rows.
        if (goal.getPastDue()) {
            return TYPE_ALREADY_OPEN;
        }
        // The tests run in this order. A note with mood audio and images is therefore an audio
        // row, and a note with a video but no images is a picture row. getNoteImgUrls must not
        // return null.
        if (StringUtils.isNotEmpty(note.getMoodAudioUrl())) {
            return TYPE_AUDIO;
        } else if (StringUtils.isNotEmpty(note.getVideoUrl()) || note.getNoteImgUrls().size() > 0) {
            return TYPE_HAVE_PICTURE;
        } else {
            return TYPE_NOT_PICTURE;
        }
    }

    /**
     * Builds a video thumbnail on the io scheduler and delivers the Bitmap on the main thread. Any
     * failure reaches the observer's onError.
     */
    public void getVideoImg(String path, Observer<Bitmap> observer) {
        Observable.just(path).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String s) {
                return Utils.createVideoThumbnail(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Every position passed to these callbacks is the layout position read at the moment the event
     * happens, not the position at bind time.
     */
    public interface OnItemTouchListener {
        void onItemDelete(int position);

        void onItemTouch(int position);

        void onLongClick(int position);
    }

    OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * Each call shows a new dialog, built from the base adapter's context, whose only content is
     * one image.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.dialog_diary_audio);
        dialog.setContentView(imageView);
        dialog.show();
    }

    /**
     * Base for all four row kinds. It holds the views every row layout has, plus the swipe,
     * delete, touch, long-press and shadow wiring they share.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.shadow_layout)
        ShadowLayout shadowLayout;
        @BindView(R.id.bottom_wrapper)
        LinearLayout bottomWrapper;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife picks the binding class from the runtime class. For a subclass, this
            // call therefore already fills the subclass's fields before the subclass constructor
            // body runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 获取音频长度
         */
        public void getAudioLength(String param, Observer<Integer> observer) {
            // Works out the audio length off the main thread and delivers it on the main thread.
            // The callers divide the result by 1000 to get seconds.
            Observable.just(param).map(new Func1<String, Integer>() {
                @Override
                public Integer call(String param) {
                    return Utils.getRingDuring(param);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }

        /**
         * 关闭滑动布局
         */
        public void close() {
            swipeLayout.close();
        }

        /**
         * 打开滑动布局
         */
        public void open() {
            swipeLayout.open();
        }

        /**
         * Runs on every bind, so each listener is replaced rather than added to the ones left from
         * the row's previous note.
         */
        public void onBind() {
            int postion = getLayoutPosition();
            Note note = getDataList().get(postion);

            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Only the right edge reveals a bottom view, the delete wrapper; the left edge is
            // given none.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
            // Clears listeners left over from earlier binds before adding a new one, so they do
            // not pile up as the row is recycled.
            swipeLayout.removeAllSwipeListener();
            // Disables the swipe layout while it is being dragged, opening or closing, and enables
            // it again once it comes to rest open or closed.
            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    ViewHolder.this.swipeLayout.setEnabled(true);
                }

                @Override
                public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {
                    ViewHolder.this.swipeLayout.setEnabled(false);
                }

                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    ViewHolder.this.swipeLayout.setEnabled(false);
                }

                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    ViewHolder.this.swipeLayout.setEnabled(true);
                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {
                    ViewHolder.this.swipeLayout.setEnabled(false);
                }

                @Override
                public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

                }
            });
            // Reads the position at click time, so a row that has moved since it was bound still
            // reports where it is now.
            bottomWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.onItemDelete(getLayoutPosition());
                    }
                }
            });
            swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Reports the touch on ACTION_DOWN only. Returning false lets the swipe layout
                    // still handle the whole gesture itself.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (onItemTouchListener != null) {
                                onItemTouchListener.onItemTouch(getLayoutPosition());
                            }
                            break;
                    }
                    return false;
                }
            });
            swipeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.onLongClick(getLayoutPosition());
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });

            // Waits for the card's first layout, because its height is needed, and then removes
            // itself so that resizing the shadow does not trigger it again.
            cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Makes the shadow 30 px taller than the card, so a 200 px card gives a 230 px
                    // shadow. The shadow's layout params must be FrameLayout params or the cast
                    // throws.
                    ViewGroup.LayoutParams lp = shadowLayout.getLayoutParams();
                    ((FrameLayout.LayoutParams) lp).height = cardView.getHeight() + 30;
                    shadowLayout.requestLayout();
                }
            });
        }
    }

    /**
     * Text diary row. While a note is under a day old, it shows a live countdown to the moment the
     * note is sealed and lets the note be edited; older notes are shown sealed. It redeclares
     * swipeLayout, cardView and shadowLayout, which hide the base fields, and both sets are bound
     * to the same views.
     */
    public class DiaryViewHolder extends ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_down_time)
        TextView tvDownTime;
        @BindView(R.id.fl_down_time)
        FrameLayout flDownTime;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.tv_diary_info)
        TextView tvDiaryInfo;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.shadow_layout)
        ShadowLayout shadowLayout;
        @BindView(R.id.iv_mood)
        ImageView ivMood;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.view_mood)
        View viewMood;
        @BindView(R.id.tv_sound_time)
        TextView tvSoundTime;

        /**
         * Does the same work as the base version: finds the audio length off the main thread and
         * delivers it on the main thread.
         */
        @Override
        public void getAudioLength(String param, Observer<Integer> observer) {
            Observable.just(param).map(new Func1<String, Integer>() {
                @Override
                public Integer call(String param) {
                    return Utils.getRingDuring(param);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }

        public DiaryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind() {
            super.onBind();
            int postion = getLayoutPosition();
            Note note = getDataList().get(postion);
            // spaceTime is the time left until one day after creation. For a note created 23 hours
            // ago, timeDiff is 23 h and spaceTime is 1 h, so the countdown runs for 3,600,000 ms.
            Calendar date = Calendar.getInstance();
            date.setTime(DateUtils.parseDateTime(note.getCreateDate()));
            date.add(Calendar.DATE, 1);
            long spaceTime = date.getTime().getTime() - System.currentTimeMillis();

            long dayMills = 1000 * 60 * 60 * 24;
            long nowTime = System.currentTimeMillis();
            long timeDiff = nowTime - DateUtils.parseDateTime(note.getCreateDate()).getTime();

            // dayMills is 86,400,000 ms. Only notes younger than that get a countdown.
            if (timeDiff < dayMills) {
                // Starts a countdown unless this TextView already runs one for this note. A
                // recycled row's countdown for another note is cancelled first.
                CountDownUtil oldUtil = leftTimeMap.get(tvDownTime);
                if (oldUtil == null || oldUtil.note != note) {
                    if (oldUtil != null) {
                        oldUtil.cancel();
                    }
                    CountDownUtil countDownUtil = new CountDownUtil(spaceTime, 1000, tvDownTime, note, 0);
                    countDownUtil.start();
                    leftTimeMap.put(tvDownTime, countDownUtil);
                }
            } else {
                // Sealed rows hide the countdown. The click handler and the picture row both treat
                // the visibility of flDownTime as the sealed flag.
                flDownTime.setVisibility(View.GONE);
                tvDownTime.setVisibility(View.INVISIBLE);
            }
            // Emotion and weather both index their arrays at value minus one.
            ivMood.setImageResource(moodImages[note.getEmotion() - 1]);
            ivWeather.setImageResource(weatherImages[note.getWeather() - 1]);
            GradientDrawable gradientDrawable = Utils.getCircleDrawable(ContextCompat.getColor(mContext.getApplicationContext(), moodColors[note.getEmotion() - 1]));
            viewMood.setBackground(gradientDrawable);

            //超过1天当做不存在
            if (timeDiff > dayMills) {
                tvDownTime.setVisibility(View.INVISIBLE);
                flDownTime.setVisibility(View.GONE);
            } else {
                tvDownTime.setVisibility(View.VISIBLE);
                flDownTime.setVisibility(View.VISIBLE);
            }
            // Expects noteDate to begin yyyy-MM-dd. The month digits are parsed to drop a leading
            // zero while the day digits are kept as they are, so month 03 and day 07 give 3月07日.
            tvTime.setText(Integer.parseInt(note.getNoteDate().substring(5, 7)) + "月" + note.getNoteDate().substring(8, 10) + "日");
            tvDiaryInfo.setText(note.getNoteInfo());

            // The length is shown in whole seconds, so 65,400 ms becomes 65''. On error the text
            // is blanked.
            tvSoundTime.setVisibility(StringUtils.isEmpty(note.getAudioUrl()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(note.getAudioUrl())) {
                getAudioLength(note.getAudioUrl(), new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvSoundTime.setText("");
                    }

                    @Override
                    public void onNext(Integer duration) {
                        tvSoundTime.setText(duration / 1000 + "''");
                    }
                });
            }

            // If the swipe is open, a tap closes it. Otherwise a note still showing its countdown
            // opens the editor with request code 10017, and a sealed note only shows a toast.
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        swipeLayout.close();
                    } else if (flDownTime.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(mContext, WriteDiaryActivity.class);
                        intent.putExtra(Config.KEY.GOAL, goal);
                        intent.putExtra(Config.KEY.NOTE, note);
                        intent.putExtra("WRITE_DAIRY_DATE", DateUtils.parseDateTime(note.getNoteDate()));
                        intent.putExtra(Config.KEY.POSITION, getLayoutPosition());
                        mContext.startActivityForResult(intent, 10017);
                    } else {
                        ToastUtils.getInstance().show("已封存,无法查看", mContext);
                    }
                }
            });
        }
    }

    /**
     * Picture or video diary row. On top of the text row, it shows a thumbnail, a count label and
     * a mask over sealed notes.
     */
    public class HavePictureHolder extends DiaryViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.view_already_mask)
        View viewAlreadyMask;
        @BindView(R.id.iv_picture_count)
        TextView ivPictureCount;

        public HavePictureHolder(View itemView) {
            super(itemView);
            // Binds a second time; the base constructor's bind has already filled these fields for
            // this runtime class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind() {
            super.onBind();
            int postion = getLayoutPosition();
            Note note = getDataList().get(postion);
            // A video note shows ▶ and a generated thumbnail.
            if (StringUtils.isNotEmpty(note.getVideoUrl())) {
                ivPictureCount.setText("▶");
                getVideoImg(note.getVideoUrl(), new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The thumbnail is applied only if the holder is still at the position it
                        // was bound for, so a recycled row does not show another note's frame.
                        if (bitmap != null && getLayoutPosition() == postion) {
                            ivPhoto.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                // An image note shows how many images it has, but only the first image is loaded,
                // at 100×100.
                ivPictureCount.setText(note.getNoteImgUrls().size() + "");
                Glide.with(mContext).load(note.getNoteImgUrl1()).override(100, 100).into(ivPhoto);
            }
            // Relies on super.onBind having already set flDownTime, so the mask covers exactly the
            // sealed notes.
            if (flDownTime.getVisibility() == View.VISIBLE) {
                viewAlreadyMask.setVisibility(View.GONE);
            } else {
                viewAlreadyMask.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mood-audio row. Its appearance follows two note fields. getAudioPlayType is set to 2 by Play
     * when playback starts and to 3 when it stops. getMoodAudioStatus is 1 before the audio is
     * kept and becomes 2 once persistMoodAudio succeeds.
     */
    public class AudioHolder extends ViewHolder {
        @BindView(R.id.wave)
        WaveView wave;
        @BindView(R.id.tv_down_time)
        TextView tvDownTime;
        @BindView(R.id.iv_qa)
        ImageView ivQa;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.mv_play)
        DiaryAudioPlayView mvPlay;
        @BindView(R.id.bottom)
        LinearLayout bottom;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_save)
        TextView tvSave;
        @BindView(R.id.fl_delete)
        FrameLayout flDelete;
        @BindView(R.id.fl_save)
        FrameLayout flSave;
        @BindView(R.id.iv_diary_mic)
        ImageView ivDiaryMic;
        @BindView(R.id.fl_play)
        FrameLayout flPlay;
        /**
         * Recreated on every bind, after the previous helper has been cancelled.
         */
        WaveHelper mWaveHelper;
        /**
         * The mood colour for the wave, recomputed on every bind and reused by Play.
         */
        int behindWaveColor;
        ObjectAnimator objectAnimator;

        /**
         * wave can be used straight after super because the base constructor's ButterKnife.bind
         * has already filled this class's fields.
         */
        public AudioHolder(View itemView) {
            super(itemView);
            wave.setBorder(0, mBorderColor);
            wave.setShapeType(WaveView.ShapeType.SQUARE);
            // The avatar turns a full circle every 10,000 ms at constant speed. A repeat count of
            // -1 makes it repeat without end until it is cancelled.
            objectAnimator = ObjectAnimator.ofFloat(ivAvatar, "rotation", 0, 360);
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setDuration(10000);
            objectAnimator.setInterpolator(new LinearInterpolator());
        }

        @Override
        public void onBind() {
            super.onBind();
            int position = getLayoutPosition();
            Note note = getDataList().get(position);
            // The mood audio's own emotion, minus one, chooses this row's colours, separately from
            // the note's emotion.
            mvPlay.setDefaultColor(ContextCompat.getColor(mContext.getApplicationContext(), moodColors[note.getMoodAudioEmotion() - 1]));
            mvPlay.setPlayType(0);//设置播放按钮状态
            // Stops the wave animation left from this holder's previous note before a new helper
            // takes over.
            if (mWaveHelper != null) {
                mWaveHelper.cancel();
            }
            mWaveHelper = new WaveHelper(wave);
            behindWaveColor = ContextCompat.getColor(context, moodColors[note.getMoodAudioEmotion() - 1]);
            tvVoiceTime.setText(Utils.secondToMinute(note.getMoodAudioDuration()));

            GradientDrawable gradientDrawable = Utils.getCircleDrawable(ContextCompat.getColor(mContext.getApplicationContext(), moodColors[note.getMoodAudioEmotion() - 1]));
            ivDiaryMic.setBackground(gradientDrawable);

            // A note that is playing (2) or has been played (3) shows the wave in its mood colour.
            // Playing also starts both animations and hides the countdown and ivQa. A played note
            // keeps the wave's centre line with both animations stopped. Any other value hides the
            // wave.
            if (note.getAudioPlayType() == 2 || note.getAudioPlayType() == 3) {
                wave.setWaveColor(behindWaveColor, behindWaveColor);
                note.setColorType(1);
                wave.setVisibility(View.VISIBLE);
                if (note.getAudioPlayType() == 2) {
                    mvPlay.setPlayType(1);//设置播放按钮状态
                    mWaveHelper.start();//开始波浪动画
                    objectAnimator.start();//开始头像动画
                    tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
                    tvDownTime.setVisibility(View.INVISIBLE);
                    ivQa.setVisibility(View.INVISIBLE);
                } else {
                    Log.i("Hw", "保持中线");
                    mvPlay.setPlayType(2);//设置播放按钮状态
                    mWaveHelper.cancel();//结束播放动画
                    wave.setShowWave(true);//设置中线
                    objectAnimator.cancel();//结束头像动画
                    tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
                    tvDownTime.setVisibility(View.VISIBLE);
                    ivQa.setVisibility(View.VISIBLE);
                }
            } else {
                tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_666));
                tvDownTime.setVisibility(View.VISIBLE);
                ivQa.setVisibility(View.VISIBLE);
                wave.setVisibility(View.GONE);
            }
            // Status 1 without an expiry shows the mic instead of the player and no countdown.
            // Status 1 with an expiry runs a countdown to that expiry in tvDownTime.
            if (note.getMoodAudioStatus() == 1) {
                tvSave.setText("保留");
                if (StringUtils.isEmpty(note.getMoodAudioExpireDate())) {
                    flPlay.setVisibility(View.GONE);//控制播放按钮
                    ivAvatar.setVisibility(View.INVISIBLE);
                    ivDiaryMic.setVisibility(View.VISIBLE);
                    tvDownTime.setVisibility(View.GONE);//控制倒计时
                } else {
                    CountDownUtil oldUtil = leftTimeMap.get(tvDownTime);
                    // As in the text row, the countdown is replaced only when this TextView's
                    // timer belongs to a different note.
                    if (oldUtil == null || oldUtil.note != note) {
                        if (oldUtil != null) {
                            oldUtil.cancel();
                        }
                        Calendar date = Calendar.getInstance();
                        date.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                        // Math.abs keeps the length positive once the expiry has passed, so an
                        // audio that expired 5 minutes ago still gets a 300,000 ms run.
                        long spaceTime = Math.abs(date.getTime().getTime() - System.currentTimeMillis());
                        CountDownUtil downUtil = new CountDownUtil(spaceTime, 1000, tvDownTime, note, 1);
                        downUtil.start();
                        tvDownTime.setVisibility(View.VISIBLE);
                        leftTimeMap.put(tvDownTime, downUtil);
                    }
                    setNoteTimeView(note);
                }
            } else if (note.getMoodAudioStatus() == 2) {
                tvSave.setText("已保留");
                if (leftTimeMap.get(tvDownTime) != null) {//被保留需要将倒计时取消
                    leftTimeMap.get(tvDownTime).cancel();
                    leftTimeMap.remove(tvDownTime);
                }
                tvDownTime.setVisibility(View.INVISIBLE);
                flPlay.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.VISIBLE);
                ivDiaryMic.setVisibility(View.GONE);
            }
            GradientDrawable gradientDrawable1 = Utils.getCircleDrawable(ContextCompat.getColor(mContext.getApplicationContext(), moodColors[note.getMoodAudioEmotion() - 1]));
            ivQa.setBackground(gradientDrawable1);

            // getMoodAudioUploadUser must not be null here.
            Glide.with(context).load(note.getMoodAudioUploadUser().getHeadImgUrl()).override(80, 80).into(ivAvatar);//显示用户头像
            ivDiaryMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stamps a local expiry of today at a fixed time, so that this row and later
                    // binds treat the note as having one. It then switches to the player layout
                    // and plays. Finally it asks the server, whose reply replaces this value and
                    // starts the countdown.
                    note.setMoodAudioExpireDate(DateUtils.getTodayData(new Date()) + " 01:22:12");
                    setNoteTimeView(note);//将下载布局改为用户头像布局
                    Play(note, position);
                    setMoodAudioExpireDate(note, tvDownTime);
                }
            });
            // Deletion happens only after the dialog is confirmed.
            flDelete.setOnClickListener(v -> {
                HopeDialog hopeDialog = new HopeDialog(mContext);
                hopeDialog.setTitle("确认删除吗？");
                hopeDialog.setContent("删除后无法找回哦，确认吗？");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        delMoodAudio(note, position);
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                hopeDialog.show();
            });

            // The save request is sent only while the status is still 1, so a second tap after
            // success does nothing.
            flSave.setOnClickListener(v -> {
                if (note.getMoodAudioStatus() == 1) {
                    persistMoodAudio(note, position);//保留
                }
            });
            mvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Play(note, position);
                }
            });
            ivQa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
            // Removes the base delete click, so in audio rows deletion goes only through the
            // confirm dialog.
            bottomWrapper.setOnClickListener(null);
        }

        /**
         * 保持状态下需要显示用户头像
         */
        public void setNoteTimeView(Note note) {
            // Shows the player and avatar in place of the mic.
            flPlay.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            ivDiaryMic.setVisibility(View.GONE);
        }

        /**
         * Toggles playback for this note. position is the bind-time position captured by the
         * listeners, while playPosition is taken from the current layout position.
         */
        public void Play(Note note, int position) {
            if (note.getAudioPlayType() != 2) {//播放动画
                note.setAudioPlayType(2);
                mvPlay.setPlayType(1);
                // If another row is playing, its note is marked 3 and redrawn, and the shared
                // timer is cancelled before this note's timer starts.
                if (playPosition != -1) {
                    getDataList().get(playPosition).setAudioPlayType(3);
                    notifyItemChanged(playPosition);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                playPosition = getLayoutPosition();
                wave.setVisibility(View.VISIBLE);
                wave.setWaveColor(behindWaveColor, behindWaveColor);
                mvPlay.setPlayType(1);//设置播放控件状态 控制播放按钮图标
                mWaveHelper.start();//开始波浪动画
                objectAnimator.start();//开始头像动画
                tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));//设置播放时文字颜色
                tvDownTime.setVisibility(View.INVISIBLE);//隐藏倒计时
                ivQa.setVisibility(View.INVISIBLE);
                countDownTimerInit(note.getMoodAudioDuration(), tvVoiceTime);
                // Set on the shared player each time, replacing the previous row's listener. On
                // completion it clears playPosition only if no other row has taken over, rewinds,
                // marks the note at the captured position as 3 and redraws that row.
                medieaPlayUtil.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (playPosition == position) {
                            playPosition = -1;
                        }
                        mp.seekTo(0);
                        LOG.i("HW", "停止播放完毕" + position + "    " + getLayoutPosition());
                        getDataList().get(position).setAudioPlayType(3);
                        notifyItemChanged(position);
                        if (medieaPlayUtil != null) {
                            medieaPlayUtil.stop();
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                });
                medieaPlayUtil.playUrl(note.getMoodAudioUrl());
                Log.i("Hw", playPosition + "开始播放");
            } else {
                // Stopping marks the note 3 and redraws it. The rebind turns the row into the
                // played look with animations stopped.
                if (playPosition == position) {
                    playPosition = -1;
                }
                Log.i("HW", "停止");
                note.setAudioPlayType(3);
                notifyItemChanged(getLayoutPosition());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (medieaPlayUtil != null) {
                    medieaPlayUtil.stop();
                }
                Log.i("Hw", "停止");
            }
        }

    }

    /**
     * Row used when the goal is past due. It shows the day and weekday, the full text with an
     * expand arrow, up to three images or a video thumbnail, and any attached audio, which plays
     * with an animated icon.
     */
    public class AlredyOpenHolder extends ViewHolder {
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.iv_is_video)
        ImageView ivIsVideo;
        @BindView(R.id.iv_photo_1)
        ImageView ivPhoto1;
        @BindView(R.id.iv_photo_2)
        ImageView ivPhoto2;
        @BindView(R.id.iv_photo_3)
        ImageView ivPhoto3;
        @BindView(R.id.tv_diary_info)
        TextView tvDiaryInfo;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.shadow_layout)
        ShadowLayout shadowLayout;
        @BindView(R.id.iv_mood)
        ImageView ivMood;
        @BindView(R.id.iv_bg_mood)
        ImageView ivBgMood;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_sound_time)
        TextView tvSoundTime;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.ll_sound_time)
        LinearLayout llSoundTime;

        public AlredyOpenHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Set by getHopeImages and read straight after it by the photo click handlers. Java
         * evaluates getHopeImages(note) before isVideo in those calls, so the flag matches the
         * clicked note.
         */
        boolean isVideo;

        /**
         * A video gives a single entry. Otherwise the first slot is always filled, with an empty
         * path when there is no first image, and the second and third images are added only when
         * present. A note with images 1 and 3 therefore gives two entries, url1 then url3.
         */
        public List<HopeImage> getHopeImages(Note note) {
            List<HopeImage> array = new ArrayList<>();
            if (!StringUtils.isEmpty(note.getVideoUrl())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(note.getVideoUrl());
                array.add(hopeImage);
                isVideo = true;
            } else {
                isVideo = false;
                if (StringUtils.isEmpty(note.getNoteImgUrl1())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath("");
                    array.add(hopeImage);
                } else {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl1());
                    array.add(hopeImage);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl2())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl2());
                    array.add(hopeImage);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl3())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl3());
                    array.add(hopeImage);
                }
            }
            return array;
        }

        @Override
        public void onBind() {
            super.onBind();
            int position = getLayoutPosition();
            Note note = getDataList().get(position);
            // The weekday comes from the creation date, while the day number comes from characters
            // 8–9 of the note date.
            tvWeek.setText(DateUtils.getWeekByDate(DateUtils.parseDate(note.getCreateDate())));
            tvTime.setText(note.getNoteDate().substring(8, 10));
            tvDiaryInfo.setText(note.getNoteInfo());
            llSoundTime.setVisibility(StringUtils.isEmpty(note.getAudioUrl()) ? View.GONE : View.VISIBLE);
            ivMood.setImageResource(moodImages[note.getEmotion() - 1]);
            ivBgMood.setImageResource(moodBackgroundImages[note.getEmotion() - 1]);
            if (!StringUtils.isEmpty(note.getAudioUrl())) {
                // A stored duration is shown directly. Otherwise the length is looked up once and
                // cached on the note in seconds, so later binds skip the lookup.
                if (note.getAudioDuration() != 0) {
                    tvSoundTime.setText(Utils.secondToMinute(note.getAudioDuration()));
                } else {
                    getAudioLength(note.getAudioUrl(), new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer duration) {
                            note.setAudioDuration(duration / 1000);
                            tvSoundTime.setText(Utils.secondToMinute(note.getAudioDuration()));
                        }
                    });
                }
            }
            if (StringUtils.isNotEmpty(note.getVideoUrl())) {
                ivIsVideo.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.GONE);
                ivPhoto3.setVisibility(View.GONE);
                // A default image is shown until the video thumbnail arrives; the second and third
                // image views are hidden.
                Glide.with(mContext).load(R.drawable.ic_default_rect).into(ivPhoto1);
                getVideoImg(note.getVideoUrl(), new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            ivPhoto1.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                ivIsVideo.setVisibility(View.GONE);
                // Each of the three image views is shown only when its URL is set, and is loaded
                // at 100×100.
                if (StringUtils.isNotEmpty(note.getNoteImgUrl1())) {
                    ivPhoto1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(note.getNoteImgUrl1()).override(100, 100).into(ivPhoto1);
                } else {
                    ivPhoto1.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl2())) {
                    ivPhoto2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(note.getNoteImgUrl2()).override(100, 100).into(ivPhoto2);
                } else {
                    ivPhoto2.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl3())) {
                    ivPhoto3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(note.getNoteImgUrl3()).override(100, 100).into(ivPhoto3);
                } else {
                    ivPhoto3.setVisibility(View.GONE);
                }
            }
            // Waits until the text has been measured, then runs once. The arrow is shown when the
            // text is cut off or runs past 10 lines. Returning false cancels that draw, so the
            // next draw includes the arrow's new visibility.
            tvDiaryInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvDiaryInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (Utils.haveEllipsis(tvDiaryInfo) || tvDiaryInfo.getLineCount() > 10) {
                        ivMore.setVisibility(View.VISIBLE);
                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            // Toggles on the current line count. More than 10 lines collapses the text to 10 and
            // turns the arrow back; otherwise the text expands fully and the arrow turns 180°. The
            // choice is also stored on the note.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvDiaryInfo.getLineCount() > 10) {
                        ivMore.setRotation(0);
                        tvDiaryInfo.setMaxLines(10);
                        note.setMaxLines(10);
                    } else {
                        tvDiaryInfo.setMaxLines(Integer.MAX_VALUE);
                        ivMore.setRotation(180);
                        note.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
            // Tapping the sound area starts or stops this note's attached audio.
            llSoundTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Play(note, position);
                }
            });
            // Only the playing row animates, and it reuses the adapter-wide animation when this
            // row's view already shows it.
            if (note.getAudioPlayType() == 2) {
                if (playAnimation != null && ivVoice.getDrawable() == playAnimation) {
                    playAnimation.start();
                } else {
                    ivVoice.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.animation_suport_hope_voice));
                    playAnimation = (AnimationDrawable) ivVoice.getDrawable();
                    playAnimation.start();
                }
            } else {
                ivVoice.setImageResource(R.drawable.ic_pay_success_voice);
            }
            // Each image opens the viewer with the note's media list and the image's own index, 0
            // to 2.
            ivPhoto1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HopePhotoActivity.open(mContext, getHopeImages(note), 0, isVideo, 0);
                }
            });
            ivPhoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HopePhotoActivity.open(mContext, getHopeImages(note), 0, isVideo, 1);
                }
            });
            ivPhoto3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HopePhotoActivity.open(mContext, getHopeImages(note), 0, isVideo, 2);
                }
            });
        }

        /**
         * The same toggle as the audio row's Play, but for the note's attached audio. It uses
         * getAudioUrl and getAudioDuration, and animates ivVoice instead of the wave and avatar.
         */
        public void Play(Note note, int position) {
            if (note.getAudioPlayType() != 2) {//播放动画
                note.setAudioPlayType(2);
                if (playPosition != -1) {
                    getDataList().get(playPosition).setAudioPlayType(3);
                    notifyItemChanged(playPosition);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                playPosition = getLayoutPosition();
                // Sets a fresh animation and keeps it in the adapter-wide playAnimation, so onBind
                // can keep it running when it rebinds the playing row.
                ivVoice.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.animation_suport_hope_voice));
                playAnimation = (AnimationDrawable) ivVoice.getDrawable();
                playAnimation.start();
                countDownTimerInit(note.getAudioDuration(), tvSoundTime);
                // Replaces whichever completion listener the shared player had. When playback
                // finishes, the note at the captured position is marked 3 and redrawn, and the
                // player and timer are stopped.
                medieaPlayUtil.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (playPosition == position) {
                            playPosition = -1;
                        }
                        mp.seekTo(0);
                        LOG.i("HW", "停止播放完毕" + position + "    " + getLayoutPosition());
                        getDataList().get(position).setAudioPlayType(3);
                        notifyItemChanged(position);
                        if (medieaPlayUtil != null) {
                            medieaPlayUtil.stop();
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                });
                medieaPlayUtil.playUrl(note.getAudioUrl());
                Log.i("Hw", playPosition + "开始播放");
            } else {
                if (playPosition == position) {
                    playPosition = -1;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (medieaPlayUtil != null) {
                    medieaPlayUtil.stop();
                }
                Log.i("HW", "停止");
                note.setAudioPlayType(3);
                notifyItemChanged(getLayoutPosition());
                Log.i("Hw", "停止");
            }
        }
    }

    /**
     * 开始播放时倒计时
     */
    public void countDownTimerInit(int duration, TextView tv) {
        // Only one playback countdown runs, so the old one is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for duration + 1 seconds, so the first tick, a little under that total, still shows
        // the full duration. A 5 s audio gives 6,000 ms and a first reading of 5.
        countDownTimer = new CountDownTimer((duration + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left. onFinish does nothing, so the last reading stays
                // on screen.
                tv.setText(Utils.secondToMinute((int) (millisUntilFinished / 1000)));
                LOG.i("hw", "millisUntilFinished" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels every row countdown, ignoring any exception so the remaining timers are still
     * cancelled, and then empties the map. The playback timer is not touched.
     */
    public void cancelAllTimers() {
        Iterator<Map.Entry<TextView, CountDownUtil>> iterator = leftTimeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            try {
                iterator.next().getValue().cancel();
            } catch (Exception e) {
            }
        }
        leftTimeMap.clear();
    }

    /**
     * Shared by all rows. playPosition is -1 when no row is playing; otherwise it holds the layout
     * position recorded when playback started.
     */
    MedieaPlayUtil medieaPlayUtil;
    int playPosition = -1;
    /**
     * The last voice animation started by an opened row; onBind restarts it when the row's icon
     * still shows it.
     */
    AnimationDrawable playAnimation;

    /**
     * Stops and releases the shared player and drops the playback timer. Row countdowns are
     * cancelled separately by cancelAllTimers.
     */
    public void Mediearelease() {
        if (medieaPlayUtil != null) {
            medieaPlayUtil.stop();
            medieaPlayUtil.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 保留心声
     */
    public void persistMoodAudio(Note note, int postion) {
        // On success the note is marked as kept and its row is redrawn, and that bind cancels the
        // row's countdown. postion is the position captured at bind time.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().persistMoodAudio(note.getId()), new MySubscriber<Void>(mContext, null) {
            @Override
            public void onSuccess(Void obj) {
                note.setMoodAudioStatus(2);
                notifyItemChanged(postion);
            }
        });
    }

    /**
     * 设置心声过期时间
     */
    public void setMoodAudioExpireDate(Note note, TextView tvDownTime) {
        // Copies the server's expiry onto the note. If the row has no countdown yet, it starts one
        // to that expiry, using Math.abs as the bind does.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().setMoodAudioExpireDate(note.getId()), new MySubscriber<Note>(mContext, null) {
            @Override
            public void onSuccess(Note newNote) {
                note.setMoodAudioExpireDate(newNote.getMoodAudioExpireDate());
                tvDownTime.setVisibility(View.VISIBLE);
                if (leftTimeMap.get(tvDownTime) == null) {
                    Calendar date = Calendar.getInstance();
                    date.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                    long spaceTime = Math.abs(date.getTime().getTime() - System.currentTimeMillis());
                    CountDownUtil downUtil = new CountDownUtil(spaceTime, 1000, tvDownTime, note, 1);
                    downUtil.start();
                    leftTimeMap.put(tvDownTime, downUtil);
                }
            }
        });
    }


    public void delMoodAudio(Note note, int postion) {
        // Removes the note at its current position in the list.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().delMoodAudio(note.getId()), new MySubscriber<Void>(mContext, null) {
            @Override
            public void onSuccess(Void obj) {
                // indexOf returns -1 when the note is already gone, and in that case nothing is
                // removed.
                int index = getDataList().indexOf(note);
                if (index >= 0) {
                    getDataList().remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }

    /**
     * 倒计时控件
     */
    public class CountDownUtil extends CountDownTimer {
        /**
         * The countdown rewrites tv every second. Type 0 counts to one day after the note's
         * creation, when a text note is sealed; any other type counts to the mood audio's expiry.
         * Each tick recomputes the time from the clock and the note, not from millisUntilFinished.
         */
        private TextView tv;
        private Note note;
        int type;

        /**
         * @param millisInFuture    总的时间 （毫秒）
         * @param countDownInterval 间隔时间(毫秒)
         */
        public CountDownUtil(long millisInFuture, long countDownInterval, TextView tv, Note note, int type) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
            this.note = note;
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (type == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDateTime(note.getCreateDate()));
                calendar.add(Calendar.DATE, 1);
                String timeStatus = DateUtils.getDistanceHourTime(new Date(), calendar.getTime());
                // Once the deadline has passed, every row is rebound, and the rebind moves this
                // note to its sealed look.
                if (timeStatus.contains("已过期")) {
                    notifyDataSetChanged();
                } else {
                    long totalSecond = DateUtils.getDistanceSecond(new Date(), calendar.getTime());
                    long nowHour = totalSecond / 3600;
                    long nowMinute = totalSecond / 60;
                    // 3,725 s splits into 1 h, 62 − 60 = 2 min and 3,725 − 3,600 − 120 = 5 s,
                    // which shows as 剩余1小时2分钟5秒.
                    timeStatus = String.format(" 剩余%d小时%d分钟%d秒 进入封存状态", nowHour, nowMinute - nowHour * 60, (totalSecond - nowHour * 60 * 60 - (nowMinute - nowHour * 60) * 60));
                }
                tv.setText(timeStatus);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                // Math.abs means that once the expiry has passed, the text counts the time since
                // it instead of going negative.
                long totalSecond = Math.abs(DateUtils.getDistanceSecond(new Date(), calendar.getTime()));
                long nowHour = totalSecond / 3600;
                long nowMinute = totalSecond / 60;
                String timeStatus = String.format("%d小时%d分钟%d秒后自动消失", nowHour, nowMinute - nowHour * 60, (totalSecond - nowHour * 60 * 60 - (nowMinute - nowHour * 60) * 60));
                tv.setText(timeStatus);
            }

        }

        @Override
        public void onFinish() {
        }

    }
}
