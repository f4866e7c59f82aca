/*
 * Date picker dialog whose initial year, month and day come from its argument Bundle, falling back
 * to the device date for any value left out. The static show overloads build those arguments: the
 * Date overload splits a date into Calendar fields, the String overload parses a yyyy-MM-dd text
 * first, and both end in the integer overload, which skips negative values. The listener is held
 * in a field and passed straight to the DatePickerDialog.
 */
package com.jalvelix.hope.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvelix.hope.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment {


    private static final String KEY_YEAR = "YEAR";
    private static final String KEY_MONTH = "MONTH";
    private static final String KEY_DAY = "DAY";

    DatePickerDialog.OnDateSetListener onDateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());

        // Each absent key falls back to today; month follows the Calendar convention of 0 to 11.
        int year = getArguments().getInt(KEY_YEAR, c.get(Calendar.YEAR));
        int monthOfYear = getArguments().getInt(KEY_MONTH, c.get(Calendar.MONTH));
        // The default day is one past today's day of the month, while year and month default to
        // today's values.
        int dayOfMonth = getArguments().getInt(KEY_DAY, c.get(Calendar.DAY_OF_MONTH) + 1);

        return new DatePickerDialog(getContext(), onDateSetListener , year, monthOfYear, dayOfMonth);
    }

    public DatePickerDialog.OnDateSetListener getOnDateSetListener() {
        return onDateSetListener;
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    /**
     * 显示日期选择框，预设值小于0（年份不大于0）时使用设备日期.
     */
    public static void show(FragmentManager fragmentManager, int presetYear, int presetMonth, int presetDay, DatePickerDialog.OnDateSetListener onDateSetListener) {

        DatePickerFragment df = new DatePickerFragment();
        Bundle args = new Bundle();
        if (presetYear > 0)
            args.putInt(KEY_YEAR, presetYear);
        // Year must be positive to count as preset, but month and day accept 0, since Calendar
        // months start at 0; passing -1 for all three gives the device-date defaults.
        if (presetMonth >= 0)
            args.putInt(KEY_MONTH, presetMonth);
        if (presetDay >= 0)
            args.putInt(KEY_DAY, presetDay);
        df.setArguments(args);

        df.setOnDateSetListener(onDateSetListener);

        // Goes through DialogFragment.show with the fixed tag "DatePicker".
        df.show(fragmentManager, "DatePicker");
    }

    /**
     * @param fragmentManager
     * @param dateStr         日期字符串格式要求 yyyy-MM-dd，为空时不会根据时间预设.
     * @param onDateSetListener
     */
    public static void show(FragmentManager fragmentManager, String dateStr, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // 日期为空将会采用设备时间填充
        if (StringUtils.isNotEmpty(dateStr)) {
            // Text that does not match yyyy-MM-dd throws ParseException, which is only printed, so
            // no dialog appears in that case.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                show(fragmentManager, format.parse(dateStr), onDateSetListener);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            show(fragmentManager, -1, -1, -1, onDateSetListener);
        }
    }

    public static void show(FragmentManager fragmentManager, Date date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        if (date != null) {
            Calendar mCalendar = java.util.Calendar.getInstance();
            mCalendar.setTime(date);
            int year = mCalendar.get(java.util.Calendar.YEAR);
            // The Calendar month stays 0-based, matching what DatePickerDialog expects, so no
            // adjustment is needed.
            int month = mCalendar.get(java.util.Calendar.MONTH);
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            show(fragmentManager, year, month, day, onDateSetListener);
        } else {
            show(fragmentManager, -1, -1, -1, onDateSetListener);
        }
    }
}
