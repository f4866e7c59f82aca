/*
 * Lets the user pick a target end date from a horizontal strip of days grouped under month tabs,
 * then passes that date to the next setup screen. init wires the list, tab, checkbox and year
 * listeners. initData works out the two candidate years and fills the strip through addData, which
 * rebuilds both the date list (via addMonthDay) and the month tabs. Scrolling, tapping a date and
 * tapping a tab all move the strip 50dp per item relative to selectPosition, the shared record of
 * the selected date. submit sends the date plus the current clock time forward, and a successful
 * result from that screen closes this one with RESULT_OK.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.TargetTime;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SetTargetTimeActivity extends BaseActivity {
    @BindView(R.id.tb_month)
    TabLayout tbMonth;

    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    @BindView(R.id.tv_have_suggest)
    CheckBox tvHaveSuggest;

    @BindView(R.id.rg_year)
    RadioGroup rgYear;

    @BindView(R.id.rb_begin_year)
    RadioButton rbBeginYear;

    @BindView(R.id.rb_end_year)
    RadioButton rbEndYear;


    ScrollZoomLayoutManager scrollZoomLayoutManager;
    DateAdapter dateAdapter;

    /**
     * Puts the goal report and guide step on the intent as extras; submit later reads both back
     * from the launching intent.
     */
    public static void open(Context context,GoalReport goalReport,String userGuildStep) {
        Intent intent = new Intent(context, SetTargetTimeActivity.class);
        intent.putExtra(Config.KEY.GOAL_REPORT, goalReport);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP,userGuildStep);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        setFullscreen();
        return R.layout.activity_set_target_time;
    }

    /**
     * Month labels indexed from 0, so a 1-based month is looked up as month - 1 in getTabView.
     */
    String[] months = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月", };

    @Override
    public void init() {
        // Any earlier bar setup for this activity is torn down first, so the transparent status
        // bar and primary navigation bar colours apply afresh.
        ImmersionBar.with(mActivity).destroy();
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.transparent)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .init();


        scrollZoomLayoutManager = new ScrollZoomLayoutManager(0, false);
        scrollZoomLayoutManager.setScaleRate(1);
        scrollZoomLayoutManager.setCanAlpha(false);
        rvDate.setLayoutManager(scrollZoomLayoutManager);

        CenterScrollListener centerScrollListener = new CenterScrollListener();

        centerScrollListener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int position) {
                // Stores whatever position is reported as the selection, then syncs the check mark
                // and month tab to it; a position past the end of the list is stored but changes
                // nothing else.
                selectPosition = position;
                if (position < dateAdapter.getDataList().size()) {
                    dateAdapter.setChecked(position);

                    int month = dateAdapter.getDataList().get(position).getMonth();

                    // Simplifies to month - beginMonth, which is the month's tab index because
                    // tabs start at beginMonth: with beginMonth 8, a date in October gives 10 - 8
                    // = 2, the third tab.
                    int index = 12 - beginMonth - (12 - month);

                    LOG.i("HW", position + "sssssss" + index + "sssssssssss" + dateAdapter.getDataList().get(position).getDate() + "  " + month);

                    tbMonth.getTabAt(index).select();
                }
            }
        });
        rvDate.addOnScrollListener(centerScrollListener);
        // This listener only logs state changes; selection tracking comes from the centre listener
        // added above.
        rvDate.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LOG.i("HW", newState + "  onScrollStateChanged     ");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });


        dateAdapter = new DateAdapter(this);
        rvDate.setAdapter(dateAdapter);


        // A selected tab gets a black title and a selected circle, and an unselected one a grey
        // title with the circle cleared; this relies on every tab carrying the custom view set in
        // addData.
        tbMonth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                TextView view_circle = tab.getCustomView().findViewById(R.id.view_circle);
                tv_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                view_circle.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                TextView view_circle = tab.getCustomView().findViewById(R.id.view_circle);
                tv_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_99));
                view_circle.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only swaps the checkbox's left icon; submit reads the checked state itself as the advice
        // flag.
        tvHaveSuggest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tvHaveSuggest.setCompoundDrawablesWithIntrinsicBounds(isChecked ? R.drawable.ic_set_target_time_checked : R.drawable.ic_set_target_time_normal, 0, 0, 0);
        });

        // Switching year rebuilds the strip: the begin year runs from three months ahead to
        // December (or to the end month when both years match), and the end year runs from January
        // to the current month.
        rgYear.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_begin_year) {
                addData(true,beginYear);
            } else {
                addData(false,endYear);
            }
        });
    }

    /**
     * Adapter position of the selected date, used as the origin for every relative scroll
     * distance.
     */
    int selectPosition;

    @Override
    public void initData() {
        selectPosition = 0;

        // The begin year is the year three months from now and the end year the year twelve months
        // from now, which is always next year, so the two match only when the current month is
        // October to December (November plus three months lands in next February).
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 3);
        beginYear = calendar.get(Calendar.YEAR);

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 12);
        endYear = calendar.get(Calendar.YEAR);

        // With a single year there is nothing to switch, so the end-year button is hidden and the
        // three-to-twelve-months-ahead range is built; otherwise the end year's range is shown
        // first.
        if (beginYear == endYear) {
            rbEndYear.setVisibility(View.GONE);
            rbBeginYear.setChecked(true);
            addData(true,endYear);
        } else {
            addData(false,endYear);
        }


        rbBeginYear.setText(beginYear + "");
        rbEndYear.setText(endYear + "");

        // Starts on the last month tab and scrolls the strip by size × 50dp plus the centre
        // offset, toward its last date, the furthest date allowed.
        tbMonth.getTabAt(tbMonth.getTabCount() - 1).select();
        tbMonth.setScrollPosition(tbMonth.getTabCount() - 1, 0.00F, false);


        scrollZoomLayoutManager.scrollToPosition(dateAdapter.getDataList().size());
        int offsetCenterView = scrollZoomLayoutManager.getOffsetCenterView();
        rvDate.smoothScrollBy(dateAdapter.getDataList().size()*DimenUtils.dip2px(mActivity,50) + offsetCenterView, 0);

    }

    /**
     * beginMonth and endMonth are 1-based and bound the listed months; beginDay is the
     * day-of-month cut-off for the first or last month, set by addData.
     */
    int beginMonth, beginYear, beginDay, endMonth, endYear, day;

    @OnClick(R.id.btn_submit)
    public void submit() {
        GoalReport goalReport = (GoalReport) getIntent().getSerializableExtra(Config.KEY.GOAL_REPORT);
        String userGuideStep = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        // Advice flag is 1 when the box is checked and 2 otherwise.
        int setAdvice = tvHaveSuggest.isChecked() ? 1 : 2;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // selectPosition must index an existing date; the end time is that date's string, a space,
        // then the current time as HH:mm:ss.
        myDate = dateAdapter.getDataList().get(selectPosition).getDate() + " " + sdf.format(new Date());
        Intent intent = new Intent(mActivity, SetTargetPassWorldActivity.class);
        intent.putExtra("IS_UPDATE", false);
        // The report arrives as a Serializable extra but is forwarded as a JSON string.
        intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
        intent.putExtra(Config.KEY.USER_GUIDE_STEP,userGuideStep);
        intent.putExtra(SetTargetPassWorldActivity.TARGET_ADVICE_STATUS,setAdvice);
        intent.putExtra(SetTargetPassWorldActivity.END_TIME, myDate);
        // Started for a result so that onActivityResult can close this screen once the next one
        // succeeds.
        startActivityForResult(intent,Config.REQUEST_CODE.REQUEST_SET_TARGET_TIME);
    }

    String myDate;

    /**
     * Count of dates added since the last rebuild, which is also the adapter position the next
     * added date receives.
     */
    int index = 0;
    /**
     * Maps a 1-based month to the adapter position of its first listed day; tab clicks scroll to
     * it.
     */
    Map<Integer, Integer> firstMonth = new HashMap<>();

    /**
     * Rebuilds dates and tabs for one year. With isMonth true the range starts three months ahead
     * and ends twelve months ahead when both years match, otherwise in December; with isMonth
     * false it runs from January to the current month. For example, on the 15th of May false gives
     * January 1 to May 15, and true gives August 15 to December 31.
     */
    public void addData(boolean isMonth,int year) {

        // All per-build state is reset before refilling, so index, firstMonth positions and tab
        // indices restart from 0.
        index = 0;
        tbMonth.removeAllTabs();
        dateAdapter.clear(true);
        firstMonth.clear();
        rvDate.scrollTo(0, 0);
        //当前年为闰年
        boolean leapYear = ((year % 4 == 0) && (year % 100 != 0)) ? true : false;

        Calendar calendar = Calendar.getInstance();

        if (isMonth) {
            calendar.add(Calendar.MONTH, 3);
            beginMonth = calendar.get(Calendar.MONTH) + 1;
            if (beginYear == endYear) {
                // Nine more months put the calendar twelve months ahead, so endMonth becomes the
                // current month and beginDay comes from that later date.
                calendar.add(Calendar.MONTH, 9);
                endMonth = calendar.get(Calendar.MONTH) + 1;
            } else {
                endMonth = 12;
            }
        } else {
            calendar.add(Calendar.YEAR, 1);
            beginMonth = 1;
            endMonth = calendar.get(Calendar.MONTH) + 1;
        }
        // Read after the shifts: for a two-year span's begin year this is the day three months
        // ahead, otherwise the day a year ahead; addMonthDay uses it as the first day of
        // beginMonth or the last day of endMonth.
        beginDay = calendar.get(Calendar.DAY_OF_MONTH);

        // February gets 29 days only when leapYear holds, i.e. the year is divisible by 4 but not
        // by 100.
        for (int month = beginMonth; month <= endMonth; month++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    addMonthDay(isMonth,year, month, 31);
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    addMonthDay(isMonth,year, month, 30);
                    break;
                case 2:
                    if (leapYear) {
                        addMonthDay(isMonth,year, month, 29);
                    } else {
                        addMonthDay(isMonth,year, month, 28);
                    }
                    break;
            }
        }
        // Needs at least one date; the first date starts checked to match selectPosition being
        // reset to 0 below.
        dateAdapter.getItem(0).setMyChecked(true);
        dateAdapter.notifyDataSetChanged();
        int offsetCenterView = scrollZoomLayoutManager.getOffsetCenterView();
        // Scrolls back by the previous selection's distance, returning toward the first date.
        // selectPosition is then reset to the first date, which is the checked one.
        rvDate.smoothScrollBy(-selectPosition*DimenUtils.dip2px(mActivity,50) + offsetCenterView, 0);
        selectPosition = 0;


        //生成tab
        for (int month = beginMonth; month <= endMonth; month++) {
            TabLayout.Tab tab = tbMonth.newTab();
            if (tab != null) {
                // Tab i holds month beginMonth + i, which the centre listener's index formula
                // depends on.
                tab.setCustomView(getTabView(month - 1));
                if (tab.getCustomView() != null) {
                    // Tag and click listener go on the tab's own view, the custom view's parent,
                    // so tapping anywhere on the tab reaches mTabOnClickListener.
                    View parent = (View) tab.getCustomView().getParent();
                    parent.setTag(month);
                    parent.setOnClickListener(mTabOnClickListener);
                }
            }
            tbMonth.addTab(tab);
        }
    }

    /**
     * Scrolls to the tapped month's first listed day by (its position - selectPosition) × 50dp
     * plus the centre offset, e.g. position 17 with selectPosition 3 moves 14 items right; any
     * running scroll is stopped first so the new one starts from the strip's current place.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int month = (int) v.getTag();
            int offsetCenterView = scrollZoomLayoutManager.getOffsetCenterView();
            rvDate.stopScroll();
            LOG.i("HW", rvDate.getScrollState() + "TTTTTT" + selectPosition + "TTTTTTTT" + rvDate.getScrollX());
            rvDate.smoothScrollBy((firstMonth.get(month) - selectPosition)*DimenUtils.dip2px(mActivity,50) + offsetCenterView, 0);
            dateAdapter.setChecked(firstMonth.get(month));

        }
    };

    // Adds the days of one month, trimmed to the range starting at beginDay of beginMonth
    // and ending at beginDay of endMonth, and records the list index of each month's first day.
    public void addMonthDay(boolean isMonth,int year, int month, int day) {
        for (int i = 1; i <= day; i++) {

            // Records the month's first listed position at day 1, and again at beginDay for a cut
            // begin month; the skipped days never advance index, so both writes store the same
            // value.
            if (i == 1||isMonth&&month==beginMonth&&i==beginDay) {
                firstMonth.put(month, index);
            }


                // One-year span: the begin month keeps days from beginDay on, the end month keeps
                // days up to beginDay, and months between keep every day.
                if (beginYear == endYear) {
                    if (beginMonth == month && i >= beginDay) {
                        TargetTime item = new TargetTime(year, month, i);
                        dateAdapter.add(item);
                        index++;
                    } else if (endMonth == month && i <= beginDay) {
                        TargetTime item = new TargetTime(year, month, i);
                        dateAdapter.add(item);
                        index++;
                    } else if (month != beginMonth && month != endMonth) {
                        TargetTime item = new TargetTime(year, month, i);
                        dateAdapter.add(item);
                        index++;
                    }
                } else {
                    // Two-year span: the begin year cuts only its first month before beginDay, and
                    // the end year only its last month after beginDay.
                    if(isMonth){
                        if(month==beginMonth&&i>=beginDay){
                            TargetTime item = new TargetTime(year, month, i);
                            dateAdapter.add(item);
                            index++;
                        }
                        else if(month != beginMonth){
                            TargetTime item = new TargetTime(year, month, i);
                            dateAdapter.add(item);
                            index++;
                        }
                    }else{
                        if(month==endMonth&&i<=beginDay){
                            TargetTime item = new TargetTime(year, month, i);
                            dateAdapter.add(item);
                            index++;
                        }
                        else if(month != endMonth){
                            TargetTime item = new TargetTime(year, month, i);
                            dateAdapter.add(item);
                            index++;
                        }
                    }
                }

        }
    }

    List<View> mTabViewList = new ArrayList<>();


    /**
     * position is a 0-based month index into months, so it must lie between 0 and 11.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tab_set_target_time, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(months[position]);
        mTabViewList.add(view);
        return view;
    }

    /**
     * The checked flag lives on each TargetTime item, so binding redraws the check state from the
     * data rather than from view state.
     */
    class DateAdapter extends BaseRecycleAdapter<DateAdapter.MyViewHolder, TargetTime> {

        public DateAdapter(Context context) {
            super(context);
        }

        /**
         * Leaves only the given position checked and redraws the whole list; a position outside
         * the list leaves nothing checked.
         */
        public void setChecked(int position) {

            for (int i = 0; i < getDataList().size(); i++) {
                if (i == position) {
                    getDataList().get(i).setMyChecked(true);
                } else {
                    getDataList().get(i).setMyChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_set_target_time_date, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.OnBind(getDataList().get(position), position);

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.tv_date);
            }

            /**
             * Tapping a date other than the selection scrolls it into the centre by the same
             * 50dp-per-item rule; the position is captured per bind, so the listener is replaced
             * on every rebind.
             */
            public void OnBind(TargetTime targetTime, final int position) {
                tvDate.setText(targetTime.getDay() + "");
                tvDate.setOnClickListener(view -> {
                    if (position != selectPosition) {
                        int offsetCenterView = scrollZoomLayoutManager.getOffsetCenterView();
                        rvDate.smoothScrollBy((position - selectPosition)*DimenUtils.dip2px(mActivity,50) + offsetCenterView, 0);
                    }
                });
                // The checked date shows white text and the selected state; every other date shows
                // grey text.
                if (targetTime.getMyChecked()) {

                    tvDate.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white));
                    tvDate.setSelected(true);
                } else {
                    tvDate.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_99));
                    tvDate.setSelected(false);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("设置目标时间页面关闭","requestCode" + requestCode);
        // Only a successful return from the screen launched in submit passes RESULT_OK up and
        // closes this screen.
        if (resultCode == RESULT_OK&&requestCode ==Config.REQUEST_CODE.REQUEST_SET_TARGET_TIME) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
