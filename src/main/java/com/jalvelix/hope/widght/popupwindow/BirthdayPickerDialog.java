/*
 * Shows a full-screen, transparent date picker with three wheels for year, month and day, and
 * hands the chosen date to a ChooseOnClickListener as one string. onCreate inflates the layout
 * through init, which wires the buttons and wheel listeners and then fills the wheels with
 * setdate. Year, month and day must be filled in that order, because setDay reads the selected
 * year and month labels to work out how many days the month has. Turning the year or month wheel
 * rebuilds the day wheel and carries over the day index kept in dayIndex.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 生日选择器
 */
public class BirthdayPickerDialog extends Dialog {

    LoopView loopYear;
    LoopView loopMonth;
    LoopView loopDay;
    int yearIndex;
    int monthIndex;
    int dayIndex;
    /**
     * Wheel labels: years run from 1790 upward and months from "01月" to "12月". days is swapped for
     * a new list each time setDay runs.
     */
    List<String> years = new ArrayList<>();
    List<String> months = new ArrayList<>();
    List<String> days = new ArrayList<>();
    ChooseOnClickListener listener;
    private boolean isDismiss=true;

    int myYeay;
    int myMonth;
    int myDay;
    /**
     * Month length written by calDays and read straight after by setDay.
     */
    int day;

    public BirthdayPickerDialog( Context context) {
        super(context);
    }

    public void setChooseOnClicklistener(ChooseOnClickListener listener){
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        setTranslucentStatus();
    }

