/*
 * Works out a one-year window ending on the user's next birthday, or ending today when no birthday
 * is stored. The start and end come back as formatted strings in a two-element array.
 */
package com.jalvelix.hope.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

public class DiaryUtils {

    public static String[] getOpenDate() {
        String[] dates = new String[2];

        // Month and day are read by position, from characters 5-6 and 8-9, so the string must be
        // shaped like yyyy-MM-dd; the year part is ignored.
        String birthdayStr  = UserSession.getUser().getBirthday();

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        if(!TextUtils.isEmpty(birthdayStr)){
            // currentDate is taken before the month and day change. Both values come from the same
            // Calendar with hours, minutes and seconds zeroed, so only the date decides the
            // comparison.
            Date currentDate = today.getTime();

            int month = Integer.parseInt(birthdayStr.substring(5,7));
            int day = Integer.parseInt(birthdayStr.substring(8,10));

            today.set(Calendar.MONTH,month-1);
            today.set(Calendar.DAY_OF_MONTH,day);

            Date birthdayDate = today.getTime();
            // If the birthday has already passed this year, the window runs from this year's
            // birthday to next year's. Otherwise, including a birthday that falls today, it runs
            // from last year's birthday to this year's. For example, today in March with a June
            // birthday gives last June to this June.
            if(currentDate.getTime() > birthdayDate.getTime()){
                dates[0] = DateUtils.formatDateTime(today.getTime());
                today.add(Calendar.YEAR,1);
                dates[1] = DateUtils.formatDateTime(today.getTime());
            }else{
                dates[1] = DateUtils.formatDateTime(today.getTime());
                today.add(Calendar.YEAR,-1);
                dates[0] = DateUtils.formatDateTime(today.getTime());
            }

            return dates;
        }else{
            // With no birthday, the window is the year ending today at midnight.
            today.add(Calendar.YEAR,-1);
            dates[0] = DateUtils.formatDateTime(today.getTime());
            today.add(Calendar.YEAR,1);
            dates[1] = DateUtils.formatDateTime(today.getTime());
            return dates;
        }

    }
}
