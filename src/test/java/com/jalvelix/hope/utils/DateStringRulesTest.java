/*
 * Robolectric tests that pin the app's string and date helpers (StringUtils, HopeUtil, DateUtils)
 * and CropUtils to exact outputs. Most date cases are built relative to the current clock through
 * daysFromNow, so they hold on any day the suite runs. The crop case writes a real PNG into the
 * activity's cache and reads the chosen aspect ratio back from the Intent that CropUtils starts.
 */
package com.jalvelix.hope.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;

/**
 * The date and string rules the screens build their texts on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateStringRulesTest {

    /**
     * Moves the current local time by whole calendar days; Calendar.add rolls across month and
     * year ends and keeps the time of day, so the result lies an exact day count from a new Date()
     * taken at nearly the same instant.
     */
    private static Date daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    @Test
    public void sealDayTextSplitsAfterTheLeadingNumber() {
        // HopeOuterControl / HopeInfoActivity split "3天前" into "3" and "天前"; "今天" stays whole.
        assertEquals(1, StringUtils.getNumberIndex("3天前"));
        // Two leading digits put the split at index 2; a text with no leading digit, and null,
        // both give 0 rather than failing.
        assertEquals(2, StringUtils.getNumberIndex("12个月前"));
        assertEquals(0, StringUtils.getNumberIndex("今天"));
        assertEquals(0, StringUtils.getNumberIndex(null));
    }

    @Test
    public void textsAreShortenedAndMasked() {
        assertEquals("abcdef", StringUtils.getIndexText("abcdef", 6, true));
        // With a limit of 3 the first three characters are kept and "..." is appended only because
        // the flag is true; a limit equal to the length, as above, returns the text untouched.
        assertEquals("abc...", StringUtils.getIndexText("abcdef", 3, true));
        assertEquals("abc", StringUtils.getIndexText("abcdef", 3, false));
        assertEquals("", StringUtils.getIndexText(null, 3, true));
        // The mirror of getIndexText: the last three characters are kept and the ellipsis goes in
        // front.
        assertEquals("...def", StringUtils.getLastText("abcdef", 3, true));
        // Groups of 4 from the left, so the ninth digit is left alone as the last group.
        assertEquals("1234 5678 9", StringUtils.addSpace("123456789", 4));
        // The first 3 and last 4 digits of the 11 stay visible and the middle 4 are masked.
        assertEquals("138****5678", StringUtils.getHideMobile("13812345678"));
        assertTrue(StringUtils.checkedMobile("138 1234 5678"));
        assertFalse(StringUtils.checkedMobile("12345"));
        assertTrue(StringUtils.isEmpty(""));
        // Only the empty string counts as empty; a lone space is content.
        assertTrue(StringUtils.isNotEmpty(" "));
    }

    @Test
    public void numbersLoseTrailingZeros() {
        // A whole double prints without ".0", while a real fraction is kept.
        assertEquals("12", StringUtils.getDoubleInt(12.0));
        assertEquals("12.5", StringUtils.getDoubleInt(12.5));
        assertEquals("19.9", StringUtils.subZeroAndDot("19.90"));
        assertEquals("20", StringUtils.subZeroAndDot("20.0"));
        assertEquals("12,345", StringUtils.addComma("12345"));
        // 39.9073° gives 39 degrees, 0.9073 × 60 = 54.438 gives 54 minutes, and 0.438 × 60 = 26.28
        // gives 26 seconds.
        assertEquals("39°54'26\"", StringUtils.DDtoDMS(39.9073));
        // Scheme and host are kept with a trailing slash; the path after them is dropped.
        assertEquals("https://hope.example/", StringUtils.getHostName("https://hope.example/download/app.apk"));
    }

    @Test
    public void certificateCoordinatesKeepTinyFractionsOutOfTheMinutes() {
        // LocationCertActivity / ShareColumbusPopup: 0.00001° is 0.0006′, so 0 minutes, not 6.
        assertEquals("30°30′0-1″", HopeUtil.DDtoDMS(30.5));
        // Same degrees as the 30.5 case, but the fraction 0.00001 × 60 = 0.0006 leaves 0 whole
        // minutes where 0.5 gave 30.
        assertEquals("30°0′0-1″", HopeUtil.DDtoDMS(30.00001));
    }

    @Test
    public void countdownTextsMarkAnExpiredEnd() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // 2 days, 3 hours, 4 minutes and 5 seconds is 172800 + 10800 + 240 + 5 = 183845 seconds
        // after now.
        c.add(Calendar.SECOND, 2 * 24 * 3600 + 3 * 3600 + 4 * 60 + 5);
        // SealCapsuleAdapter2.bindTime strips "已过期" and spaces and cuts at 天/时/分/秒.
        assertEquals("2天 3时 4分 5 秒", DateUtils.getDistanceTime(now, c.getTime()));
        // The list splits the same span into parts: index 0 holds the days and index 3 the
        // seconds.
        String[] list = DateUtils.getDistanceTimeList(now, c.getTime());
        assertEquals("2", list[0]);
        assertEquals("5", list[3]);
        // DiaryAdapter treats a first element containing "已过期" as a sealed note.
        String[] past = DateUtils.getDistanceTimeList(now, new Date(now.getTime() - 60_000));
        assertTrue(past[0].contains("已过期"));
        // Passing false as the third argument leaves the expired marker out of the first element.
        assertFalse(DateUtils.getDistanceTimeList(now, new Date(now.getTime() - 60_000), false)[0].contains("已过期"));
    }

    @Test
    public void dayCountsFollowTheCalendar() {
        // With false the sign is kept, so an earlier date gives -3; the two-argument form below
        // returns the magnitude.
        assertEquals(3, DateUtils.getDayDiff(new Date(), daysFromNow(3), false));
        assertEquals(-3, DateUtils.getDayDiff(new Date(), daysFromNow(-3), false));
        assertEquals(3, DateUtils.getDayDiff(new Date(), daysFromNow(-3)));
        // daysOfTwo gives 10 whichever of the two dates is earlier.
        assertEquals(10, DateUtils.daysOfTwo(daysFromNow(-10), new Date()));
        assertEquals(10, DateUtils.daysOfTwo(daysFromNow(10), new Date()));
        // The sign follows first minus second: a date three days back gives -3.
        assertEquals(-3, DateUtils.getDistanceDay(daysFromNow(-3), new Date()));
        assertEquals(30, DateUtils.getAge(DateUtils.parseDate("1990-06-15"), DateUtils.parseDate("2020-06-15")));
        // One day short of the birthday the age is still 29.
        assertEquals(29, DateUtils.getAge(DateUtils.parseDate("1990-06-15"), DateUtils.parseDate("2020-06-14")));
        // The month is counted from 1 here, and 2024 is a leap year, so February has 29 days.
        assertEquals(29, DateUtils.getMonthDay(2024, 2));
        // A future date yields the number of days with the 天后 suffix; the same day yields 今天.
        assertEquals("3天后", DateUtils.getSealDay(daysFromNow(3)));
        assertEquals("今天", DateUtils.getSealDayNumberDay(new Date()));
    }

    @Test
    public void datesRoundTripInTheServersFormat() {
        // The server format is yyyy-MM-dd HH:mm:ss, and it parses and formats back to the same
        // text.
        Date date = DateUtils.parseDateTime("2021-03-04 05:06:07");
        assertEquals("2021-03-04 05:06:07", DateUtils.formatDateTime(date));
        // parseDate accepts a full date-time and keeps only the date.
        assertEquals("2021-03-04", DateUtils.formatDate(DateUtils.parseDate("2021-03-04 05:06:07")));
        assertEquals("2021.03.04", DateUtils.formatDatePoint(date));
        // A date-only text parsed as date-time falls to midnight.
        assertEquals("2021-03-04 00:00:00", DateUtils.formatDateTime(DateUtils.parseDateTime("2021-03-04")));
        // Unparseable input returns null instead of throwing.
        assertNull(DateUtils.parseDate("not a date"));
        // 1800 s is 30 minutes; true forces the hour field, so the result is 00:30:00.
        assertEquals("00:30:00", DateUtils.stringForTime(1800 * 1000, true));
        // Without hours, 65 s is shown as minutes and seconds: 01:05.
        assertEquals("01:05", DateUtils.stringForTime(65 * 1000, false));
        // 2021-03-04 fell on a Thursday.
        assertEquals("周四", DateUtils.getWeekByDate2(date));
    }

    @Test
    public void cropFrameTakesTheRatioSetBeforeCrop() throws Exception {
        // setup() takes the activity to resumed, so it can start other activities.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×30 PNG on disk, so the crop request points at an existing file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropUtils crop = new CropUtils(activity);
        // The ratio must be set before crop(); the test checks that it is carried into the started
        // Intent.
        crop.withAspectRatio(16, 9);
        crop.crop(Uri.fromFile(photo));
        // crop() starts the UCrop screen from the activity; the shadow records that Intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(16f, started.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(9f, started.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
    }
}
