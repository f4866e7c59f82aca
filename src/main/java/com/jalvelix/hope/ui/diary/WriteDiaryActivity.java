/*
 * Screen for writing a new diary note or editing an existing one. init reads the intent: a passed
 * Note means edit mode, where changes are detected against a JSON snapshot of the original rich
 * text kept in WriteDiaryViewModel; no Note means a new entry whose draft lives in HopeSession.
 * Mood, weather, skin and visibility changes all end in setCache, which stores the draft or, once
 * an edit is detected, an update cache. Picked media return through onActivityResult and are
 * imported into the rich editor. create validates the content, then add hands back plain text or
 * update posts a multipart request; a back press with unsaved edits asks whether to submit,
 * abandon or keep the cache.
 */
package com.jalvelix.hope.ui.diary;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AddHopeImageAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.WritePaper;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.databinding.ActivityWriteDiaryBinding;
import com.jalvelix.hope.eventbus.WriteDiaryContentEvent;
import com.jalvelix.hope.helper.CompressPictureParams;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.helper.DiaryLiveUploadTask;
import com.jalvelix.hope.helper.DiaryMediaImportTask;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.control.CenterMoodControl;
import com.jalvelix.hope.ui.diary.control.DiaryNarrateControl;
import com.jalvelix.hope.ui.diary.control.DiaryPlayPresenter;
import com.jalvelix.hope.ui.diary.control.MoodWreathTools;
import com.jalvelix.hope.ui.diary.control.WeatherMoodControl;
import com.jalvelix.hope.ui.diary.control.WriteModeControl;
import com.jalvelix.hope.ui.diary.mode.MoodWeather;
import com.jalvelix.hope.ui.diary.mode.WriteStatus;
import com.jalvelix.hope.ui.diary.popup.DiaryRightQaPopup;
import com.jalvelix.hope.ui.diary.popup.UpdateDiarySureListener;
import com.jalvelix.hope.ui.diary.popup.UpdateDiarySurePopup;
import com.jalvelix.hope.ui.diary.viewmodel.WriteDiaryViewModel;
import com.jalvelix.hope.ui.diary.widget.WeatherMoodView;
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity;
import com.jalvelix.hope.ui.presenter.CacheDiaryPresenter;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.Span.VerticalAlignTextSpan;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.IRich;
import com.jalvelix.hope.widght.richtext.RichEditor;
import com.jalvelix.hope.widght.richtext.RichMediaData;
import com.jalvelix.hope.widght.richtext.RichType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.wasabeef.glide.transformations.CropTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class WriteDiaryActivity extends BaseActivity
        implements BaseRecycleAdapter.OnItemClickListener, HopeRecordPresenter.ViewOnClickListener, HopeRecordPresenter.DeleteClickListener, HopeRecordPresenter.RecordFinishListener {

    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;

    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;

    @BindView(R.id.top_line)
    View topLine;

    @BindView(R.id.top_line_2)
    View topLine2;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_camera)
    public RelativeLayout rlCamera;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    @BindView(R.id.rl_new_top)
    RelativeLayout rlTop;

    @BindView(R.id.ll_function)
    public ConstraintLayout llBottom;

    @BindView(R.id.iv_voice)
    public ImageView ivVoice;

    @BindView(R.id.bg_skin)
    public ImageView bgSkin;

    @BindView(R.id.bg_texture)
    public ImageView bgTexture;

    ImageView tempImage;

    @BindView(R.id.iv_center_mode)
    public ImageView ivCenterMode;

    @BindView(R.id.view_rect)
    public ImageView viewRect;

    @BindView(R.id.iv_top_mode)
    public ImageView topMode;

    @BindView(R.id.iv_delete)
    ImageView ivVoiceDelete;

    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.wm_weather)
    WeatherMoodView wmWeather;

    @BindView(R.id.wm_mood)
    WeatherMoodView wmMood;

    @BindView(R.id.ll_set_visible)
    LinearLayout llSetVisible;

    @BindView(R.id.tv_create)
    TextView tvCreate;

    @BindView(R.id.tv_elf_remind)
    TextView tvElfRemind;

    @BindView(R.id.tv_diary_count)
    TextView tvDiaryCount;

    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;


    @BindView(R.id.iv_photo)
    ShapeImageView ivHopePhoto;

    @BindView(R.id.tv_image_count)
    TextView tvImageCount;

    @BindView(R.id.tv_weekday)
    TextView tvWeekday;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;

    /**
     * Looked up by the rich_editor id, the same id the view binding's richEditor field is
     * generated from; this field is used to read content (buildEditData, insertImage) while
     * mBind.richEditor is used for imports and media inserts.
     */
    @BindView(R.id.rich_editor)
    IRich richEditor;

    @BindView(R.id.bg_mood)
    ImageView bgMood;

    @BindView(R.id.tv_narrate)
    TextView tvNarrate;


    /**
     * One of the WriteStatus constants for today, an earlier day or a later day; it only chooses
     * the header texts built in init.
     */
    int writeDairyStatus = WriteStatus.TYPE_WRITE_TODAY;
    /**
     * Day the entry is written for; init falls back to the current time when the intent carries no
     * date.
     */
    Date wirteDairyDate;
    public HopeRecordPresenter hopeRecordPresenter;
    CacheDiaryPresenter cacheDiaryPresenter;
    DiaryPlayPresenter diaryPlayPresenter;

    /**
     * Placeholder values until init passes the note's own mood and weather through setMoodStatus
     * and setWeatherStatus.
     */
    MoodWeather moodStatus = MoodWreathTools.Companion.getDefaultMood();
    MoodWeather weatherStatus = MoodWreathTools.Companion.getDefaultWeather();

    /**
     * List position of the edited note, sent back with the server's note after a successful update
     * so the caller can replace that item.
     */
    public int position;

    /**
     * Height in pixels (230dp) that the content area gives up while the bottom photo/voice panel
     * is open.
     */
    int mBottomViewHeight;

    List<HopeImage> hopeList;
    AddHopeImageAdapter addHopeImageAdapter;
    /**
     * Filled in after the first layout pass; performAnim and hideLocation build their target
     * heights from rlContentHeight plus topHeight.
     */
    int rlContentHeight;
    int etContentHeight;
    int topHeight;
    /**
     * True from the start of performAnim until 50 ms after its animation reaches its end value;
     * while set, the keyboard-hidden callback does nothing.
     */
    boolean bottomIsAnimation;

    //是否有改动标志
    boolean haveRevised;

    CompressPictureTask compressPictureTask;
    DiaryMediaImportTask diaryMediaImportTask;
    /**
     * Handle of a running live-photo upload; disposed in onDestroy and cleared by both upload
     * result handlers.
     */
    @Nullable private Disposable liveUpload;

    //是否是新纪录
    boolean needCache;

    Note note;

    public ActivityWriteDiaryBinding mBind;

    /**
     * Color resources listed in the same mood order as moodImages: happy, anger, fear, decline,
     * normal.
     */
    public static int[] moodColors = {R.color.mood_happy, R.color.mood_anger, R.color.mood_fear, R.color.mood_decline, R.color.mood_normal};

    DiaryNarrateControl diaryNarrateControl;

    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;

    @Override
    public int setContentLayout() {
        // The layout comes from viewBind through view binding, not from a resource id returned
        // here.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.i("HW", "WriteDiaryActivity  onCreate");

    }

    @Override
    public void viewBind() {
        // The content view is set before super.viewBind runs, so whatever that base step binds
        // finds this inflated hierarchy.
        mBind = ActivityWriteDiaryBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        super.viewBind();
    }

    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole note is saved as a Serializable so edits in progress survive the activity
        // being recreated.
        outState.putSerializable("DIARY_KEY", note);
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // The saved note replaces the current one only when its id matches the note init
            // already loaded; any exception here, including a null bundle or note, is printed and
            // the restore is skipped.
            if (savedInstanceState.getSerializable("DIARY_KEY") != null) {
                Note cachedNote = (Note) savedInstanceState.getSerializable("DIARY_KEY");
                if (cachedNote != null && cachedNote.getId() == note.getId()) {
                    note = cachedNote;
                    // Rich content is loaded back into the editor and saved there, then the letter
                    // paper or shading is bound again to match.
                    mBind.richEditor.importData(note.getMyData());
                    mBind.richEditor.saveContent();
                    bindNoteSkin(note);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String WRITE_DAIRY_STATUS = "WRITE_DAIRY_STATUS";
    public static final String WRITE_DAIRY_DATE = "WRITE_DAIRY_DATE";

    /**
     * Note type from the intent: 1 and 2 select the thanksgiving and explore prompts in
     * elfRemindTypeStr, and anything else selects the default prompt.
     */
    int noteType = 0;

    int[] weatherImages = {R.drawable.ic_weather_sun, R.drawable.ic_weather_rain, R.drawable.ic_weather_cloudy, R.drawable.ic_weather_snow};
    int[] moodImages = {R.drawable.ic_mood_happy, R.drawable.ic_mood_anger, R.drawable.ic_mood_fear, R.drawable.ic_mood_decline, R.drawable.ic_mood_normal};

    PopupWindow popupWindow = null;
    PopupWindow moodPopup = null;

    @Override
    public void init() {
        // Height of the header (108dp) in pixels; rlTop is hidden by giving it a top margin of
        // minus this value.
        topHeight = DimenUtils.dip2px(getApplicationContext(), 108);
        immersionBar.transparentStatusBar()
                .titleBar(R.id.rl_toolbar)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // Keyboard shown: switch to the compact top layout, push the header out of
                    // view and leave narrate mode so the editor shows the note's real text.
                    if (isPopup) {
                        setRootViewTop(true);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
                        layoutParams.setMargins(0, -topHeight, 0, 0);
                        rlTop.setLayoutParams(layoutParams);
                        resetNote();
                    } else {
                        // Keyboard hidden: nothing changes while the panel animation runs, while
                        // the header is already at top 0, or while the bottom panel is open (show
                        // false).
                        if (bottomIsAnimation || rlTop.getTop() == 0 || !show) {
                            Log.i("HW", bottomIsAnimation + "       " + rlTop.getTop() + "    " + !show);
                            return;
                        }

                        setRootViewTop(false);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                        rlTop.setLayoutParams(layoutParams);
                    }
                    // The narrate control hears about keyboard changes except when the
                    // hidden-keyboard branch returned early above.
                    diaryNarrateControl.onKeyboardChange(isPopup, keyboardHeight);
                }).init();
        // Created here on the main thread; runnableUi is posted to it after imports and
        // compressions, and onDestroy removes those posts before clearing it.
        handler = new Handler();
        writeDairyStatus = getIntent().getIntExtra(WRITE_DAIRY_STATUS, WriteStatus.TYPE_WRITE_TODAY);
        wirteDairyDate = (Date) getIntent().getSerializableExtra(WRITE_DAIRY_DATE);
        noteType = getIntent().getIntExtra(Config.KEY.DIARY_TYPE, 0);
        LOG.i("HW", "接受的数据" + writeDairyStatus + "  " + wirteDairyDate);
        if (wirteDairyDate == null) {
            wirteDairyDate = new Date();
        }

        // Posted so the heights are read after the first layout; reading them directly in init
        // would give 0.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
                etContentHeight = ((RichEditor) richEditor).getHeight();
            }
        });
        // Optional text appended to the end of the note body further below.
        String appendSource = getIntent().getStringExtra("NOTE_INFO");
        mBottomViewHeight = DimenUtils.dip2px(mActivity.getApplicationContext(), 230);
        Note n = (Note) getIntent().getSerializableExtra(Config.KEY.NOTE);
        mViewModel = new ViewModelProvider(WriteDiaryActivity.this).get(WriteDiaryViewModel.class);
        String info = null;
        // Edit mode: the original text length without newlines is kept for the
        // character-difference count in the back popup, and the original rich text JSON is kept as
        // the snapshot that change detection compares against.
        if (n != null) {
            note = n;
            mViewModel.setOriginalNoteInfoTextCount(n.richToInfo().replace("\n", "").length());
            info = GSON.toJSONString(note.getNoteInfo2());
            mViewModel.getCheckedCache(note);
            // A locked note opens read-only; the first tap on the create button only unlocks
            // editing.
            if (note.getNoteLockType() != 0) {
                setCanSubmit(false);
            }
        } else {
            // New entry: resume the HopeSession draft if there is one; when the draft has neither
            // letter paper nor shading, the last WritePaper from DiaryCache is applied, paperType
            // 1 as letter paper and any other type as shading.
            needCache = true;
            note = HopeSession.getCacheNote() == null ? new Note() : HopeSession.getCacheNote();
            if (note.getLetterPaper() == null && note.getShading() == null){
                if(DiaryCache.getDiaryCache() != null && DiaryCache.getDiaryCache().getWritePaper() != null){
                    WritePaper writePaper = DiaryCache.getDiaryCache().getWritePaper();
                    if(writePaper.getPaperType() == 1){
                        note.setLetterPaper(writePaper);
                    }else{
                        note.setShading(writePaper);
                    }
                    setCache();
                }
            }
            // The intent's note type overrides whatever type a resumed draft had.
            note.setNoteType(noteType);


        }
        // The note's own mood and weather are passed through the setters to bind the views; the
        // identities match, so haveRevised stays false. The mood setter also runs setCache, which
        // in edit mode finds no snapshot yet because setOriginalNoteInfo runs later.
        setMoodStatus(note.getEmotionV2());
        setWeatherStatus(note.getWeatherV2());

        // Appended text goes onto the plain noteInfo when there is no rich content, otherwise onto
        // the last rich block only if that block is text; a trailing media block means the text is
        // not added.
        if (appendSource != null) {
            if (note.getNoteInfo2() == null) {
                note.setNoteInfo((note.getNoteInfo() == null ? "" : note.getNoteInfo()) + appendSource);
            } else {
                List<EditData> list = note.getNoteInfo2().getRichTextInfo();
                if (list != null && list.size() > 0) {
                    EditData edit = list.get(list.size() - 1);
                    if (edit.getType() == RichType.TYPE_TEXT) {
                        edit.setText(edit.getText() + appendSource);
                    }
                }
            }
        }

        HopeImageInit();

        diaryVoiceName = needCache ? "/hope_diary.mp3" : "/" + note.getId() + UpdateVoiceName;

        diaryNarrateControl = new DiaryNarrateControl(this,mViewModel);
        hopeRecordPresenter = new HopeRecordPresenter(this, diaryVoiceName);
        // Recording limit of 5 minutes: 1000 × 60 × 5 = 300000 ms.
        hopeRecordPresenter.TIME_COUNT = 1000 * 60 * 5; //5分钟
        hopeRecordPresenter.setViewOnClickListener(this);
        hopeRecordPresenter.setDeleteClickListener(this);
        hopeRecordPresenter.setRecordFinishListener(this);

        // The presenter mode is 0 for a new entry and 1 for an edit; only edits download the
        // note's existing files.
        if (needCache) {
            cacheDiaryPresenter = new CacheDiaryPresenter(this,0);
        } else { //编辑
            cacheDiaryPresenter = new CacheDiaryPresenter(this,1);
            cacheDiaryPresenter.downLoad();
        }

        // These controls take the activity itself, so they are built only after note and the view
        // model are set; bindNoteSkin below relies on writeModeControl existing.
        diaryPlayPresenter = new DiaryPlayPresenter(this);
        centerMoodControl = new CenterMoodControl(this);
        weatherMoodControl = new WeatherMoodControl(this);
        editDiaryControl = new EditDiaryControl(this);
        getLifecycle().addObserver(editDiaryControl);
        writeModeControl = new WriteModeControl(this);

        // A mood choice is handed to centerMoodControl while a weather choice is applied here
        // directly; both then save through setCache.
        weatherMoodControl.setChooseListener(new WeatherMoodControl.ChooseListener() {
            @Override
            public void chooseMood(@NotNull MoodWeather status) {
                centerMoodControl.setMoodIndex(status);
                setCache();
            }

            @Override
            public void chooseWeather(@NotNull MoodWeather moodStatus) {
                setWeatherStatus(moodStatus);
                setCache();
            }
        });

        // Set after the setters above so their setCache calls ran without a snapshot to compare
        // against.
        mViewModel.setOriginalNoteInfo(info);

        etContent.setText(note.getNoteInfo());

        bindNoteSkin(note);

        // Today's date and weekday, used only by the write-today prompt.
        String noteTimeStr = DateUtils.getChinaDate(new Date(), false) + "，" + DateUtils.getWeek();

        if (writeDairyStatus == WriteStatus.TYPE_WRITE_TODAY) { //写今天
            tvWeekday.setText(DateUtils.formatDatePoint(new Date()) + "  " + DateUtils.getWeek());
            tvElfRemind.setText(getResources().getString(R.string.write_diary_remind_2, noteTimeStr,elfRemindTypeStr()));
        } else if (writeDairyStatus == WriteStatus.TYPE_WRITE_BEFORE) { //补写历史
            tvWeekday.setText(DateUtils.formatDatePoint(wirteDairyDate) + "  " + DateUtils.getWeekByDate(wirteDairyDate));
            tvElfRemind.setText(
                    getResources().getString(R.string.write_diary_remind_2, "补写" + DateUtils.getChinaDate(wirteDairyDate, false) + "，" + DateUtils.getWeekByDate(wirteDairyDate),elfRemindTypeStr()));
        } else if (writeDairyStatus == WriteStatus.TYPE_WRITE_AFTER) {//写预言

            tvWeekday.setText(DateUtils.formatDatePoint(wirteDairyDate) + "  " + DateUtils.getWeekByDate(wirteDairyDate));
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTime(wirteDairyDate);
            // The day after the entry's date, shown in the plain-diary prompt for an entry written
            // ahead.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);

            // Typed notes (type not 0) use the remind_3_after text, which needs no tomorrow date.
            if (note != null && note.getNoteType() != 0) {
                tvElfRemind.setText(
                        getResources().getString(R.string.write_diary_remind_3_after, "预写" + DateUtils.getChinaDate(wirteDairyDate, false) + "，" + DateUtils.getWeekByDate(wirteDairyDate) + "日记",elfRemindTypeStr()));
            } else {
                tvElfRemind.setText(
                        getResources().getString(R.string.write_diary_remind_2_after, "预写" + DateUtils.getChinaDate(wirteDairyDate, false) + "，" + DateUtils.getWeekByDate(wirteDairyDate) + "日记", DateUtils.getChinaDate(tomorrow.getTime(), false)));
            }
        }
        // Entry number is the count so far plus one, so 6 existing notes show "第 7 篇"; the spans
        // vertically align only the first and last characters around the number.
        String text = String.format("第 %d 篇", DiaryCache.getNowNotReport().getNoteCount() + 1);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new VerticalAlignTextSpan(DimenUtils.dip2px(mActivity, 12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new VerticalAlignTextSpan(DimenUtils.dip2px(mActivity, 12)), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvDiaryCount.setText(spannableString);
        bindDiaryVisible();
    }

    /**
     * Sets the type label as a side effect and returns the prompt suffix: type 2 and type 1 each
     * have their own text, and any other type, or a null note, gets the default.
     */
    public String elfRemindTypeStr(){
        if(note != null){
            if(note.getNoteType() == 2){
                mBind.tvNoteType.setText("explore life");
                return "  今天又有什么新发现？\n我迫不及待想听 ^^";
            }else if(note.getNoteType() == 1){
                mBind.tvNoteType.setText("thanks giving");
                return "  今天想感恩哪方面呢？\n心怀感恩，与爱同行";
            }
        }
        mBind.tvNoteType.setText("capsule diary");
        return "  今天发生了什么？\n留一个成长的足迹叭";
    }

    public void resetNote(){
        // Leaving narrate mode puts the note's stored rich blocks back into the editor, as long as
        // the note has rich content.
        if(mViewModel.isNarrate()){
            LOG.i("HW","ddddddddddddddd重置叙事法");
            mViewModel.setNarrate(false);
            if(note.getNoteInfo2() != null && note.getNoteInfo2().getRichTextInfo() != null){
                mBind.richEditor.replaceNarrate(note.getNoteInfo2().getRichTextInfo(),false);
            }
        }
    }

    /**
     * Letter paper and shading replace each other: the one present is loaded and the other view is
     * hidden; when both are set, shading is handled second, so it stays and the letter paper ends
     * up invisible. Backgrounds become visible only in diary mode 0, and an empty source clears
     * the image with resource 0.
     */
    private void bindNoteSkin(Note note) {
        if (note != null) {
            if (note.getLetterPaper() != null) {
                if (TextUtils.isEmpty(note.letterPaperSrc())) {
                    mBind.bgSkin.setImageResource(0);
                } else {
                    CropTransformation cropTransformation = new CropTransformation(0, 0, CropTransformation.CropType.BOTTOM);
                    RequestOptions options = new RequestOptions()
                            .dontAnimate()
                            .error(0)
                            .placeholder(0)
                            .transform(cropTransformation);
                    ImageLoaderUtil.load(mActivity, note.letterPaperSrc(), mBind.bgSkin, options);

                }

                if (mViewModel.getDiaryMode() == 0) {
                    mBind.bgSkin.setVisibility(View.VISIBLE);
                }

                mBind.bgTexture.setVisibility(View.INVISIBLE);
            }

            if (note.getShading() != null) {
                if (TextUtils.isEmpty(note.shadingSrc())) {
                    mBind.bgTexture.setImageResource(0);
                } else {
                    CropTransformation cropTransformation = new CropTransformation(0, 0, CropTransformation.CropType.BOTTOM);
                    RequestOptions options = new RequestOptions()
                            .dontAnimate()
                            .error(0)
                            .placeholder(0)
                            .transform(cropTransformation);
                    ImageLoaderUtil.load(mActivity, note.shadingSrc(), mBind.bgTexture, options);
                }


                if (mViewModel.getDiaryMode() == 0) {
                    mBind.bgTexture.setVisibility(View.VISIBLE);
                }

                mBind.bgSkin.setVisibility(View.INVISIBLE);
            }

            writeModeControl.bindCenter();
        }
    }


    public Note getNote() {
        return note;
    }

    public void initData() {
        // Position defaults to 0 when the caller sent none.
        position = getIntent().getIntExtra(Config.KEY.POSITION, 0);
        rlTime.post(new Runnable() {
            @Override
            public void run() {
                // The date strip drops in from one full height above its place, with a bounce,
                // over 600 ms; it is posted so that getHeight is already measured.
                ObjectAnimator animator = ObjectAnimator.ofFloat(rlTime, "translationY", -rlTime.getHeight(), 0);
                animator.setRepeatCount(0);
                animator.setDuration(600);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            }
        });
        UserViewModel.Companion.getUserVideoSize();
    }

    @OnClick({R.id.iv_center_mode, R.id.iv_top_mode})
    public void setMode() {
        // Diary mode flips between 0 and 1; the layout is rebound and the choice is stored in
        // DiaryCache for the next screen.
        if (mViewModel.getDiaryMode() == 1) {
            mViewModel.setDiaryMode(0);
        } else {
            mViewModel.setDiaryMode(1);
        }
        writeModeControl.bindMode(mViewModel.getDiaryMode());
        DiaryCache.setCacheMode(mViewModel.getDiaryMode());
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }


    @OnClick(R.id.rl_voice)
    public void chooseSkin(){

        // Request code 10037 is handled in onActivityResult, where the returned note replaces the
        // current one.
        Intent intent = new Intent(mActivity, DiaryChooseSkinActivity.class);
        intent.putExtra(Config.KEY.NOTE, note);
        startActivityForResult(intent, 10037);
    }

    WeatherMoodControl weatherMoodControl;
    CenterMoodControl centerMoodControl;
    EditDiaryControl editDiaryControl;
    WriteModeControl writeModeControl;

    /**
     * top true is the compact layout used while the keyboard or bottom panel takes up space: the
     * weekday shows and the prompt, count, date strip and narrate button hide. In the full layout
     * the prompt and entry count come back only when both the plain text and the rich content are
     * empty.
     */
    public void setRootViewTop(boolean top) {

        if (top) {
            tvWeekday.setVisibility(View.VISIBLE);
            tvElfRemind.setVisibility(View.GONE);
            mBind.flDiaryCount.setVisibility(View.GONE);
            rlTime.setVisibility(View.INVISIBLE);
            tvNarrate.setVisibility(View.GONE);
            etContent.setHint("");
        } else {
            tvWeekday.setVisibility(View.GONE);
            rlTime.setVisibility(View.VISIBLE);
            tvNarrate.setVisibility(View.VISIBLE);
            if (etContent.getText().toString().length() == 0
                    && (note.getNoteInfo2() == null || note.getNoteInfo2().getRichTextInfo() == null || note.getNoteInfo2().getRichTextInfo().size() <= 0)) {
                tvElfRemind.setVisibility(View.VISIBLE);
                mBind.flDiaryCount.setVisibility(View.VISIBLE);
            } else {
                tvElfRemind.setVisibility(View.GONE);
                mBind.flDiaryCount.setVisibility(View.GONE);
            }

        }

        wmMood.setLocation(top);
        wmWeather.setLocation(top);

        //设置页面内的控件大小
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) wmWeather.getLayoutParams();
        int marginDp;
        if (top) {
            marginDp = 30;
        } else {
            marginDp = 5;
        }
        // Weather chip start margin is 30dp in the compact layout and 5dp otherwise.
        layoutParams.setMarginStart(DimenUtils.dip2px(mActivity, marginDp));

        writeModeControl.setWriteStatus(top);


    }

    public void topAnimation(boolean show, String contetd) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        // Returns early when the header already has the target top: -topHeight when hiding (show
        // true) or 0 when showing.
        if ((show && rlTop.getTop() == -topHeight) ||
                (!show && rlTop.getTop() == 0)) {
            return;
        }
        Log.i("HW", "############################################### 改高度改改");
        // show true slides the top margin from 0 to -topHeight, show false from -topHeight back to
        // 0; with topHeight at 324 px, hiding runs 0 → -324 over 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(show ? 0 : -topHeight, show ? -topHeight : 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                layoutParams.setMargins(0, value, 0, 0);
                rlTop.setLayoutParams(layoutParams);

            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();

    }

    /**
     * Set by getHopeImage: true when no media file exists, or when exactly one file exists and its
     * name contains "mp4"; false when there are two or more.
     */
    boolean canCreateVideo;

    public void HopeImageInit() {
        hopeList = new ArrayList<>();

        // Items fill the width for new entries and wrap their content when editing.
        addHopeImageAdapter = new AddHopeImageAdapter(mActivity, needCache ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);

        View foot = LayoutInflater.from(mActivity).inflate(R.layout.item_add_hope_image_end, recycler, false);
        addHopeImageAdapter.setFootView(foot);
        // The footer's add button runs the same permission and camera flow as the take-photo
        // button.
        foot.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        // Fills hopeList from disk and applies the preview state; the adapter itself is not filled
        // here.
        getHopeImage();
        addHopeImageAdapter.setOnItemClickListener(this);

    }


    @OnClick(R.id.tv_take_photo)
    public void goCamera() {
        takePhoto();
    }

    @OnClick(R.id.ll_set_visible)
    public void setDiaryVisible() {
        // Visibility toggles between 1 (companions can see) and 2 (only me); any value other than
        // 1, such as 0, becomes 1.
        if (note.getParallelShowStatus() == 1) {
            note.setParallelShowStatus(2);
            setCache();
        } else {
            note.setParallelShowStatus(1);
            setCache();
        }
        bindDiaryVisible();
    }

    public void bindDiaryVisible() {
        // The icon has a normal variant for diary mode 0 and a white variant for the other mode.
        if (note.getParallelShowStatus() == 1) {
            mBind.tvSetVisible.setText("同行者可见");
            mBind.ivSetVisible.setImageResource(mViewModel.getDiaryMode() == 0 ? R.drawable.ic_diary_visible : R.drawable.ic_diary_visible_white);
        } else {

            mBind.ivSetVisible.setImageResource(mViewModel.getDiaryMode() == 0 ? R.drawable.ic_diary_hide : R.drawable.ic_diary_hide_white);
            mBind.tvSetVisible.setText("仅自己可见");
        }

    }

    @OnClick(R.id.iv_question)
    public void showRight() {
        DiaryRightQaPopup.Companion.showPopup(mActivity);
    }


    @OnClick(R.id.wm_weather)
    public void showWeather() {
        weatherMoodControl.showChooseWeatherV2(wmWeather, weatherStatus, 0);
    }

    public void setWeatherStatus(MoodWeather moodStatus) {
        weatherStatus = moodStatus;
        // Compared with the note's current identity before it is overwritten; only a real change
        // in edit mode marks the note revised.
        if (!note.getWeatherV2().getIdentity().equals(moodStatus.getIdentity()) && !needCache){
            haveRevised = true;
            LOG.i("HW", "setCache haveRevised");
        }
        // Both the legacy index and the identity are stored, and submitUpdatedDiary sends both.
        // This setter does not cache; its callers call setCache.
        note.setWeather(moodStatus.getCompatibilityIndex());
        note.setWeatherIdentity(moodStatus.getIdentity());
        wmWeather.bindWeather(moodStatus);
    }


    @OnClick(R.id.wm_mood)
    public void showMood() {
        weatherMoodControl.showChooseMood2(wmMood, moodStatus);
    }

    public void setMoodStatus(MoodWeather moodStatus) {
        this.moodStatus = moodStatus;
        // Same change rule as weather; unlike setWeatherStatus, this saves through setCache
        // itself.
        if (!note.getEmotionV2().getIdentity().equals(moodStatus.getIdentity()) && !needCache) {
            haveRevised = true;
            LOG.i("HW", "setCache haveRevised");
        }
        note.setEmotion(moodStatus.getCompatibilityIndex());
        note.setEmotionIdentity(moodStatus.getIdentity());
        setCache();
        wmMood.bindMood(moodStatus);

        Map<String, Integer> maps = MoodWreathTools.Companion.getMoodBackgroundImages();
        // The mood background comes from a map keyed by mood identity, so each identity used must
        // have an entry.
        bgMood.setImageResource(maps.get(moodStatus.getIdentity()));
        tvCreate.setBackground(Utils.getSwayRound(this, moodStatus.getSelectColor(), 30, true));
    }


    @OnClick(R.id.iv_camera)
    public void submitImage() {
        // The camera button toggles the header and the panel directly, without the keyboard hiding
        // or panel choice done in performAnimByView.
        topAnimation(show,"1111111");
        performAnim();
        LOG.i("HW", "performAnim   14");
    }

    @OnClick(R.id.iv_keyboard)
    public void hideLocation() {
        // Closes an open panel at once, with no animation, by giving the content its full height
        // again; bottomIsAnimation is cleared so keyboard events are handled again.
        if (show == false) {
            bottomIsAnimation = false;
            rlContent.getLayoutParams().height = rlContentHeight + topHeight;
            rlContent.requestLayout();
            show = true;
        }
    }

    private void performAnimByView(View view) {
        // The keyboard is closed first so the panel does not compete with it for space.
        mActivity.KeyBoard(etContent, true);
        if (view.getId() == R.id.iv_camera) {
            rlImage.setVisibility(View.VISIBLE);
            rlRecord.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_voice) {
            rlImage.setVisibility(View.GONE);
            rlRecord.setVisibility(View.VISIBLE);
        }

        // tempImage remembers the last panel button: on the first press or a repeat of the same
        // button the panel toggles; on a different button the contents switch, and the panel opens
        // only if it was closed (show true).
        if (tempImage == null) {
            topAnimation(show, "33333333");
            performAnim();
            LOG.i("HW", "performAnim   1");
        } else if (tempImage.getId() == view.getId()) {
            topAnimation(show, "33333333");
            performAnim();
            LOG.i("HW", "performAnim   12");
        } else {
            if (view.getId() == R.id.iv_camera) {
                rlImage.setVisibility(View.VISIBLE);
                rlRecord.setVisibility(View.GONE);
            } else if (view.getId() == R.id.iv_voice) {
                rlImage.setVisibility(View.GONE);
                rlRecord.setVisibility(View.VISIBLE);
            }
            if (show) {
                topAnimation(show, "33333333");
                performAnim();
                LOG.i("HW", "performAnim   13");
            }
        }
        tempImage = (ImageView) view;

    }

    //点击音频按钮
    @OnClick(R.id.iv_voice)
    public void showRecode(View view) {
        // Audio permission is checked through PermissionExplainUtils; the voice panel opens only
        // once permission is granted, otherwise a toast explains why recording cannot go on.
        String[] permissions = new String[] { Manifest.permission.RECORD_AUDIO };

        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO,
                permissions, new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean hasPermission) {
                        if (hasPermission){
                            mActivity.KeyBoard(etContent,true);
                            performAnimByView(view);
                        }else{
                            Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }

    public File getDiaryNoteFile() {
        // Current recording file of the presenter; it can be non-null even before any recording
        // exists on disk.
        return hopeRecordPresenter.recAudioFile;
    }


    @Override
    public void onBackPressed() {

        File file = hopeRecordPresenter.recAudioFile;
        // In edit mode an existing recording under the update-name suffix counts as a change.
        if (file.exists() && file.getAbsolutePath().contains(UpdateVoiceName) && !needCache) {
            haveRevised = true;
        }

        // Edit mode also counts any difference between the current rich text JSON and the snapshot
        // taken in init.
        if(!needCache && !GSON.toJSONString(note.getNoteInfo2()).equals(mViewModel.getOriginalNoteInfo())){
            haveRevised = true;
        }

        if (haveRevised) {
            UpdateDiarySurePopup updateDiarySurePopup = new UpdateDiarySurePopup();
            // Character difference without newlines; for example, 120 original characters and 135
            // now gives 15, and 0 leaves the popup in its default type.
            int noteInfoCount = note.richToInfo().replace("\n","").length() -mViewModel.getOriginalNoteInfoTextCount();
            if(noteInfoCount != 0){
                updateDiarySurePopup.bindTYpe(UpdateDiarySurePopup.Companion.getTYPE_COUNT(),noteInfoCount);
            }
            updateDiarySurePopup.setCallBack(new UpdateDiarySureListener() {
                @Override
                public void submit() {
                    // Submit refuses empty content, then forces canSubmit so create goes straight
                    // to saving instead of only unlocking a locked note.
                    if(richEditor.buildEditData().size() <= 0){
                        mActivity.showText("日记内容不能为空哦");
                        return;
                    }
                    canSubmit = true;
                    create();
                    updateDiarySurePopup.dismiss();
                }

                @Override
                public void abandon() {
                    // Abandon removes the downloaded update files and the update cache, and
                    // finishes only after the popup has been dismissed.
                    cacheDiaryPresenter.deleteUpdateFile();
                    mViewModel.deleteUpdateNoteCache(note);
                    updateDiarySurePopup.setOnDismissListener((dialog, which) -> finish());
                    updateDiarySurePopup.dismiss();
                }

                @Override
                public void cache() {

                    updateDiarySurePopup.setOnDismissListener((dialog, which) -> finish());
                    updateDiarySurePopup.dismiss();
                }
            });
            updateDiarySurePopup.show(mActivity.getSupportFragmentManager(), "updateDiarySurePopup");
        } else {
            // Nothing was changed, so the normal back behaviour runs.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void intentTakePhoto() {
        // The photo size is prepared before the camera starts; the result returns under GET_PHOTO
        // with up to 3 items, videos allowed, written into the diary_temp directory.
        editDiaryControl.takePhotoSize();

        Intent intent = new Intent(mActivity, TakePhotosActivity.class);
        intent.putExtra("CAN_CREATE_VIDEO", true);
        intent.putExtra("CAN_CHOOSE_VIDEO", true);
        intent.putExtra("PHOTO_SIZE", 3);
        intent.putExtra("PARENT_PATH", getTempDir());

        mActivity.startActivityForResult(intent, TakePhotosActivity.GET_PHOTO);
    }

    boolean canSubmit = true;

    KeyListener keyListener;

    public void setCanSubmit(boolean submit) {
        // The editor's original key listener is captured on the first call so it can be put back
        // after read-only mode removed it.
        if (keyListener == null) {
            keyListener = etContent.getKeyListener();
        }
        // Calls that do not change the state do nothing.
        if (canSubmit == submit) {
            return;
        }
        if (submit) {
            etContent.setTextIsSelectable(false);
            etContent.setFocusableInTouchMode(true);
            etContent.setClickable(true);
            etContent.setLongClickable(true);

            // setKeyListener runs after setInputType, and TextView takes its input type from the
            // key listener, so the restored listener decides the final input type.
            etContent.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            etContent.setInputType(InputType.TYPE_NULL);
            etContent.setKeyListener(keyListener);

            etContent.setSingleLine(false);
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
            KeyBoard(etContent, false);
            tvCreate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_write_diary_submit, 0, 0, 0);

            // Puts the cursor after the last character so editing resumes at the end.
            etContent.setSelection(etContent.getText().length());

        } else {
            // Read-only: the text can still be selected, but with no key listener it cannot be
            // typed into.
            etContent.setTextIsSelectable(true);
            etContent.setKeyListener(null);
            tvCreate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_write_diary, 0, 0, 0);

        }
        tvCreate.setText(submit ? "提交" : "修改");
        canSubmit = submit;
    }

    @OnClick(R.id.tv_create)
    public void create() {
        // On a locked note the first tap only unlocks editing and changes the button label.
        if (!canSubmit) {
            setCanSubmit(true);
            return;
        }
        if (!hopeRecordPresenter.checkedRecodeTime()) {
            return;
        }
        // Submitting is blocked while a media import task has not finished, because its results
        // are still being inserted.
        if (diaryMediaImportTask != null && diaryMediaImportTask.getStatus() != AsyncTask.Status.FINISHED) {
            showText(getString(R.string.diary_media_importing));
            return;
        }
        for (EditData data : richEditor.buildEditData()) {
            if (data.getFileList() == null) {
                continue;
            }
            for (RichMediaData item : data.getFileList()) {
                // A live photo needs either a local video path or an id above 0 from an earlier
                // upload; a live photo with neither blocks submission.
                if (item.isLivePhoto() && item.getLiveVideoPath() == null && item.getLiveVideoId() <= 0) {
                    showText(getString(R.string.diary_live_local_only));
                    return;
                }
            }
        }
        // Recording is stopped before content is read so the audio file is complete.
        hopeRecordPresenter.stop();

        List<EditData> list = richEditor.buildEditData();
        String content = NoteUtils.Companion.noteInfo2ToText(list);

        // Both an empty block list and empty joined text are refused.
        if ((list != null && list.size() <= 0) || content.length() <= 0) {
            mActivity.showText("日记内容不能为空哦");
            return;
        }

        KeyBoard(etContent, true);

        // Narrate mode is left first so the real rich text, not the narrate view, is what gets
        // saved.
        if(mViewModel.isNarrate()){
            resetNote();
        }
        if (needCache) {
            add();
        } else {
            update();
        }
    }

    public void add() {
        // New entries hand back only the plain etContent text, both as the activity result and as
        // a WriteDiaryContentEvent, then finish; no upload is made here.
        Intent intent = new Intent();
        intent.putExtra("content", etContent.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        EventBus.getDefault().post(new WriteDiaryContentEvent(etContent.getText().toString()));
        finish();
    }

    public void update() {
        // Live-photo media still waiting for upload block the update and ask the user to remove
        // those photos from the draft.
        if (DiaryLiveUploadTask.hasPending(note)) {
            showText("实况图功能暂未开放，请删除草稿中的实况图片后重新选择");
            return;
        }
        submitUpdatedDiary();
    }

    private void onLiveUploadSuccess() {
        // After an upload succeeds the handle is cleared, the dialog closed, the note cached and
        // the submission tried again.
        liveUpload = null;
        dismissDialog();
        setCache();
        submitUpdatedDiary();
    }

    private void onLiveUploadFailure() {
        // After a failure the handle is cleared and the note stays on screen so the user can
        // import the media again.
        liveUpload = null;
        dismissDialog();
        showText("实况视频上传失败，请检查网络或重新导入后重试");
    }

    private void submitUpdatedDiary() {
        // Checked again because this runs both directly and after a live upload.
        if (DiaryLiveUploadTask.hasPending(note)) {
            showText("实况视频尚未上传完成，请重新提交");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        List<String> fileNameList = new ArrayList<>();
        LOG.i("update",GSON.toJSONString(note.getNoteInfo2().getRichTextInfo()));
        String textContent = "";

        // Needs noteInfo2 with a rich text list, and a file list on every non-text block. Only
        // media that exist as local files are attached; blocks that point to server files keep
        // those references inside richTextInfo.
        for (int i = 0; i < note.getNoteInfo2().getRichTextInfo().size(); i++) {
            EditData data = note.getNoteInfo2().getRichTextInfo().get(i);
            LOG.i("RichType","文件类型"+data.getType());
            if (data.getType() != RichType.TYPE_TEXT) {
                for (int k = 0; k < data.getFileList().size(); k++) {
                    RichMediaData richMediaData = data.getFileList().get(k);
                    File file = new File(richMediaData.getMediaUrl());
                    LOG.i("exists","文件是否存在"+(file.exists()));
                    if (file.exists()) {
                        if (richMediaData.getMediaName() != null) {
                            // Only non-null media names are listed in paramNames.
                            fileNameList.add(richMediaData.getMediaName());
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        map.put(richMediaData.getMediaName() + "\";filename=\"" + file.getName(), requestBody);
                        LOG.i("Hw","filename"+file.getName());
                    }
                }
            } else {
                // Non-empty text blocks are joined with newlines: blocks "a", "", "b" give "a\nb".
                if (StringUtils.isNotEmpty(data.getText())) {
                    if (textContent.length() > 0) {
                        textContent += "\n" + data.getText();
                    } else {
                        textContent += data.getText();
                    }
                }
            }
        }
        // The full rich structure is sent as JSON next to the flattened plain text.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(note.getNoteInfo2()));
        map.put("richTextInfo", body);

        RequestBody bodyTest = RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(fileNameList));
        map.put("paramNames", bodyTest);

        LOG.i("richTextInfo",GSON.toJSONString(note.getNoteInfo2()));
        LOG.i("paramNames",GSON.toJSONString(fileNameList));

        RequestBody bodyId = RequestBody.create(MediaType.parse("text/plain"), note.getId() + "");
        map.put("noteId", bodyId);

        RequestBody bodynoteInfo = RequestBody.create(MediaType.parse("text/plain"), textContent);
        map.put("noteInfo", bodynoteInfo);

        RequestBody bodyWeather = RequestBody.create(MediaType.parse("text/plain"), note.getWeather() + "");
        map.put("weather", bodyWeather);

        RequestBody bodyEmotion = RequestBody.create(MediaType.parse("text/plain"), note.getEmotion() + "");
        map.put("emotion", bodyEmotion);

        RequestBody bodyWeatherV2 = RequestBody.create(MediaType.parse("text/plain"), note.getWeatherIdentity() + "");
        map.put("weatherIdentity", bodyWeatherV2);

        RequestBody bodyEmotionV2 = RequestBody.create(MediaType.parse("text/plain"), note.getEmotionIdentity() + "");
        map.put("emotionIdentity", bodyEmotionV2);
        // Paper and shading ids are sent only when they are not 0.
        if (note.letterPaperId() != 0) {
            RequestBody bodyLetterId = RequestBody.create(MediaType.parse("text/plain"), note.letterPaperId() + "");
            map.put("letterPaperId", bodyLetterId);
        }
        if (note.shadingId() != 0) {
            RequestBody bodyShadingId = RequestBody.create(MediaType.parse("text/plain"), note.shadingId() + "");
            map.put("shadingId", bodyShadingId);
        }
        RequestBody voiceVisible = RequestBody.create(MediaType.parse("text/plain"), note.getParallelShowStatus() + "");
        map.put("parallelShowStatus", voiceVisible);

        File file = hopeRecordPresenter.recAudioFile;
        // FileChange is set whenever the recording file exists, so an existing recording is always
        // attached; its media type is "amr" if the path contains that text, otherwise "mp3".
        if (file.exists()) {
            FileChange = true;
        }
        if (FileChange) {
            if (file.exists()) {

                String text = file.getAbsolutePath().contains("amr") ? "amr" : "mp3";

                RequestBody requestBody2 = RequestBody.create(MediaType.parse(text), file);
                map.put("audio\";filename=\"" + file.getName(), requestBody2);
            }
        }

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).updateNote(map), new MySubscriber<Note>(mActivity, " ") {
            @Override
            public void onSuccess(Note data) {

                Intent intent = new Intent();
                intent.putExtra(Config.KEY.POSITION, position);
                intent.putExtra(Config.KEY.NOTE, data);
                setResult(Activity.RESULT_OK, intent);
                cacheDiaryPresenter.deleteUpdateFile();
                mViewModel.deleteUpdateNoteCache(data);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("网络不好，待会再试试");
            }
        });
    }

    /****
     * 动画
     */

    public boolean show = true;

    /**
     * Opens or closes the bottom panel. setRootViewTop gets the value of show before it is
     * flipped, so opening (show true) switches to the compact layout. The assignment inside the if
     * flips show and branches on its new value. Full height is rlContentHeight plus topHeight
     * because the header is slid away: with 1500, 324 and a 690 px panel, opening animates 1824 →
     * 1134 and closing 1134 → 1824.
     */
    public void performAnim() {
        bottomIsAnimation = true;
        int top = topHeight;
        Log.i("HW", rlTop.getTop() + "    " + topHeight);
        setRootViewTop(show);
        ValueAnimator valueAnimator;

        if (show = !show) {
            valueAnimator = ValueAnimator.ofInt(
                    rlContentHeight + top - mBottomViewHeight,
                    rlContentHeight + top);
            if (etContent.getText().toString().length() > 0) {
            }

        } else {
            valueAnimator = ValueAnimator
                    .ofInt(rlContentHeight + top,
                            rlContentHeight + top - mBottomViewHeight);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                rlContent.getLayoutParams().height = (h);
                rlContent.requestLayout();

                // The listener reads show after the flip, so it matches the end value of the
                // current direction and clears the animation flag 50 ms later.
                if ((!show && h == (rlContentHeight + top - mBottomViewHeight)) || (show && h == (rlContentHeight + top))) {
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

        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onItemClick(int position) {
        // A click on an empty list is ignored.
        if (addHopeImageAdapter.getDataList().size() == 0) {
            return;
        }
        HopeImage hopeImage = (HopeImage) addHopeImageAdapter.getDataList().get(position);

        Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        // Type 0 means an image and any other type a video; the preview opens read-only, and any
        // file deleted there comes back under REQUEST_TAKE_PHOTO_SUCCESS_LOOK.
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, hopeImage.getType() == 0 ? false : true);
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, true);
        intent.putExtra(TakePhotoSuccessActivity.FILE_PATH, hopeImage.getPath());
        intent.putExtra("PARENT_PATH", getParenPath());

        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK);
    }

    public List<HopeImage> getHopeImage() {
        // Rebuilt from disk on each call: new entries read the diary photo directory and edits
        // read the diary cache directory. Names containing "mp4" become type 1, subdirectories are
        // skipped, and in the cache directory paths containing "mp3", where recordings are kept,
        // are left out.
        canCreateVideo = false;
        hopeList.clear();
        if (needCache) {
            File[] files = ExternalStorageUtils.getAppDiaryPhotoDir(getApplicationContext()).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        HopeImage hopeImage = new HopeImage();
                        hopeImage.setPath(file.getAbsolutePath());
                        if (file.getName().contains("mp4")) {
                            hopeImage.setType(1);
                            canCreateVideo = true;
                        }
                        hopeList.add(hopeImage);
                    }
                    LOG.i("HW", "路径是" + file.getAbsolutePath());
                }
            }
            if (hopeList.size() == 0) {
                canCreateVideo = true;
            } else if (hopeList.size() > 1) {
                canCreateVideo = false;
            }
        } else {

            File[] files = ExternalStorageUtils.getDiaryCacheFile(getApplicationContext()).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && !file.getAbsolutePath().contains("mp3")) {
                        HopeImage hopeImage = new HopeImage();
                        hopeImage.setPath(file.getAbsolutePath());
                        if (file.getName().contains("mp4")) {
                            hopeImage.setType(1);
                            canCreateVideo = true;
                        }
                        hopeList.add(hopeImage);

                    }
                    LOG.i("HW", "路径是" + file.getAbsolutePath());
                }
            }
            if (hopeList.size() == 0) {
                canCreateVideo = true;
            } else if (hopeList.size() > 1) {
                canCreateVideo = false;
            }
        }
        setHopeImagePreView(hopeList);
        return hopeList;
    }

    public void setHopeImagePreView(List<HopeImage> hopeList) {
        // The preview row is hidden whatever the list holds.
        rlHopeImage.setVisibility(View.GONE);
    }

    ///相机拍照
    public void takePhoto() {
        // Camera, recording and storage permissions are requested together; on grant the list is
        // scanned again before the camera opens.
        String[] permissions = PermissionExplainUtils.takeVideoAndChoosePhotoPermission();

        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_VIDEO, permissions,
                new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean hasPermission) {
                        if (hasPermission){
                            getHopeImage();
                            intentTakePhoto();
                        }else{
                            Toast.makeText(mActivity, "请打开相机，录音以及存储权限，否则将不继续拍照", Toast.LENGTH_SHORT).show();

                        }


                    }
                });


    }

    public String getParenPath() {
        // Same directory choice as getHopeImage, so files renamed into this path show up in the
        // next scan.
        if (needCache) {

            return ExternalStorageUtils.getAppDiaryPhotoDir(mActivity.getApplicationContext()).getAbsolutePath();
        }
        return ExternalStorageUtils.getDiaryCacheFile(mActivity.getApplicationContext()).getAbsolutePath();
    }

    public String getTempDir() {
        // The camera writes its raw output into the diary_temp cache directory.
        return ExternalStorageUtils.getAppCacheDir(mActivity, "diary_temp").getAbsolutePath();
    }

    /**
     * 选择录音或则拍照返回的地址
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LOG.i("HW", requestCode + "    sssssssssssssssssss     " + resultCode);

        // Results other than RESULT_OK are ignored, including a cancelled skin choice.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == TakePhotosActivity.GET_PHOTO) {

                // IS_COMPRESS defaults to true; in that case outputList is a list of paths,
                // otherwise it is a single path string.
                boolean compress = intent.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);

                if (compress) {
                    List<String> mSelectImages = intent.getStringArrayListExtra("outputList");
                    LOG.i("HW", compress + "选取的图片路径" + mSelectImages);
                    if (mSelectImages == null || mSelectImages.isEmpty()) {
                        return;
                    }

                    // isYs records how many items were picked; it is used only in log output.
                    isYs = mSelectImages.size();
                    showProgressDialog(getString(R.string.diary_media_importing));

                    boolean isUserSize = Matisse.obtainUserSizeResult(intent);
                    boolean isUserLiveVideo = Matisse.obtainUserAmountResult(intent);

                    // Imported media are saved under getPhotoPath, and the user-size and
                    // live-video choices made in the picker are passed on to the import.
                    CompressPictureParams compressPictureParams = new CompressPictureParams.Builder()
                            .setSavePath(getPhotoPath())
                            .setUserAmount(isUserLiveVideo)
                            .setUserSize(isUserSize).build();
                    diaryMediaImportTask = new DiaryMediaImportTask(
                            this,
                            compressPictureParams,
                            mSelectImages,
                            intent.getStringArrayListExtra("diary_original_uris"),
                            result -> {
                                // The callback can arrive after the screen has closed; then
                                // nothing is inserted.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                int importedLiveCount = 0;
                                for (RichMediaData data : result.media) {
                                    mBind.richEditor.insertMedia(data);
                                    if (data.isLivePhoto()) {
                                        importedLiveCount++;
                                    }
                                }
                                // Only one message is shown, chosen in this order: failed imports,
                                // then live photos that fell back to still images, then the count
                                // of live photos imported.
                                if (result.failed > 0) {
                                    showText(getString(R.string.diary_media_import_failed, result.failed));
                                } else if (result.staticFallbacks > 0) {
                                    showText(getString(R.string.diary_live_static_fallback, result.staticFallbacks));
                                } else if (importedLiveCount > 0) {
                                    showText(getString(R.string.diary_live_imported, importedLiveCount));
                                }
                                // runnableUi scans the list again and closes the progress dialog
                                // opened above.
                                handler.post(runnableUi);
                            });
                    diaryMediaImportTask.execute();

                } else {
                    // A single file is moved into the parent path under a random UUID with its
                    // extension kept, so "clip.mp4" becomes "<dir>/<uuid>.mp4"; only names
                    // containing ".mp4" or ".jpeg" are inserted.
                    String path = intent.getStringExtra("outputList");
                    File file = new File(path);
                    if (file.exists()) {
                        if (file.getName().contains(".mp4")) {
                            File fileName = new File(getParenPath() + "/" + UUID.randomUUID() + ".mp4");
                            file.renameTo(fileName);
                            richEditor.insertImage(fileName.getAbsolutePath());
                        }
                        if (file.getName().contains(".jpeg")) {
                            File fileName = new File(getParenPath() + "/" + UUID.randomUUID() + ".jpeg");
                            file.renameTo(fileName);
                            richEditor.insertImage(fileName.getAbsolutePath());
                        }
                    }
                    RefreshImage();
                }
                LOG.i("HW", "添加了文件");
                // In edit mode new media count as a revision; setCanSubmit(true) also unlocks a
                // locked note once media have been added.
                if (!needCache) {
                    haveRevised = true;
                    LOG.i("HW", "setCache haveRevised");
                }
                FileChange = true;
                setCanSubmit(true);

            }

            //跳转到预览页面
            else if (requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {
                LOG.i("HW", "有文件删除了");
                // Only names that contain "-" are passed on for deletion from the cached note
                // files; the list is refreshed in both cases.
                String fileNames = intent.getStringExtra(Config.KEY.FILE_NAME);
                if (StringUtils.isNotEmpty(fileNames)) {
                    if (fileNames.contains("-")) {
                        cacheDiaryPresenter.deleteFile(fileNames);
                    }
                }
                RefreshImage();

            }else if(requestCode == 10037){
                // The skin screen returns the whole note, which replaces the current one, is
                // skinned again and cached.
                Note temp = (Note) intent.getSerializableExtra(Config.KEY.NOTE);
                if(temp != null){
                    note = temp;
                    bindNoteSkin(temp);
                    setCache();
                }

            }
        }

    }

    Handler handler;

    public void RefreshImage() {
        // The adapter is emptied and refilled from a fresh disk scan.
        addHopeImageAdapter.clear(true);
        addHopeImageAdapter.addAll(getHopeImage());
    }

    public void refreshVoice() {

        // Keeps the last path segment with its leading slash, so ".../audio/x.mp3" gives "/x.mp3";
        // a null URL or one with no slash gives "".
        String name = note.getAudioUrl() != null && note.getAudioUrl().contains("/") ? note.getAudioUrl().substring(note.getAudioUrl().lastIndexOf("/")) : "";

        if (hopeRecordPresenter != null) {
            // The recorder is pointed at the diary cache directory with that name and initialised
            // again.
            hopeRecordPresenter.setName(ExternalStorageUtils.getDiaryCacheFile(mActivity.getApplicationContext()).getAbsolutePath(), name);
            hopeRecordPresenter.initData();
        }

    }

    /**
     * index counts finished compressions and is reset by runnableUi; both counters appear only in
     * log output.
     */
    int index;
    int isYs = 0;
    /**
     * Posted after a media import and after each compression: rescans the files, reloads the
     * adapter and closes the progress dialog.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            index = 0;
            getHopeImage();
            addHopeImageAdapter.clear(true);
            addHopeImageAdapter.addAll(hopeList);
            mActivity.dismissDialog();
        }
    };


    public void copy(List<String> mSelectImages) {
        mActivity.showProgressDialog("压缩中...");
        // Empty paths are skipped; each other path starts its own asynchronous load, and an
        // exception while starting one is printed and the loop goes on.
        for (int i = 0; i < mSelectImages.size(); i++) {
            String unType = mSelectImages.get(i);
            if (StringUtils.isNotEmpty(unType)) {

                String path = getPhotoPath();
                File original = new File(unType);
                LOG.i("HW", path);
                try {
                    writeFileData(original, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getPhotoPath() {
        // Fixed file name "temp_self" inside the same directory that getParenPath chooses.
        if (needCache) {
            return ExternalStorageUtils.getAppDiaryPhotoDir(mActivity).getAbsolutePath() + "/temp_self";
        }
        return ExternalStorageUtils.getDiaryCacheFile(mActivity).getAbsolutePath() + "/temp_self";
    }

    public void writeFileData(final File original, final String path) {
        // Memory and disk caches are skipped so the file is read as it is now on disk.
        Glide.with(mActivity)
                .asBitmap()
                .load(original.getAbsolutePath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        LOG.i("HW", "压缩成功" + index + "   " + isYs + "     " + path + "%%" + resource.getWidth() + "   " + resource.getHeight());
                        Bitmap bmp = resource;

                        try {

                            // Downscales by the integer factor from BitmapUtils with integer
                            // division; 4000×3000 with factor 2 becomes 2000×1500.
                            int size = BitmapUtils.getBitMapScale(original.getAbsolutePath());

                            bmp = Bitmap.createScaledBitmap(bmp, (bmp.getWidth() / size), (bmp.getHeight() / size), false);

                            BitmapUtils.compressImage(bmp, path);
                            index++;
                            handler.post(runnableUi);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load still counts as finished and refreshes the list, then asks
                        // the user to pick again.
                        index++;
                        handler.post(runnableUi);
                        showText("图片压缩失败，请重新选择");
                    }

                });

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each null check guards a layer that may not exist yet; play() is reached only while
        // audio is actually playing.
        if (hopeRecordPresenter != null
                && hopeRecordPresenter.getMediaPlayer() != null
                && hopeRecordPresenter.getMediaPlayer().getPlayer() != null
                && hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
            hopeRecordPresenter.play();
        }

        diaryPlayPresenter.onPause();
        LOG.i("Hw", "onPauseonPauseonPauseonPause");


    }

    @Override
    protected void onResume() {
        super.onResume();
        diaryPlayPresenter.onReume();
    }


    /**
     * Running uploads, imports and compressions are stopped so their callbacks do not touch a
     * destroyed screen; the handler's pending runnableUi is removed before the handler is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveUpload != null) {
            liveUpload.dispose();
        }
        if (diaryMediaImportTask != null) {
            diaryMediaImportTask.cancel(true);
        }
        if (compressPictureTask != null) {
            compressPictureTask.cancel();
        }
        hopeRecordPresenter = null;
        handler.removeCallbacks(runnableUi);
        handler = null;

        diaryPlayPresenter.onRelease();
        cacheDiaryPresenter.onRelease();
    }

    //是否有文件改动
    boolean FileChange;

    /**
     * 检测是否有修改以及设置缓存
     */
    public void setCache() {
        // A new entry outside narrate mode stores the whole note as the HopeSession draft.
        // Otherwise the note is marked revised once its rich text JSON differs from the snapshot;
        // for example, typing in edit mode turns the snapshot JSON X into Y, sets haveRevised and
        // saves the update cache. Nothing is persisted while narrate mode is on.
        if(needCache && !mViewModel.isNarrate()){
            HopeSession.setCacheNote(note);
        }else{
            if(!haveRevised && mViewModel.getOriginalNoteInfo() != null && !(GSON.toJSONString(note.getNoteInfo2()).equals(mViewModel.getOriginalNoteInfo()))){
                LOG.i("setCache haveRevised:\n",GSON.toJSONString(note.getNoteInfo2()) + "\n\n" +mViewModel.getOriginalNoteInfo() );
                haveRevised = true;
            }
        }
        if (haveRevised && !mViewModel.isNarrate()) {
            mViewModel.saveUpdateNoteCache(note);
        }

    }

    /**
     * Replaced in init by the name chosen for new or edited notes.
     */
    String diaryVoiceName = "/hope_diary.mp3";

    /**
     * Suffix that marks recordings made while editing; onBackPressed checks paths for it.
     */
    public static String UpdateVoiceName = "@hope_diary_update.mp3";

    public WriteDiaryViewModel mViewModel;


    /**
     * Closes the panel through performAnim's toggle and slides the header back to margin 0.
     */
    @Override
    public void sureClick() {
        performAnim();
        topAnimation(false, "33333333");
    }

    /**
     * In edit mode only the file name is passed on, so "/a/b/abc.mp3" becomes "abc.mp3"; new
     * entries delete nothing here.
     */
    @Override
    public void deleteClick(String url) {
        LOG.i("Hw", "deleteClick  " + url);
        if (url != null && !needCache) {
            File deleteFile = new File(url);
            cacheDiaryPresenter.deleteFile(deleteFile.getName());
        }

    }

    /**
     * 录音完成回调
     *
     * @param url
     */
    @Override
    public void recordFinish(String url) {
        // A finished recording unlocks submitting only in edit mode, where a locked note could
        // otherwise not be saved.
        if (!needCache) {
            setCanSubmit(true);
        }
    }


}
