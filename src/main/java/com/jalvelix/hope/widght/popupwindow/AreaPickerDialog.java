/*
 * Shows a bottom-docked dialog with three linked WheelView columns whose data comes from AddData.
 * AddData must be called before the dialog is first shown, because onCreate reads that data. The
 * lists are nested in parallel: months.get(i) belongs to years.get(i), and days.get(i).get(j)
 * belongs to that year and month. Choosing a year reloads the month and day wheels, choosing a
 * month reloads the day wheel, and yearIndex and monthIndex carry positions between these
 * listeners. A tap on either confirm view passes the three selected strings to
 * ChooseOnClickListener, and the remaining helpers turn initTime or tomorrow's date into numbers
 * and a month length.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AreaPickerDialog extends Dialog
{
    private boolean isDismiss = true;


    public AreaPickerDialog(Context context)
    {
        super(context, R.style.Dialog);
    }

    public AreaPickerDialog(Context mContext, String initTime, int themeResId)
    {
        super(mContext, R.style.Dialog);
        this.initTime = initTime;
    }

    public void setChooseOnClicklistener(ChooseOnClickListener listener)
    {
        this.listener = listener;
    }

    List<String> years;
    List<List<String>> months = new ArrayList<>();
    List<List<List<String>>> days = new ArrayList<>();

    String y = "";
    String m = "";
    String d = "";

    /**
     * Keeps the given list references as they are, and y, m and d are the strings the wheels start
     * on.
     */
    public void AddData(List<String> years, List<List<String>> months, List<List<List<String>>> days, String y, String m, String d)
    {
        this.years = years;
        this.months = months;
        this.days = days;
        this.y = y;
        this.m = m;
        this.d = d;
    }

    /**
     * Returns the first position whose string equals s, or 0 when s is empty or absent: with
     * ["2023","2024"], "2024" gives 1 and "2030" gives 0.
     */
    public int getInitPosition(List<String> list, String s)
    {
        int index = 0;
        if (StringUtils.isEmpty(s))
        {
            return 0;
        }
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).equals(s))
            {
                index = i;
                return index;
            }
        }
        return index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_picker);

        loopYear = findViewById(R.id.year);
        loopMonth = findViewById(R.id.month);
        loopDay = findViewById(R.id.day);
        findViewById(R.id.top).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With a listener set, the dialog stays open here and the listener decides whether
                // to dismiss. Without one, the tap only closes the dialog.
                if (listener != null)
                {
                    listener.ChooseOnClick(loopYear.getSelectedItemData(), loopMonth.getSelectedItemData(), loopDay.getSelectedItemData());
                }
                else
                {
                    dismiss();
                }
            }
        });
        // A second view with the same behaviour as the one above.
        findViewById(R.id.top_view).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.ChooseOnClick(loopYear.getSelectedItemData(), loopMonth.getSelectedItemData(), loopDay.getSelectedItemData());
                }
                else
                {
                    dismiss();
                }
            }
        });

        loopYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>()
        {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position)
            {
                // Saved before the month list changes, so setMonths can put the month wheel back
                // on the same position in the new year.
                monthIndex = loopMonth.getSelectedItemPosition();
                yearIndex = position;
                setMonths(months.size() > position ? months.get(position) : months.get(0));
                // Reads the month position after setMonths, so the day list matches the month now
                // shown.
                setDay(days.get(position).get(loopMonth.getSelectedItemPosition()));
            }
        });

        loopMonth.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>()
        {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position)
            {
                // yearIndex is the year whose months are loaded, set by the year listener or by
                // the start-up code below.
                setDay(days.get(yearIndex).get(position));
            }
        });

        loopDay.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>()
        {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position)
            {

            }
        });

        // The order matters, because each wheel's data is picked with the index found for the
        // wheel before it.
        loopYear.setData(years);
        yearIndex = getInitPosition(years, this.y);
        loopYear.setSelectedItemPosition(yearIndex);
        loopYear.setTextSize(18, true);
        loopYear.setCyclic(false);
        loopYear.setVisibleItems(5);
        loopYear.setLineSpacing(10, true);
        loopYear.setTypeface(FontUtils.getPF(getContext()));

        loopMonth.setData(months.get(yearIndex));
        // monthIndex is also the position setMonths restores on the first year change.
        monthIndex = getInitPosition(months.get(yearIndex), this.m);
        loopMonth.setSelectedItemPosition(monthIndex);
        loopMonth.setTextSize(18, true);
        loopMonth.setCyclic(false);
        loopMonth.setVisibleItems(5);
        loopMonth.setLineSpacing(10, true);
        loopMonth.setTypeface(FontUtils.getPF(getContext()));

        loopDay.setData(days.get(yearIndex).get(monthIndex));
        loopDay.setSelectedItemPosition(getInitPosition(days.get(yearIndex).get(monthIndex), this.d));
        loopDay.setTextSize(18, true);
        loopDay.setCyclic(false);
        loopDay.setVisibleItems(5);
        loopDay.setLineSpacing(10, true);
        loopDay.setTypeface(FontUtils.getPF(getContext()));
    }

    /**
     * Shared by the wheel listeners and setMonths. Only the year listener and the start-up code in
     * onCreate write them.
     */
    int yearIndex;
    int monthIndex;

    public void setMonths(List<String> data)
    {
        loopMonth.setData(data);
        loopMonth.setSelectedItemPosition(monthIndex);
    }

    int dayIndex;

    /**
     * Keeps the current day position across the reload but clamps it to the last entry: going from
     * day 31 (position 30) to a 28-entry February gives position 27.
     */
    public void setDay(List<String> data)
    {
        dayIndex = loopDay.getSelectedItemPosition();
        loopDay.setData(data);
        int index = dayIndex;
        if (index >= data.size())
        {
            index = data.size() - 1;
        }
        loopDay.setSelectedItemPosition(index);
    }

    WheelView<String> loopYear;
    WheelView<String> loopMonth;
    WheelView<String> loopDay;


    @Override
    public void show()
    {
        super.show();
        // Docks the window at the bottom at full width, and the zero decor padding lets the
        // content reach both screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    ChooseOnClickListener listener;

    public interface ChooseOnClickListener
    {
        void ChooseOnClick(String year, String month, String day);
    }

    String initTime;

    /**
     * Stores in day the length of the 1-based month, using the Gregorian leap rule: 2024 and 2000
     * give 29 for February, and 1900 gives 28. A month outside 1 to 12 leaves day unchanged.
     */
    public void calDays(int year, int month)
    {
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        for (int i = 1; i <= 12; i++)
        {
            switch (month)
            {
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
                    if (leap)
                    {
                        day = 29;
                    }
                    else
                    {
                        day = 28;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = 30;
                    break;
                default:
                    break;
            }
        }
    }

    int day;

    /**
     * A string longer than five characters is read with the year in characters 0 to 3, the month
     * in 5 to 6 and the day in 8 to 9, as in 2024-03-15. Anything shorter falls back to tomorrow's
     * date.
     */
    public int getYear()
    {
        if (initTime.length() > 5)
        {
            return Integer.parseInt(initTime.substring(0, 4));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns a 0-based month like Calendar.MONTH, so "2024-03-15" gives 2. The fallbacks use
     * tomorrow, so on 31 January they give 1.
     */
    public int getMonth()
    {
        if (initTime.equals("指定日期"))
        {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            return calendar.get(Calendar.MONTH);
        }
        if (initTime.length() > 5)
        {
            return Integer.parseInt(initTime.substring(5, 7)) - 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.get(Calendar.MONTH);
    }

    public int getDay()
    {
        // The parsed day is reduced by one, so "15" gives 14. The `Calendar` branch reduces
        // tomorrow's day of month by one in the same way.
        if (initTime.length() > 5)
        {
            return Integer.parseInt(initTime.substring(8, 10)) - 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.get(Calendar.DATE) - 1;
    }

    public boolean isDismiss()
    {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss)
    {
        isDismiss = dismiss;
    }


}
