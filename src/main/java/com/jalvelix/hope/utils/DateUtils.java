package com.jalvelix.hope.utils;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers shared by the screens. Dates travel as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"
 * text (the server's format, see GSON); day counts are calendar days.
 */
public class DateUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat dateFormatPoint = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    public static final SimpleDateFormat dateFormatPoint_2 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dateFormatPoint_3 = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dateFormatChina = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat dateFormatChina_2 = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat dateFormatChina_3 = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
    public static final SimpleDateFormat dateFormatSlash = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    public static final SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat dateFormatMonth_2 = new SimpleDateFormat("MM/dd", Locale.CHINA);

    /** Day names indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    public static final String[] WeekName2 = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WeekName = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String EXPIRED = "已过期";

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static String format(String pattern, Date date) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null) return null;
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim(), new ParsePosition(0));
    }

    /** "yyyy-MM-dd" text (a time after the date is ignored) as a Date; null if it is not a date. */
    public static Date parseDate(String text) {
        return parse("yyyy-MM-dd", text);
    }

    /** "yyyy-MM-dd HH:mm:ss" text as a Date; text with the date only gives its midnight. */
    public static Date parseDateTime(String text) {
        Date date = parse("yyyy-MM-dd HH:mm:ss", text);
        return date != null ? date : parseDate(text);
    }

    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String formatDateTime(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String formatDatePoint(Date date) {
        return format("yyyy.MM.dd", date);
    }

    public static String formatDateChina(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    public static String formatDateMonthData(Date date) {
        return format("MM月dd日", date);
    }

    public static String formatDateMonthDataV2(Date date) {
        return format("M月d日", date);
    }

    /** The month number, two digits ("05"). */
    public static String formatDateMoth(Date date) {
        return format("MM", date);
    }

    /** The day of the month, two digits ("09"). */
    public static String formatDateDay(Date date) {
        return format("dd", date);
    }

    public static String formatDateYear(Date date) {
        return format("yyyy", date);
    }

    /** The time of day ("14:30"): RiseTimeUtils and TargetHopeShareActivity read the hour from its start. */
    public static String formatDateHourMinute(Date date) {
        return format("HH:mm", date);
    }

    /** The day stamp of a date ("yyyy-MM-dd"), used to tell whether something ran today. */
    public static String getTodayData(Date date) {
        return formatDate(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayForString() {
        return formatDate(new Date());
    }

    public static String getDateForString(Date date) {
        return formatDateTime(date);
    }

    /** Midnight at the start of today. */
    public static Date getDayZeroTime() {
        return zero(new Date());
    }

    private static Date zero(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Calendar days from {@code start} to {@code end} (negative when end is earlier). */
    private static long days(Date start, Date end) {
        Calendar s = Calendar.getInstance();
        s.setTime(zero(start));
        Calendar e = Calendar.getInstance();
        e.setTime(zero(end));
        long offset = e.get(Calendar.ZONE_OFFSET) + e.get(Calendar.DST_OFFSET)
                - s.get(Calendar.ZONE_OFFSET) - s.get(Calendar.DST_OFFSET);
        return Math.round((e.getTimeInMillis() - s.getTimeInMillis() + offset) / (double) DAY);
    }

    /** Calendar days between the two dates, always positive or 0. */
    public static long getDayDiff(Date start, Date end) {
        return getDayDiff(start, end, true);
    }

    /** Calendar days from start to end; {@code abs} false keeps the sign (end before start gives a negative count). */
    public static long getDayDiff(Date start, Date end, boolean abs) {
        if (start == null || end == null) return 0;
        long d = days(start, end);
        return abs ? Math.abs(d) : d;
    }

    /** Calendar days between the two dates, in either order (0 when one is missing). */
    public static int daysOfTwo(Date start, Date end) {
        return (int) getDayDiff(start, end);
    }

    /** Calendar days by which start lies after end (negative when start is earlier), as its callers read it. */
    public static int getDistanceDay(Date start, Date end) {
        return (int) getDayDiff(end, start, false);
    }

    /** Whole seconds from start to end (negative when end is earlier). */
    public static long getDistanceSecond(Date start, Date end) {
        return (end.getTime() - start.getTime()) / 1000;
    }

    /**
     * Days, hours, minutes and seconds from now to the end, as "2天 3时 4分 5 秒" (OrderByDateHopeActivity and its adapter cut at " 秒"). When the end has
     * passed the text starts with "已过期" and counts the time since.
     */
    public static String getDistanceTime(Date now, Date end) {
        String[] list = getDistanceTimeList(now, end, true);
        String prefix = "";
        if (list[0].startsWith(EXPIRED)) {
            prefix = EXPIRED;
            list[0] = list[0].substring(EXPIRED.length());
        }
        return prefix + list[0] + "天 " + list[1] + "时 " + list[2] + "分 " + list[3] + " 秒";
    }

    /** The time from now to the end in hours, minutes and seconds, e.g. "27小时4分5秒" ("已过期" first when passed). */
    public static String getDistanceHourTime(Date now, Date end) {
        long second = getDistanceSecond(now, end);
        String prefix = second < 0 ? EXPIRED : "";
        second = Math.abs(second);
        return prefix + (second / 3600) + "小时" + (second % 3600 / 60) + "分" + (second % 60) + "秒";
    }

    /** Days, hours, minutes and seconds from now to the end; element 0 starts with "已过期" once the end has passed. */
    public static String[] getDistanceTimeList(Date now, Date end) {
        return getDistanceTimeList(now, end, true);
    }

    /**
     * Days, hours, minutes and seconds (each rounded down) from now to the end, and "已过期" once the end has passed
     * ("" before; DiaryParallelControl reads it as element 4). With {@code markExpired}, element 0 starts with "已过期"
     * then too; the parts then count the time since.
     */
    public static String[] getDistanceTimeList(Date now, Date end, boolean markExpired) {
        long second = getDistanceSecond(now, end);
        boolean expired = second < 0;
        second = Math.abs(second);
        String day = String.valueOf(second / (24 * 3600));
        if (expired && markExpired) day = EXPIRED + day;
        return new String[]{day, String.valueOf(second % (24 * 3600) / 3600),
                String.valueOf(second % 3600 / 60), String.valueOf(second % 60), expired ? EXPIRED : ""};
    }

    /** The time left from now to the end as "3天", or "5小时" / "20分钟" under a day. */
    public static String getDifTime(Date now, Date end) {
        if (now == null || end == null) return "";
        long minute = Math.max(0, (end.getTime() - now.getTime()) / 60000);
        if (minute >= 24 * 60) return (minute / (24 * 60)) + "天";
        if (minute >= 60) return (minute / 60) + "小时";
        return Math.max(1, minute) + "分钟";
    }

    /** Whole months from the start to the end date ("yyyy-MM-dd" text). */
    public static int getDifMonth(String start, String end) {
        Date s = parseDate(start);
        Date e = parseDate(end);
        if (s == null || e == null) return 0;
        Calendar cs = Calendar.getInstance();
        cs.setTime(s);
        Calendar ce = Calendar.getInstance();
        ce.setTime(e);
        int months = (ce.get(Calendar.YEAR) - cs.get(Calendar.YEAR)) * 12 + ce.get(Calendar.MONTH) - cs.get(Calendar.MONTH);
        if (ce.get(Calendar.DAY_OF_MONTH) < cs.get(Calendar.DAY_OF_MONTH)) months--;
        return months;
    }

    /** Whole years from the first to the second date (an age when the first is a birthday). */
    public static int getAge(Date birthday, Date at) {
        if (birthday == null || at == null) return 0;
        Calendar b = Calendar.getInstance();
        b.setTime(birthday);
        Calendar a = Calendar.getInstance();
        a.setTime(at);
        int age = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** Whole years from the first to the second date. */
    public static int getDistanceYear(Date start, Date end) {
        return getAge(start, end);
    }

    /** Whole years from the first to the second date. */
    public static int getDifferenceYear(Date start, Date end) {
        return getAge(start, end);
    }

    /** The days of a month (month 1..12). */
    public static int getMonthDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Milliseconds as "HH:mm:ss" with {@code showHour}, else "mm:ss". */
    public static String stringForTime(int timeMs, boolean showHour) {
        int totalSeconds = Math.max(0, timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = showHour ? totalSeconds / 60 % 60 : totalSeconds / 60;
        int hours = totalSeconds / 3600;
        if (showHour) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /** Today's day name ("周一"). */
    public static String getWeek() {
        return WeekName2[getWeekIndex()];
    }

    /** Today's index into WeekName2 (0 = Sunday). */
    public static int getWeekIndex() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** The day name of a date ("星期一"). */
    public static String getWeekByDate(Date date) {
        if (date == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WeekName[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The short day name of a date ("周一"). */
    public static String getWeekByDate2(Date date) {
        if (date == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WeekName2[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The English day name of a date ("Monday"). */
    public static String getCPWeekByDateEn(Date date, Context context) {
        if (date == null) return "";
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
    }

    /** The date as "5月1日", with the year first ("2024年5月1日") when {@code withYear}. */
    public static String getChinaDate(Date date, boolean withYear) {
        return format(withYear ? "yyyy年M月d日" : "M月d日", date);
    }

    /** How far the date lies from today: "今天", "3天后" or "3天前". */
    public static String getSealDay(Date date) {
        if (date == null) return "";
        long d = days(new Date(), date);
        if (d == 0) return "今天";
        return d > 0 ? d + "天后" : (-d) + "天前";
    }

    /** How long ago the date was: "今天", "3天前", "2个月前", "1年前". */
    public static String getSealDayNumberDay(Date date) {
        if (date == null) date = new Date();
        long hour = (System.currentTimeMillis() - date.getTime()) / 1000 / 60 / 60;
        if (hour < 24) return "今天";
        long day = hour / 24;
        if (day < 30) return day + "天前";
        long month = day / 30;
        return month < 12 ? month + "个月前" : (month / 12) + "年前";
    }

    /** True when today's month and day are those of the birthday ("yyyy-MM-dd"). */
    public static boolean isBirthday(String birthday) {
        Date date = parseDate(birthday);
        if (date == null) return false;
        return format("MM-dd", date).equals(format("MM-dd", new Date()));
    }

    /** True when the time (milliseconds) lies on today. */
    public static boolean isToday(long time) {
        return formatDate(new Date(time)).equals(formatDate(new Date()));
    }
}
