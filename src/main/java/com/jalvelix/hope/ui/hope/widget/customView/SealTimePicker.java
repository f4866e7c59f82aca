/*
 * Provides a year, month and day wheel picker whose labels carry the suffixes 年, 月 and 日. Years
 * run from 1790 to one hundred years after the current year, months from 01 to 12, and days from
 * 01 to the month's length. Changing the year or month rebuilds the day wheel through setDay,
 * which parses the selected year and month back out of their labels, has calDays store the month
 * length in the day field, and clamps the day position to it. setdate positions the wheels with
 * year and month before day, and getStringTime and getDateTime read the chosen labels back.
 */
package com.jalvelix.hope.ui.hope.widget.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.TimePicker;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 印章的时间选择器
 */
public class SealTimePicker extends FrameLayout {
    /**
     * Backing lists for the wheels; setYear and setMonths refill years and months in place, while
     * setDay swaps in a new days list.
     */
    List<String> years = new ArrayList();
    List<String> months = new ArrayList();
    List<String> days = new ArrayList();
    LoopView loopYear;
    LoopView loopDay;
    LoopView loopMonth;
    TimePicker.ChooseOnClickListener listener;

    public LoopView getLoopYear() {
        return loopYear;
    }

    public LoopView getLoopDay() {
        return loopDay;
    }

    public LoopView getLoopMonth() {
        return loopMonth;
    }

    /**
     * These hold wheel positions, not calendar values: dayIndex 0 is the 1st and monthIndex 0 is
     * January.
     */
    int yearIndex;
    int monthIndex;
    int dayIndex;


    public SealTimePicker(Context context) {
        super(context);
        init(getContext());
    }

