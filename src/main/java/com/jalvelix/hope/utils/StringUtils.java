package com.jalvelix.hope.utils;

import android.icu.text.Transliterator;
import android.net.Uri;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers shared by the screens: empty checks, shortening, numbers and money, mobile
 * numbers, coordinates.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /** True for null and "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** For a value that is not text: true when it is not null and its text is not "". */
    public static boolean isEmpty(Object value) {
        return !isNotEmpty(value);
    }

    public static boolean isNotEmpty(Object value) {
        return value != null && isNotEmpty(String.valueOf(value));
    }

    /**
     * The first {@code index} characters of the text; when the text is longer and {@code dot} is
     * set, "..." marks the cut. Null gives "".
     */
    public static String getIndexText(String text, int index, boolean dot) {
        if (text == null) return "";
        if (text.length() <= index) return text;
        return text.substring(0, index) + (dot ? "..." : "");
    }

    /**
     * The last {@code count} characters of the text; when the text is longer and {@code dot} is
     * set, "..." marks the cut. Null gives "".
     */
    public static String getLastText(String text, int count, boolean dot) {
        if (text == null) return "";
        if (text.length() <= count) return text;
        return (dot ? "..." : "") + text.substring(text.length() - count);
    }

    /** A byte count as B, KB, MB or GB with two decimals. */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        } else {
            return format.format(size / 1024f / 1024f / 1024f) + "GB";
        }
    }

    /** A decimal degree as degrees, minutes and seconds, e.g. 39°54'26". The sign is dropped. */
    public static String DDtoDMS(double d) {
        d = Math.abs(d);
        int degree = (int) d;
        double minutesAll = (d - degree) * 60;
        int minute = (int) minutesAll;
        int second = (int) Math.round((minutesAll - minute) * 60);
        if (second == 60) {
            second = 0;
            minute++;
        }
        if (minute == 60) {
            minute = 0;
            degree++;
        }
        return degree + "°" + minute + "'" + second + "\"";
    }

    /** True when the text is a whole or decimal number. */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    /** The number without a trailing ".0": 12.0 gives "12", 12.5 gives "12.5". */
    public static String getDoubleInt(double d) {
        if (d == (long) d) return String.valueOf((long) d);
        return subZeroAndDot(BigDecimal.valueOf(d).toPlainString());
    }

    /** The number without a trailing ".0": 12.0 gives "12", 12.5 gives "12.5". */
    public static String getFloatInt(float f) {
        if (f == (long) f) return String.valueOf((long) f);
        return subZeroAndDot(String.valueOf(f));
    }

    /** Drops trailing zeros after the decimal point, and the point itself when nothing is left. */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The number of digits the text starts with, i.e. where the unit after the number begins
     * ("3天前" gives 1). Text that does not start with a digit gives 0.
     */
    public static int getNumberIndex(String text) {
        if (text == null) return 0;
        int i = 0;
        while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
        return i;
    }

    /** True for a CJK ideograph or CJK punctuation. */
    public static boolean IsChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /** True for an 11-digit mainland mobile number (spaces are ignored). */
    public static boolean checkedMobile(String mobile) {
        return isMobileNO(mobile);
    }

    /** True for an 11-digit mainland mobile number (spaces are ignored). */
    public static boolean isMobileNO(String mobile) {
        if (mobile == null) return false;
        return MOBILE.matcher(mobile.replace(" ", "")).matches();
    }

    /** The mobile number with its middle four digits hidden: 138****1234. */
    public static String getHideMobile(String mobile) {
        if (mobile == null) return "";
        if (mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The text with a space after every {@code count} characters (not at the end). */
    public static String addSpace(String text, int count) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % count == 0) sb.append(' ');
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }

    /** The text with a line break after every {@code count} characters (not at the end). */
    public static String addNewlineByIndex(String text, int count) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % count == 0) sb.append('\n');
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }

    /** A whole number with thousands separators: "12345" gives "12,345". Other text is kept. */
    public static String addComma(String number) {
        if (!isNumber(number)) return number;
        return new DecimalFormat("#,###.##").format(new BigDecimal(number.trim()));
    }

    /** The scheme and host of a URL with a closing "/", e.g. "https://a.example/". */
    public static String getHostName(String url) {
        Uri uri = Uri.parse(url);
        String port = uri.getPort() > 0 ? ":" + uri.getPort() : "";
        return uri.getScheme() + "://" + uri.getHost() + port + "/";
    }

    /** The text in pinyin, syllables separated by spaces, without tone marks. */
    public static String toPinyin(String text) {
        if (text == null) return null;
        Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(text).trim();
    }

    /** The star sign of a birthday written yyyy-MM-dd (a time after it is ignored). */
    public static String getConstellation(String birthday) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return getConstellation(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            return "";
        }
    }

    private static String getConstellation(int month, int day) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] startDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < startDays[month - 1] ? names[month - 1] : names[month];
    }
}
