/*
 * Provides the screen for writing a new diary entry or editing an existing one, held in a Note
 * together with its weather, mood, photos or video, and voice recording. Intent extras choose the
 * mode: with a Note extra, needCache stays false, changes set haveRevised, and submitting sends
 * updateNote to the server; without one, the draft comes from and goes back to HopeSession on
 * every change, media are read from the app's diary photo directory, and submitting returns the
 * text as the result. The show flag, topHeight and the sizes measured after layout are shared by
 * performAnim and topAnimation. performAnim resizes the content area to open or close the bottom
 * media panel, and topAnimation slides the top area with a negative margin. Photo and voice
 * actions first ask for storage, then for camera or audio, and resume in
 * onRequestPermissionsResult.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.HopeRecordPresenter;
import com.jalvelix.hope.adapter.AddHopeImageAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 写日记
 */
public class WriteDiaryActivity extends BaseActivity implements BaseRecycleAdapter.OnItemClickListener, HopeRecordPresenter.ViewOnClickListener {
    /**
     * Extra key for the mode. A value of 1 means writing today's entry; any other value means
     * back-filling an earlier day, and init switches to 2 when the date extra is not today.
     */
    public static final String WRITE_DAIRY_STATUS = "WRITE_DAIRY_STATUS";
    /**
     * Extra key for the day being written; a Date that init compares with today to decide whether
     * the entry is a back-fill.
     */
    public static final String WRITE_DAIRY_DATE = "WRITE_DAIRY_DATE";
    @BindView(R.id.bg_mood)
    ImageView bgMood;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.label_diary)
    TextView labelDiary;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_photo)
    ImageView ivHopePhoto;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.iv_mood)
    ImageView ivMood;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_delete)
    ImageView ivVoiceDelete;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    /**
     * Adapter for the horizontal media strip; the size of its data list sets how many more items
     * the picker may return (three minus the current count).
     */
    AddHopeImageAdapter addHopeImageAdapter;
    /**
     * True when no Note extra was passed, meaning a new entry. It selects draft caching, the
     * footer add button, reading media from local files, and add() over update().
     */
    boolean needCache;
    @BindView(R.id.tv_weekday)
    TextView tvWeekday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_narrate)
    TextView tvNarrate;
    @BindView(R.id.tv_elf_remind)
    TextView tvElfRemind;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.top_line_2)
    View topLine2;
    /**
     * Measured in a post after the first layout; until that runnable has run, both values are zero
     * and performAnim would animate from wrong heights.
     */
    int rlContentHeight;
    int etContentHeight;
    @BindView(R.id.view_rect)
    View viewRect;
    @BindView(R.id.view_right_rect)
    View viewRightRect;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    /**
     * Last panel button clicked (camera or voice). performAnimByView compares it with the new
     * click to decide whether to collapse the panel or switch its section.
     */
    ImageView tempImage;
    @BindView(R.id.rl_new_top)
    RelativeLayout rlTop;
    Goal goal;
    /**
     * Main-thread handler used to post runnableUi from compression callbacks; onDestroy sets it to
     * null, which is why onSaved checks it first.
     */
    Handler handler;
    /**
     * True from the start of performAnim until 50 ms after the target height is reached, or until
     * hideLocation clears it; the keyboard-close listener ignores events while it is set.
     */
    boolean bottomIsAnimation;
    Note note;
    HopeRecordPresenter hopeRecordPresenter;
    int writeDairyStatus = 1;

    /**
     * Each lookup table is indexed by status minus one: mood 1..5 maps to these five entries and
     * weather 1..4 to the four weather icons, so any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] moodColors = new int[]{R.color.mood_happy, R.color.mood_anger, R.color.mood_decline, R.color.mood_cheer, R.color.mood_normal};
    int[] statusBarMoodColors = new int[]{R.color.status_bar_mood_happy, R.color.status_bar_mood_anger, R.color.status_bar_mood_decline, R.color.status_bar_mood_cheer, R.color.status_bar_mood_normal};
    int[] weatherImages = new int[]{R.drawable.ic_weather_sun, R.drawable.ic_weather_rain, R.drawable.ic_weather_cloudy, R.drawable.ic_weather_snow};

    int[] moodImages = new int[]{R.drawable.ic_mood_happy, R.drawable.ic_mood_anger, R.drawable.ic_mood_decline, R.drawable.ic_mood_cheer, R.drawable.ic_mood_normal};
    int[] moodBackgroundImages = new int[]{R.drawable.ic_write_dairy_top_orange, R.drawable.ic_write_dairy_top_blue, R.drawable.ic_write_dairy_top_purple, R.drawable.ic_write_dairy_top_green, R.drawable.ic_write_dairy_top_red};

    PopupWindow popupWindow = null;
    PopupWindow moodPopup = null;
    Date wirteDairyDate;
    /**
     * Rebuilt in place by getHopeImage; the same list instance is returned each time and passed to
     * the adapter.
     */
    List<HopeImage> hopeList;
    /**
     * Set only in edit mode when text, weather or mood changes; onBackPressed uses it to decide
     * whether to ask about submitting.
     */
    boolean haveRevised;
    /**
     * 是否能做视频
     */
    boolean canCreateVideo;
    /**
     * Request codes for the photo flow; 110 resumes the picker after a camera grant and 120
     * resumes takePhoto after a storage grant.
     */
    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // 108 dp converted to pixels is the distance the top area moves: a top margin of
        // -topHeight hides it and a margin of 0 shows it.
        topHeight = DimenUtils.dip2px(getApplicationContext(), 108);
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(findViewById(R.id.rl_toolbar))
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isOpen, int keyboardHeight) {
                        // When the keyboard opens, the top area is hidden at once with a negative
                        // margin, with no animation, and the headers switch to compact mode.
                        if(isOpen) {
                            setRootViewTop(true);
                            //状态是开的
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
                            params.setMargins(0, -topHeight, 0, 0);
                            rlTop.setLayoutParams(params);
                        } else {
                            // The top area is restored on keyboard close only when no panel
                            // animation is running, it is not already at 0, and the bottom panel
                            // is closed (show true); otherwise the panel still needs the space.
                            if(bottomIsAnimation || rlTop.getTop() == 0||!show) {
                                Log.i("HW", bottomIsAnimation + "       " + rlTop.getTop() + "    " + !show);
                                return;
                            }
                            setRootViewTop(false);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
                            params.setMargins(0, 0, 0, 0);
                            rlTop.setLayoutParams(params);
                        }
                    }
                })
                .init();
        // Created here, so it is bound to the main looper that runs init.
        handler = new Handler();
        goal = (Goal) getIntent().getSerializableExtra(Config.KEY.GOAL);
        // The status extra defaults to 1, but a date extra can override it below.
        writeDairyStatus = getIntent().getIntExtra(WRITE_DAIRY_STATUS, 1);
        wirteDairyDate = (Date) getIntent().getSerializableExtra(WRITE_DAIRY_DATE);

        // Compares the first ten characters of the formatted date with today's string from
        // DateUtils.getTodayData. Any mismatch forces back-fill mode, even when the status extra
        // was 1.
        if(wirteDairyDate != null) {
            String dateStr = DateUtils.formatDateTime(wirteDairyDate);
            String todayStr = DateUtils.getTodayData(new Date());
            String wirteDairyDateStr = dateStr.substring(0, 10);
            if(!todayStr.equals(wirteDairyDateStr)) {
                writeDairyStatus = 2;
            }
        }

        // Posting defers the measurement until after layout, when getHeight returns real sizes;
        // these sizes are the base heights for every later panel animation.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
                etContentHeight = etContent.getHeight();
            }
        });
        // 230 dp converted to pixels is the amount rlContent shrinks by when the bottom media
        // panel opens.
        mBottomViewHeight = DimenUtils.dip2px(mActivity.getApplicationContext().getApplicationContext(), 230);

        // A Note extra means edit mode. The mood and weather setters run with needCache still
        // false, but they receive the note's own values, so haveRevised stays false.
        Note note = (Note) getIntent().getSerializableExtra(Config.KEY.NOTE);
        if(note != null) {
            this.note = note;
            LOG.i("HW", GSON.toJSONString(note) + "     #");
            // In edit mode the voice recording cannot be deleted, so the delete control is hidden.
            ivVoiceDelete.setVisibility(View.GONE);
            setMoodStatus(this.note.getEmotion());
            setWeatherStatus(this.note.getWeather());
        } else {
            // needCache is set before the setters are called, so setMoodStatus writes the draft to
            // the cache instead of marking a revision.
            needCache = true;
            // Resumes a cached draft when there is one, otherwise starts an empty Note; setCache
            // keeps this draft up to date as the user edits.
            this.note = null == HopeSession.getCacheNote() ? new Note() : HopeSession.getCacheNote();
            setMoodStatus(this.note.getEmotion());
            setWeatherStatus(this.note.getWeather());
        }
        // Must run after needCache is set, because HopeImageInit reads it to decide on the footer
        // button and the media source.
        HopeImageInit();
        hopeRecordPresenter = new HopeRecordPresenter(this, "/hope_diary.amr");
        hopeRecordPresenter.setViewOnClickListener(this);
        // In edit mode the camera area is hidden when the note has no media, and the voice button
        // is hidden when it has no audio; existing audio is handed to the presenter to load.
        if(!needCache && hopeList.size() == 0) {
            rlCamera.setVisibility(View.GONE);
        }
        if(!needCache && StringUtils.isEmpty(this.note.getAudioUrl())) {
            ivVoice.setVisibility(View.GONE);
        }
        if(!needCache && StringUtils.isNotEmpty(this.note.getAudioUrl())) {
            hopeRecordPresenter.initNetData(this.note.getAudioUrl());
        }
        // The text is set before the watcher is attached, so filling in the saved content does not
        // mark a revision or rewrite the cache.
        etContent.setText(this.note.getNoteInfo());
        if(StringUtils.isNotEmpty(this.note.getNoteInfo())) {
            tvElfRemind.setVisibility(View.GONE);
        }
        etContent.addTextChangedListener(new MyTextWatcher());
        // The header and hint name today in mode 1, or the chosen day in back-fill mode.
        if(writeDairyStatus == 1) {
            tvWeekday.setText(DateUtils.formatDatePoint(new Date()) + "  " + DateUtils.getWeek());
            etContent.setHint("记录今天" + DateUtils.formatDatePoint(new Date()) + DateUtils.getWeek());
        } else {
            tvWeekday.setText(DateUtils.formatDatePoint(wirteDairyDate) + "  " + DateUtils.getWeekByDate(wirteDairyDate));
            etContent.setHint("补写" + DateUtils.formatDatePoint(wirteDairyDate) + DateUtils.getWeekByDate(wirteDairyDate) + "日记");
        }
        GradientDrawable gradientDrawable = Utils.getBackgroundDrawable(ContextCompat.getColor(getApplicationContext(), R.color.color_99),
                ContextCompat.getColor(getApplicationContext(), R.color.divider_main), 2, 0);
        viewRightRect.setBackground(gradientDrawable);
    }

    @Override
    public void initData() {
        // Builds a label of the form "month.day" over the year. The month string is parsed to an
        // int and reduced by one to index TargetHopeShareActivity.months, so month 3 reads entry
        // 2.
        if(writeDairyStatus == 1) {
            Date date = new Date();
            String today = TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1] + "."
                    + DateUtils.formatDateDay(date) + "\n" + DateUtils.formatDateYear(date);
            tvToday.setText(today);
        } else {
            String today = TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(wirteDairyDate)) - 1] + "."
                    + DateUtils.formatDateDay(wirteDairyDate) + "\n" + DateUtils.formatDateYear(wirteDairyDate);
            tvToday.setText(today);
        }
        // Waits for layout so the height is known, then drops the date block in from one full
        // height above with a bounce over 600 ms.
        rlTime.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(rlTime, "translationY", -(rlTime.getHeight()), 0);
                animator.setRepeatCount(0);
                animator.setDuration(600);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * true gives the compact layout used while the keyboard or panel is up: weekday line shown,
     * date block INVISIBLE so it keeps its space, narration and reminder hidden, hint cleared.
     * false restores the full layout, and the reminder reappears only when the text is empty.
     */
    public void setRootViewTop(boolean isTop) {
        if(isTop) {
            tvWeekday.setVisibility(View.VISIBLE);
            tvElfRemind.setVisibility(View.GONE);
            rlTime.setVisibility(View.INVISIBLE);
            tvNarrate.setVisibility(View.GONE);
            etContent.setHint("");
        } else {
            tvWeekday.setVisibility(View.GONE);
            rlTime.setVisibility(View.VISIBLE);
            tvNarrate.setVisibility(View.VISIBLE);
            if(etContent.getText().toString().length() == 0) {
                tvElfRemind.setVisibility(View.VISIBLE);
            } else {
                tvElfRemind.setVisibility(View.GONE);
            }
            if(writeDairyStatus == 1) {
                etContent.setHint("记录今天" + DateUtils.formatDatePoint(new Date()) + DateUtils.getWeek());
            } else {
                etContent.setHint("补写" + DateUtils.formatDatePoint(wirteDairyDate) + DateUtils.getWeekByDate(wirteDairyDate) + "日记");
            }
        }
    }

    int topHeight;

    /**
     * isShow true animates the top margin from 0 to -topHeight, sliding the top area out; false
     * slides it back to 0. It returns early when rlTop's current top already equals the target.
     */
    public void topAnimation(final boolean isShow, String isWhere) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        if((isShow && rlTop.getTop() == -topHeight) || (!isShow && rlTop.getTop() == 0)) {
            return;
        }
        Log.i("HW", "############################################### 改高度改改");
        // For example, a topHeight of 324 px animates the margin 0 → -324 over 300 ms when isShow
        // is true, and -324 → 0 when it is false.
        ValueAnimator animator = ValueAnimator.ofInt(isShow ? 0 : -topHeight, isShow ? -topHeight : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                params.setMargins(0, height, 0, 0);
                rlTop.setLayoutParams(params);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 照片集成
     */
    public void HopeImageInit() {
        // Starts with an empty list. The footer add button, which starts the storage-then-camera
        // flow, exists only for new entries, so edit mode cannot add media.
        hopeList = new ArrayList<>();
        addHopeImageAdapter = new AddHopeImageAdapter(mActivity, -1);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        recycler.setLayoutManager(manager);
        if(needCache) {
            View v1 = LayoutInflater.from(mActivity).inflate(R.layout.item_add_hope_image_end, recycler, false);
            addHopeImageAdapter.setFootView(v1);
            v1.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStorage();
                }
            });
        }
        recycler.setAdapter(addHopeImageAdapter);
        // getHopeImage both fills the list and updates the preview thumbnail before the adapter
        // receives the items.
        addHopeImageAdapter.addAll(getHopeImage());
        addHopeImageAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.iv_right)
    public void showRight() {
        // Opens the DrawerLayout from the right edge.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @OnClick(R.id.iv_weather)
    public void showWeather() {
        // Builds a new popup on each click. Each of the four options maps to weather 1..4 in the
        // same order as weatherImages, then the draft is cached and the popup closed.
        View v1 = LayoutInflater.from(this).inflate(R.layout.dialog_weather, null, true);
        popupWindow = new PopupWindow(v1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WriteDiaryActivity activity = this;
        View.OnClickListener listener = v -> {
            if(v.getId() == R.id.tv_weather_sun) {
                activity.setWeatherStatus(1);
            } else if(v.getId() == R.id.tv_weather_rain) {
                activity.setWeatherStatus(2);
            } else if(v.getId() == R.id.tv_weather_cloudy) {
                activity.setWeatherStatus(3);
            } else if(v.getId() == R.id.tv_weather_snow) {
                activity.setWeatherStatus(4);
            }
            activity.setCache();
            activity.popupWindow.dismiss();
        };
        v1.findViewById(R.id.tv_weather_sun).setOnClickListener(listener);
        v1.findViewById(R.id.tv_weather_rain).setOnClickListener(listener);
        v1.findViewById(R.id.tv_weather_cloudy).setOnClickListener(listener);
        v1.findViewById(R.id.tv_weather_snow).setOnClickListener(listener);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup dismiss it.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置显示的位置
        popupWindow.showAsDropDown(ivWeather, DimenUtils.dip2px(getApplicationContext(), -12), DimenUtils.dip2px(getApplicationContext(), 0));

    }

    /**
     * Marks a revision only in edit mode and only when the value changes. It does not write the
     * cache itself; the popup listener calls setCache afterwards.
     */
    public void setWeatherStatus(int weatherStatus) {
        if(this.note.getWeather() != weatherStatus) {
            if(!needCache) {
                haveRevised = true;
            }
        }
        this.note.setWeather(weatherStatus);
        ivWeather.setImageResource(weatherImages[weatherStatus - 1]);
    }

    @OnClick(R.id.iv_mood)
    public void showMood() {
        // Same popup pattern as the weather picker, with five options mapping to mood 1..5 in
        // moodImages order.
        View v1 = LayoutInflater.from(this).inflate(R.layout.dialog_mood, null, true);
        moodPopup = new PopupWindow(v1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WriteDiaryActivity activity = this;
        View.OnClickListener listener = v -> {
            if(v.getId() == R.id.tv_mood_happy) {
                activity.setMoodStatus(1);
            } else if(v.getId() == R.id.tv_mood_anger) {
                activity.setMoodStatus(2);
            } else if(v.getId() == R.id.tv_mood_decline) {
                activity.setMoodStatus(3);
            } else if(v.getId() == R.id.tv_mood_cheer) {
                activity.setMoodStatus(4);
            } else if(v.getId() == R.id.tv_mood_normal) {
                activity.setMoodStatus(5);
            }
            activity.setCache();
            activity.moodPopup.dismiss();
        };
        v1.findViewById(R.id.tv_mood_happy).setOnClickListener(listener);
        v1.findViewById(R.id.tv_mood_anger).setOnClickListener(listener);
        v1.findViewById(R.id.tv_mood_decline).setOnClickListener(listener);
        v1.findViewById(R.id.tv_mood_cheer).setOnClickListener(listener);
        v1.findViewById(R.id.tv_mood_normal).setOnClickListener(listener);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent));
        moodPopup.setBackgroundDrawable(dw);
        moodPopup.setOutsideTouchable(true);
        moodPopup.setFocusable(true);
        // 设置显示的位置
        moodPopup.showAsDropDown(ivMood, DimenUtils.dip2px(getApplicationContext(), -12), DimenUtils.dip2px(getApplicationContext(), 0));
    }


    /**
     * Besides storing the mood, it recolours the screen: the mood icon, the top background image,
     * and a circle in the mood's colour behind the submit button all use index moodStatus minus
     * one.
     */
    public void setMoodStatus(int moodStatus) {
        if(this.note.getEmotion() != moodStatus) {
            if(!needCache) {
                haveRevised = true;
            }
        }
        this.note.setEmotion(moodStatus);
        setCache();
        ivMood.setImageResource(moodImages[moodStatus - 1]);
        bgMood.setImageResource(moodBackgroundImages[moodStatus - 1]);
        GradientDrawable gradientDrawable = Utils.getCircleDrawable(ContextCompat.getColor(getApplicationContext(), moodColors[moodStatus - 1]));
        ivSubmit.setBackground(gradientDrawable);
    }

    @OnClick(R.id.iv_submit)
    public void submitImage() {
        // topAnimation receives the current show value before performAnim flips it, so the top
        // area and the bottom panel move together in opposite directions.
        topAnimation(show, "1111111");
        performAnim();
        LOG.i("HW", "performAnim   14");
    }

    @OnClick(R.id.view_rect)
    public void hideLocation() {
        // When the panel is open, this restores the full content height at once without animation
        // and marks the panel closed; the top area margin is not changed here.
        if(!show) {
            bottomIsAnimation = false;
            //输入框高度＋头的高度
            int height = rlContentHeight + topHeight;
            rlContent.getLayoutParams().height = height;
            rlContent.requestLayout();
            show = true;
        }
    }

    /**
     * @param v 照相
     */
    @OnClick(R.id.iv_camera)
    public void openIntegral(View v) {
        // With no media yet and the panel closed, a tap goes straight to the storage/camera
        // permission flow; otherwise it toggles the image section of the panel.
        mActivity.KeyBoard(etContent, true);
        if(hopeList.size() == 0 && show) {
            getStorage();
        } else {
            performAnimByView(v);
        }
    }

    private void performAnimByView(View view) {
        mActivity.KeyBoard(etContent, true);
        // The panel shows either the image section or the record section depending on which button
        // was clicked.
        if(view.getId() == R.id.iv_camera) {
            rlImage.setVisibility(View.VISIBLE);
            rlRecord.setVisibility(View.GONE);
        } else if(view.getId() == R.id.iv_voice) {
            rlImage.setVisibility(View.GONE);
            rlRecord.setVisibility(View.VISIBLE);
        }
        // On the first click, or when the same button is clicked again, the panel toggles. When
        // the other button is clicked, only the section switches, and the panel opens only if it
        // was closed (show true).
        if(tempImage == null) {
            topAnimation(show, "33333333");
            performAnim();
            LOG.i("HW", "performAnim   1");
        } else {
            if(tempImage.getId() == view.getId()) {
                // 收起来
                topAnimation(show, "33333333");
                performAnim();
                LOG.i("HW", "performAnim   12");
            } else {
                if(view.getId() == R.id.iv_camera) {
                    rlImage.setVisibility(View.VISIBLE);
                    rlRecord.setVisibility(View.GONE);
                } else if(view.getId() == R.id.iv_voice) {
                    rlImage.setVisibility(View.GONE);
                    rlRecord.setVisibility(View.VISIBLE);
                }
                if(show) {
                    topAnimation(show, "33333333");
                    performAnim();
                    LOG.i("HW", "performAnim   13");
                }
            }
        }
        // Remembered for the next click's comparison; the cast assumes only ImageView buttons
        // reach here.
        tempImage = (ImageView) view;
    }

    /**
     * 语音相关操作点击操作
     */
    @OnClick(R.id.iv_voice)
    public void showRecode(View view) {
        // Storage is requested first; when it is missing, audio is requested after its result.
        // The panel opens only once RECORD_AUDIO is held, either here or in
        // onRequestPermissionsResult.
        boolean storageRequested = isAndroidM()&&!mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(storageRequested){
            mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
        }
        // If audio is missing but storage was just requested, the audio request is left to the
        // REQ_EXTERNAL_STORAGE branch of onRequestPermissionsResult, so only one dialog is shown
        // at a time.
        if(isAndroidM()&&!mActivity.hasPermission(Manifest.permission.RECORD_AUDIO)){
            if(!storageRequested) {
                mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
            }
        } else if (PermissionUtils.checkAudioPermission(mActivity)) {
            mActivity.KeyBoard(etContent, true);
            performAnimByView(view);
        }else{
            Toast.makeText(mActivity,"请打开录音权限，否则将不继续录音",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Only edited notes with changes get the confirmation dialog; new drafts leave directly,
        // since they are already cached.
        if(haveRevised) {
            HopeDialog dialog = new HopeDialog(this);
            dialog.setTitle("你有修改哦，需要提交吗？");
            dialog.setContent("发现你对日记做了改动，需要提交这些改动吗？");
            dialog.setExitText("不提交");
            dialog.setSureText("提交");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    String startStr = etContent.getText().toString();
                    // Spaces and newlines are removed before the empty check, so text such as "
                    // \n" counts as empty and is rejected.
                    startStr = startStr.replace(" ", "").replace("\n", "");
                    if(StringUtils.isEmpty(startStr) && startStr.length() <= 0) {
                        mActivity.showText("日记内容不能为空哦");
                        return;
                    }
                    // create closes the screen itself once the note is saved; the dialog is
                    // dismissed so the screen stays open when validation fails.
                    create();
                    dialog.dismiss();
                }

                @Override
                public void OnClickExit() {
                    // Leaving without submitting calls finish directly, skipping
                    // super.onBackPressed, and the edits to the note object are discarded.
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through the same revision check as the back key.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LOG.i("HW", "onRequestPermissionsResult");
        // A cancelled request delivers empty results and is ignored. Each request asks for one
        // permission, so only index 0 is examined.
        if(grantResults == null || grantResults.length <= 0) {
            return;
        }
        LOG.i("HW", "grantResults[0]" + grantResults[0] + "  " + permissions[0]);
        switch(requestCode) {
            case REQ_CODE_CAMERA:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Refreshes the media list first so the remaining count is current: with one
                    // item already present, the picker may return 3 - 1 = 2 more.
                    getHopeImage();
                    TakePhotosActivity.open(mActivity, null,3- addHopeImageAdapter.getDataList().size() , 1, canCreateVideo, ExternalStorageUtils.getAppDiaryPhotoDir(mActivity.getApplicationContext()).getAbsolutePath());//默认都是三张图片
                } else {
                    Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQ_CODE_STORAGE:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After storage is granted, takePhoto goes on to check the camera permission.
                    takePhoto();
                } else {
                    Toast.makeText(mActivity, "请打开读写权限。", Toast.LENGTH_SHORT).show();
                }
                break;
            case  REQ_EXTERNAL_STORAGE:
                // Voice flow: a storage denial only shows a warning, and the audio request still
                // follows, so recording can continue without storage access.
                if(grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("请打开SDK卡的读写权限。", mActivity);
                }
                if(isAndroidM()&&!mActivity.hasPermission(Manifest.permission.RECORD_AUDIO)){
                    mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
                }
                break;
            case REQ_RECORD_AUDIO:
                Log.i("Hw", grantResults.length+" grantResults[0]  " +grantResults[0]);
                // Once audio is granted, the record panel opens as if the voice button had been
                // clicked.
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mActivity.KeyBoard(etContent, true);
                    performAnimByView(ivVoice);
                }else{
                    ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                }
                break;
        }

    }

    /**
     * Request codes for the voice permission chain, kept apart from the photo codes 110 and 120.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    /**
     * 日记内容相关
     */
    @OnClick(R.id.tv_submit_try)
    public void create() {
        // Continues only when the presenter's recording-time check passes. It then stops recording
        // and validates the text before choosing add for new entries or update for edits.
        if(hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            String startStr = etContent.getText().toString();
            startStr = startStr.replace(" ", "").replace("\n", "");
            if(StringUtils.isEmpty(startStr) && startStr.length() <= 0) {
                mActivity.showText("日记内容不能为空哦");
                return;
            }
            LOG.i("HW", etContent.getText().toString().length() + "日记内容");
            // The length is counted on the raw text, including spaces and newlines, so any entry
            // of 3999 or more characters is refused.
            if(etContent.getText().toString().length() >= 3999) {
                mActivity.showText("日记内容不能超过4000字哦~");
                return;
            }
            if(needCache) {
                add();
            } else {
                update();
            }
        }
    }

    public void add() {
        // A new entry returns only its text as the "content" extra. Weather, mood and media remain
        // in the HopeSession cache and the diary photo directory.
        Intent intent = new Intent();
        intent.putExtra("content", etContent.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Sends id, text, weather and emotion as text/plain multipart parts. noteInfo is read from the
     * note, which the text watcher keeps in step with the field. Media and audio are not sent
     * here.
     */
    public void update() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("noteId", RequestBody.create(MediaType.parse("text/plain"), "" + note.getId()));
        params.put("noteInfo", RequestBody.create(MediaType.parse("text/plain"), "" + note.getNoteInfo()));
        params.put("weather", RequestBody.create(MediaType.parse("text/plain"), "" + note.getWeather()));
        params.put("emotion", RequestBody.create(MediaType.parse("text/plain"), "" + note.getEmotion()));
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).updateNote(params), new MySubscriber<Note>(mActivity, " ") {
            @Override
            public void onSuccess(Note note) {
                // Returns the server's Note together with the caller's list position (default 0),
                // so the caller can replace that row.
                Intent intent = new Intent();
                intent.putExtra(Config.KEY.POSITION, getIntent().getIntExtra(Config.KEY.POSITION, 0));
                intent.putExtra(Config.KEY.NOTE, note);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("网络不好，待会再试试");
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_write_diary;
    }

    /**
     * 动画调用
     */
    int mBottomViewHeight;
    /**
     * true means the bottom panel is closed and the content area is at full height. performAnim
     * flips it and hideLocation resets it.
     */
    public boolean show = true;
    /**
     * Number of pictures picked in the last compressed batch; it is only written and logged.
     */
    int isYs = 0;

    public void performAnim() {
        bottomIsAnimation = true;
        final int heightH = topHeight;
        Log.i("HW", rlTop.getTop() + "    " + topHeight);
        // The layout is switched before the flip: a closed panel (show true) gets compact headers
        // as it opens, and an open one gets the full layout back as it closes.
        setRootViewTop(show);
        show ^= true;
        ValueAnimator animator = null;
        if(show) {
            // Example: rlContentHeight 1200, topHeight 324 and mBottomViewHeight 690 give 1524 →
            // 834 when the panel opens and 834 → 1524 when it closes, each over 300 ms.
            animator = ValueAnimator.ofInt(rlContentHeight + heightH - mBottomViewHeight, rlContentHeight + heightH);
            etContent.getText().toString().length();
        } else {
            animator = ValueAnimator.ofInt(rlContentHeight + heightH, rlContentHeight + heightH - mBottomViewHeight);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                rlContent.getLayoutParams().height = height;
                rlContent.requestLayout();
                // The end is detected when the animated value equals the target; ValueAnimator's
                // last frame yields the exact end value, so this fires once the animation
                // completes.
                if((!show && height == rlContentHeight + heightH - mBottomViewHeight) || (show && height == rlContentHeight + heightH)) {
                    //到达目标高度后稍后结束动画标记
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomIsAnimation = false;
                            Log.i("hw", "addUpdateListener");
                        }
                    }, 50);
                }
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 照片集成
     */
    @Override
    public void onItemClick(int i) {
        // Opens the tapped item in TakePhotoSuccessActivity in view mode; a type other than 0 is
        // treated as video. The result code later triggers a reload of the list.
        if(addHopeImageAdapter.getDataList().size() == 0) {
            return;
        }
        HopeImage hopeImage = (HopeImage) addHopeImageAdapter.getDataList().get(i);
        Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, hopeImage.getType() != 0);
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, true);
        intent.putExtra(TakePhotoSuccessActivity.FILE_PATH, hopeImage.getPath());
        intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppDiaryPhotoDir(mActivity).getAbsolutePath());
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK);
    }

    public List<HopeImage> getHopeImage() {
        // Resets the shared flag and list before rebuilding, so repeated calls never duplicate
        // items.
        canCreateVideo = false;
        hopeList.clear();
        if(needCache) {
            File sdCardFile = ExternalStorageUtils.getAppDiaryPhotoDir(getApplicationContext());
            //得到一个路径下的文件名的列表
            File[] files = sdCardFile.listFiles();
            //如果存在文件
            if(files != null) {
                //遍历文件
                for(File f : files) {
                    // Only files whose names contain "self" count, which includes the "temp_self"
                    // target from getPhotoPath; a name containing "mp4" is marked type 1 (video).
                    if(f.isFile() && f.getName().contains("self")) {
                        HopeImage hopeImage = new HopeImage();
                        hopeImage.setPath(f.getAbsolutePath());
                        if(f.getName().contains("mp4")) {
                            hopeImage.setType(1);
                            canCreateVideo = true;
                        }
                        hopeList.add(hopeImage);
                    }
                    LOG.i("HW", "路径是" + f.getAbsolutePath());
                }
            }
            // Video is allowed with no media, or when the single item is an mp4; two or more items
            // always disallow it.
            if(hopeList.size() == 0) {
                canCreateVideo = true;
            } else if(hopeList.size() > 1) {
                canCreateVideo = false;
            }
        } else {
            // In edit mode, media come from the note's URLs instead of local files.
            hopeList.addAll(getNoteImage());
        }
        setHopeImagePreView(hopeList);
        return hopeList;
    }

    public List<HopeImage> getNoteImage() {
        List<HopeImage> urlList = new ArrayList<>();
        // A video URL takes precedence: when one is present, the image URLs are not listed. The
        // image branch assumes getNoteImgUrls is not null.
        if(StringUtils.isNotEmpty(note.getVideoUrl())) {
            HopeImage image = new HopeImage(note.getVideoUrl(), 1);
            canCreateVideo = true;
            urlList.add(image);
        } else {
            for(int i = 0; i < note.getNoteImgUrls().size(); i++) {
                HopeImage image = new HopeImage((String) note.getNoteImgUrls().get(i), 0);
                urlList.add(image);

            }
        }
        return urlList;
    }
    public void setHopeImagePreView(List<HopeImage> noteImages){
        // Shows the first item as the thumbnail. Videos get a play icon with the count hidden, and
        // images show the count badge.
        if(noteImages.size()>0){
            rlHopeImage.setVisibility(View.VISIBLE);
            tvImageCount.setText(noteImages.size()+"");
            HopeImage hopeImage = noteImages.get(0);
            LOG.i("Hw","第一图路劲"+hopeImage.getPath());
            if(hopeImage.getType()==1) {
                //异步线程中开启加载图片的方法
                getVideoImg(hopeImage.getPath(), new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if(bitmap!=null){
                            ivHopePhoto.setImageBitmap(bitmap);
                        }
                    }
                });
                ivIsVideo.setVisibility(View.VISIBLE);
                tvImageCount.setVisibility(View.GONE);
            }else{
                ivIsVideo.setVisibility(View.GONE);
                tvImageCount.setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(hopeImage.getPath().contains("http")?hopeImage.getPath():new File(hopeImage.getPath()))
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                ivHopePhoto.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
                            }
                        });
            }
        }else{
            rlHopeImage.setVisibility(View.GONE);
        }
    }
    public void getVideoImg(String path, Observer<Bitmap> observer){
        // The thumbnail is built on the io scheduler and delivered on the main thread; errors fall
        // back to the default image, and a null bitmap leaves the current one in place.
        Observable.just(path).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String s) {
                return Utils.createVideoThumbnail(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }
    public void getStorage() {
        // Storage is checked first; once granted, the REQ_CODE_STORAGE branch resumes at
        // takePhoto.
        if(isAndroidM()&&!mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_CODE_STORAGE);
        }else{
            takePhoto();
        }
    }


    /**
     * 拍照
     */
    public void takePhoto() {
        // The second check covers devices below Android M, where no request is made and the
        // permission is granted or not at install time.
        if(isAndroidM()&&!mActivity.hasPermission(Manifest.permission.CAMERA)){
            mActivity.requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
        }else{
            if(mActivity.hasPermission(Manifest.permission.CAMERA)) {
                getHopeImage();
                // The picker may add up to three minus the current count (0 once three items
                // exist) and writes into the diary photo directory; canCreateVideo was just
                // recomputed by getHopeImage.
                TakePhotosActivity.open(mActivity, null, 3 - addHopeImageAdapter.getDataList().size(), 1, canCreateVideo, ExternalStorageUtils.getAppDiaryPhotoDir(mActivity.getApplicationContext()).getAbsolutePath());//默认都是三张图片
            }else {
                Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * 拍照返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("HW", requestCode + "    sssssssssssssssssss     " + resultCode);
        // Only RESULT_OK is handled. Picked images are compressed into getPhotoPath behind a
        // progress dialog, and each saved callback posts runnableUi to rebuild the list from disk.
        if(resultCode == RESULT_OK) {
            if(requestCode == TakePhotosActivity.GET_PHOTO) {
                // When the extra is missing, compression is the default; an uncompressed result is
                // already on disk, so the list is simply reloaded.
                boolean isCompress = data.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);//是否压缩
                if(isCompress) {//统一处理图片
                    List<String> outputList = data.getStringArrayListExtra("outputList");
                    LOG.i("HW", isCompress + "选取的图片路径" + outputList);
                    isYs = outputList.size();
                    showProgressDialog("压缩中...");
                    new CompressPictureTask(this, getPhotoPath(), new CompressPictureTask.OnPictureSaveListener() {
                        @Override
                        public void onSaved(String path) {
                            if(handler != null) {
                                handler.post(runnableUi);
                            }
                        }
                    }).execute(outputList);
                } else {
                    addHopeImageAdapter.clear(true);
                    addHopeImageAdapter.addAll(getHopeImage());
                }

            } else if(requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {//再次有图片进入
                // Returning from the preview may have changed the files, so the list is rebuilt
                // from the source.
                addHopeImageAdapter.clear(true);
                addHopeImageAdapter.addAll(getHopeImage());
            }
        }
    }

    public void copy(List<String> model) {
        mActivity.showProgressDialog("压缩中...");
        // Empty paths are skipped, and each remaining file is handed to writeFileData with the
        // destination returned by getPhotoPath.
        for(int i = 0; i < model.size(); i++) {
            String path = model.get(i);
            if(StringUtils.isNotEmpty(path)) {
                String destinationPath = getPhotoPath();
                File file = new File(path);
                LOG.i("HW", destinationPath);
                try {
                    writeFileData(file, destinationPath);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public String getPhotoPath() {
        // The fixed name contains "self", so getHopeImage lists the file written here.
        return ExternalStorageUtils.getAppDiaryPhotoDir(mActivity).getAbsolutePath() + "/temp_self";
    }

    /**
     * Counts finished writes for logging; runnableUi resets it to 0.
     */
    int index = 0;

    public void writeFileData(final File sourceFile, final String pathtofile) {
        // Glide's disk and memory caches are bypassed so the source file is decoded fresh each
        // time.
        Glide.with(mActivity)
                .load(sourceFile.getAbsolutePath())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        LOG.i("HW", "压缩成功" + index + "   " + isYs + "     " + pathtofile + "%%" + resource.getWidth() + "   " + resource.getHeight());
                        try {
                            // Downscales by the integer factor from BitmapUtils before
                            // compressing, e.g. 4000×3000 with a factor of 2 becomes 2000×1500;
                            // both bitmaps are recycled once written.
                            int scle = BitmapUtils.getBitMapScale(sourceFile.getAbsolutePath());
                            Bitmap reload = Bitmap.createScaledBitmap(resource, resource.getWidth() / scle, resource.getHeight() / scle, false);
                            BitmapUtils.compressImage(reload, pathtofile);
                            resource.recycle();
                            reload.recycle();
                            index++;
                            handler.post(runnableUi);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed load still posts runnableUi, so the progress dialog is
                        // dismissed and the list refreshed.
                        super.onLoadFailed(e, errorDrawable);
                        index++;
                        handler.post(runnableUi);
                        showText("图片压缩失败，请重新选择");
                    }
                });
    }

    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            // Rebuilds the list from disk, refills the adapter, and dismisses the progress dialog;
            // it runs on the handler's main thread.
            index = 0;
            getHopeImage();
            addHopeImageAdapter.clear(true);
            addHopeImageAdapter.addAll(hopeList);
            mActivity.dismissDialog();
        }
    };

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit copies the whole text into the note, marks a revision in edit mode, and
            // caches the draft in new-entry mode.
            note.setNoteInfo(etContent.getText().toString());
            if(!needCache) {
                haveRevised = true;
            }
            setCache();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // showKeyboard is called only while the input method is active for the content field.
            if(imm.isActive(etContent)) {
                showKeyboard();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every link of the chain is null-checked, and the presenter's play() is called only while
        // its player reports that it is playing.
        if(hopeRecordPresenter != null && hopeRecordPresenter.getMediaPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
            hopeRecordPresenter.play();
        }
        LOG.i("Hw", "onPauseonPauseonPauseonPause");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hopeRecordPresenter = null;
        // Pending UI refreshes are removed before the handler is set to null, so a queued
        // runnableUi does not run against a destroyed screen.
        handler.removeCallbacks(runnableUi);
        handler = null;
    }

    public void setCache() {
        // Only new drafts are cached; the whole note is stored in HopeSession so the draft
        // survives leaving the screen.
        if(needCache) {
            HopeSession.setCacheNote(note);
        }
    }

    @Override
    public void sureClick() {
        // Presenter callback: toggles the bottom panel and slides the top area back to margin 0,
        // since topAnimation(false) animates -topHeight → 0.
        performAnim();
        topAnimation(false, "33333333");
    }
}