    public SealTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public SealTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    public void setChooseOnClicklistener(TimePicker.ChooseOnClickListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        inflate(context, R.layout.view_pick_view, this);
        loopYear = (LoopView) findViewById(R.id.year);
        loopMonth = (LoopView) findViewById(R.id.month);
        loopDay = (LoopView) findViewById(R.id.day);
        // A year change rebuilds the day list so that February follows leap years. It keeps the
        // day wheel's current item.
        loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = loopDay.getSelectedItem();
                LOG.i("loopYear", "loopYear " + dayIndex);
                setDay(dayIndex);

            }
        });
        loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A month change does the same rebuild, so a selection on the 31st moves to the
                // 30th when the month becomes April, through the clamp in setDay.
                dayIndex = loopDay.getSelectedItem();
                LOG.i("loopMonth", "loopMonth " + dayIndex + "     " + loopDay.getSelectedItem());
                setDay(dayIndex);
            }
        });
        loopDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG.i("loopDay", "loopDay " + index);
            }
        });
        // Calendar.DATE is 1-based while the day wheel is 0-based, hence the minus one;
        // Calendar.MONTH is already 0-based and matches the month wheel's positions, and year
        // position 0 is the 1790 entry.
        dayIndex = getDay() - 1;
        monthIndex = getMonth();
        setdate(0, monthIndex, dayIndex);
    }

    //获取日期
    public String getStringTime() {
        // Joins the three selected labels with their suffixes intact, such as a month label like
        // 03月 followed by a day label like 05日, for DateUtils.parseDate to read in getDateTime.
        return loopYear.getSelectedItemValue() + loopMonth.getSelectedItemValue() + loopDay.getSelectedItemValue();
    }


    public Date getDateTime() {
        return DateUtils.parseDate(getStringTime());
    }

    //设置当前日期
    public void setdate(int yearIndex, int monthIndex, int dayIndex) {
        // setDay must run last because it reads the year and month wheels' selected labels to size
        // the day list.
        setYear(yearIndex);
        setMonths(monthIndex);
        setDay(dayIndex);
    }

    //设置当前日期
    public void setdate(String time) {
        Calendar day = Calendar.getInstance();
        // A null time means today; any other string is parsed by DateUtils.
        if (time == null) {
            day.setTime(new Date());
        } else {
            day.setTime(DateUtils.parseDate(time));
        }
        LOG.i("HW", time + "  " + day.get(Calendar.YEAR) + "    " + day.get(Calendar.MONTH) + "    " + day.get(Calendar.DATE));
        int year = day.get(Calendar.YEAR);
        // Years before 1790 go to the first wheel entry; other years map to year minus 1790, so
        // 1800 gives position 10.
        if (year < 1790) {
            setYear(0);
        } else {
            setYear(day.get(Calendar.YEAR) - 1790);
        }
        setMonths(day.get(Calendar.MONTH));
        setDay(day.get(Calendar.DATE) - 1);
        // Keeps dayIndex equal to the day wheel's 0-based position just set.
        dayIndex = day.get(Calendar.DATE) - 1;

    }


    //获取Year列表
    public void setYear(int yearIndex) {
        years.clear();
        // The upper bound comes from getYear, so the list holds (current year + 100) − 1790 + 1
        // entries.
        for (int i = 1790; i <= getYear(); i++) {
            years.add(i + "年");

        }
        loopYear.setItems(years);
        LOG.i("HW", yearIndex + "tear");
        loopYear.setInitPosition(yearIndex);
        loopYear.setTextSize(20);
    }

    //获取months列表
    public void setMonths(int monthIndex) {
        months.clear();
        for (int i = 1; i < 13; i++) {
            // Months 1 to 9 get a leading zero so every label has two digits before 月; position i
            // − 1 holds month i.
            if (i < 10) {
                months.add("0" + i + "月");
            } else {
                months.add(i + "月");
            }
        }
        loopMonth.setItems(months);
        loopMonth.setInitPosition(monthIndex);
        loopMonth.setTextSize(20);
    }

    //获取date
    public void setDay(int dayIndex) {
        // Recovers the numbers by splitting the selected labels on their suffix, so the label 02月
        // gives 2; calDays then leaves that month's length in the day field that the loop below
        // reads.
        calDays(Integer.parseInt(loopYear.getSelectedItemValue().split("年")[0]), Integer.parseInt(loopMonth.getSelectedItemValue().split("月")[0]));

        List<String> days = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            if (i < 10) {
                days.add("0" + i + "日");
            } else {
                days.add(i + "日");
            }
        }

        LOG.i("Hw", dayIndex + "   setDay  " + this.days.size());
        this.days = days;
        loopDay.setItems(days);
        loopDay.reset();
        // A dayIndex past the new month's last day is reduced to the last day's index.
        loopDay.setInitPosition(dayIndex > this.days.size() - 1 ? this.days.size() - 1 : dayIndex);
        loopDay.setTextSize(20);
    }

    /**
     * Length in days of the month last passed to calDays; setDay reads it right after the call.
     */
    int day;

    /**
     * Sets day to 31, 30, or 28 or 29 by month number 1 to 12; any other month number leaves day
     * unchanged.
     */
    public void calDays(int year, int month) {
        //判断闰年
        boolean leap = false;
        // Gregorian leap rule: 1900 is divisible by 100 but not by 400, so February gets 28 days,
        // while 2000 is divisible by 400 and gets 29.
        leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;

        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = 30;
                    break;
                case 2:
                    day = leap ? 29 : 28;
                    break;
            }
        }
    }

    //获取Year
    public int getYear() {
        Calendar now = Calendar.getInstance();
        // Now plus 100 years marks the last year on the year wheel.
        now.add(Calendar.YEAR, 100);
        int year = now.get(Calendar.YEAR);
        return year;
    }

    //获取Month
    public int getMonth() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        return month;
    }

    //获取Day
    public int getDay() {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DATE);
        return day;
    }

    int myYeay;
    int myMonth;
    int myDay;

    /**
     * Only stores the three values in fields; none of the wheels is moved.
     */
    public void setDate(int myYeay, int myMonth, int myDay) {
        this.myYeay = myYeay;
        this.myMonth = myMonth;
        this.myDay = myDay;
    }

    public interface ChooseOnClickListener {
        void ChooseOnClick(String time);
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    private boolean isDismiss = true;
}
