/*
 * Shows a bottom-anchored dialog with three linked wheels for year, month and day, seeded from
 * initTime or, failing that, from tomorrow's date. onCreate inflates the layout and init wires the
 * wheels; setdate then fills years, months and days in that order, because building the day list
 * reads the selected year label and the monthIndex field. Changing the year or month rebuilds the
 * day list for that month's length and keeps the chosen day where it fits. Tapping top or content
 * passes the joined wheel labels to the registered listener, or dismisses the dialog when none is
 * set.
 */
package com.jalvelix.hope.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialog extends Dialog {
    LoopView loopYear, loopMonth, loopDay;
    /**
     * monthIndex and dayIndex are zero-based positions, while yearIndex holds a calendar year that
     * becomes the first entry of the year list.
     */
    int yearIndex, monthIndex, dayIndex;
    ChooseOnClickListener listener;
    private boolean isDismiss = true;
    List<String> years = new ArrayList<>();
    List<String> months = new ArrayList<>();
    List<String> days = new ArrayList<>();
    String initTime;
    /**
     * Length of the month last computed by calDays; setDay reads it right after calling calDays.
     */
    int day;

    public TimePickerDialog(Context context, String initTime, int themeresid) {
        super(context, themeresid);
        this.initTime = initTime;
    }

    public void setChooseOnClicklistener(ChooseOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // Runs after setContentView because init looks up the wheels with findViewById.
        init(getContext());
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() so the dialog spans the full width, sits on the bottom edge
        // and drops the decor view's default padding.
        WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        layoutparams.gravity = Gravity.BOTTOM;
        layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutparams);
    }

    public void init(final Context context) {
        loopYear = (LoopView) findViewById(R.id.year);
        loopMonth = (LoopView) findViewById(R.id.month);
        loopDay = (LoopView) findViewById(R.id.day);
        findViewById(R.id.top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Joins the labels as displayed, e.g. a year label followed by 03月 and 05日;
                    // the dialog stays open here, so closing it is left to the listener.
                    String time = loopYear.getSelectedItemValue() + loopMonth.getSelectedItemValue() + loopDay.getSelectedItemValue();
                    listener.ChooseOnClick(time);
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String time = loopYear.getSelectedItemValue() + loopMonth.getSelectedItemValue() + loopDay.getSelectedItemValue();
                    listener.ChooseOnClick(time);
                } else {
                    dismiss();
                }
            }
        });
        // monthIndex must be set before setdate, because setDay takes the month from this field
        // rather than from its argument.
        dayIndex = getDay();
        monthIndex = getMonth();
        Calendar c = Calendar.getInstance();
        // The year list starts at tomorrow's year, so on the last day of a year the current year
        // is not offered.
        c.add(Calendar.DAY_OF_MONTH, 1);
        yearIndex = c.get(Calendar.YEAR);
        setdate(yearIndex, monthIndex, dayIndex);
        loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // February's length depends on the year, so the day list is rebuilt on each year
                // change, carrying over the current day selection for setDay to clamp.
                dayIndex = loopDay.getSelectedItem();
                setDay(dayIndex);
            }
        });
        loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Updated before setDay, which reads monthIndex to size the day list.
                monthIndex = index;
                dayIndex = loopDay.getSelectedItem();
                setDay(dayIndex);

            }
        });
        loopDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    //设置选择观察者方法
    public interface ChooseOnClickListener {
        /**
         * Receives the joined year, month and day labels of the current wheel positions.
         */
        public void ChooseOnClick(String gethour);
    }

    /**
     * Order matters: setDay parses the selected year from loopYear, so setYear must fill that
     * wheel first.
     */
    public void setdate(int year, int month, int day) {
        setYear(year);
        setMonths(month);
        setDay(day);
    }

    public void setYear(int year) {
        years.clear();
        Calendar c = Calendar.getInstance();
        //从year遍历至今年之后的第101年
        for (int i = year; i <= c.get(Calendar.YEAR) + 101; i++) {
            years.add(i + "年");
        }
        loopYear.setItems(years);
        // Position of initTime's year within a list that begins at year, or the first entry if
        // initTime's year is earlier.
        loopYear.setInitPosition(Math.max(0, getYear() - year));
        loopYear.setTextSize(20);
    }

    public void setMonths(int month) {
        months.clear();
        // Twelve two-digit labels, 01月 to 12月, so a list position equals the zero-based month
        // index passed in.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                months.add("0" + i + "月");
            } else {
                months.add(i + "月");

            }
        }
        loopMonth.setItems(months);
        loopMonth.setInitPosition(month);
        loopMonth.setTextSize(20);
    }

    public void setDay(int dayIndex) {
        // Cuts the selected year label at 年 and turns the zero-based monthIndex into a 1-based
        // month; the dayIndex parameter shadows the field, so the clamp below changes only the
        // local copy.
        calDays(Integer.parseInt(loopYear.getSelectedItemValue().split("年")[0]), monthIndex + 1);
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= day; i++) {
            if (i < 10) {
                days.add("0" + i + "日");
            } else {
                days.add(i + "日");
            }
        }
        LOG.i("Hw", dayIndex + "dayIndex   day" + day);
        // Replaced rather than cleared, so the days field always refers to the list the wheel
        // shows.
        this.days = days;
        loopDay.setItems(days);
        loopDay.reset();
        // Clamps to the last day: index 30 (the 31st) carried into a 30-day month becomes 29 (the
        // 30th).
        if (dayIndex >= this.days.size()) {
            dayIndex = days.size() - 1;
        }
        loopDay.setInitPosition(dayIndex);
        loopDay.setTextSize(20);
    }

    /**
     * Sets day to the length of the 1-based month; a year divisible by 4 and not by 100 counts as
     * leap, giving February 29 days, otherwise 28. A month outside 1 to 12 leaves day unchanged.
     */
    public void calDays(int year, int month) {
        boolean leap = false;
        //判断这一年是否是闰年
        if ((year % 4 == 0) && (year % 100 != 0)) {
            leap = true;
        }
        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12: {
                    day = 31;
                    break;
                }
                case 4:
                case 6:
                case 9:
                case 11: {
                    day = 30;
                    break;
                }
                case 2: {
                    if (leap) {
                        day = 29;
                    } else {
                        day = 28;
                    }
                }
            }
        }
    }

    /**
     * Takes the first four characters of initTime as the year when it is longer than five
     * characters, otherwise tomorrow's year.
     */
    public int getYear() {
        if (initTime.length() > 5) {//如果返回的时间不为空
            return Integer.parseInt(initTime.substring(0, 4));
        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            return c.get(Calendar.YEAR);
        }
    }

    /**
     * Returns a zero-based month: characters 5 and 6 of initTime minus one, so 03 gives 2; the
     * literal 指定日期 and any string of five characters or fewer fall back to tomorrow's month.
     */
    public int getMonth() {
        if (initTime.equals("指定日期")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            return c.get(Calendar.MONTH);
        }
        if (initTime.length() > 5) {//如果返回的时间不为空
            return Integer.parseInt(initTime.substring(5, 7)) - 1;
        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            return c.get(Calendar.MONTH);
        }
    }

    /**
     * Returns a zero-based day index from characters 8 and 9 of initTime, so 05 gives 4, or else
     * tomorrow's day of month minus one.
     */
    public int getDay() {
        if (initTime.length() > 5) {//如果返回的时间不为空
            return Integer.parseInt(initTime.substring(8, 10)) - 1;
        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            // 转为从0开始的索引
            return c.get(Calendar.DAY_OF_MONTH) - 1;
        }
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }
}
