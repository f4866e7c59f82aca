package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The main home: a signed-in user lands on it from the splash, its tabs, its menu, its colour picker, a life task added. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signs in against the stand-in server, stores the user as LoginActivity.loginSuccess does, and lets the splash route. */
    private MainActivity openMain(String mobile) {
        Host.prepare();
        // The home's sand clock, elf and bar animate without end; frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        idle(1200);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(2000);
        return main;
    }

    @Test
    public void signedInUserLandsOnHomeAndTabsSwitchPages() {
        MainActivity main = openMain("13800000101");
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.fl_hope).isSelected());
        String today = new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(new Date());
        assertEquals(today, ((TextView) main.findViewById(R.id.tv_today)).getText().toString());

        main.findViewById(R.id.fl_camp).performClick();
        idle(500);
        assertEquals(1, pager.getCurrentItem());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("生活", tabs.getTabAt(1).getText().toString());

        main.findViewById(R.id.fl_message).performClick();
        idle(500);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.fl_message).isSelected());
    }

    @Test
    public void homeMenuOpensTheScreensItNames() {
        MainActivity main = openMain("13800000102");
        main.findViewById(R.id.iv_menu).performClick();
        idle(1000);
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup");
        menu.getDialog().findViewById(R.id.tv_qa).performClick();
        idle(1000);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("hopeMenuRightPopup"));

        menu.getDialog().findViewById(R.id.menu_self).performClick();
        idle(1000);
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateSpaceTimeActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(1, create.getIntExtra(Config.KEY.HOPE_TYPE, 0));
        assertTrue(menu.isRemoving() || !menu.isAdded());
    }

    @Test
    public void pickedColourTintsTheHome() {
        MainActivity main = openMain("13800000103");
        main.findViewById(R.id.iv_pigment).performClick();
        idle(1000);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("colorChooserDialog");
        RecyclerView colours = picker.getDialog().findViewById(R.id.recycler);
        String before = MainViewModel.Companion.getHOME_COLOR().getValue().getColor();
        colours.scrollToPosition(3);
        idle(500);
        colours.getChildAt(0).performClick();
        idle(500);
        String picked = MainViewModel.Companion.getHOME_COLOR().getValue().getColor();
        assertNotEquals(before, picked);
        assertEquals(Color.parseColor(picked), ((ColorDrawable) main.findViewById(R.id.main_content).getBackground()).getColor());
    }

    @Test
    public void lifeTaskTypedInTheAddDialogShowsInTheList() {
        MainActivity main = openMain("13800000104");
        main.findViewById(R.id.fl_camp).performClick();
        idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle(2000);
        RecyclerView plan = main.findViewById(R.id.recycler_plan);
        assertEquals(0, plan.getAdapter().getItemCount());

        main.findViewById(R.id.ll_no_data_add_click).performClick();
        idle(1500);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_content)).setText("早起跑步");
        add.findViewById(R.id.tv_submit).performClick();
        idle(3000);
        assertEquals(1, plan.getAdapter().getItemCount());
        assertTrue(texts(plan.getChildAt(0)).contains("早起跑步"));
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
