/*
 * Runs the diary screen: a drawer layout whose RecyclerView, fed by DiaryAdapter, lists the user's
 * notes for one month and one age, under a header of month, age, report and parallel-user controls
 * that init() builds and that read this activity's public fields. List data arrives from
 * DiaryListControl and DiaryPresenter into mAdapter. Each add or delete of a note is passed on to
 * the counting controls (top date, age, report, parallel) so their figures follow the list.
 * Writing leaves through goalWrite() to WriteDiaryActivity; a later WriteDiaryContentEvent uploads
 * the cached HopeSession draft in two stages, mp4 files first and then the note with its images,
 * audio and returned video ids. Comment, praise, leaf and audio actions go through mPresenter,
 * whose results come back through the DiaryView callbacks at the end of the class.
 */
package com.jalvelix.hope.ui.diary;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.SwipeLayoutViewHolder;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LightStatus;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.databinding.ActivityDiaryBinding;
import com.jalvelix.hope.databinding.ViewDiaryHeaderBinding;
import com.jalvelix.hope.eventbus.DiaryDeleteFileEvent;
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent;
import com.jalvelix.hope.eventbus.ParallelMatchEvent;
import com.jalvelix.hope.eventbus.WriteDiaryContentEvent;
import com.jalvelix.hope.helper.DiaryLiveUploadTask;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.DiaryView;
import com.jalvelix.hope.mvp.presenter.DiaryPresenter;
import com.jalvelix.hope.ui.diary.adapter.DiaryAdapter;
import com.jalvelix.hope.ui.diary.control.DiaryCommentPresenter;
import com.jalvelix.hope.ui.diary.control.DiaryElfDialogControl;
import com.jalvelix.hope.ui.diary.control.DiaryNearMood;
import com.jalvelix.hope.ui.diary.control.DiaryParallelControl;
import com.jalvelix.hope.ui.diary.control.DiaryReportControl;
import com.jalvelix.hope.ui.diary.control.DiaryReportPresenter;
import com.jalvelix.hope.ui.diary.control.DiaryTopAgeControl;
import com.jalvelix.hope.ui.diary.control.DiaryTopDateControl;
import com.jalvelix.hope.ui.diary.eventbus.DiaryStyleChangeEvent;
import com.jalvelix.hope.ui.diary.mode.DiaryCountMonth;
import com.jalvelix.hope.ui.diary.mode.DiaryDate;
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount;
import com.jalvelix.hope.ui.diary.mode.WriteStatus;
import com.jalvelix.hope.ui.diary.popup.DiaryRightQaPopup;
import com.jalvelix.hope.ui.diary.viewmodel.DiaryListControl;
import com.jalvelix.hope.ui.diary.widget.CreateDiaryTypePopup;
import com.jalvelix.hope.ui.diary.widget.SpiritDialog;
import com.jalvelix.hope.ui.hope.model.UploadVideo;
import com.jalvelix.hope.ui.hopephoto.popup.HpUpVideoProgressPopup;
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.ui.test.ProgressRequestBody;
import com.jalvelix.hope.ui.test.ProgressRequestBodyLength;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DiaryUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.DiaryCommentPopup;
import com.jalvelix.hope.widght.popupwindow.EncouragePopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.ParallelLifePopup;
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.RichMediaData;
import com.jalvelix.hope.widght.richtext.RichType;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Typed on DiaryView and DiaryPresenter, so mPresenter is the object built in createPresenter(),
 * and this activity is the view that receives each of that presenter's callback methods.
 */
public class DiaryActivity extends BaseMvpActivity<DiaryView, DiaryPresenter> implements DiaryView {

    public static final String PARALLEL_COUNT = "PARALLEL_COUNT";
    /**
     * Values for diaryListType, which is passed to each getDiaryList and getDiaryCount call to
     * choose which set of notes is listed and counted.
     */
    public static final String LIFE_TYPE_ALL = "all";
    public static final String LIFE_TYPE_MINE = "mine";

    /**
     * Starts this screen with the goal serialised to a JSON string under Config.KEY.GOAL rather
     * than as a Serializable extra, so the receiving side has to parse it back.
     */
    public static void open(Context context, Goal goal) {
        Intent intent = new Intent(context, DiaryActivity.class);
        intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
        context.startActivity(intent);
    }

