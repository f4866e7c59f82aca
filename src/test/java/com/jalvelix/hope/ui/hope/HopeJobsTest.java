package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hope jobs: write and bury a hope, read an opened hope on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HopeJobsTest {

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the looper and the io threads (network answers) run. */
    private static void await(int millis) {
        idle(millis / 2);
        try {
            Thread.sleep(millis / 2);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        Host.prepare();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Writes a hope on the write screen as the user guide opens it, buries it without a photo, and returns what the server keeps. */
    private Hope buryHope(User user, String text) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        FragmentActivity create = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
        idle(1000);
        create.findViewById(R.id.view_create).performClick();
        idle(500);
        assertNull("an empty hope is refused", create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup"));
        ((EditText) create.findViewById(R.id.et_content)).setText(text);
        create.findViewById(R.id.view_create).performClick();
        idle(1500);
        DialogFragment noPhoto = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent next = null;
        for (int i = 0; i < 60 && (next == null || next.getComponent() == null); i++) {
            await(100);
            next = shadowOf(create).getNextStartedActivity();
        }
        assertEquals(CapsuleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IsCreate", false));
        List<Hope> hopes = RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 1, 0, 4, 1, 0).blockingFirst().getDatas().getDatas();
        assertEquals(1, hopes.size());
        return hopes.get(0);
    }

    @Test
    public void writingAndBuryingAHopeStoresItForTheUser() {
        User user = signIn("13800000002");
        Hope hope = buryHope(user, "明年今天去看海");
        assertEquals("明年今天去看海", hope.getHopeInfo());
    }

    @Test
    public void theDetailScreenShowsAnOpenedHopesContent() {
        User user = signIn("13800000004");
        Hope hope = buryHope(user, "给一年后的自己");
        hope.setUser(user);
        hope.setOpenStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeInfoActivity.open(caller, hope, "OPEN_TYPE_ON");
        FragmentActivity info = Robolectric.buildActivity(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 20; i++) await(100);
        assertEquals("给一年后的自己", ((TextView) info.findViewById(R.id.tv_content)).getText().toString());
    }
}
