/*
 * A test screen for calendar reminders. On init it requests calendar read and write permission
 * when either is missing, then wires two buttons to onClick. The write button adds an event
 * through both reminder utilities and keeps a random id. The delete button queries the calendars,
 * deletes the V2 event with that id and deletes the V1 event by its title.
 */
package com.jalvelix.hope.ui.test;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.CalendarReminderUtils;
import com.jalvelix.hope.utils.CalendarReminderUtilsV2;
import com.jalvelix.hope.utils.LOG;

import java.util.Calendar;

public class TaskCalendarActivity extends BaseActivity implements View.OnClickListener {

    final int callbackId = 0;
    private Button mDeleteEventButton;
    private Button mWriteEventButton;
    /**
     * Holds the id from the last write click; before any write it is 0, so delete then targets id
     * 0.
     */
    Long eventId = 0l;


    @Override
    public void init() {
        checkPermission(callbackId, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        setupViews();

    }

    @Override
    public void initData() {

    }

    private void checkPermission(int callbackId, String... permissionsId) {
        boolean permissions = true;
        for (String permission : permissionsId) {
            // The result is true only if every listed permission is granted. If any one is
            // missing, the whole list is requested again.
            permissions = permissions && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }

        if (!permissions) {
            ActivityCompat.requestPermissions(this, permissionsId, callbackId);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_task_calander;
    }

    private void setupViews() {
        mDeleteEventButton = (Button) findViewById(R.id.deleteEventButton);
        mWriteEventButton = (Button) findViewById(R.id.writeEventButton);

        // Set the button listeners
        mDeleteEventButton.setOnClickListener(this);
        mWriteEventButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == mWriteEventButton) {
            // Math.random()*999 lies in [0, 999), so the cast gives 0..998 and the +1 gives
            // 1..999. Ids can repeat across clicks.
            eventId = Long.parseLong(String.valueOf((int) (Math.random() * 999) + 1));
            Calendar calendar = Calendar.getInstance();
            // 300000 ms is five minutes: the event begins five minutes from now and ends five
            // minutes after it begins.
            calendar.setTimeInMillis(System.currentTimeMillis() + 300000);
            long beginTime = calendar.getTime().getTime();

            calendar.setTimeInMillis(beginTime + 300000);
            long endTime = calendar.getTime().getTime();

            CalendarReminderUtilsV2.addCalendarEvent(this, eventId, "工作提醒v2", "该休息啦", beginTime,
                    endTime, 0, false);
            CalendarReminderUtils.addCalendarEvent(this, "工作提醒V1", "该休息啦", beginTime, 1);
            LOG.d("============eventid", "onClick: " + eventId, new Object[0]);
        } else if (v == mDeleteEventButton) {
            CalendarReminderUtilsV2.queryCalendarData(CalendarContract.Calendars.CONTENT_URI, this);
            // Only the id from the most recent write is deleted. V2 events from earlier clicks
            // keep their ids and stay, while the V1 event is removed by title.
            CalendarReminderUtilsV2.deleteCalendarEvent(this, eventId);  //删除事件ID为eventId的事件
            CalendarReminderUtils.deleteCalendarEvent(this, "工作提醒V1");

        }
    }
}
