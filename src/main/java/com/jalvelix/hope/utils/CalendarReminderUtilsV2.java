/*
 * Adds and removes phone calendar events through the CalendarContract provider, writing the
 * caller's own eventId into the event row so that deleteCalendarEvent can address that row later
 * by the same id. addCalendarEvent uses CalendarReminderUtils.firstCalendarId to pick the
 * calendar, inserts the event, then inserts an alert reminder tied to eventId, and returns true
 * only when both inserts give a uri. Each method catches only SecurityException and logs it, so
 * without calendar permission adding returns false and the other two do nothing.
 */
package com.jalvelix.hope.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Calendar events kept under an id the app chooses, so they can be removed by that id.
 */
public class CalendarReminderUtilsV2 {

    /**
     * Adds event eventId from beginTime to endTime with an alarm remindMinutes before it.
     * Returns false when no calendar could take it.
     */
    public static boolean addCalendarEvent(Context context, long eventId, String title, String description,
                                           long beginTime, long endTime, int remindMinutes, boolean allDay) {
        long calendarId = CalendarReminderUtils.firstCalendarId(context);
        // -1 means that no calendar row was found or that the query was refused; in both cases
        // nothing is written.
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events._ID, eventId);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, beginTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        event.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            // A null uri means the event row was not created, so no reminder is added for it.
            if (context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event) == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Counted back from beginTime: 1440 gives an alert one day before the event.
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            LOG.e("CalendarReminderUtilsV2", "no calendar permission");
            return false;
        }
    }

    /** Removes event eventId. */
    public static void deleteCalendarEvent(Context context, long eventId) {
        try {
            // Appending the id gives the uri of that single event row, so no selection is needed
            // to delete only that event.
            context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (SecurityException e) {
            LOG.e("CalendarReminderUtilsV2", "no calendar permission");
        }
    }

    /** Logs the rows of the calendar table uri (id and name of each calendar). */
    public static void queryCalendarData(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndex returns -1 when the queried table has no display-name column, and
                // the log line then leaves the name out; the _id lookup throws instead.
                int nameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
                LOG.i("CalendarReminderUtilsV2", "calendar " + cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                        + (nameIndex >= 0 ? " " + cursor.getString(nameIndex) : ""));
            }
        } catch (SecurityException e) {
            LOG.e("CalendarReminderUtilsV2", "no calendar permission");
        }
    }
}
