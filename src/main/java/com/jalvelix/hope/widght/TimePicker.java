/*
 * Year, month and day wheels inflated from a layout let the user pick a date, which is read back
 * as a string or parsed into a Date. setYear and setMonths fill their wheels and select a
 * position. setDay then reads those two selections, computes that month's length and rebuilds the
 * day wheel, so it must run after them. Changing the year or month wheel rebuilds the days,
 * keeping the chosen day position but clamping it to the new month. On creation the wheels select
 * today.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends FrameLayout {
    WheelView<String> loopYear;
    WheelView<String> loopDay;
    WheelView<String> loopMonth;
    /**
     * Zero-based wheel positions: dayIndex is the day of month minus one, and monthIndex matches
     * Calendar.MONTH.
     */
    int dayIndex, monthIndex, yearIndex;
    /**
     * Applied whenever setYear, setMonths or setDay rebuilds a wheel, so values from the setters
     * take effect on the next rebuild.
     */
    float fontSize = 17;
    float lineSpacing = 20;
    private boolean isDismiss = true;
    ChooseOnClickListener listener;
    List<String> years = new ArrayList<String>();
    List<String> months = new ArrayList<String>();
    List<String> days = new ArrayList<String>();
    /**
     * Length of the selected month in days, written by calDays and read by setDay.
     */
    int day;
    /**
     * Set only by setDate(int, int, int), which leaves the wheels as they are.
     */
    int myYeay, myMonth, myDay;

    public TimePicker(Context context) {
        super(context);
        init(getContext());
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    public WheelView getLoopYear() {
        return loopYear;
    }


    public WheelView getLoopDay() {
        return loopDay;
    }


    public WheelView getLoopMonth() {
        return loopMonth;
    }


    public void setChooseOnClicklistener(ChooseOnClickListener listener) {
        this.listener = listener;
    }

    public interface ChooseOnClickListener {
        void ChooseOnClick(String data);
    }

    public void init(Context context) {
        LinearLayout.inflate(context, R.layout.view_pick_view, this);
        loopYear = (WheelView) this.findViewById(R.id.year);
        loopMonth = (WheelView) this.findViewById(R.id.month);
        loopDay = (WheelView) this.findViewById(R.id.day);

        loopYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int pos) {
                // Keeps the day position across a year change, so switching from a leap year moves
                // 29 February to the 28th.
                dayIndex = loopDay.getSelectedItemPosition();
                LOG.i("loopYear", "loopYear " + dayIndex);
                setDay(dayIndex);
            }
        });
        loopMonth.setOnItemSelectedListener((wheelView, data, pos) -> {
            dayIndex = loopDay.getSelectedItemPosition();
            LOG.i("loopMonth", "loopMonth " + dayIndex + "     " + loopDay.getSelectedItemPosition());
            setDay(dayIndex);
        });
        loopDay.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int pos) {
                LOG.i("loopDay", "loopDay " + pos);

            }
        });
        // Today's day of month minus one and the zero-based Calendar month are exactly the wheel
        // positions, so the picker opens on today.
        dayIndex = getDay() - 1;
        monthIndex = getMonth();
        yearIndex = 0;
        setdate(getYear(), monthIndex,
                dayIndex);

    }

    public String getStringTime() {
        String years = loopYear.getSelectedItemData().toString();
        String month = (String) loopMonth.getSelectedItemData();
        String day = (String) loopDay.getSelectedItemData();
        // Joins the three selected labels with no separator: a year, "03" and "07" become the year
        // followed by "0307".
        return years + month + day;

    }

    public Date getDateTime() {
        return DateUtils.parseDate(getStringTime());
    }

    public void setdate(int y, int m, int d) {
        setYear(y);
        setMonths(m);
        // The day comes last because setDay reads the year and month that were just selected.
        setDay(d);
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setYear(calendar.get(Calendar.YEAR));
        setMonths(calendar.get(Calendar.MONTH));
        // Calendar.DATE is 1-based, so minus one gives the day wheel position.
        setDay(calendar.get(Calendar.DATE) - 1);
        dayIndex = calendar.get(Calendar.DATE) - 1;
    }

    public void setdate(String s) {
        Calendar calendar = Calendar.getInstance();
        // A null string falls back to today.
        if (s == null) {
            calendar.setTime(new Date());
        } else {
            calendar.setTime(DateUtils.parseDate(s));
        }
        LOG.i("HW", s + "  " + calendar.get(Calendar.YEAR) + "    " + calendar.get(Calendar.MONTH) + "    " + calendar.get(Calendar.DATE));
        setYear(calendar.get(Calendar.YEAR));
        setMonths(calendar.get(Calendar.MONTH));
        setDay(calendar.get(Calendar.DATE) - 1);
        dayIndex = calendar.get(Calendar.DATE) - 1;
    }

    public void setDateFormToday(String s) {
        Calendar calendar = Calendar.getInstance();
        if (s == null) {
            calendar.setTime(new Date());
        } else {
            calendar.setTime(DateUtils.parseDate(s));
        }
        LOG.i("HW", s + "  " + calendar.get(Calendar.YEAR) + "    " + calendar.get(Calendar.MONTH) + "    " + calendar.get(Calendar.DATE));
        setYear(calendar.get(Calendar.YEAR));
        setMonths(calendar.get(Calendar.MONTH));
        setDay(calendar.get(Calendar.DATE) - 1);
        dayIndex = calendar.get(Calendar.DATE) - 1;
    }

    public void setYear(int y) {
        years.clear();
        Calendar calendar = Calendar.getInstance();
        // Lists 102 years, from the current year Y through Y + 101. The selected position is y -
        // Y, so setYear(Y + 3) selects index 3.
        for (int i = calendar.get(Calendar.YEAR); i <= calendar.get(Calendar.YEAR) + 101; i++) {
            years.add(i + "");
        }
        loopYear.setData(years);
        LOG.i("HW", y + "tear");
        loopYear.setSelectedItemPosition(y - calendar.get(Calendar.YEAR));
        loopYear.setTextSize(fontSize, true);
        loopYear.setLineSpacing(lineSpacing, true);
        loopYear.setCyclic(false);
        loopYear.setVisibleItems(3);
        loopYear.setCurvedArcDirection(1);
    }

    public void setYearFomToday(int y) {
        years.clear();
        Calendar calendar = Calendar.getInstance();
        // Starts the list at y instead of the current year, runs to the current year + 99, and
        // always selects the first entry.
        for (int i = y; i <= calendar.get(Calendar.YEAR) + 99; i++) {
            years.add(i + "");
        }
        loopYear.setData(years);
        LOG.i("HW", y + "tear");
        loopYear.setSelectedItemPosition(0);
        loopYear.setTextSize(fontSize, true);
        loopYear.setLineSpacing(lineSpacing, true);
        loopYear.setCyclic(false);
        loopYear.setVisibleItems(3);
        loopYear.setCurvedArcDirection(1);
    }

    public void setMonths(int m) {
        months.clear();
        // Two-digit labels "01" to "12"; position m is zero-based, matching what Calendar.MONTH
        // returns.
        for (int i = 1; i < 10; i++) {
            months.add("0" + i);
        }
        months.add("" + 10);
        months.add("" + 11);
        months.add("" + 12);
        loopMonth.setData(months);
        loopMonth.setSelectedItemPosition(m);
        loopMonth.setTextSize(fontSize, true);
        loopMonth.setLineSpacing(lineSpacing, true);
        // The month wheel wraps from 12 back to 01; the year and day wheels do not.
        loopMonth.setCyclic(true);
        loopMonth.setVisibleItems(3);
        loopMonth.setCurvedArcDirection(1);
    }

    public void setDay(int d) {
        // Reads the selected year and month labels, so both wheels must already hold data; a month
        // label of "03" parses to 3.
        calDays(
                Integer.parseInt(loopYear.getSelectedItemData().toString()),
                Integer.parseInt(loopMonth.getSelectedItemData()));
        List<String> dataList = new ArrayList<>();
        // Labels are padded to two digits, from "01" up to the month's length.
        for (int i = 1; i <= day; i++) {
            if(i<10){
                dataList.add("0"+i);
            }else {
                dataList.add("" + i);
            }

        }
        LOG.i("Hw", d + "   setDay  " + days.size());
        // days now refers to the new list, whose size drives the clamp: day index 30 in a 30-day
        // month becomes 29.
        days = dataList;
        loopDay.setData(dataList);
        // 切换到天数较少的月份时，选中位置限制在最后一天
        loopDay.setSelectedItemPosition(d >= days.size() ? days.size() - 1 : d);
        loopDay.setTextSize(fontSize, true);
        loopDay.setLineSpacing(lineSpacing, true);
        loopDay.setCyclic(false);
        loopDay.setVisibleItems(3);
        loopDay.setCurvedArcDirection(1);
    }

    public void calDays(int year, int month) {
        boolean leayyear = false;
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            leayyear = true;
        } else {
            leayyear = false;
        }
        for (int i = 1; i <= 12; i++) {
            // The month is 1-based here; a value outside 1–12 leaves day unchanged.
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
                case 2:
                    if (leayyear) {
                        day = 29;
                    } else {
                        day = 28;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = 30;
                    break;
            }
        }
    }

    public int getYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public int getMonth() {
        Calendar cal = Calendar.getInstance();
        // Zero-based month, with January = 0, which is the month wheel position.
        return cal.get(Calendar.MONTH);
    }

    public int getDay() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DATE);
    }

    public void setDate(int yeay, int month, int day) {
        myYeay = yeay;
        myMonth = month;
        myDay = day;
    }

    public void setFontSize(float d) {
        this.fontSize = d;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }


    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public String getYearValue() {
        return loopYear.getSelectedItemData();
    }

    public String getMonthValue() {
        return loopMonth.getSelectedItemData();
    }

    public String getDayValue() {
        return loopDay.getSelectedItemData();
    }

    public String getDateValue() {
        // Dashed form of the same selection, such as the year followed by -03-07.
        return String.format("%s-%s-%s", getYearValue(), getMonthValue(), getDayValue());
    }


}