    private void setTranslucentStatus() {
        Window window = getWindow();
        // Lets the layout draw under the status bar while keeping stable insets; with the
        // transparent status bar set below, the dialog content shows through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void init(Context context) {
        View v = LinearLayout.inflate(context, R.layout.dialog_birthday_picker, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(v);

        loopYear = (LoopView) v.findViewById(R.id.year);
        loopMonth = (LoopView) v.findViewById(R.id.month);
        loopDay = (LoopView) v.findViewById(R.id.day);

        // When a listener is set, confirming passes the date and leaves the dialog open, so the
        // listener has to close it, for instance through myDismiss. Without a listener, confirming
        // just closes the dialog.
        findViewById(R.id.iv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Joins the three wheels' selected values, e.g. "2000年" + "05月" + "09日" gives
                    // "2000年05月09日".
                    String date = loopYear.getSelectedItemValue()+loopMonth.getSelectedItemValue()+loopDay.getSelectedItemValue();
                    listener.ChooseOnClick(date);
                }else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG.i("loopYear","loopYear "+dayIndex);
                  // Rebuilds the day list for the newly selected year, so February gets 28 or 29
                  // days. The current day is kept.
                  dayIndex = loopDay.getSelectedItem();
                  setDay(dayIndex);
            }
        });
        loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads the day index before setDay replaces the day items. For example, day 31 in
                // January moved to April becomes index 29, the 30th.
                dayIndex = loopDay.getSelectedItem();
                LOG.i("loopMonth","loopMonth "+dayIndex+"     "+loopDay.getSelectedItem());
                setDay(dayIndex);
            }
        });
        loopDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG.i("loopDay","loopDay "+index);
            }
        });


        // Calendar.DATE is 1-based and Calendar.MONTH 0-based, so today's day needs minus one to
        // become an index, while the month already is one. Year index 0 starts the wheel at 1790.
        dayIndex = getDay() - 1;
        monthIndex = getMonth();

        setdate(0, monthIndex, dayIndex);

    }

    @Override
    public void show() {
        // Reapplies the full-screen layout flags on every show, not only at creation.
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        super.show();
    }

    /**
     * Takes indexes, not values: y counts from 1790, m is 0 for January and d is 0 for the 1st.
     */
    public void setdate(int y, int m, int d) {
        setYear(y);
        setMonths(m);
        setDay(d);
    }

    /**
     * A null date selects today; otherwise the string goes through DateUtils.parseDate. Years
     * before 1790 fall back to index 0, and later years map to year minus 1790, e.g. 1995 gives
     * index 205.
     */
    public void setdate(String date) {
        Calendar mCalendar = Calendar.getInstance();
        if (date==null){
            mCalendar.setTime(new Date());
        }else {
            mCalendar.setTime(DateUtils.parseDate(date));
        }
        LOG.i("HW",date+"  "+mCalendar.get(Calendar.YEAR)    + "    " +
                mCalendar.get(Calendar.MONTH)  + "    " +
                mCalendar.get(Calendar.DATE));

        if (mCalendar.get(Calendar.YEAR)<1790){
            setYear(0);
        }else {
            setYear(mCalendar.get(Calendar.YEAR)-1790);
        }
        setMonths(mCalendar.get(Calendar.MONTH) );
        setDay(mCalendar.get(Calendar.DATE)-1);

        // Kept so later year or month changes start from this day.
        dayIndex =mCalendar.get(Calendar.DATE)-1;

    }



    /**
     * Builds one label per year from 1790 to the current year plus 100, inclusive, then puts the
     * wheel at the given index.
     */
    public void setYear(int year) {
        years.clear();
        for (int i = 1790; i <=getYear(); i++) {
            years.add(i +"年");
        }
        loopYear.setItems(years);
        LOG.i("HW",year+"tear");
        loopYear.setInitPosition(year );
        loopYear.setTextSize(20.0f);
    }

    public void setMonths(int month) {
        months.clear();
        for (int i = 1; i < 13; i++) {
            if (i<10){
                months.add("0"+i+"月");
            }else {
                months.add(i+"月");
            }

        }
        loopMonth.setItems(months);
        loopMonth.setInitPosition(month);
        loopMonth.setTextSize(20.0f);
    }

    /**
     * Recomputes the day count from the selected labels. "2000年" splits to 2000 and "02月" to 2, a
     * leap year, giving 29 items, "01日" to "29日".
     */
    public void setDay(int dayIndex) {
        calDays(Integer.parseInt(loopYear.getSelectedItemValue().split("年")[0]), Integer.parseInt(loopMonth.getSelectedItemValue().split("月")[0]));

        List<String> list = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            if (i<10){
                list.add("0"+i+"日");
            }else {
                list.add(i + "日");
            }

        }
        LOG.i("Hw",dayIndex+"   setDay  "+days.size());
        days  = list;
        loopDay.setItems(list);
        loopDay.reset();
        // An index past the last day is replaced by the last day's index.
        loopDay.setInitPosition(dayIndex>days.size()-1?days.size()-1:dayIndex);
        loopDay.setTextSize(20.0f);
    }


    /**
     * 计算天数
     *
     * @param year
     * @param month
     */
    public void calDays(int year, int month) {
        // Gregorian leap rule: 1900 is divisible by 100 but not by 400, so it is not leap; 2000 is
        // divisible by 400, so it is leap; 1996 is divisible by 4 only, so it is leap.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);

        for (int i = 1; i <= 12; i++) {
            // A month outside 1 to 12 matches no case and leaves day at its previous value.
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
                    day = leap ? 29 : 28;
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
        //一百年后
        Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR,100);
        return now.get(Calendar.YEAR);
    }

    /**
     * 0-based (January is 0), which matches the months list index directly.
     */
    public int getMonth() {
        //这个月
        Calendar cd = Calendar.getInstance();
        return  cd.get(Calendar.MONTH);
    }

    public int getDay() {
        //这天
        Calendar d = Calendar.getInstance();
        return  d.get(Calendar.DATE);
    }

    /**
     * Only stores the values in myYeay, myMonth and myDay; the wheels are not touched.
     */
    public void setDate(int yeay, int month, int day) {
        myYeay = yeay;
        myMonth = month;
        myDay = day;
    }
    /**
     * 用于 监听 选项 时间
     */
    public interface ChooseOnClickListener {
       /**
        * Receives the joined year, month and day labels built on confirm.
        */
       void ChooseOnClick(String birthday);
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }
    public void myDismiss(){
        dismiss();
    }

}