    /**
     * Read from the GO_WRITE_DIARY extra in init(); when true the writer opens at once for today
     * and the module hint popup is not shown.
     */
    private boolean goWrite;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.activity_write_diary_left)
    FrameLayout diaryLeft;

    @BindView(R.id.fl_record_view)
    FrameLayout flRecordView;
    @BindView(R.id.smart_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_back)
    TextView tvBackGround;
    @BindView(R.id.diary_not_data)
    FrameLayout flNoData;

    @BindView(R.id.recycler_date)
    public RecyclerView recyclerDate;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;

    @BindView(R.id.fl_diary_count)
    public LinearLayout clDiaryCount;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;

    @BindView(R.id.tv_diary_count)
    public TextView tvDiaryCount;

    DiaryNearMood diaryNearMood;

    @BindView(R.id.iv_triangle)
    public ImageView ivTriangle;

    @BindView(R.id.tv_now_time_year)
    TextView tvNowTimeYear;

    @BindView(R.id.cl_diary)
    CoordinatorLayout clDiary;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    public ActivityDiaryBinding mBind;

    /**
     * Bound onto the already inflated llHeader view in init(), not inflated separately, and shared
     * with DiaryParallelControl so that control draws into the same header.
     */
    ViewDiaryHeaderBinding headerBinding;

    public DiaryTopDateControl diaryTopDateControl;
    public DiaryParallelControl diaryParallelPresenter;
    public DiaryElfDialogControl diaryElfDialogControl;

    DiaryReportControl diaryReportControl;
    FrameLayout.LayoutParams llHistoryTitleLayoutParams;

    public DiaryTopAgeControl diaryTopAgeControl;

    public DiaryListControl diaryListControl;

    DiaryCommentPresenter diaryCommentPresenter;

    public boolean isCache;

    /**
     * Read by update(): while true, an edited note is not passed to diaryTopAgeControl.updateNote,
     * though the report control and the list row are still updated.
     */
    public boolean isChooseMonth;

    /**
     * Starts from UserSession in init(); showParallelPopu() passes it to ParallelLifePopup and
     * then clears it here, in the session and on the server, so the introduction is shown once.
     */
    public boolean neededIntroduction;
    DiaryReportPresenter diaryReportPresenter;

    /**
     * File name inside the app voice directory shared by the recorder built in init(), the upload
     * in sureClick() and the deletion in addAudioCallBack(); all three must use this same name.
     */
    public static final String diaryCommentVoiceName = "/diary_comment.mp3";

    /**
     * Date the next submitted note is filed under. write(), goalWrite(), bindWriteView() and
     * getWriteType() set it; addDiary() reads it to build noteDate, so whatever set it last wins
     * when the upload finishes.
     */
    Date writeDate;

    int selectPostion = 0;

    String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Today's year, 0-based month (from Calendar.MONTH) and day, filled once in init() from the
     * calendar instance; bindWriteView() and getWriteType() compare other dates against its string
     * form.
     */
    public DiaryDate TodayDate = new DiaryDate();
    public String todayStr = "";
    public Calendar calendar;
    public DiaryAdapter mAdapter;
    HopeInfoRecordPresenter hopeRecordPresenter;
    int pageNo = 1;
    /**
     * Adapter position of the note an audio comment is being recorded for; checkRecordPermission()
     * stores it before the recorder opens and sureClick() reads it. It starts at -1.
     */
    int recordIndex = -1;

    boolean firstInit = true;

    int initCount = 0;

    HpUpVideoProgressPopup hpUpVideoProgressPopup;

    /**
     * Replaced from DiaryCache in init() and changed by setLifeType(); every list load and count
     * request made here passes its current value.
     */
    public String diaryListType = LIFE_TYPE_ALL;

    /**
     * Year-month key of the month shown, in DiaryDate.getYearMoth() form; checkedLoadMore()
     * compares month-count keys against it as strings to find the next earlier month that has
     * notes.
     */
    public String showYearMonth = "";

    @Override
    protected DiaryPresenter createPresenter() {
        LOG.i("HW","HopeInfoPresenter$$#");
        return new DiaryPresenter();
    }

    /**
     * Inflates the view binding and makes its root the content view; setContentLayout() returns 0
     * to match, because no layout id is given there.
     */
    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityDiaryBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstInit) {
            firstInit = false;
        }
    }

    /**
     * Draws under a transparent status bar through ImmersionBar and turns on the up button; the
     * screen's own setup lives in init() and initData().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        ImmersionBar.with(this).transparentStatusBar().init();
        LOG.i("HW","onCreateonCreateonCreateonCreateonCreate 2");
    }

    /**
     * Builds the screen in a fixed order: EventBus, today's date, intent extras, adapter and list,
     * the controls, then the recorder and item listeners. The controls are built after mAdapter,
     * and bindFontStyle() runs before them, because both use the adapter.
     */
    @Override
    public void init() {
        super.init();
        // Paired with the unregister in onDestroy(); the @Subscribe methods only fire between
        // these two calls.
        EventBus.getDefault().register(this);
        headerBinding = ViewDiaryHeaderBinding.bind(llHeader);
        // This calendar instance is kept; bindData() reads it again, so "today" for the whole
        // screen is the moment init() ran.
        calendar = Calendar.getInstance();
        TodayDate.setYear(calendar.get(Calendar.YEAR));
        TodayDate.setMonth(calendar.get(Calendar.MONTH));
        TodayDate.setDay(calendar.get(Calendar.DATE));
        todayStr = DateUtils.formatDate(calendar.getTime());
        // Kept only to be forwarded unchanged by goalWrite() to WriteDiaryActivity.
        noteInfo = getIntent().getStringExtra("NOTE_INFO");
        goWrite = getIntent().getBooleanExtra("GO_WRITE_DIARY", false);
        // With GO_WRITE_DIARY the writer opens straight away for today with the DIARY_TYPE extra
        // (0 when absent); the rest of init() still runs so the list is ready when the user comes
        // back.
        if (goWrite) {
            writeDate = new Date();
            int type = getIntent().getIntExtra(Config.KEY.DIARY_TYPE, 0);

            goalWrite(WriteStatus.TYPE_WRITE_TODAY, type, writeDate);
        }
        setTitle("");
        // showDate must exist before initData() calls bindData(), which fills its fields one by
        // one instead of creating it.
        showDate = new DiaryDate();

        neededIntroduction = UserSession.getNeededIntroduction();


        diaryListType = DiaryCache.getDiaryListType();


        // The adapter gets the binding's RecyclerView directly as noteRecycle, and change
        // animations are switched off so notifyItemChanged rebinds a row in place without a
        // cross-fade.
        mAdapter = new DiaryAdapter(this);
        mAdapter.noteRecycle = mBind.recycler;
        recycler.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // This count is only used when this list is itself prefetched as a nested RecyclerView,
        // where six rows are built ahead.
        manager.setInitialPrefetchItemCount(6);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);


        bindFontStyle();

        // The parallel control observes the activity lifecycle and shares headerBinding; it is
        // released by hand in onDestroy() as well.
        diaryParallelPresenter = new DiaryParallelControl(this, headerBinding);
        getLifecycle().addObserver(diaryParallelPresenter);

        diaryCommentPresenter = new DiaryCommentPresenter(this);

        diaryTopDateControl = new DiaryTopDateControl(this);
        diaryReportControl = new DiaryReportControl(this);

        diaryReportPresenter = new DiaryReportPresenter(this);

        diaryParallelPresenter.loadCache();


        mAdapter.setDiaryCommentPresenter(diaryCommentPresenter);

        // Any finger-up on the list calls mAdapter.close(); returning false leaves scrolling and
        // item clicks to the RecyclerView.
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mAdapter.close();
                }
                return false;
            }
        });

        diaryTopAgeControl = new DiaryTopAgeControl(this);

        diaryListControl = new DiaryListControl(this);
        diaryElfDialogControl = new DiaryElfDialogControl(this);

        getLifecycle().addObserver(diaryListControl);

        // The recorder writes into diaryCommentVoiceName. sureClick() hides it and posts that file
        // as an audio comment on the note at recordIndex; cancel() only hides it, leaving any
        // recorded file in place.
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, diaryCommentVoiceName);
        hopeRecordPresenter.setViewOnClickListener(new HopeInfoRecordPresenter.ViewOnClickListener() {
            @Override
            public void sureClick() {
                //这里要做评论处理
                hopeRecordPresenter.RecordViewAnimation(false, flRecordView);

                // Built only when the recorded file exists; otherwise a file error message is
                // shown and nothing is sent.
                Map<String, RequestBody> paramsDiary = new HashMap<>();

                //这是音频文件的逻辑
                File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), diaryCommentVoiceName);
                if (file.exists()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("mp3"), file);

                    // The map key carries the whole multipart name plus filename, so the part is
                    // sent as name dairyAudioComment with the file's own name; the same key trick
                    // is used for every file part in this class.
                    paramsDiary.put("dairyAudioComment\";" + "filename=\"" + file.getName(), requestBody);
                    paramsDiary.put("dairyId", RequestBody.create(MediaType.parse("text/plain"), "" + mAdapter.getDataList().get(recordIndex).getId()));
                    paramsDiary.put("fromId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));
                    paramsDiary.put("type", RequestBody.create(MediaType.parse("text/plain"), "1"));
                    // The note and index go with the request so the presenter can update that row;
                    // addAudioCallBack() later deletes the file and resets the recorder.
                    mPresenter.dairyAudioComment(paramsDiary, mAdapter.getDataList().get(recordIndex), recordIndex);
                } else {
                    showText("文件异常");
                }
            }

            @Override
            public void cancel() {
                hopeRecordPresenter.RecordViewAnimation(false, flRecordView);
            }
        });


        // Callbacks from rows of the list; their positions are adapter positions unless a method
        // subtracts the header count itself.
        mAdapter.setOnItemTouchListener(new DiaryAdapter.OnItemTouchListener() {
            @Override
            public void showTypeClick(Note diary, int position) {
                diaryListControl.showUpdateType(diary, position);
            }

            @Override
            public void onAvatarClick(User user) {
                new UserInfoPopup(user).show(mActivity.getSupportFragmentManager(), "userInfoPopup");
            }


            @Override
            public void showReplyWindow(Note note, DiaryReply diaryReply, int pIndex, int cIndex) {
                setShowReplayDialog(note, diaryReply, pIndex, cIndex);
            }

            // The delete request is only sent after the user confirms; closing the dialog does
            // nothing.
            @Override
            public void onItemDelete(Note diary, int position) {
                HopeDialog dialog = new HopeDialog(mActivity);
                dialog.setTitle("确认删除吗？");
                dialog.setContent("删除后无法找回哦，确认吗？");

                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        delNote(diary, position);
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onLongClick(Note diary, int position) {
                // The view is looked up by the long-pressed adapter position.
                View view = recycler.getLayoutManager().findViewByPosition(position);
                // findViewByPosition returns null for a row that is not laid out, so a long press
                // on such a row opens nothing.
                if (null != view) {
                    DiaryAdapter.ViewHolder myHolder = (DiaryAdapter.ViewHolder) recycler.getChildViewHolder(view);
                    myHolder.open();
                }
            }

            @Override
            public void onItemTouch(Note diary, int position) {


            }

            // A leaf for one's own note is refused locally by comparing user ids; otherwise the
            // note's current leaf count goes to the presenter, which answers in
            // addLeafCountCallBack().
            @Override
            public void onAddLeafCount(Note note, int position) {
                if (UserSession.getUser().getId().equals(note.getUser().getId())) {
                    showText("不能给自己送叶子~");
                } else {
                    mPresenter.addLeaf(note, note.getDairyLeafCount(), position);
                }
            }

            // The map carries tag, which delReplyCallBack() also uses to decide which counter to
            // lower. The local list is updated at once, without waiting for the server response.
            @Override
            public void onDeleteReplay(Note note, DiaryReply diaryReply, int pIndex, int cIndex) {
                Map<String, Object> map = new HashMap<>();
                map.put("dairyId", note.getId());
                map.put("commentId", diaryReply.getCommentId());
                map.put("userId", UserSession.getUser().getId());
                map.put("tag", diaryReply.getTag());
                LOG.i("hw", "删除的评论id和内容" + diaryReply.getCommentId() + "   " + diaryReply.getComments());
                mPresenter.removeComment(map, pIndex, cIndex, diaryReply);
                delReplyCallBack(pIndex, cIndex, diaryReply);
            }

            // Toggles between 1 and 2: a note at 1 becomes 2, and a note at 2 or any other value
            // becomes 1, before the new status is sent.
            @Override
            public void onVisibleClick(Note diary) {
                if (diary.getParallelShowStatus() == 1) {
                    diary.setParallelShowStatus(2);
                } else {
                    diary.setParallelShowStatus(1);
                }
                mPresenter.setParallelShowStatus(diary);
            }

            @Override
            public void showVoiceRecord(int position) {
                checkRecordPermission(position);
            }

            @Override
            public void onPraiseClick(DiaryReply diaryReply, int pIndex, int cIndex) {
                mPresenter.addPraise(diaryReply, pIndex, cIndex);
            }

            // noteDate must begin with a "yyyy-MM" prefix. If that month is in the month-count
            // list, the presenter is told which note id to find and the view jumps to that month;
            // a month absent from the list is ignored.
            @Override
            public void goHisToryNote(long id, String noteDate) {
                String yearMonth = noteDate.substring(0, 7);
                List<DiaryCountMonth> monthCountList = diaryTopDateControl.getMonthCountList();
                DiaryCountMonth countMonth = null;
                for (int i = 0; i < monthCountList.size(); i++) {
                    if (monthCountList.get(i).getMonth().equals(yearMonth)) {
                        countMonth = monthCountList.get(i);
                        break;
                    }
                }

                if (countMonth != null) {
                    mPresenter.setTodayHistoryNoteId(id);
                    // Month keys are "yyyy-MM": the first four characters give the year and
                    // characters 5 to 7 the month, made 0-based, so a key ending in "-03" gives
                    // month index 2.
                    int year = Integer.parseInt(countMonth.getMonth().substring(0, 4));
                    int month = Integer.parseInt(countMonth.getMonth().substring(5, 7)) - 1;
                    DiaryDate d = new DiaryDate(year, month);
                    d.setDayCount(countMonth.getCount());
                    // The triangle is rotated back to 0 so the header shows the month picker as
                    // closed after the jump.
                    ivTriangle.animate().setDuration(300).rotation(0).start();
                    diaryTopDateControl.setTopDate(d, false, false, 0);
                    chooseMonth(d);
                    diaryTopDateControl.showMothCount(d);
                }
            }
        });

        writeDate = new Date();
        // The module hint popup is skipped when the screen was opened to write straight away.
        if (!goWrite) {
            ModuleHintPopup.Companion.showHint(this, "MODULE_TYPE_DIARY");
        } else {
            LOG.i("HW", "写日记不弹");
        }

        mBind.ivQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaryRightQaPopup.Companion.showPopup(mActivity);
            }
        });

    }

    public DiaryDate getShowDate() {
        return showDate;
    }

    public void setShowDate(DiaryDate showDate) {
        this.showDate = showDate;
    }

    /**
     * Loads the list through bindData(), then refreshes the diary count in the report control.
     */
    @Override
    public void initData() {
        super.initData();
        bindData();
        if (diaryNearMood != null) {
            diaryNearMood.loadCache();
        }
        diaryReportControl.bindDiaryCount();
    }

    int notNoteSize = 0;

    /**
     * Resets the shown month to the calendar's date, titles the header with TodayDate and starts
     * loading; called from initData().
     */
    public void bindData() {
        showDate.setYear(calendar.get(Calendar.YEAR));
        showDate.setMonth(calendar.get(Calendar.MONTH));
        showDate.setDay(calendar.get(Calendar.DATE));
        showYearMonth = showDate.getYearMoth();

        DateUtils.getTodayData(calendar.getTime());


        setTitleTime(TodayDate);
        diaryTopDateControl.setTopDate(showDate, false, false, 0);


        yearMonth = null;
        LOG.i("HW", "initDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitData");

        // With a split entry animation the four load calls wait for its init callback; otherwise
        // they run at once. Both paths keep the order month counts, cached list, age, then the
        // network list for the user's age and diaryListType.
        if (needAnimation && splitAnimation != null) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    diaryTopDateControl.getAllMonthCount();
                    diaryListControl.loadCache();
                    diaryListControl.bindAge(UserSession.getUser().getAge());
                    diaryListControl.getDiaryList(UserSession.getUser().getAge(), diaryListType);
                }
            });
        } else {
            diaryTopDateControl.getAllMonthCount();
            diaryListControl.loadCache();
            diaryListControl.bindAge(UserSession.getUser().getAge());
            diaryListControl.getDiaryList(UserSession.getUser().getAge(), diaryListType);
        }


        // todayStr equals today's string, so this sets writeDate to now and refreshes the diary
        // count.
        bindWriteView(todayStr);
        initCount++;
    }

    DiaryDate showDate = null;

    /**
     * A null date is ignored; otherwise the title and showDate both move to it.
     */
    public void bindTitleTime(DiaryDate diaryDate) {
        if (diaryDate == null) return;
        setTitleTime(diaryDate);
        showDate = diaryDate;
    }

    /**
     * The 0-based month is shown 1-based with a 月 suffix, so month 0 shows as "1月"; the year goes
     * to its own view.
     */
    public void setTitleTime(DiaryDate diaryDate) {
        tvNowTime.setText(String.format("%d月", diaryDate.getMonth() + 1));
        tvNowTimeYear.setText(String.format("%d", diaryDate.getYear()));
    }

    public void setLifeType(String lifeType) {
        diaryListType = lifeType;
    }

    /**
     * Dates are compared as strings, which orders them correctly only when both share the same
     * zero-padded format; null or strings shorter than 10 characters are ignored.
     */
    public void bindWriteView(String time) {
        if (time == null || time.length() < 10) {
            return;
        }

        // Only today and earlier change anything: today refreshes the count and sets writeDate to
        // now, an earlier date is parsed into writeDate, and a later date leaves writeDate alone.
        if (time.compareTo(TodayDate.getTime()) <= 0) {
            if (TodayDate.getTime().equals(time)) {
                diaryReportControl.bindDiaryCount();
                writeDate = new Date();
            } else if (time.compareTo(TodayDate.getTime()) < 0) {
                writeDate = DateUtils.parseDate(time);
            }
        }

    }

    /**
     * Uses the same string comparison as bindWriteView() but returns the write status. Null or
     * short input counts as today without touching writeDate; today sets it to now; an earlier
     * date parses into it; a later date returns TYPE_WRITE_AFTER and leaves it as it was.
     */
    public int getWriteType(String time) {
        if (time == null || time.length() < 10) {
            return WriteStatus.TYPE_WRITE_TODAY;
        }

        if (TodayDate.getTime().equals(time)) {
            writeDate = new Date();
            return WriteStatus.TYPE_WRITE_TODAY;
        } else if (time.compareTo(TodayDate.getTime()) < 0) {
            writeDate = DateUtils.parseDate(time);
            return WriteStatus.TYPE_WRITE_BEFORE;
        } else {
            return WriteStatus.TYPE_WRITE_AFTER;
        }
    }

    /**
     * Holds the one comment sheet on screen; setShowReplayDialog() dismisses any earlier sheet
     * before making a new one.
     */
    DiaryCommentPopup diaryCommentPopup = null;


    /**
     * Gate for onLoadMore(); while false, load-more requests return at once.
     */
    public boolean canrefresh = true;

    /**
     * Opens the comment sheet for a note, or for one of its replies when diaryReply is non-null.
     * pIndex and cIndex are the row and reply positions the sheet's callbacks act on.
     */
    public void setShowReplayDialog(Note diary, DiaryReply diaryReply, int pIndex, int cIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, cIndex);
        bundle.putInt(Config.KEY.PARENT_POSITION, pIndex);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, diaryReply);

        if (diaryCommentPopup != null) {
            diaryCommentPopup.dismiss();
            diaryCommentPopup = null;
        }

        // Whether the sheet shows owner actions is decided by the adapter from the note and the
        // reply.
        diaryCommentPopup = new DiaryCommentPopup();
        boolean isMaster = mAdapter.getIsMaster(diary, diaryReply);
        diaryCommentPopup.setIsMaster(isMaster);
        diaryCommentPopup.setArguments(bundle);
        diaryCommentPopup.setHopeReplayDialogListener(new DiaryCommentPopup.HopeReplayDialogListener() {

            @Override
            public void addReplyL2(DiaryReply diaryReply, String reply, int position) {

            }

            // The text is changed on the reply object and its row refreshed before the request is
            // sent; the request uses the commentId of the reply the sheet was opened for.
            @Override
            public void updateReply(DiaryReply updatedReply, String reply, int postion) {
                updatedReply.setComments(reply);
                updateComments(pIndex, cIndex, updatedReply);
                mPresenter.updateComment(reply, diaryReply.getCommentId(), updatedReply.getBundleId(), pIndex, cIndex);
            }


            @Override
            public void delHopeReply(long hopeReplyId, int pIndex) {

            }

            // With a reply target the comment is addressed to that reply's author and linked to
            // its bundle and comment id; without one it is addressed to the note's owner.
            @Override
            public void addReply(String reply) {
                Map<String, Object> map = new HashMap<>();
                map.put("dairyId", diary.getId());
                map.put("fromId", UserSession.getUser().getId());
                if (diaryReply != null) {
                    map.put("toId", diaryReply.getFromUser().getId());
                    map.put("bundleId", diaryReply.getBundleId());
                    map.put("toCommentId", diaryReply.getCommentId());
                } else {
                    map.put("toId", diary.getUser().getId());
                }
                map.put("comments", reply);
                // Type depends on who answers whom. Top-level comment: 1, or 4 when the current
                // user owns the note. Reply: 3 when the replied comment is the owner's, else 2
                // when the current user owns the note, else 5. For example, a visitor answering
                // another visitor on someone else's note gives 5.
                int type = 1;
                if (diaryReply != null) {
                    if (diaryReply.getFromUser().getId().equals(diary.getUser().getId()))
                        type = 3;
                    else if (diary.getUser().getId().equals(UserSession.getUser().getId()))
                        type = 2;
                    else
                        type = 5;
                } else {
                    if (diary.getUser().getId().equals(UserSession.getUser().getId()))
                        type = 4;
                }
                map.put("type", type);
                map.put("tag", 1);

                // The note is taken from the adapter at pIndex, so pIndex must be the row the
                // sheet was opened for.
                mPresenter.addComment(map, mAdapter.getItem(pIndex), pIndex);


            }

            // Works only while the parent row is bound as an AlredyOpenHolder: it marks the child
            // liked, raises the reply's like count by one and rebinds the child's praise view. No
            // request is sent here.
            @Override
            public void praise(int parentPosition, int position) {
                if (recycler.findViewHolderForAdapterPosition(pIndex) instanceof DiaryAdapter.AlredyOpenHolder) {
                    DiaryAdapter.AlredyOpenHolder itemHolder = (DiaryAdapter.AlredyOpenHolder) recycler.findViewHolderForAdapterPosition(pIndex);
                    itemHolder.diaryMessageAdapter.getItem(position).setLiked(1);
                    diaryReply.setLikeCount(diaryReply.getLikeCount() + 1);
                    SwipeLayoutViewHolder holder = (SwipeLayoutViewHolder) itemHolder.recyclerView.findViewHolderForAdapterPosition(position);
                    holder.bindPrise(diaryReply);
                }
            }

            @Override
            public void addBlacklist(DiaryReply diaryReply, View imagview, TextView replayContent) {
            }

            @Override
            public void delBlacklist(DiaryReply diaryReply, View imagview, TextView replayContent) {
            }

        });
        diaryCommentPopup.show(mActivity.getSupportFragmentManager(), "diaryCommentPopup");
    }


    /**
     * Sends the new reply text; the result is not used and the local list is not changed.
     */
    public void updateHopeReply(HopeReply diaryReply, String reply, int pIndex, int postion) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().updateHopeReply(diaryReply.getId() + "", reply), new MySubscriber<HopeReply>(mActivity, null) {
            @Override
            public void onSuccess(HopeReply obj) {
            }
        });
    }

    /**
     * Shows the recorder over flRecordView in type 1; sureClick() and cancel() set up in init()
     * hide it again.
     */
    public void showRecodeVoice() {
        hopeRecordPresenter.RecordViewAnimation(true, flRecordView);
        hopeRecordPresenter.setType(1);
    }

    private Disposable liveUpload;
    DisposableObserver AddHopeObservable;
    /**
     * Kept so the large-upload popup's bottom button can dispose the video request while it runs.
     */
    DisposableObserver uploadHopeObservable;

    /**
     * Stops EventBus delivery first, then releases the adapter's timers and media and the report
     * and parallel controls, then calls super.
     */
    @Override
    protected void onDestroy() {
        if (liveUpload != null) {
            liveUpload.dispose();
        }

        EventBus.getDefault().unregister(this);

        mAdapter.cancelAllTimers();
        mAdapter.Mediearelease();

        diaryReportControl.release();
        if (diaryReportPresenter != null) {
            diaryReportPresenter.onRelease();
        }

        diaryParallelPresenter.release();

        super.onDestroy();
    }

    /**
     * Opens the drawer from the end edge.
     */
    public void showRight() {
        drawerLayout.openDrawer(Gravity.END);
    }


    /**
     * The write button always targets today: writeDate is reset to now before the type chooser
     * opens.
     */
    @OnClick(R.id.fb_write)
    public void write() {
        writeDate = new Date();
        showChooseType(WriteStatus.TYPE_WRITE_TODAY, writeDate);

    }

    /**
     * The chosen item's position is used as the diary type for goalWrite(), and the chooser closes
     * after a pick.
     */
    public void showChooseType(int type, Date writeDate) {
        CreateDiaryTypePopup createDiaryTypePopup = new CreateDiaryTypePopup();
        createDiaryTypePopup.setBackview(mActivity.getWindow().getDecorView());
        createDiaryTypePopup.setWriteDate(writeDate);
        createDiaryTypePopup.setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object view, int position) {
                //根据情况写日记
                goalWrite(type, position, writeDate);
                createDiaryTypePopup.dismiss();
            }
        });
        createDiaryTypePopup.show(mActivity.getSupportFragmentManager(), "creatdiaryType");
    }

    private String noteInfo = null;

    /**
     * Stores writeDate because addDiary() reads it when the finished draft is uploaded later; the
     * date goes to the writer as a Serializable extra.
     */
    private void goalWrite(int type,
                           int diaryType,
                           Date writeDate) {
        this.writeDate = writeDate;
        LOG.i("HW", "去写日记了" + type + "  " + DateUtils.formatDate(writeDate));

        //这里要做跳转
        Intent intent = new Intent(mActivity, WriteDiaryActivity.class);

        if (noteInfo != null) {
            intent.putExtra("NOTE_INFO", noteInfo);
        }
        intent.putExtra("WRITE_DAIRY_STATUS", type);
        intent.putExtra(Config.KEY.DIARY_TYPE, diaryType);
        intent.putExtra("WRITE_DAIRY_DATE", writeDate);
        startActivity(intent);
    }


    /**
     * Returns the view to today's month and reloads page 1 with a page size of 10 for the
     * currently checked age. After this call showDate and TodayDate are the same object until
     * bindTitleTime() is given another one.
     */
    public void refreshData() {
        bindTitleTime(showDate = TodayDate);
        showYearMonth = showDate.getYearMoth();
        diaryListControl.setPageNo(1);
        diaryListControl.setPageSize(10);
        diaryListControl.reRefreshByAge(diaryListControl.getDiaryAge());
    }


    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Finds the next earlier month that has notes. With none, the spinner is hidden, "no more" is
     * shown and the refresh finishes after 300 ms; with one, showYearMonth moves to it.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!canrefresh) {
            return;
        }
        mBind.loadingProgress.setVisibility(View.VISIBLE);
        mBind.tvNoMore.setVisibility(View.INVISIBLE);

        DiaryDate diaryDate = checkedLoadMore();
        if (diaryDate == null) {
            if (refreshLayout != null) {
                mBind.loadingProgress.setVisibility(View.INVISIBLE);
                mBind.tvNoMore.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMore(300);
            }
            return;
        }
        // A null refreshLayout marks a call made from code, recorded in needToToday.
        if (refreshLayout == null) {
            needToToday = true;
        }
        showYearMonth = diaryDate.getYearMoth();
    }

    /**
     * Same month search as onLoadMore() without any view changes; showYearMonth only moves when an
     * earlier month exists.
     */
    public void loadHaveDate() {
        DiaryDate diaryDate = checkedLoadMore();
        if (diaryDate == null) {
            return;
        }
        showYearMonth = diaryDate.getYearMoth();
    }



    String yearMonth = null;
    String nowYearMonth = null;

    /**
     * Returns the first entry in the month-count list whose key sorts before showYearMonth, as a
     * DiaryDate with a 0-based month, or null. The first match wins, so it is the nearest earlier
     * month only when the list is ordered newest first.
     */
    public DiaryDate checkedLoadMore() {
        String showDate = null;
        DiaryDate diaryDate = null;
        List<DiaryCountMonth> diaryCountMonthList = diaryTopDateControl.getMonthCountList();
        if (diaryCountMonthList.size() > 0) {
            for (int i = 0; i < diaryCountMonthList.size(); i++) {
                // Entries with a null month are skipped; string order works because keys are
                // "yyyy-MM", so a month-04 key sorts after a month-03 key of the same year.
                if (diaryCountMonthList.get(i).getMonth() != null && diaryCountMonthList.get(i).getMonth().compareTo(showYearMonth) < 0) {
                    showDate = diaryCountMonthList.get(i).getMonth();
                    // A matching key shorter than 7 characters still stops the search and yields
                    // null.
                    if (showDate.length() >= 7) {
                        diaryDate = new DiaryDate(Integer.parseInt(showDate.substring(0, 4)), Integer.parseInt(showDate.substring(5, 7)) - 1);
                    }
                    break;
                }
            }
        }
        LOG.i("HW", "下一个有数据的月的是" + showDate);
        return diaryDate;
    }


    boolean needToToday = false;

    /**
     * Empties the adapter, points showYearMonth at the month, resets pageNo and asks the list
     * control for that month's notes before retitling the header.
     */
    public void chooseMonth(DiaryDate diaryDate) {
        mAdapter.clear(true);
        showYearMonth = diaryDate.getYearMoth();
        pageNo = 1;
        diaryListControl.diaryListByMonth(diaryDate);
        bindTitleTime(diaryDate);

    }

    /**
     * Always returns RESULT_OK. The report presenter's notCount goes both into the result intent,
     * as a string under KEY_COUNT, and into a HomeLifeRefreshEvent with refresh type 2; without
     * that presenter the intent has no count.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        HomeLifeRefreshEvent homeLifeRefreshEvent = new HomeLifeRefreshEvent();
        if (diaryReportPresenter != null) {
            intent.putExtra(Config.KEY.KEY_COUNT, diaryReportPresenter.notCount + "");
            homeLifeRefreshEvent.setDiaryCount(diaryReportPresenter.notCount);
        }
        setResult(RESULT_OK, intent);
        homeLifeRefreshEvent.setRefreshType(2);
        EventBus.getDefault().post(homeLifeRefreshEvent);
        super.finish();
    }

    /**
     * Non-OK results are ignored. Request 10017 returns an edited note with its adapter position
     * for update(); request 10026 reloads the parallel user list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            LOG.i("HW", "DDDDDDonActivityResult");
            if (requestCode == 10017) {
                Note note = (Note) data.getSerializableExtra(Config.KEY.NOTE);
                int position = data.getIntExtra(Config.KEY.POSITION, 0);
                update(note, position);
            } else if (requestCode == 10026) {
                LOG.i("Hw", "删除了一个同行者");
                diaryParallelPresenter.getParallelUserList();
            }
        }
    }

    /**
     * Has no thread mode, so it runs on whichever thread posts the event, and the upload path it
     * starts shows dialogs.
     */
    @Subscribe
    public void WriteDiaryEvent(WriteDiaryContentEvent writeDiaryEvent) {
        upLoadNoteVideo();
    }

    /**
     * Runs on the main thread because bindFontStyle() changes the adapter's fonts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DiaryStyleChangeEvent(DiaryStyleChangeEvent diaryStyleChangeEvent) {
        LOG.i("HW", "字体发生了变化");
        bindFontStyle();
    }


    /**
     * Font type 0 uses the system default at size 15; any other value uses the FontUtils font at
     * size 16.
     */
    public void bindFontStyle() {
        Typeface typeFace;
        float textSize = 15;
        if (DiaryCache.getDiaryCache().getDiaryFontType() == 0) {
            typeFace = Typeface.DEFAULT;
            textSize = 15;
        } else {
            typeFace = FontUtils.getHKSZT(BaseApplication.context);
            textSize = 16;
        }
        mAdapter.setTypeFaceType(typeFace, textSize);
    }

    int totalPage;

    /**
     * The row is only removed in deleteSuccess() once the server call succeeds.
     */
    public void delNote(Note diary, int position) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).delNote("" + diary.getId()),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object o) {
                        deleteSuccess(diary, position);
                    }
                });

    }

    /**
     * Removes the note by object, then notifies at position, so position must still be that note's
     * adapter index. Every control that counts notes is told about the removal, the empty view is
     * rechecked and the type counts are fetched again.
     */
    public void deleteSuccess(Note noteItem, int position) {
        mAdapter.getDataList().remove(noteItem);
        // Rows below the removed one are rebound, and row 0 is rebound as well whenever the list
        // is not empty.
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(position, mAdapter.listDatas.size() - position);

        if (mAdapter.getDataList().size() > 0) {
            mAdapter.notifyItemChanged(0);
        }
        diaryReportPresenter.deleteSuccess(noteItem);
        diaryTopDateControl.removeNote(noteItem);
        diaryTopAgeControl.deleteNote(noteItem);
        if (diaryNearMood != null) {
            diaryNearMood.deleteNote(noteItem);
        }
        diaryReportControl.deleteNote(noteItem);

        diaryListControl.checkedDefault(mAdapter.listDatas);
        diaryListControl.bindNoDataView(mAdapter.listDatas, "");
        diaryParallelPresenter.deleteNote(noteItem);



        mPresenter.getDiaryCount(diaryListType);
    }


    /**
     * Start of the write-upload path: a draft that still has pending live photos is refused with a
     * message, otherwise the upload carries on.
     */
    public void upLoadNoteVideo() {
        Note cacheNote = HopeSession.getCacheNote();
        if (DiaryLiveUploadTask.hasPending(cacheNote)) {
            showText("实况图功能暂未开放，请删除草稿中的实况图片后重新选择");
            return;
        }
        uploadOrdinaryNoteVideos();
    }

    private void onNoteCached(Note note) {
        liveUpload = null;
        dismissLoading();
        HopeSession.setCacheNote(note);
        uploadOrdinaryNoteVideos();
    }

    private void onVideoUploadFailed() {
        liveUpload = null;
        dismissLoading();
        showText("实况视频上传失败，请检查网络或重新导入后重试");
    }

    /**
     * Stage one of the upload: sends every mp4 from the diary photo directory and passes the
     * returned video ids to addDiary(). When there is no video, addDiary(null) is called straight
     * away.
     */
    private void uploadOrdinaryNoteVideos() {
        Note cacheNote = HopeSession.getCacheNote();
        if (DiaryLiveUploadTask.hasPending(cacheNote)) {
            showText("实况视频关联尚未保存，请重新提交");
            return;
        }

        List<HopeImage> hopes = getHopeImage();
        Map<String, RequestBody> paramsDiary = new HashMap<>();
        List<String> paramNamess = new ArrayList<>();
        ProgressRequestBodyLength progressRequestBody = new ProgressRequestBodyLength();
        // Files come from getHopeImage() sorted oldest first. Names are matched with contains, so
        // any file whose name contains "mp4" counts as a video.
        for (int i = 0; i < hopes.size(); i++) {
            File file = new File(hopes.get(i).getPath());
            // The part name is the file name without its extension, so "clip.mp4" becomes part
            // "clip" and "clip" is added to videoNames.
            if (file.getName().contains("mp4")) {
                String fileName = file.getName().substring(0, file.getName().lastIndexOf("."));
                paramNamess.add(fileName);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Each body reports bytes written into the shared ProgressRequestBodyLength, so
                // the popup shows progress across all videos together.
                ProgressRequestBody progressBody = new ProgressRequestBody(fileName, requestBody, (writtenLength, totalLength, currentLength, index, done) -> {
                    //添加上传进度回调
                    progressRequestBody.addByte(writtenLength);
                    refreshProgress(progressRequestBody.getProgress());
                });
                // contentLength() may throw; such a file is still sent but adds nothing to the
                // total length.
                try {
                    progressRequestBody.setContentLength(progressRequestBody.getContentLength() + requestBody.contentLength());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                paramsDiary.put(fileName + "\";" + "filename=\"" + file.getName(), progressBody);
            }
        }

        // Up to 3 × 1024 × 1024 = 3,145,728 bytes a plain progress dialog is shown, and above that
        // a progress popup whose bottom button disposes the request. Zero bytes also takes the
        // first branch, and addDiary() closes that dialog.
        if (progressRequestBody.getContentLength() <= 3 * 1024 * 1024) {
            showProgressDialog("上传日记中...", 0, true);
        } else {
            hpUpVideoProgressPopup = new HpUpVideoProgressPopup();
            hpUpVideoProgressPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
                @Override
                public void onTopClick() {

                }

                @Override
                public void onBottomClick() {
                    hpUpVideoProgressPopup.dismiss();
                    if (AddHopeObservable != null) {
                        AddHopeObservable.dispose();
                    }
                    if (uploadHopeObservable != null) {
                        uploadHopeObservable.dispose();
                    }
                }
            });
            hpUpVideoProgressPopup.show(mActivity.getSupportFragmentManager(), "hpUpVideoProgressPopup");
        }

        // With no video bytes, the video request is skipped and the note is submitted without
        // video fields.
        if (progressRequestBody.getContentLength() == 0) {
            addDiary(null);
            LOG.i("HW", "没有视频直接调用上传接口");
            return;
        }

        paramsDiary.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));
        // videoNames is a JSON array of the part names, in the same order the files were added.
        paramsDiary.put("videoNames", RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(paramNamess.toArray())));

        // Stored in uploadHopeObservable so the popup can dispose it; success chains straight into
        // addDiary() with the server's video data, and errors close the loading UI.
        uploadHopeObservable = new MySubscriber<UploadVideo>() {
            @Override
            public void onSuccess(UploadVideo uploadVideo) {
                addDiary(uploadVideo);
                LOG.i("HW", "上传视频成功" + GSON.toJSONString(uploadVideo));
            }

            @Override
            public void onStatusError(BaseJsonModel<UploadVideo> response) {
                super.onStatusError(response);
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
                showText("创建失败，网络好了重新试试？");
            }
        };


        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().uploadVideo(paramsDiary),
                uploadHopeObservable);
    }

    /**
     * Closes both kinds of loading UI, since either may be up depending on the upload size.
     */
    public void dismissLoading() {
        dismissDialog();
        if (hpUpVideoProgressPopup != null) {
            hpUpVideoProgressPopup.dismiss();
        }
    }

    /**
     * Progress only reaches the popup; under the 3 MiB limit the plain dialog gets no updates.
     */
    public void refreshProgress(int progress) {
        if (hpUpVideoProgressPopup != null) {
            hpUpVideoProgressPopup.changeProgress(progress);
        }
    }


    /**
     * Stage two of the upload: sends the cached draft as one multipart note with its images,
     * optional voice file and video data. A draft with pending live photos or no draft at all
     * closes the loading UI and shows a message.
     */
    public void addDiary(UploadVideo uploadVideo) {
        Note cacheNote = HopeSession.getCacheNote();
        if (DiaryLiveUploadTask.hasPending(cacheNote)) {
            dismissLoading();
            showText("实况视频尚未上传完成，请重试");
            return;
        }
        if (cacheNote == null) {
            dismissLoading();
            showText("请重新提交~");
            return;
        }
        // A LinkedHashMap keeps parts in insertion order, so file parts come before richTextInfo
        // and the text fields.
        Map<String, RequestBody> paramsDiary = new LinkedHashMap<>();
        List<String> paramNames = new ArrayList<>();
        String noteInfo2 = "";
        // Walks the rich text items in order, turning media items into file parts and text items
        // into the plain noteInfo text.
        for (int i = 0; i < cacheNote.getNoteInfo2().getRichTextInfo().size(); i++) {
            EditData editData = cacheNote.getNoteInfo2().getRichTextInfo().get(i);
            // Every existing non-mp4 file of a media item becomes an image part keyed by its media
            // name, and only non-null names go into paramNames. Text items are joined with
            // newlines and empty ones skipped, so texts "a", "", "b" give "a\nb".
            if (editData.getType() != RichType.TYPE_TEXT) {
                for (int j = 0; j < editData.getFileList().size(); j++) {
                    RichMediaData mediaData = editData.getFileList().get(j);
                    File file = new File(mediaData.getMediaUrl());
                    if (file.exists() && !file.getName().contains("mp4")) {
                        if (mediaData.getMediaName() != null) {
                            paramNames.add(mediaData.getMediaName());
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        paramsDiary.put(mediaData.getMediaName() + "\";" + "filename=\"" + file.getName(), requestBody);
                        LOG.i("Hw", "filename" + file.getName());
                    }
                }
            } else if (StringUtils.isNotEmpty(editData.getText())) {
                if (noteInfo2.length() > 0) {
                    noteInfo2 += "\n" + editData.getText();
                } else {
                    noteInfo2 += editData.getText();
                }
            }
        }

        RequestBody richTextInfo = RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(cacheNote.getNoteInfo2()));
        paramsDiary.put("richTextInfo", richTextInfo);
        paramsDiary.put("paramNames", RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(paramNames)));

        LOG.i("richTextInfo", GSON.toJSONString(cacheNote.getNoteInfo2()));
        LOG.i("paramNames", GSON.toJSONString(paramNames));
        // The diary voice recording is attached only if it exists; after a successful upload it is
        // deleted.
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_diary.mp3");
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("mp3"), file);
            paramsDiary.put("audio" + "\";" + "filename=\"" + file.getName(), requestBody);
        }

        paramsDiary.put("noteInfo", RequestBody.create(MediaType.parse("text/plain"), noteInfo2));
        paramsDiary.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));
        paramsDiary.put("weather", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getWeather()));
        paramsDiary.put("emotion", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getEmotion()));
        paramsDiary.put("noteType", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getNoteType()));
        paramsDiary.put("weatherIdentity", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getWeatherIdentity()));
        paramsDiary.put("emotionIdentity", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getEmotionIdentity()));
        // Letter paper and shading ids are only sent when non-zero.
        if (cacheNote.letterPaperId() != 0) {
            paramsDiary.put("letterPaperId", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.letterPaperId()));
        }

        if (cacheNote.shadingId() != 0) {
            paramsDiary.put("shadingId", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.shadingId()));
        }

        // Date's getYear() counts from 1900 and getMonth() is 0-based, hence the +1900. Only the
        // date fields are copied, so the time of day sent is the current time.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, writeDate.getYear() + 1900);
        c.set(Calendar.MONTH, writeDate.getMonth());
        c.set(Calendar.DATE, writeDate.getDate());
        paramsDiary.put("noteDate", RequestBody.create(MediaType.parse("text/plain"), DateUtils.formatDateTime(c.getTime())));
        LOG.i("HW", DateUtils.formatDateTime(c.getTime()));

        // openDate takes the second element of the array from DiaryUtils.getOpenDate().
        paramsDiary.put("openDate", RequestBody.create(MediaType.parse("text/plain"), DiaryUtils.getOpenDate()[1]));

        paramsDiary.put("parallelShowStatus", RequestBody.create(MediaType.parse("text/plain"), "" + cacheNote.getParallelShowStatus()));

        // Video fields are only sent when the video upload returned an id map; otherwise
        // amountVideoSize is sent as "0".
        if (uploadVideo != null && uploadVideo.getVideoIdMap() != null) {
            paramsDiary.put("videoIdMap", RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(uploadVideo.getVideoIdMap())));
            paramsDiary.put("videoSize", RequestBody.create(MediaType.parse("text/plain"), "" + uploadVideo.getVideoSize()));
            paramsDiary.put("amountVideoSize", RequestBody.create(MediaType.parse("text/plain"), "" + uploadVideo.getAmountVideoSize()));
        } else {
            paramsDiary.put("amountVideoSize", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).addNoteV2(paramsDiary),
                new MySubscriber<Note>(mActivity, null) {
                    @Override
                    public void onSuccess(Note noteItem) {
                        // The cached draft is cleared only once the id check below passes.
                        noteItem.bindWeek();
                        LOG.i("HW", GSON.toJSONString(noteItem));
                        // A missing note or id 0 counts as failure: the loading UI closes but the
                        // draft and files stay for another try.
                        if (noteItem != null && noteItem.getId() != 0) {
                            HopeSession.setCacheNote(null);

                            // Clears the diary photo directory and the voice file so the next
                            // draft starts empty, then adds the note to the screen and refreshes
                            // the type counts.
                            ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppDiaryPhotoDir(mActivity));
                            if (file.exists()) {
                                file.delete();
                            }
                            noteItem.bindNoteType();

                            addNoteData(noteItem);

                            mPresenter.getDiaryCount(diaryListType);


                            dismissLoading();
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Note> response) {
                        super.onStatusError(response);
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.showText("创建失败，网络好了重新试试？");
                        dismissLoading();
                    }
                });

    }

    /**
     * Checks whether the new note belongs to the age shown, inserts it and any matched note at the
     * top of the list, and tells each counting control about it.
     */
    public void addNoteData(Note noteItem) {
        UserViewModel.Companion.getUserVideoSize();

        // Runs before any list change because it may show a popup and decides whether the note is
        // inserted.
        boolean canAddToList = canAddToList(noteItem);

        // The age control gets the note even when it is filed under another age and not listed.
        diaryTopAgeControl.addNote(noteItem);

        // A lone item with status STATUS_DEFAULT is dropped before the new note is inserted, and only when
        // the note belongs in this list.
        if (mAdapter.getItemCount() == 1 && mAdapter.getItem(0).getStatus() == Note.STATUS_DEFAULT && canAddToList) {
            mAdapter.getDataList().remove(0);
        }


        DiaryCache.setLastWriteDate();

        // Reply, audio and comment counts are filled from the server's fields before the row is
        // bound; an empty avatar falls back to the current user's.
        noteItem.addAllRely();
        noteItem.setAudioCount(noteItem.getvCount());
        noteItem.setCommentCount(noteItem.getsCount());
        if (StringUtils.isEmpty(noteItem.getUser().getHeadImgUrl())) {
            noteItem.getUser().setHeadImgUrl(UserSession.getUser().getHeadImgUrl());
        }

        if (canAddToList) {
            mAdapter.getDataList().add(0, noteItem);
        }


        // A matched note is inserted at index 0 even when the own note was not, takes the own
        // note's creation date, and its user is added as a parallel recommendation stamped in
        // seconds.
        if (noteItem.getMatched() != null) {
            noteItem.getMatched().addAllRely();
            noteItem.getMatched().setAudioCount(noteItem.getMatched().getvCount());
            noteItem.getMatched().setCommentCount(noteItem.getMatched().getsCount());
            noteItem.getMatched().setCreateDate(noteItem.getCreateDate());
            noteItem.getMatched().bindWeek();
            mAdapter.getDataList().add(0, noteItem.getMatched());
            Note note = noteItem.getMatched();
            ParallelUser parallelUser = new ParallelUser(note.getMatchStatus(), note.getMatchType(), true, false, note.getMatchId(), new Date().getTime() / 1000, note.getUser());
            diaryParallelPresenter.addRecommendUser(parallelUser);
        }
        diaryReportPresenter.addSuccess(noteItem);
        diaryListControl.bindNoDataView(mAdapter.getDataList(), "");
        diaryTopDateControl.AddNote(noteItem);
        diaryParallelPresenter.addNote(noteItem);
        if (diaryNearMood != null) {
            diaryNearMood.AddNote(noteItem);
        }
        diaryReportControl.addNote(noteItem);
        // A full refresh, because up to two rows were inserted and a placeholder may have been
        // removed.
        mAdapter.notifyDataSetChanged();
        // The unlock check runs only for notes that were listed in this age.
        if (canAddToList) {
            mPresenter.getUnlockDairy(noteItem);
        }

    }


    /**
     * Returns whether the note's age matches the age checked in the header. On a mismatch a tip
     * popup names the age book the note went to, worded as written late or written ahead depending
     * on whether the note day is before or after today.
     */
    private boolean canAddToList(Note note) {
        String userBirthday = UserSession.getCacheUser().getBirthday();

        // Birthday and note date must each have at least 10 characters; only the first 10 (the
        // date part) are used.
        Date date = DateUtils.parseDate(userBirthday.substring(0, 10));
        String noteDay = note.getNoteDate().substring(0, 10);

        String today = DateUtils.getTodayData(new Date());

        // Age at the note date, from the cached birthday; for example a note written at 30 while
        // age 29 is checked returns false and shows the popup naming 30.
        int age = DateUtils.getAge(date, DateUtils.parseDate(noteDay));

        int checkAge = diaryTopAgeControl.getCheckedAge();


        // When the note day equals today the wording is left empty.
        if (age != checkAge) {
            int checkType = today.compareTo(noteDay);
            String checkTypestr = "";
            if (checkType > 0) {
                checkTypestr = "补写";
            } else if (checkType < 0) {
                checkTypestr = "预写";
            }
            TipRemindPopup tipRemindPopup = new TipRemindPopup();
            tipRemindPopup.setTitle("提示");
            tipRemindPopup.setContent(String.format("你%s的这篇日记，已经放到%d岁日记本中去咯~", checkTypestr, age));
            tipRemindPopup.setCancelText("");
            tipRemindPopup.setSureText("OK");
            tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
                @Override
                public void onTopClick() {
                    tipRemindPopup.dismiss();
                }

                @Override
                public void onBottomClick() {

                }
            });
            tipRemindPopup.show(mActivity.getSupportFragmentManager(), "tipRemindPopup");


        }

        if (age == checkAge) {
            return true;
        }
        return false;
    }


    /**
     * Opens the parallel-life popup: adding calls activateParallel(1), and "later" sets the switch
     * to 0.
     */
    public void showParallelPopu() {
        ParallelLifePopup parallelLifePopup = new ParallelLifePopup();
        Bundle bundle = new Bundle();
        // A user who has already joined never gets the introduction, whatever neededIntroduction
        // holds.
        if (myIsJoin) {
            bundle.putBoolean("NeedIntroduction", false);
        } else {
            bundle.putBoolean("NeedIntroduction", neededIntroduction);
        }
        parallelLifePopup.setArguments(bundle);
        parallelLifePopup.setViewOnclickListener(new ParallelLifePopup.ViewOnclickListener() {
            @Override
            public void addLifeClick() {
                mPresenter.activateParallel(1);
            }

            @Override
            public void lateClick() {
                diaryParallelPresenter.setSwitchStatus(0);
            }
        });
        parallelLifePopup.show(mActivity.getSupportFragmentManager(), "parallelLifePopup");
        // After one showing the flag is cleared on the server, locally and in the session.
        if (neededIntroduction) {
            mPresenter.IntroductionSet();
            neededIntroduction = false;
            UserSession.setNeededIntroduction(false);
        }
    }

    /**
     * position is an adapter position: the header count is subtracted to index the data list, so
     * with one header position 3 becomes index 2. Out-of-range or empty cases return without
     * changes.
     */
    public void update(Note noteItem, int position) {
        int cPosition = position - mAdapter.getHeadViewCount();
        if (cPosition < 0 || mAdapter.getDataList().size() <= 0 || cPosition >= mAdapter.getDataList().size()) {
            return;
        }

        Note oldNote = mAdapter.getDataList().get(cPosition);
        // The age and report controls get the old and new note before the fields are copied, while
        // the old values can still be compared.
        if (!isChooseMonth) {
            diaryTopAgeControl.updateNote(oldNote, noteItem);
        }
        diaryReportControl.upDateNote(oldNote, noteItem);


        // Fields are copied into the existing object rather than replacing it, so anything else
        // holding oldNote sees the edit; the row is collapsed again through setUnfold(false).
        oldNote.setNoteInfo(noteItem.getNoteInfo());
        oldNote.setNoteInfo2(noteItem.getNoteInfo2());
        oldNote.setWeather(noteItem.getWeather());
        oldNote.setEmotion(noteItem.getEmotion());
        oldNote.setWeatherIdentity(noteItem.getWeatherIdentity());
        oldNote.setEmotionIdentity(noteItem.getEmotionIdentity());
        oldNote.setNoteImgUrl1(noteItem.getNoteImgUrl1());
        oldNote.setNoteImgUrl2(noteItem.getNoteImgUrl2());
        oldNote.setNoteImgUrl3(noteItem.getNoteImgUrl3());
        oldNote.setAudioUrl(noteItem.getAudioUrl());
        oldNote.setVideoUrl(noteItem.getVideoUrl());
        oldNote.setVoiceDuration(noteItem.getVoiceDuration());
        oldNote.setUnfold(false);
        oldNote.bindMoodWeather();
        oldNote.setParallelShowStatus(noteItem.getParallelShowStatus());
        oldNote.setLetterPaper(noteItem.getLetterPaper());
        oldNote.setShading(noteItem.getShading());
        // Notified with the adapter position, not the list index used above.
        mAdapter.notifyItemChanged(position);
        if (diaryNearMood != null) {
            diaryNearMood.updateNote(noteItem);
        }

        diaryReportPresenter.getDiaryList(noteItem);

    }


    /**
     * Takes the same path as an edit returned through onActivityResult().
     */
    @Subscribe
    public void diaryDeleteFileBus(DiaryDeleteFileEvent diaryDeleteFileEvent) {
        update(diaryDeleteFileEvent.getNote(), diaryDeleteFileEvent.getPosition());
    }

    /**
     * A mutual match also reloads the list from today; in both cases the parallel control
     * reinitialises.
     */
    @Subscribe
    public void parallelMatchChange(ParallelMatchEvent parallelMatchEvent) {
        LOG.i("HW", "hopeLink 页面数据有此变化  刷新");
        if (parallelMatchEvent.getMatchStatus() == ParallelUser.MATCH_STATUS_EACH) {
            refreshData();
            diaryParallelPresenter.initData();
        } else {
            diaryParallelPresenter.initData();
        }
    }

    /**
     * Whether the user has joined parallel life; set by checkAddLifeCallBack() and
     * getParallelLifeUserCallBack(), and read by showParallelPopu().
     */
    boolean myIsJoin = false;

    /**
     * Lists the files in the diary photo directory, oldest first; mp4 files are marked as videos.
     */
    public List<HopeImage> getHopeImage() {
        List<HopeImage> uploadImages = new ArrayList<>();
        // listFiles() returns null when the directory is missing or unreadable, giving an empty
        // list.
        File[] files = ExternalStorageUtils.getAppDiaryPhotoDir(getApplicationContext()).listFiles();
        uploadImages.clear();
        if (files != null) {
            // Compares by the sign of the long difference instead of casting it to int, which
            // could overflow for far-apart times.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file, File newFile) {
                    long diff = file.lastModified() - newFile.lastModified();
                    if (diff > 0) return 1;
                    else if (diff == 0) return 0;
                    else return -1;
                }
            });
            for (File file : files) {
                // Subdirectories are skipped; only files with "mp4" in their name get type 1.
                if (file.isFile()) {
                    LOG.i("Hw", " getHopeImage: " + file.getName());
                    HopeImage hopeDraft = new HopeImage();
                    hopeDraft.setPath(file.getAbsolutePath());
                    if (file.getName().contains("mp4")) {
                        hopeDraft.setType(1);
                    }
                    uploadImages.add(hopeDraft);
                }
            }
        }
        return uploadImages;
    }

    /**
     * Type counts from getDiaryCount() go to the parallel control for the header.
     */
    @Override
    public void getDiaryCountCall(List<NoteTypeCount> noteTypeCounts) {
        diaryParallelPresenter.bindNoeTypeCount(noteTypeCounts);
    }

    /**
     * Lowers the audio count for tag 2 and the comment count for other tags, then removes the
     * reply at cIndex and recalculates how many replies are shown.
     */
    @Override
    public void delReplyCallBack(int pIndex, int cIndex, DiaryReply diaryReply) {
        //删除评论改变上方计数

        int newPIndex = pIndex - mAdapter.getHeadViewCount();

        // pIndex is an adapter position with the header count removed; an index past the end is
        // ignored.
        if (newPIndex >= mAdapter.getDataList().size()) {
            return;
        }
        Note note = mAdapter.getDataList().get(newPIndex);
        if (diaryReply.getTag() == 2) {
            note.setAudioCount(note.getAudioCount() - 1);
        } else {
            note.setCommentCount(note.getCommentCount() - 1);
        }
        List<DiaryReply> diaryReply1 = note.getDiaryReplay();
        if (cIndex < diaryReply1.size())
            diaryReply1.remove(cIndex);
        // With load-more showing, all remaining replies stay visible; otherwise at most 9. For
        // example 10 replies with load-more off become 9 after a removal, so maxCount is 9 and
        // load-more stays off.
        if (note.isShowLoadMore())
            note.setMaxCount(diaryReply1.size());
        else
            note.setMaxCount(diaryReply1.size() >= 9 ? 9 : diaryReply1.size());
        note.setShowLoadMore(diaryReply1.size() > 9);
        mAdapter.notifyItemChanged(pIndex);
        LOG.i("HW", "      dfasfdasfdsafadsf   " + note.getDiaryReplay() + "  " + note.getMaxCount());
    }

    @Override
    public void updateNoteTypeCall() {
        mPresenter.getDiaryCount(diaryListType);
    }

    /**
     * Clears the cached draft reply text, then rebinds the row at pIndex.
     */
    @Override
    public void addReplyCallBack(DiaryReply diaryReply, int pIndex, Note note) {
        DiaryCache.setDiaryReplayCache("");
        LOG.i("hw","刷新下标"+pIndex+"    "+note.getDiaryReplay().size()+"^^^^"+
                mAdapter.getItem(pIndex).getDiaryReplay().size()+"/n"+GSON.toJSONString(mAdapter.getItem(pIndex).getDiaryReplay()));
        mAdapter.notifyItemChanged(pIndex);
    }

    /**
     * Refreshes a reply only when its row is bound as an AlredyOpenHolder; otherwise the reply
     * object already holds the new text for the next bind.
     */
    @Override
    public void updateComments(int pIndex, int cIndex, DiaryReply diaryReply) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(pIndex);
        if (holder instanceof DiaryAdapter.AlredyOpenHolder) {
            ((DiaryAdapter.AlredyOpenHolder) holder).refreshReplay(cIndex);
        }
    }

    /**
     * Rebinds the row, deletes the recorded comment file so the next recording starts fresh, and
     * resets the recorder.
     */
    @Override
    public void addAudioCallBack(String audioUrl, int pIndex) {
        mAdapter.notifyItemChanged(pIndex);
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), diaryCommentVoiceName);
        if (file.exists()) {
            file.delete();
        }
        hopeRecordPresenter.initData();
    }

    @Override
    public void praise(HopeReply hopeReply, int posotion) {

    }

    /**
     * Caches the user's own parallel entry before applying the switch status the server confirmed.
     */
    @Override
    public void activateParallelCallBack(int option) {
        DiaryCache.setParallelUser(diaryParallelPresenter.getSelfParallel());
        diaryParallelPresenter.setSwitchStatus(option);
    }

    @Override
    public void lightUpCallBack(LightStatus lightStatus, ParallelUser parallelUser, int postion) {
        diaryParallelPresenter.lightUpSuccess(lightStatus, parallelUser, postion);
    }

    /**
     * Only a joined user updates the session, setting neededIntroduction to false; a user who has
     * not joined leaves it unchanged.
     */
    @Override
    public void checkAddLifeCallBack(Boolean isJoin) {
        myIsJoin = isJoin;
        if (myIsJoin) {
            UserSession.setNeededIntroduction(!myIsJoin);
        }

    }

    /**
     * A null user leaves myIsJoin unchanged.
     */
    @Override
    public void getParallelLifeUserCallBack(ParallelUser parallelUser) {
        if (parallelUser != null) {
            myIsJoin = parallelUser.isJoin();
        }
    }

    @Override
    public void searchMatchListCallBack(List<ParallelUser> parallelUserList) {
        diaryParallelPresenter.bindRecommendList(parallelUserList);
    }

    /**
     * Only a null note leads to the diary award for the given level.
     */
    @Override
    public void getUnLockDiaryCall(Note note, int leave) {
        if (note == null) {
            diaryReportPresenter.addDiaryAward(leave);
        }
    }

    /**
     * Without a spirit dialog the diary award is granted instead. The finishing check is repeated
     * after the one-second delay because the activity may close in between.
     */
    @Override
    public void getSpiritDialogCall(SpiritDialog spiritDialog, int leave) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (spiritDialog == null) {
            diaryReportPresenter.addDiaryAward(leave);
        } else {
            mBind.appbar.postDelayed(() -> {
                if (mActivity == null || mActivity.isFinishing()) return;
                diaryElfDialogControl.showUnlock(spiritDialog);
            }, 1000);
        }
    }

    /**
     * position is an adapter position; the leaf count is only updated on a row that is laid out,
     * but the encourage popup shows on every success.
     */
    @Override
    public void addLeafCountCallBack(int resultCode, int count, int staus, int position) {
        if (resultCode == BasePresenter.SUCCESS) {
            //更新剩余叶子计数
            DiaryAdapter.AlredyOpenHolder itemHolder = (DiaryAdapter.AlredyOpenHolder) recycler.findViewHolderForAdapterPosition(position);
            if (itemHolder != null) {
                itemHolder.setLeafCount(count);
            }
            new EncouragePopup().show(getSupportFragmentManager(), "encouragePopup");
        } else if (resultCode == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不能重复送叶子");
        }
    }

    /**
     * Stores the position before asking for RECORD_AUDIO, so sureClick() knows which note the
     * recording belongs to; the recorder opens only when access is granted.
     */
    public void checkRecordPermission(int position) {
        recordIndex = position;
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
        };
        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean isAccess) {
                if (isAccess) {
                    showRecodeVoice();
                } else {
                    ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                }
            }
        });
    }

    @Override
    public void addPraiseCallBack(int likeCount, int opt, int diaryPosition, int commentPosition) {

    }

    /**
     * The layout comes from viewBind(), so no layout id is returned here.
     */
    @Override
    public int setContentLayout() {
        return 0;
    }

}
