package com.jalvelix.hope.chat.Utils;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import com.jalvelix.hope.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Formats a millisecond timestamp relative to the current report time, as a short label (getTime)
 * or as a label with hour and minute (getDetailTime).
 */
public class TimeFormat {
    private Context mContext;
    private long mTimeStamp;

    public TimeFormat(Context mContext, long mTimeStamp) {
        this.mContext = mContext;
        this.mTimeStamp = mTimeStamp;
    }

    public String getTime() {
        String time = null;
        Date date = new Date(mTimeStamp);
        // The substring offsets below assume the accuracy format puts a four-digit year at 0-4,
        // month at 5-7, day at 8-10, hour at 11-13 and minute at 14-16. A format with another
        // layout gives wrong slices or throws StringIndexOutOfBoundsException.
        String timeStamp = format(date, mContext.getResources().getString(R.string.jmui_time_format_accuracy));
        String timestampYear = timeStamp.substring(0, 4);
        String timestampMonth = timeStamp.substring(5, 7);
        String timestampDay = timeStamp.substring(8, 10);
        String timestampHour = timeStamp.substring(11, 13);
        String timestampMint = timeStamp.substring(14, 16);
        // Month and day are parsed to ints, so output drops leading zeros: "05" becomes 5. Hour
        // and minute stay as two-digit strings.
        int timestampMonthInt = Integer.parseInt(timestampMonth);
        int timestampDayInt = Integer.parseInt(timestampDay);

        // The report time is treated as seconds, which is why it is multiplied by 1000 before
        // comparing with the millisecond mTimeStamp.
        long ms = JCoreInterface.getReportTime();
        timeStamp = format(new Date(ms * 1000), mContext.getResources().getString(R.string.jmui_time_format_accuracy));
        String currentYear = timeStamp.substring(0, 4);
        String currentMonth = timeStamp.substring(5, 7);
        String currentDay = timeStamp.substring(8, 10);
        String currentHour = timeStamp.substring(11, 13);
        String currentMinutes = timeStamp.substring(14, 16);
        int currentMonthInt = Integer.parseInt(currentMonth);
        int currentDayInt = Integer.parseInt(currentDay);

        long betweenTime = ms * 1000 - mTimeStamp;
        long betweenDays = betweenTime / (1000 * 3600 * 24);
        long betweenHours = betweenTime / (1000 * 3600);
        long betweenMinute = betweenTime / (1000 * 60);
        long betweenSecond = betweenTime / 1000;

        // A different year always gives year.month.day, with no relative label.
        if (!timestampYear.equals(currentYear)) {
            time = timestampYear + "." + timestampMonthInt + "." + timestampDayInt;
            return time;
        } else {
            if (timestampMonthInt == currentMonthInt) {

                // Within the same month, the day difference picks the label: 0 gives HH:mm, 1
                // gives 昨天, 2 gives 前天, 3 to 7 gives the weekday name, and anything else gives
                // month.day. A timestamp later than now makes the difference negative, so it ends
                // in month.day.
                if (timestampDayInt == currentDayInt) {

                    time = timestampHour + ":" + timestampMint;
                    return time;
                } else if (currentDayInt - timestampDayInt == 1) {

                    time = "昨天";
                    return time;
                } else if (currentDayInt - timestampDayInt == 2) {

                    time = "前天";
                    return time;
                } else if (currentDayInt - timestampDayInt > 2 && currentDayInt - timestampDayInt < 8) {

                    // java.util.Date.getDay() returns 0 for Sunday through 6 for Saturday, so
                    // default covers Sunday.
                    switch (date.getDay()) {
                        case 1:
                            time = mContext.getString(R.string.jmui_monday);
                            break;
                        case 2:
                            time = mContext.getString(R.string.jmui_tuesday);
                            break;
                        case 3:
                            time = mContext.getString(R.string.jmui_wednesday);
                            break;
                        case 4:
                            time = mContext.getString(R.string.jmui_thursday);
                            break;
                        case 5:
                            time = mContext.getString(R.string.jmui_friday);
                            break;
                        case 6:
                            time = mContext.getString(R.string.jmui_saturday);
                            break;
                        default:
                            time = mContext.getString(R.string.jmui_sunday);
                            break;
                    }
                    return time;
                } else {
                    time = timestampMonthInt + "." + timestampDayInt;
                    return time;
                }
            }

            else if (currentMonthInt != timestampMonthInt + 1) {
                time = timestampMonthInt + "." + timestampDayInt;
            }

            else if (timestampMonthInt == 1 || timestampMonthInt == 3 || timestampMonthInt == 5 || timestampMonthInt == 7 || timestampMonthInt == 8 || timestampMonthInt == 10 || timestampMonthInt == 12) {

                if (timestampDayInt == 30) {

                    if (currentDayInt == 1) {

                        time = "前天";
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else if (timestampDayInt == 31) {

                    if (currentDayInt == 1) {

                        time = "昨天";
                        return time;
                    } else if (currentDayInt == 2) {

                        time = "前天";
                        return time;
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else {
                    time = timestampMonthInt + "." + timestampDayInt;
                }
            }

            else if (timestampMonthInt == 2) {

                if (timestampDayInt == februaryDays(timestampYear) - 1) {
                    if (currentDayInt == 1) {
                        time = "前天";
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else if (timestampDayInt == februaryDays(timestampYear)) {
                    if (currentDayInt == 1) {
                        time = "昨天";
                    } else if (currentDayInt == 2) {
                        time = "前天";
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else {
                    time = timestampMonthInt + "." + timestampDayInt;
                }
            }

            else if (timestampMonthInt == 4 || timestampMonthInt == 6 || timestampMonthInt == 9 || timestampMonthInt == 11) {
                if (timestampDayInt == 29) {
                    if (currentDayInt == 1) {

                        time = "前天";
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else if (timestampDayInt == 30) {
                    if (currentDayInt == 1) {

                        time = "昨天";
                        return time;
                    } else if (currentDayInt == 2) {

                        time = "前天";
                        return time;
                    } else {
                        time = timestampMonthInt + "." + timestampDayInt;
                    }
                } else {
                    time = timestampMonthInt + "." + timestampDayInt;
                }
            }

            else {
                // This is reached only if the parsed month is outside 1 to 12.
                time = "";
            }

            // Branches that assign without returning end up here with the same value.
            return time;
        }
    }

    /**
     * Uses the same day rules as getTime but separates with "-" and appends HH:mm to every label
     * except the same-day one, which is already HH:mm.
     */
    public String getDetailTime() {
        String time = null;
        Date date = new Date(mTimeStamp);
        String timeStamp = format(date, mContext.getResources().getString(R.string.jmui_time_format_accuracy));
        String timestampYear = timeStamp.substring(0, 4);
        String timestampMonth = timeStamp.substring(5, 7);
        String timestampDay = timeStamp.substring(8, 10);
        String timestampHour = timeStamp.substring(11, 13);
        String timestampMint = timeStamp.substring(14, 16);
        int timestampMonthInt = Integer.parseInt(timestampMonth);
        int timestampDayInt = Integer.parseInt(timestampDay);

        long ms = JCoreInterface.getReportTime();
        timeStamp = format(new Date(ms * 1000), mContext.getResources().getString(R.string.jmui_time_format_accuracy));
        String currentYear = timeStamp.substring(0, 4);
        String currentMonth = timeStamp.substring(5, 7);
        String currentDay = timeStamp.substring(8, 10);
        String currentHour = timeStamp.substring(11, 13);
        String currentMinutes = timeStamp.substring(14, 16);
        int currentMonthInt = Integer.parseInt(currentMonth);
        int currentDayInt = Integer.parseInt(currentDay);

        long betweenTime = ms * 1000 - mTimeStamp;
        long betweenDays = betweenTime / (1000 * 3600 * 24);
        long betweenHours = betweenTime / (1000 * 3600);
        long betweenMinute = betweenTime / (1000 * 60);
        long betweenSecond = betweenTime / 1000;

        // A different year gives year-month-day HH:mm.
        if (!timestampYear.equals(currentYear)) {
            time = timestampYear + "-" + timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
            return time;
        } else {
            if (timestampMonthInt == currentMonthInt) {

                if (timestampDayInt == currentDayInt) {
                    time = timestampHour + ":" + timestampMint;
                    return time;
                } else if (currentDayInt - timestampDayInt == 1) {
                    time = "昨天" + " " + timestampHour + ":" + timestampMint;
                    return time;
                } else if (currentDayInt - timestampDayInt == 2) {
                    time = "前天" + " " + timestampHour + ":" + timestampMint;
                    return time;
                } else if (currentDayInt - timestampDayInt > 2 && currentDayInt - timestampDayInt < 8) {
                    switch (date.getDay()) {
                        case 1:
                            time = mContext.getString(R.string.jmui_monday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        case 2:
                            time = mContext.getString(R.string.jmui_tuesday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        case 3:
                            time = mContext.getString(R.string.jmui_wednesday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        case 4:
                            time = mContext.getString(R.string.jmui_thursday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        case 5:
                            time = mContext.getString(R.string.jmui_friday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        case 6:
                            time = mContext.getString(R.string.jmui_saturday) + " " + timestampHour + ":" + timestampMint;
                            break;
                        default:
                            time = mContext.getString(R.string.jmui_sunday) + " " + timestampHour + ":" + timestampMint;
                            break;
                    }
                    return time;
                } else {
                    time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    return time;
                }
            }

            else if (currentMonthInt != timestampMonthInt + 1) {
                time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
            }

            else if (timestampMonthInt == 1 || timestampMonthInt == 3 || timestampMonthInt == 5 || timestampMonthInt == 7 || timestampMonthInt == 8 || timestampMonthInt == 10 || timestampMonthInt == 12) {
                if (timestampDayInt == 30) {
                    if (currentDayInt == 1) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else if (timestampDayInt == 31) {
                    if (currentDayInt == 1) {
                        time = "昨天" + " " + timestampHour + ":" + timestampMint;
                        return time;
                    } else if (currentDayInt == 2) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                        return time;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else {
                    time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                }
            }

            else if (timestampMonthInt == 2) {
                if (timestampDayInt == februaryDays(timestampYear) - 1) {
                    if (currentDayInt == 1) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else if (timestampDayInt == februaryDays(timestampYear)) {
                    if (currentDayInt == 1) {
                        time = "昨天" + " " + timestampHour + ":" + timestampMint;
                    } else if (currentDayInt == 2) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else {
                    time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                }
            }

            else if (timestampMonthInt == 4 || timestampMonthInt == 6 || timestampMonthInt == 9 || timestampMonthInt == 11) {
                if (timestampDayInt == 29) {
                    if (currentDayInt == 1) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else if (timestampDayInt == 30) {
                    if (currentDayInt == 1) {
                        time = "昨天" + " " + timestampHour + ":" + timestampMint;
                        return time;
                    } else if (currentDayInt == 2) {
                        time = "前天" + " " + timestampHour + ":" + timestampMint;
                        return time;
                    } else {
                        time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                    }
                } else {
                    time = timestampMonthInt + "-" + timestampDayInt + " " + timestampHour + ":" + timestampMint;
                }
            }

            else {
                time = "";
            }

            return time;
        }
    }


    /**
     * A new SimpleDateFormat is built per call because instances are not thread-safe. It uses the
     * default locale and time zone.
     */
    private static int februaryDays(String year) {
        int y = Integer.parseInt(year);
        return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0 ? 29 : 28;
    }

    public static String format(Date date, String accuracy) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(accuracy);
        String result = simpleDateFormat.format(date);
        return result;
    }

}
