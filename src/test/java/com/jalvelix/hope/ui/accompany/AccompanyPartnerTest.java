package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.AccompanyClock;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.database.CpUserSession;
import com.zyyoona7.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The partner's profile and photo, and the daily reminder the partners share. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyPartnerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void thePartnersPhotoIsLockedUntilTheAccompanyingEnds() {
        String partnerId = Host.signIn("13800000105").getId();
        Host.signIn("13800000106");
        // Opened with the partner's id, as ChooseUserFragment opens a profile.
        Intent profile = new Intent(app, CpUserInfoActivity.class).putExtra(Config.KEY._ID, Integer.parseInt(partnerId));
        CpUserInfoActivity info = Host.open(CpUserInfoActivity.class, profile);
        assertTrue(Host.until(() -> info.getCpUser() != null, 5000));
        info.findViewById(R.id.bg_avatar).performClick();
        Intent look = shadowOf(info).getNextStartedActivity();
        assertNotNull(look);
        assertEquals(CpLookPhotoActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(partnerId, String.valueOf(((CpUser) look.getSerializableExtra(Config.KEY.CP_USER)).getUserId()));

        CpLookPhotoActivity photo = Host.open(CpLookPhotoActivity.class, look);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.ll_lock).getVisibility());
        assertTrue(((TextView) photo.findViewById(R.id.tv_content)).getText().toString().contains("陪伴结束后\n照片就会自动解锁啦"));

        // A finished match (ChooseUserFragment passes TYPE false) shows the photo unlocked.
        CpUserInfoActivity ended = Host.open(CpUserInfoActivity.class, new Intent(profile).putExtra(Config.KEY.TYPE, false));
        assertTrue(Host.until(() -> ended.getCpUser() != null, 5000));
        ended.findViewById(R.id.bg_avatar).performClick();
        CpLookPhotoActivity unlocked = Host.open(CpLookPhotoActivity.class, shadowOf(ended).getNextStartedActivity());
        assertEquals(View.GONE, unlocked.findViewById(R.id.ll_lock).getVisibility());

        // Without a partner to show, the viewer closes.
        CpLookPhotoActivity none = Host.open(CpLookPhotoActivity.class, new Intent(app, CpLookPhotoActivity.class));
        assertTrue(none.isFinishing());
    }

    @Test
    public void theReminderTimeIsSavedAndTheSwitchTurnsItOff() {
        Host.signIn("13800000107");
        // The clock as the home screen stores the server's answer (GetAccompanyClockSubscriber).
        AccompanyClock clock = new AccompanyClock();
        clock.setClockTime("07:35");
        CpUserSession.setAccompanyClock(clock);
        CpSetNotifyActivity notify = Host.open(CpSetNotifyActivity.class, new Intent(app, CpSetNotifyActivity.class));
        WheelView<?> hour = notify.findViewById(R.id.wheel_hour);
        WheelView<?> minute = notify.findViewById(R.id.wheel_minute);
        assertEquals("07", hour.getSelectedItemData().toString());
        assertEquals("35", minute.getSelectedItemData().toString());
        assertTrue(((TextView) notify.findViewById(R.id.tv_tip)).getText().toString().contains("后会有一条消息提醒"));

        hour.setSelectedItemPosition(20);
        minute.setSelectedItemPosition(6);
        notify.findViewById(R.id.tv_ok).performClick();
        assertTrue(Host.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("21:30", CpUserSession.getAccompanyClock().getClockTime());

        Host.idle(1000);
        notify.findViewById(R.id.ll_switch).performClick();
        assertEquals("已关闭提醒", ((TextView) notify.findViewById(R.id.tv_menu)).getText().toString());
        assertEquals(View.VISIBLE, notify.findViewById(R.id.fl_mask).getVisibility());
        assertEquals(1, CpUserSession.getAccompanyClock().getIsClosed());
    }
}
