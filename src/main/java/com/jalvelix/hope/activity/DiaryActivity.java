/*
 * Shows one goal's diary: a month calendar with dots on days that have notes, a horizontal strip
 * of the goal's months, summary counts, and a paged note list, all filled from the note service.
 * The goal in the launching intent becomes nowGoal. goal is the one on screen, and when their ids
 * differ the screen runs in history mode, loading notes month by month under the history title.
 * init wires the views once. initData, also run by setGoal, then rebuilds the months, counts, dots
 * and first page. New diaries come back from WriteDiaryActivity through onActivityResult and are
 * uploaded by addDiary, after which the same loaders run again.
 */
package com.jalvelix.hope.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.DiaryHistoryPresenter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiaryAdapter;
import com.jalvelix.hope.adapter.DiaryMonthAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.TargetTime;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.EventDecorator;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.WriteDiaryPopup;
import com.daimajia.swipe.SwipeLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets item clicks from the diary adapter and pull events from the swipe container; init registers
 * this activity for both.
 */
public class DiaryActivity extends BaseActivity implements BaseRecycleAdapter.OnItemClickListener,
        SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.recycler_month)
    RecyclerView recyclerMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_open_date)
    TextView tvOpenDate;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    /**
     * Created in init. Its initData is called after every add, edit or delete, and its notCount is
     * handed back to the caller in finish.
     */
    DiaryHistoryPresenter diaryHistoryPresenter;
    @BindView(R.id.tv_diary_count)
    TextView tvDiaryCount;
    @BindView(R.id.tv_picture_count)
    TextView tvPictureCount;
    @BindView(R.id.tv_voice_count)
    TextView tvVoiceCount;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;

    @BindView(R.id.tv_diary_fount_count)
    TextView tvDiaryFountCount;
    @BindView(R.id.activity_write_diary_left)
    FrameLayout diaryLeft;
    @BindView(R.id.rl_history)
    public RelativeLayout rlHistory;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_history_title)
    RelativeLayout rlHistoryTitle;
    @BindView(R.id.tv_back)
    TextView tvBackGround;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * rlTitle's layout params and the scale factors below are captured on the first app-bar offset
     * callback, once rlTitle has a measured height, and are reused on every later callback.
     */
    private FrameLayout.LayoutParams params;
    private float totalHeight;
    private float toolBarHeight;
    private float offSetHeight;
    private float llOffDistance;//标题栏距离顶部的距离
    private float llHeight;//标题栏的高度
    private float llHeightOffScale;//高度变化的系数
    private float llOffDistanceScale;//标题栏距离顶部距离的变化系数
    WriteDiaryPopup writeDiaryPopup;

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.sl_swipe_layout)
    SwipeLayout slSwipeLayout;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.btn_write)
    TextView btnWrite;
    @BindView(R.id.tv_big_month)
    TextView tvBigMonth;
    /**
     * Re-read from rlHistoryTitle on every offset callback, so it always points at the current
     * params object.
     */
    FrameLayout.LayoutParams rlHistoryTitleLayoutParams;

    /**
     * The goal being displayed. It is switched by setGoal, and every request uses its id.
     */
    Goal goal;
    /**
     * The goal passed in the intent. Comparing goal.getId() with it is how every method here picks
     * between current mode and history mode.
     */
    Goal nowGoal;
    DiaryAdapter mAdapter;
    DiaryMonthAdapter diaryMonthAdapter;
    ScrollZoomLayoutManager scrollZoomLayoutManager;
    /**
     * Written both by note-row touches in the list and by the month strip's centre listener, and
     * read by both, so it holds whichever was set last.
     */
    int selectPostion = 0;
    /**
     * Indexed by month number minus one. A month string of "05" parses to 5 and picks index 4,
     * "May".
     */
    String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
    /**
     * Day the next diary is written for. It starts as now and is changed only when a valid date is
     * selected on the calendar.
     */
    Date writeDate;
    /**
     * 1 means writing for today and 2 means back-filling an earlier day. It is passed to
     * WriteDiaryActivity with writeDate.
     */
    int writeDairyStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Any earlier immersion-bar state for this activity is destroyed before the toolbar is set
        // as title bar over a transparent status bar.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this).titleBar(findViewById(R.id.toolbar)).transparentStatusBar().
                flymeOSStatusBarFontColor(R.color.white).init();
    }

    /**
     * Starts this screen for a goal. The goal travels as a JSON string under Config.KEY.GOAL,
     * which init parses back into nowGoal.
     */
    public static void open(Context context, Goal goal) {
        Intent intent = new Intent(context, DiaryActivity.class);
        intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_diary;
    }

    @Override
    public void init() {
        mAdapter = new DiaryAdapter(this);
        String str = getIntent().getStringExtra(Config.KEY.GOAL);
        // With no goal string in the intent, nothing below runs: goal, nowGoal and the presenter
        // stay null and no listeners are set.
        if (StringUtils.isNotEmpty(str)) {
            nowGoal = GSON.fromJSONString(str, Goal.class);
            setTitle("");
            // Both references start as the same goal, so the screen always opens in current mode.
            goal = nowGoal;
            diaryHistoryPresenter = new DiaryHistoryPresenter(this);
            mAdapter = new DiaryAdapter(this);
            // The note list scrolls vertically with the default add and remove animations.
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(mAdapter);
            recycler.setItemAnimator(new DefaultItemAnimator());
            // On down and move, the three nearest ancestors are told not to intercept, so drags
            // inside the calendar stay with it instead of scrolling the page or the drawer. Up
            // gives interception back to them.
            calendarView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            calendarView.getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Move事件
                            calendarView.getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Move事件
                            calendarView.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Move事件
                            break;
                        case MotionEvent.ACTION_DOWN:
                            calendarView.getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Down事件
                            calendarView.getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Down事件
                            calendarView.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要掠夺Down事件
                            break;
                        case MotionEvent.ACTION_UP:
                            calendarView.getParent().requestDisallowInterceptTouchEvent(false);//允许父控件重新拦截事件
                            calendarView.getParent().getParent().requestDisallowInterceptTouchEvent(false);//允许父控件重新拦截事件
                            calendarView.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);//允许父控件重新拦截事件
                            break;
                    }
                    return true;
                }
            });
            calendarView.setLineChangeEnabled(true);
            // Keeps at most one swiped-open row. Touching a different row closes the one recorded
            // in selectPostion; a value of -2 skips the close.
            mAdapter.setOnItemTouchListener(new DiaryAdapter.OnItemTouchListener() {
                @Override
                public void onItemTouch(int postion) {
                    if (selectPostion != -2 && selectPostion != postion) {
                        // getChildAt counts attached child views, not adapter positions, so this
                        // finds the visible child at that index, if one exists.
                        View view = recycler.getChildAt(selectPostion);
                        if (view != null) {
                            DiaryAdapter.ViewHolder viewHolder = (DiaryAdapter.ViewHolder) recycler.getChildViewHolder(view);
                            viewHolder.close();
                        }
                    }
                    selectPostion = postion;
                }

                @Override
                public void onItemDelete(final int postion) {
                    final HopeDialog dialog = new HopeDialog(mActivity);
                    dialog.setTitle("确认删除吗？");
                    dialog.setContent("删除后无法找回哦，确认吗？");
                    dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                        @Override
                        public void OnClickExit() {
                        }

                        @Override
                        public void OnClickSure() {
                            delNote(postion);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onLongClick(int postion) {
                    // Opens the row recorded in selectPostion, which the touch callback set just
                    // before the long press.
                    View view = recycler.getChildAt(selectPostion);
                    if (view != null) {
                        DiaryAdapter.ViewHolder viewHolder = (DiaryAdapter.ViewHolder) recycler.getChildViewHolder(view);
                        viewHolder.open();
                    }
                }
            });
            mAdapter.setOnItemClickListener(this);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(R.color.primary_color);
            // A pull of 20dp, converted to pixels for this screen's density, is enough to start a
            // refresh.
            swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));
            calendarView.setShowOtherDates(1);

            // Default target for the write button until the user picks a day.
            writeDate = new Date();
            calendarView.setTileWidth(-1);
            calendarView.setTopbarVisible(false);
            calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
                @Override
                public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                    // Both strings use the dotted date format. Their first seven characters form
                    // the year and month, as the replace below relies on.
                    String now = DateUtils.formatDatePoint(new Date());
                    String beingTime = DateUtils.formatDatePoint(date.getDate());
                    // Matching year-month prefixes means the calendar shows the current month, so
                    // the header shows today's full text. Any other month shows only its year and
                    // month.
                    if (now.substring(0, 8).equals(beingTime.substring(0, 8)) == true) {
                        tvNowTime.setText(now);
                    } else {
                        tvNowTime.setText(beingTime.substring(0, 7));
                    }
                    // In history mode each page flip reloads that month's notes from offset zero.
                    // yearMonth becomes a yyyy-MM key, for example "2024.03" becomes "2024-03".
                    if (goal.getId() != nowGoal.getId()) {
                        yearMonth = beingTime.substring(0, 7).replace(".", "-");
                        LOG.i("HW", goal.getCreateDate() + " yearMonth        " + yearMonth);
                        beginIndex = 0;
                        getNotesByGoalIdAndMonth(beginIndex);
                    }
                    // The calendar's minimum date and the strip's first item are both the goal's
                    // creation month, so the calendar's page index is used directly as the strip
                    // position.
                    if (scrollZoomLayoutManager != null) {
                        int currentItem = calendarView.getCurrentItem();
                        int centerOffset = scrollZoomLayoutManager.getOffsetCenterView();
                        int space = DimenUtils.dip2px(mActivity, selectPostion > currentItem ? -4 : 4);
                        recyclerMonth.scrollToPosition(currentItem);
                    }
                    LOG.i("Hw", beingTime + selectPostion + "   setOnMonthChangedListener ");
                }
            });
            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
                                           boolean selected) {
                    // Today is formatted and parsed back so that it can be compared by equality
                    // with the clicked day. The goal's start and end are cut to their first ten
                    // characters, the date part, before parsing.
                    long now = DateUtils.parseDate(DateUtils.formatDateTime(new Date())).getTime();
                    long end = DateUtils.parseDate(goal.getEndDate().substring(0, 10)).getTime();
                    long create = DateUtils.parseDate(goal.getCreateDate().substring(0, 10)).getTime();
                    long clickDate = date.getDate().getTime();
                    LOG.i("HW", (end - clickDate >= 0) + "     " + (clickDate - create >= 0));
                    // A day inside the goal's range enables writing. Today gives status 1 and
                    // writes for now, an earlier day gives status 2 and back-fills that day, and a
                    // later day hides the button. A day outside the range also hides it. Hiding
                    // leaves writeDate and writeDairyStatus unchanged.
                    if (create <= clickDate && clickDate <= end) {
                        if (now == clickDate) {
                            btnWrite.setText("写日记");
                            btnWrite.setVisibility(View.VISIBLE);
                            writeDairyStatus = 1;
                            writeDate = new Date();
                        } else {
                            if (clickDate <= now) {
                                btnWrite.setText("补写日记");
                                btnWrite.setVisibility(View.VISIBLE);
                                writeDairyStatus = 2;
                                writeDate = date.getCalendar().getTime();
                            } else {
                                btnWrite.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        btnWrite.setVisibility(View.INVISIBLE);
                    }
                }
            });


            // Hooks the collapsing-header animation to the app bar. It must run after the views
            // are bound, because it reads their measured sizes.
            AnimationListener();
            // A long press opens the swipe layout, and a tap closes it only when it is fully open.
            slSwipeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    slSwipeLayout.open();
                    return true;
                }
            });
            slSwipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slSwipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        slSwipeLayout.close();
                        LOG.i("Hw", "关闭了 ");
                    }
                }
            });
        }


    }

    /**
     * Switches the displayed goal and reloads everything from the first page. The delete handlers
     * call it with nowGoal to return to the current goal.
     */
    public void setGoal(Goal goal) {
        this.goal = goal;
        beginIndex = 0;
        initData();
    }

    int initCount = 0;

    /**
     * historyTitle runs before the loaders because the create-dates callback reads
     * rlHistoryTitle's visibility and the month adapter that historyTitle sets up.
     */
    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDateTime(goal.getCreateDate()));
        calendar.add(Calendar.YEAR, 1);
        mAdapter.setGoal(goal);
        Date date = new Date();
        // Both month labels show the current month, not the goal's. formatDateMoth is expected to
        // return a 1-to-12 number.
        tvBigMonth.setText(months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1]);
        tvMonth.setText(months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1]);
        tvNowTime.setText(DateUtils.getTodayData(date).replace("-", "."));
        // Clearing the key makes the month loader start again from the goal's creation month.
        yearMonth = null;
        historyTitle();
        getNoteReportByGoalId();
        // initStatus is passed only as a value; the callback does not read status.
        getNoteCreateDates(initStatus);
        // Current mode pages through all notes of the goal. History mode pages through one month
        // at a time.
        if (goal.getId() == nowGoal.getId()) {
            LOG.i("HW", "initDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitDatainitData");
            getNotesByGoalId(beginIndex);
        } else {
            getNotesByGoalIdAndMonth(beginIndex);
        }
        initCount++;
    }

    /**
     * Limits the calendar to whole months, from the first day of the creation month to the last
     * day of the end month. It also rebuilds the month strip and sets which title and selection
     * fit the mode. Both date strings must start with a four-digit year at 0-4 and a two-digit
     * month at 5-7.
     */
    public void historyTitle() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, Integer.parseInt(goal.getCreateDate().substring(0, 4)));
        minDate.set(Calendar.MONTH, Integer.parseInt(goal.getCreateDate().substring(5, 7)) - 1);
        minDate.set(Calendar.DATE, 1);
        String first = sdf.format(minDate.getTime());
        System.out.println("===============first:" + first + "  " + goal.getCreateDate());

        Calendar maxDate = Calendar.getInstance();
        // DATE is set to 1 before getActualMaximum forces a computation. Otherwise today's day,
        // for example 31, on an end month of February would roll into March and give 31 instead of
        // 28 or 29.
        maxDate.set(Calendar.DATE, 1);
        maxDate.set(Calendar.YEAR, Integer.parseInt(goal.getEndDate().substring(0, 4)));
        maxDate.set(Calendar.MONTH, Integer.parseInt(goal.getEndDate().substring(5, 7)) - 1);
        maxDate.set(Calendar.DATE, maxDate.getActualMaximum(Calendar.DATE));
        String last = sdf.format(maxDate.getTime());
        System.out.println("===============last:" + last + "  " + goal.getEndDate());

        // Caching the calendar position keeps the page where it was when the state is rebuilt on a
        // later setGoal.
        calendarView.state().edit().isCacheCalendarPositionEnabled(true).setMinimumDate(minDate).setMaximumDate
                (maxDate).commit();
        diaryMonthAdapter = new DiaryMonthAdapter(mActivity);
        // Builds a new adapter and layout manager on every call. Items overlap by 4dp, the centred
        // item is scaled by 1.8 and the others are drawn at alpha 0.4.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager(DimenUtils.dip2px(mActivity, -4), false);
        scrollZoomLayoutManager.setScaleRate(1.8f);
        scrollZoomLayoutManager.setmAlpha(0.4f);
        recyclerMonth.setLayoutManager(scrollZoomLayoutManager);
        // When scrolling settles on a month, the strip is nudged by the layout manager's centre
        // offset, the year label is updated and the calendar jumps to that month.
        CenterScrollListener centerScrollListener = new CenterScrollListener();
        centerScrollListener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {

            @Override
            public void onSelectPosition(int position) {
                selectPostion = position;
                LOG.i("Hw", selectPostion + "   centerScrollListener " +
                        diaryMonthAdapter.getItem(selectPostion).getDate());
                int centerOffset = scrollZoomLayoutManager.getOffsetCenterView();
                int space = DimenUtils.dip2px(mActivity, 30);
                recyclerMonth.smoothScrollBy(centerOffset + (selectPostion - position) * space, 0);
                tvYear.setText(diaryMonthAdapter.getItem(selectPostion).getYear() + "");
                setCurrItem(diaryMonthAdapter.getItem(selectPostion).getDate());
            }
        });
        recyclerMonth.addOnScrollListener(centerScrollListener);

        recyclerMonth.setAdapter(diaryMonthAdapter);

        addMothData();
        // Current mode shows the main title and selects writeDate, today at first. History mode
        // shows the history title and selects the goal's creation date.
        if (goal.getId() == nowGoal.getId()) {
            rlTitle.setVisibility(View.VISIBLE);
            rlHistoryTitle.setVisibility(View.GONE);

            calendarView.setDateSelected(writeDate, true);
            calendarView.setSelectedDate(writeDate);
            calendarView.setCurrentDate(writeDate);

        } else {
            rlTitle.setVisibility(View.INVISIBLE);
            rlHistoryTitle.setVisibility(View.VISIBLE);
            calendarView.setDateSelected(DateUtils.parseDate(goal.getCreateDate()), true);
            calendarView.setSelectedDate(DateUtils.parseDate(goal.getCreateDate()));
        }

    }

    /**
     * One entry per month of the goal, each for day 1. It is rebuilt by addMothData and handed to
     * the strip adapter.
     */
    List<TargetTime> monthList = new ArrayList<>();

    /**
     * A goal created in month 11 of one year and ending in month 2 of the next gives 11, 12, then
     * 1, 2: four entries. A goal within a single year gives its creation month through its end
     * month.
     */
    public void addMothData() {
        int yearFirst = Integer.parseInt(goal.getCreateDate().substring(0, 4));
        int yearLast = Integer.parseInt(goal.getEndDate().substring(0, 4));
        monthList.clear();
        // When the end year is later, the creation year is filled from its creation month to 12
        // and the end year from 1 to its end month.
        if (yearLast > yearFirst) {
            int index = Integer.parseInt(goal.getCreateDate().substring(5, 7));
            for (; index <= 12; index++) {
                TargetTime time = new TargetTime(yearFirst, index, 1);
                monthList.add(time);
            }
            int lastIndex = Integer.parseInt(goal.getEndDate().substring(5, 7));
            for (int i = 1; i <= lastIndex; i++) {
                TargetTime time = new TargetTime(yearLast, i, 1);
                monthList.add(time);
            }
        } else {
            int index = Integer.parseInt(goal.getCreateDate().substring(5, 7));
            int lastIndex = Integer.parseInt(goal.getEndDate().substring(5, 7));
            for (; index <= lastIndex; index++) {
                TargetTime time = new TargetTime(yearFirst, index, 1);
                monthList.add(time);
            }
        }
        // The strip is replaced, not appended to, so a repeated call does not duplicate months.
        diaryMonthAdapter.clear(true);
        diaryMonthAdapter.addAll(monthList);
        // The year label starts at the first month's year. The centre listener updates it as the
        // strip scrolls.
        tvYear.setText(monthList.get(0).getYear() + "");
        setCurrItem(goal.getCreateDate());
    }

    /**
     * Moves the calendar page to the month of a date string. The second argument asks for a smooth
     * scroll.
     */
    public void setCurrItem(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(time));
        calendarView.setCurrentDate(CalendarDay.from(calendar), true);
    }


    @OnClick(R.id.btn_write)
    public void write() {
        Intent intent = new Intent(this, WriteDiaryActivity.class);
        // Here the goal is passed as an object, not as the JSON string that open uses. The result
        // comes back under request code 10015.
        intent.putExtra(Config.KEY.GOAL, goal);
        intent.putExtra("WRITE_DAIRY_STATUS", writeDairyStatus);
        intent.putExtra("WRITE_DAIRY_DATE", writeDate);
        startActivityForResult(intent, 10015);
    }

    @OnClick(R.id.tv_now_time)
    public void showObeYear() {
        // The praise screen opens only for a goal whose pastDue flag is set. For other goals the
        // tap does nothing.
        if (goal.getPastDue() == true) {
            Intent intent = new Intent(mActivity, TargetPraiseActivity.class);
            intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LOG.i("HW", "onRequestPermissionsResult");
        // Permission results are forwarded only when a write popup exists.
        if (writeDiaryPopup != null) {
            writeDiaryPopup.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the reminder picture in a dialog using the Dialog style.
     */
    @OnClick(R.id.tv_diary_left)
    public void showRemind() {
        final Dialog dialog = new Dialog(mActivity, R.style.Dialog);
        ImageView view = new ImageView(mActivity);
        view.setImageResource(R.drawable.bg_diary_remind);
        dialog.setContentView(view);
        dialog.show();
    }

    @OnClick(R.id.tv_history)
    public void showHistory() {
        // Opens the drawer that holds the history panel if it is not already open.
        if (!drawerLayout.isDrawerOpen(rlHistory)) {
            drawerLayout.openDrawer(rlHistory);
        }
    }


    @OnClick(R.id.iv_menu_diary)
    public void showMenu() {
        final Dialog dialog = new Dialog(mActivity, R.style.Dialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_delete_diary, null);
        ImageView deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HopeDialog hopeDialog = new HopeDialog(mActivity);
                hopeDialog.setTitle("确认删除吗？");
                hopeDialog.setContent("删除后无法找回哦，确认吗？");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickExit() {
                    }

                    @Override
                    public void OnClickSure() {
                        // Confirming in current mode deletes every note of the goal. In history
                        // mode it deletes the history goal itself. Either way setGoal(nowGoal)
                        // runs afterwards.
                        if (goal.getId() == nowGoal.getId()) {
                            delAllNote();
                        } else {
                            delGoalInHistory();
                        }
                    }
                });
                hopeDialog.show();
                // The menu dialog closes as soon as the confirmation shows, whichever answer
                // follows.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * yyyy-MM month key for history queries. null means the creation month, which
     * getNotesByGoalIdAndMonth fills in.
     */
    String yearMonth = null;

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // A top pull restarts paging at zero. A bottom pull asks for the next page from
        // beginIndex, using the same loader choice as initData.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            beginIndex = 0;
            if (goal.getId() == nowGoal.getId()) {
                getNotesByGoalId(beginIndex);
            } else {
                getNotesByGoalIdAndMonth(beginIndex);
            }
        } else if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.BOTTOM) {
            if (goal.getId() == nowGoal.getId()) {
                getNotesByGoalId(beginIndex);
            } else {
                getNotesByGoalIdAndMonth(beginIndex);
            }
        } else {
            // Other directions only stop the spinner.
            swipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public void finish() {
        Intent intent = new Intent();
        // The presenter's count goes back to the caller as a string under KEY_COUNT.
        intent.putExtra(Config.KEY.KEY_COUNT, diaryHistoryPresenter.notCount + "");
        setResult(RESULT_OK, intent);
        super.finish();
        // Adapter timers and media are released after super.finish, so no playback outlives the
        // screen.
        mAdapter.cancelAllTimers();
        mAdapter.Mediearelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the immersion-bar state set up in onCreate.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the write popup, if one exists.
        if (writeDiaryPopup != null) {
            writeDiaryPopup.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            // 10009 carries the adapter row of a note deleted elsewhere, with -1 meaning nothing
            // to remove. Only the counts are refreshed afterwards.
            if (requestCode == 10009) {
                int postion = data.getIntExtra(DiaryInfoActivity.POSITION, -1);
                if (postion != -1) {
                    mAdapter.getDataList().remove(postion);
                    mAdapter.notifyItemRemoved(postion);
                }
                getNoteReportByGoalId();
            } else if (requestCode == 10015) {
                // 10015 returns the diary text from WriteDiaryActivity. addDiary uploads it along
                // with the media files left in app storage.
                String content = data.getStringExtra("content");
                addDiary(content);
            } else if (requestCode == 10017) {
                // 10017 returns an edited note and its adapter row, with row 0 if the extra is
                // missing.
                Note note = (Note) data.getSerializableExtra(Config.KEY.NOTE);
                int postion = data.getIntExtra(Config.KEY.POSITION, 0);
                update(note, postion);
            }
        }
    }

    /**
     * Fills the diary, word, voice, video and picture counts and the unlock date, with the end
     * date's dashes turned into dots.
     */
    public void getNoteReportByGoalId() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .getNoteReportByGoalId(goal.getId() + ""),
                new MySubscriber<NoteReport>(mActivity, null) {
                    @Override
                    public void onSuccess(NoteReport data) {
                        String starString = String.format("%d篇\n（%d字）", data.getNoteCount(), data.getWordCount());
                        SpannableString spanString = new SpannableString(starString);

                        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor
                                (getApplicationContext(), R.color.color_99));
                        spanString.setSpan(span, starString.indexOf("（"), starString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDiaryCount.setText("日记 " + data.getNoteCount() + "");
                        tvDiaryFountCount.setText("字数 " + data.getWordCount() + "");
                        tvVoiceCount.setText(data.getAudioCount() + "");
                        tvVideoCount.setText(data.getVideoCount() + "");
                        tvPictureCount.setText(data.getImgCount() + "");
                        tvOpenDate.setText("解锁日期 " + data.getGoalEndDate().replace("-", "."));
                    }
                });

    }

    /**
     * Server offset of the next page, counted in server notes, not adapter rows, because audio
     * copies add extra rows.
     */
    int beginIndex = 0;
    boolean canrefresh = true;
    /**
     * Number of extra audio rows in the adapter. It is reset with the list on a first-page load
     * and reduced by delNote.
     */
    int notNoteSize = 0;

    /**
     * Loads 20 notes of the goal from offset Index. Index 0 replaces the list, and any other value
     * appends to it.
     */
    public void getNotesByGoalId(final int Index) {
        canrefresh = false;
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .getNotesByGoalId(goal.getId() + "", Index, 20),
                new MySubscriber<Page<Note>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<Note> data) {
                        // Item timers are cancelled before the list changes under them.
                        mAdapter.cancelAllTimers();
                        if (Index == 0) {
                            notNoteSize = 0;
                            mAdapter.clear(true);
                        }
                        LOG.i("HW", Index + "     MYgetNotesByGoalId   " + mAdapter.getDataList().size() + "    " +
                                notNoteSize);

                        List<Note> notes = new ArrayList<>();
                        for (int i = 0; i < data.getDatas().size(); i++) {
                            Note note = data.getDatas().get(i);
                            // A note with an audio URL and an audio status other than -1 gets two
                            // rows: a copy that keeps the audio, then the original with its audio
                            // URL cleared.
                            if (StringUtils.isNotEmpty(note.getMoodAudioUrl()) && note.getMoodAudioStatus() != -1) {
                                // The JSON round trip makes a separate object, so clearing the
                                // original's URL below leaves the copy's audio intact.
                                notes.add(GSON.fromJSONString(GSON.toJSONString(note), Note.class));
                                notNoteSize++;
                            }
                            note.setMoodAudioUrl(null);
                            notes.add(note);
                        }
                        mAdapter.addAll(notes);

                        // A page of 20 notes with 3 audio notes adds 23 rows and 3 to notNoteSize,
                        // so beginIndex becomes 20, the next server offset.
                        beginIndex = mAdapter.getDataList().size() - notNoteSize;
                    }

                    // A failed load stops the spinner and leaves the list and beginIndex as they
                    // were.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canrefresh = true;
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Same paging and audio-row rules as getNotesByGoalId, limited to the month in yearMonth.
     */
    public void getNotesByGoalIdAndMonth(final int Index) {
        canrefresh = false;
        // With no month chosen yet, the creation month is used, with dots turned into dashes to
        // give the yyyy-MM key.
        if (yearMonth == null) {
            yearMonth = goal.getCreateDate().substring(0, 7).replace(".", "-");
        }
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .getNotesByGoalIdAndMonth(goal.getId() + "", yearMonth, Index, 20),
                new MySubscriber<Page<Note>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<Note> data) {
                        mAdapter.cancelAllTimers();
                        if (Index == 0) {
                            notNoteSize = 0;
                            mAdapter.clear(true);
                        }
                        LOG.i("HW", Index + "     MYgetNotesByGoalIdAndMonth   " + mAdapter.getDataList().size() +
                                "    " + notNoteSize);
                        List<Note> notes = new ArrayList<>();
                        for (int i = 0; i < data.getDatas().size(); i++) {
                            Note note = data.getDatas().get(i);
                            if (StringUtils.isNotEmpty(note.getMoodAudioUrl()) && note.getMoodAudioStatus() != -1) {
                                notes.add(GSON.fromJSONString(GSON.toJSONString(note), Note.class));
                                notNoteSize++;
                            }
                            note.setMoodAudioUrl(null);
                            notes.add(note);
                        }
                        mAdapter.addAll(notes);
                        beginIndex = mAdapter.getDataList().size() - notNoteSize;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canrefresh = true;
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * i is an adapter row, and audio copies are rows too, so the id comes from that row. On
     * success, every row of that note, the counts, the calendar dots and the history panel are all
     * updated.
     */
    public void delNote(final int i) {
        // The id is read before the request so the rows can still be matched after the list
        // shifts.
        final String noteId = mAdapter.getDataList().get(i).getId() + "";
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .delNote(noteId),
                new MySubscriber<Void>(mActivity, null) {
                    @Override
                    public void onSuccess(Void data) {
                        int removed = 0;
                        // Walking backwards keeps the indices of rows not yet visited unchanged
                        // while rows are removed.
                        for (int j = mAdapter.getDataList().size() - 1; j >= 0; j--) {
                            if (noteId.equals(mAdapter.getDataList().get(j).getId() + "")) {
                                mAdapter.getDataList().remove(j);
                                mAdapter.notifyItemRemoved(j);
                                removed++;
                            }
                        }
                        // Two rows removed means the audio copy went too, so notNoteSize drops by
                        // one. A single removed row leaves it as it is.
                        if (removed > 1) {
                            notNoteSize -= removed - 1;
                        }
                        // Recomputed so that the next bottom pull still starts at the right server
                        // offset.
                        beginIndex = mAdapter.getDataList().size() - notNoteSize;
                        getNoteReportByGoalId();
                        // Day dots are refreshed, since the deleted note may have been the only
                        // one on its day.
                        getNoteCreateDates(defaultStatus);
                        diaryHistoryPresenter.initData();
                    }
                });
    }

    /**
     * Deletes all notes of the current goal on the server, then reloads the history panel and the
     * whole screen.
     */
    public void delAllNote() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .delAllNote(goal.getId() + ""),
                new MySubscriber<Void>(mActivity, null) {
                    @Override
                    public void onSuccess(Void data) {
                        diaryHistoryPresenter.initData();
                        setGoal(nowGoal);
                    }
                });
    }

    /**
     * Deletes the displayed history goal through the goal service and then returns the screen to
     * the current goal.
     */
    public void delGoalInHistory() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService()
                        .delGoalInHistory(goal.getId() + ""),
                new MySubscriber<Void>(mActivity, null) {
                    @Override
                    public void onSuccess(Void data) {
                        diaryHistoryPresenter.initData();
                        setGoal(nowGoal);
                    }
                });
    }

    int defaultStatus = 0;

    /**
     * Fetches the days that have notes and redraws them as one EventDecorator, replacing any
     * earlier one. The status argument is not read.
     */
    public void getNoteCreateDates(final int status) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .getNoteCreateDatesByGoalId(goal.getId() + ""),
                new MySubscriber<List<String>>(mActivity, null) {
                    @Override
                    public void onSuccess(final List<String> data) {
                        calendarView.removeDecorators();

                        Collection<CalendarDay> dates = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            dates.add(new CalendarDay(DateUtils.parseDate(data.get(i))));
                        }
                        // Past-due goals pass 1 to the decorator and others pass 0.
                        int pastDue = goal.getPastDue() ? 1 : 0;
                        // Only in history mode does the calendar jump to the first month that has
                        // notes.
                        if (rlHistoryTitle.getVisibility() == View.VISIBLE) {
                            setCheckedMonth(data);
                        }
                        calendarView.addDecorators(new
                                EventDecorator(mActivity, getResources().getColor(R.color.primary_color),
                                dates, pastDue));
                    }
                });
    }

    /**
     * An empty list leaves the calendar where it is.
     */
    public void setCheckedMonth(final List<String> data) {
        if (data.size() > 0) {
            int month = 0;
            try {
                // Takes the month from the second dash-separated field, so "yyyy-07-dd" gives 7.
                // If parsing fails, month stays 0.
                month = Integer.parseInt(data.get(0).split("-")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter position returned for that month gives the strip item whose date the
            // calendar is moved to.
            int selectPositon = diaryMonthAdapter.getFirstHaveNote(month);
            Date date = DateUtils.parseDate(diaryMonthAdapter.getItem(selectPositon).getDate());
            calendarView.setCurrentDate(date);
        }
    }

    /**
     * Fades in the header background and shrinks and shifts the title block as the app bar
     * collapses. totalHeight and toolBarHeight start as 170dp and 56dp, so the collapse range
     * offSetHeight is 114dp in pixels.
     */
    public void AnimationListener() {
        tvBackGround.setAlpha(0);
        totalHeight = DimenUtils.dip2px(mActivity, 170);
        toolBarHeight = DimenUtils.dip2px(mActivity, 56);
        offSetHeight = totalHeight - toolBarHeight;
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The first callback with llHeight still 0 captures rlTitle's height and top
                // margin. Until rlTitle is measured the capture repeats.
                toolBarHeight = rlTitle.getMeasuredHeight();
                if (llHeight == 0) {
                    llHeight = rlTitle.getMeasuredHeight();
                    params = (FrameLayout.LayoutParams) rlTitle.getLayoutParams();
                    llHeightOffScale = (1 - toolBarHeight / llHeight);
                    llOffDistance = params.topMargin;
                    llOffDistanceScale = (llOffDistance / offSetHeight);
                }
                // i is 0 when fully expanded and negative while collapsing. Half the range, i =
                // -offSetHeight/2, gives 0.5.
                float offSetScale = -i / offSetHeight;//偏移比例，-i/offSetHeight
                float heightScale = 1 - llHeightOffScale * (-i / offSetHeight);
                // This equals llOffDistance times (1 - offSetScale), so the title's top margin
                // shrinks to zero over the collapse.
                float offDistance = llOffDistance - -i * llOffDistanceScale;
                tvBackGround.setAlpha(offSetScale);
                params.height = (int) (llHeight * heightScale);
                // At 0.5 the left margin is 20dp. requestLayout below is needed because changing
                // the params object alone does not relayout.
                params.setMargins((int) (DimenUtils.dip2px(mActivity, 40) * offSetScale), (int) offDistance, 0, 0);

                // The time label shrinks to half size and moves 40dp left when fully collapsed. At
                // 0.5 it is 0.75 scale and 20dp left.
                tvNowTime.setScaleX(1 - (0.5f * offSetScale));
                tvNowTime.setScaleY(1 - (0.5f * offSetScale));
                tvNowTime.setTranslationX(DimenUtils.dip2px(mActivity, -40) * offSetScale);
                rlTitle.requestLayout();

                // The history title follows the same top margin, so both titles move together.
                rlHistoryTitleLayoutParams = (FrameLayout.LayoutParams) rlHistoryTitle.getLayoutParams();
                rlHistoryTitleLayoutParams.setMargins(0, (int) offDistance, 0, 0);
                rlHistoryTitle.requestLayout();

            }
        });

    }

    /**
     * Uploads a new diary as a multipart map: every file named "self" in the photo folder, the
     * recorded voice file, the text, ids, cached weather and emotion, and the day from writeDate.
     * On success the local media are deleted and the screen reloads.
     */
    public void addDiary(String info) {
        final List<HopeImage> imageList = getHopeImage();
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < imageList.size(); i++) {
            File file = new File(imageList.get(i).getPath());
            if (file.getName().contains("mp4")) {
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
                // As a Retrofit part map, the key becomes the quoted part name, so the embedded
                // quote and filename= give the part a file name.
                params.put("video\";filename=\"" + file.getName(), imgBody);
            } else {
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Numbering follows the list index, so the files a.jpg, b.mp4, c.jpg become img1,
                // video and img3.
                params.put("img" + (i + 1) + "\";filename=\"" + file.getName(), imgBody);
            }
        }
        // The voice recording is always the single hope_diary.amr file. It is attached only if
        // present and deleted after a successful upload.
        final File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_diary.amr");
        if (recAudioFile.exists()) {
            RequestBody audioBody = RequestBody.create(MediaType.parse("amr"), recAudioFile);
            params.put("audio\";filename=\"" + recAudioFile.getName(), audioBody);
        }
        RequestBody noteInfo = RequestBody.create(MediaType.parse("text/plain"), info);
        params.put("noteInfo", noteInfo);

        RequestBody goal_id = RequestBody.create(MediaType.parse("text/plain"), goal.getId() + "");
        params.put("goalId", goal_id);

        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), UserSession.getCacheUser().getId());
        params.put("userId", user_id);

        // Weather and emotion come from the note cached in HopeSession. The cache is cleared on
        // success.
        Note note = HopeSession.getCacheNote();

        RequestBody weather = RequestBody.create(MediaType.parse("text/plain"), note.getWeather() + "");
        params.put("weather", weather);


        RequestBody emotion = RequestBody.create(MediaType.parse("text/plain"), note.getEmotion() + "");
        params.put("emotion", emotion);

        Calendar calendar = Calendar.getInstance();
        // Date.getYear counts from 1900 and getMonth is zero-based like Calendar.MONTH. The day
        // comes from writeDate and the time of day comes from now.
        calendar.set(Calendar.YEAR, writeDate.getYear() + 1900);
        calendar.set(Calendar.MONTH, writeDate.getMonth());
        calendar.set(Calendar.DATE, writeDate.getDate());

        RequestBody createDate = RequestBody.create(MediaType.parse("text/plain"), DateUtils.formatDateTime
                (calendar.getTime()));
        params.put("noteDate", createDate);
        LOG.i("HW", DateUtils.formatDateTime(calendar.getTime()));
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                        .addNote(params),
                new MySubscriber<Note>(mActivity, "上传日记中...") {
                    @Override
                    public void onSuccess(Note note) {
                        LOG.i("HW", GSON.toJSONString(note));
                        // The uploaded files are removed so that the next diary starts with an
                        // empty media folder.
                        for (int i = 0; i < imageList.size(); i++) {
                            File file = new File(imageList.get(i).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        if (recAudioFile.exists()) {
                            recAudioFile.delete();
                        }

                        HopeSession.setCacheNote(null);
                        beginIndex = 0;
                        // The reload after adding uses the all-notes loader from offset zero, plus
                        // the counts, dots and history panel.
                        getNotesByGoalId(beginIndex);
                        getNoteReportByGoalId();
                        getNoteCreateDates(defaultStatus);
                        diaryHistoryPresenter.initData();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the local files and cache are kept, so the user can retry
                        // with the same content.
                        mActivity.showText("创建失败，网络好了重新试试？");
                    }
                });
    }

    int initStatus = 1;

    /**
     * position is an adapter row, so for a note with audio only the row that was edited is
     * replaced.
     */
    public void update(final Note note, final int position) {
        mAdapter.getDataList().set(position, note);
        mAdapter.notifyItemChanged(position);
        getNoteReportByGoalId();
        diaryHistoryPresenter.initData();
    }

    /**
     * Collects the media waiting in the diary photo folder. Only regular files whose name contains
     * "self" count.
     */
    public List<HopeImage> getHopeImage() {
        List<HopeImage> imageList = new ArrayList<>();
        File rootFile = ExternalStorageUtils.getAppDiaryPhotoDir(getApplicationContext());
        // listFiles returns null for a missing or unreadable folder, which gives an empty list.
        File[] files = rootFile.listFiles();
        imageList.clear();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().contains("self")) {
                    HopeImage image = new HopeImage();
                    image.setPath(file.getAbsolutePath());
                    // Type 1 marks a video, and other files keep HopeImage's default type.
                    if (file.getName().contains("mp4")) {
                        image.setType(1);
                    }
                    imageList.add(image);
                }
            }
        }
        return imageList;
    }

    @OnClick(R.id.toolbar_back)
    public void history() {
    }
}
