package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.AccompanyClock;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.viewModel.PlanViewModel;
import com.jalvelix.hope.ui.chat.ChatActivity;
import com.jalvelix.hope.ui.accompany.adapter.CpMeStatAdapter;
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter;
import com.jalvelix.hope.ui.accompany.popup.CpMeStatPopup;
import com.jalvelix.hope.ui.accompany.popup.LifeInputAskPopup;
import com.jalvelix.hope.ui.man.fragment.HomeLifeMe;
import com.jalvelix.hope.ui.man.fragment.HomeLifeOther;
import com.jalvelix.hope.ui.target.NotTargetActivity;
import com.jalvelix.hope.ui.target.TargetJobsTest;
import com.jalvelix.hope.utils.UserSession;
import com.zyyoona7.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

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
    /**
     * A user of the partner search as the app makes him: named (his user update), VIP (set by the operator on his user
     * record: a purchase stays unpaid on the stand-in), his partner profile and 1年之约 filled in on the page the light
     * screen leads to (MendInfoActivity: 自我介绍 with three favourites and a picked, cropped photo; 1年之约), and joined
     * (CpOpenActivity).
     */
    public static User seeker(String mobile, String nickName, String sex) throws Exception {
        User user = Host.signIn(mobile);
        user.setNickName(nickName);
        user.setSex(sex);
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()).blockingFirst().getDatas());
        Map<String, Object> vip = new HashMap<>();
        vip.put("userId", user.getId());
        vip.put("isVip", 1);
        RetrofitUtils.getInstance().getUserServer().updateUser(vip).blockingFirst();
        Application app = RuntimeEnvironment.getApplication();
        MendInfoActivity mend = Host.open(MendInfoActivity.class, new Intent(app, MendInfoActivity.class));
        assertTrue(Host.until(() -> mend.getCpUser() != null && user.getId().equals(String.valueOf(mend.getCpUser().getUserId())), 10000));
        assertTrue(Host.hasArea(mend.findViewById(R.id.tv_user_info)) && Host.hasArea(mend.findViewById(R.id.tv_one_year)));
        mend.findViewById(R.id.bg_user_info).performClick();
        Intent toInfo = Host.started(mend, CpUserInfoActivity.class);
        CpUserInfoActivity info = Host.open(CpUserInfoActivity.class, toInfo);
        assertTrue(Host.until(() -> info.getCpUser() != null, 10000));
        for (int id : new int[] {R.id.cl_movie, R.id.cl_book, R.id.cl_animal}) {
            info.findViewById(id).performClick();
            Intent toEdit = Host.started(info, UpdateCpUserActivity.class);
            UpdateCpUserActivity edit = Host.open(UpdateCpUserActivity.class, toEdit);
            // Movies and books take 20 words at least.
            ((EditText) edit.findViewById(R.id.et_content)).setText("千与千寻、龙猫、三体、平凡的世界，还有橘猫和柴犬");
            edit.findViewById(R.id.iv_save).performClick();
            assertTrue(Host.until(edit::isFinishing, 10000));
            shadowOf(info).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        AccompanyTest.pickAndCropPhoto(info);
        assertTrue(Host.until(() -> CpUserSession.getCpUser().checkedFull(), 10000));
        info.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.until(info::isFinishing, 5000));
        shadowOf(mend).receiveResult(toInfo, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        mend.findViewById(R.id.bg_one_year).performClick();
        TargetJobsTest.setTarget(Host.started(mend, NotTargetActivity.class), user, "读完二十本书");
        // Both choices are ticked once the page has the new goal's report.
        assertTrue(Host.until(() -> mend.findViewById(R.id.iv_one_year_checked).getVisibility() == View.VISIBLE
                && mend.findViewById(R.id.iv_user_checked).getVisibility() == View.VISIBLE, 10000));
        mend.findViewById(R.id.tv_next).performClick();
        assertTrue(Host.until(mend::isFinishing, 10000));
        CpOpenActivity open = Host.open(CpOpenActivity.class, new Intent(app, CpOpenActivity.class));
        assertTrue(Host.until(() -> CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsJoined() == 1, 5000));
        // The open screen counts down, then goes on to the plan; awaited, so that its start isn't taken for a later screen's.
        assertTrue(Host.until(open::isFinishing, 20000));
        assertNotNull(Host.started(open, BeginAccompanyActivity.class));
        return user;
    }

    /** The signed-in user's search for keyword, as CpScanUserActivity.getScanUser posts it (the scan screen is AccompanyScanTest's). */
    private static void scan(User user, String keyword) {
        HashMap<String, Object> scan = new HashMap<>();
        scan.put("userId", user.getId());
        scan.put("keywords", keyword);
        scan.put("matchType", "d");
        scan.put("oppositeSexPrefer", 1);
        RetrofitUtils.getInstance().getAccompanyService().userScan(scan).blockingFirst();
    }

    /** The signed-in user lights the one user his scan found, on the list the scan opens (goChooseUser), and waits for the answer. */
    private static CpLightUserActivity lightTheUserFound(String name) {
        CpLightUserActivity list = Robolectric.buildActivity(CpLightUserActivity.class, new Intent(RuntimeEnvironment.getApplication(), CpLightUserActivity.class)
                .putExtra(Config.KEY.TYPE, CpLightUserActivity.Companion.getTYPE_NORMAL())).setup().get();
        assertTrue(Host.until(() -> list.mBind.recycler.getChildCount() == 1 && list.checkedFull(), 10000));
        assertEquals(name, ((TextView) list.mBind.recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.mBind.viewLight.performClick();
        assertTrue(Host.until(() -> list.mBind.llLightCenter.getVisibility() == View.VISIBLE, 10000));
        return list;
    }

    /** A pager slides over the frames a device draws; Robolectric draws none, so each frame's scroll step runs here. */
    private static void slide(View sliding) {
        for (int frame = 0; frame < 60; frame++) {
            Host.idle(16);
            sliding.computeScroll();
        }
    }

    /** The first fragment of that class anywhere under the manager. */
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Two VIP users whose scans for keyword find each other: he lights her on his scan list; she, from the launcher,
     * goes 生活 → 寻找同行的人 → 点亮我的, where his card is the one, and lights him back, which pairs them (恭喜你).
     * Answers her (潜水的鱼) and him (深蓝).
     */
    public static User[] partners(String herMobile, String hisMobile, String keyword) throws Exception {
        // Her search finds nobody yet; his finds her.
        User her = seeker(herMobile, "潜水的鱼", "F");
        scan(her, keyword);
        User him = seeker(hisMobile, "深蓝", "M");
        scan(him, keyword);
        lightTheUserFound("潜水的鱼");
        Host.settle();

        // Signed in again, she starts the app, which loads her partner profile (CpUserSession) on its home.
        Host.signIn(her.getMobile());
        MainActivity main = Host.openHome().get();
        assertTrue(Host.until(() -> CpUserSession.getCpUser() != null && her.getId().equals(String.valueOf(CpUserSession.getCpUser().getUserId())), 10000));
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View find = main.findViewById(R.id.find_user);
        slide(main.findViewById(R.id.viewpager));
        assertTrue(Host.until(() -> Host.hasArea(find), 10000));
        find.performClick();
        AccompanyStatusActivity status = Host.open(AccompanyStatusActivity.class, Host.started(main, AccompanyStatusActivity.class));
        TextView litMe = status.findViewById(R.id.tv_me_count);
        assertTrue(Host.until(() -> "1".equals(litMe.getText().toString()), 10000));
        assertTrue(Host.hasArea(status.findViewById(R.id.popup_me)));
        status.findViewById(R.id.popup_me).performClick();
        CpLightUserActivity lightMe = Host.open(CpLightUserActivity.class, Host.started(status, CpLightUserActivity.class));
        assertTrue(Host.until(() -> lightMe.mBind.recycler.getChildCount() == 1 && lightMe.checkedFull(), 10000));
        assertEquals("深蓝", ((TextView) lightMe.mBind.recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1  / 1", lightMe.mBind.tvIndex.getText().toString());
        assertEquals("点亮他", lightMe.mBind.tvLight.getText().toString());
        assertTrue(Host.hasArea(lightMe.mBind.viewLight));
        lightMe.mBind.viewLight.performClick();
        assertTrue(Host.until(() -> lightMe.getSupportFragmentManager().findFragmentByTag("matchSuccessPopup") != null, 10000));
        Host.settle();
        return new User[] {her, him};
    }

    /**
     * Signed in as me, the app started from the launcher: 生活 shows the partner's avatar at its top, which opens the TA
     * page, whose 提醒他/提醒她 is on screen.
     */
    public static MainActivity partnerPage(User me, User partner) {
        MainActivity main = life(me);
        View avatar = main.findViewById(R.id.iv_new_content);
        assertTrue(Host.until(() -> Host.hasArea(avatar), 10000));
        avatar.performClick();
        Host.idle(1000);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewpager_plan)).getCurrentItem());
        View ta = find(main.getSupportFragmentManager(), HomeLifeOther.class).getView();
        assertEquals("M".equals(partner.getSex()) ? "提醒他" : "提醒她", ((TextView) ta.findViewById(R.id.tv_remind_him)).getText().toString());
        assertTrue(Host.until(() -> Host.hasArea(ta.findViewById(R.id.bord_remind_him)), 5000));
        return main;
    }

    /** Taps 提醒他/提醒她 on the TA page: answers the chat it starts, which is with the partner, under his name. */
    public static Intent remind(MainActivity main, User partner) {
        find(main.getSupportFragmentManager(), HomeLifeOther.class).getView().findViewById(R.id.bord_remind_him).performClick();
        Intent chat = Host.started(main, ChatActivity.class);
        assertNotNull(chat);
        assertEquals(partner.getNickName(), chat.getStringExtra("conv_title"));
        assertEquals("hoper" + partner.getId(), chat.getStringExtra(ChatActivity.TARGET_ID));
        return chat;
    }

    /** Signed in as me, the app started from the launcher, on 生活, once its plans have come. */
    private static MainActivity life(User me) {
        Host.signIn(me.getMobile());
        MainActivity main = Host.openHome().get();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        slide(main.findViewById(R.id.viewpager));
        Host.settle();
        return main;
    }

    /** Scrolls the page to the view, as a person does, and taps it once it is on screen. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(Host.until(() -> Host.hasArea(view), 10000));
        view.performClick();
    }

    /** Scrolls the page to the view and taps its middle with a finger, as a person taps what he sees there. */
    private static void press(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(Host.until(() -> Host.hasArea(view), 10000));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts of the tasks a statistics list shows under its days. */
    private static String statRows(RecyclerView list) {
        return ((CpMeStatAdapter) list.getAdapter()).getData().stream().filter(row -> row instanceof CpTask)
                .map(task -> ((CpTask) task).getContent()).collect(Collectors.joining(","));
    }

    /** The texts of a plan's rows. */
    private static String rows(RecyclerView plan) {
        return ((CpTaskAdapter) plan.getAdapter()).getData().stream().map(task -> task.getContent()).collect(Collectors.joining(","));
    }

    /**
     * Two users who light each other (she answers his light from 点亮我的) are partners on their life pages: each one's 生活, from the launcher, shows the
     * other as his partner, whose TA page's 提醒他/提醒她 opens the chat with him, under his name, on their first day. He
     * adds two tasks to today's plan on his 生活 (the empty plan's + opens the add sheet) and ticks one: his 陪伴's plan
     * page counts them in its 我's statistics (已完成 the ticked one, 未完成 the other); her TA page lists them, 1/2; her
     * 问问TA asks him a task, which his 生活 then lists in his plan.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoUsersWhoLightEachOtherArePartnersOnTheirLifePages() throws Exception {
        User[] partners = partners("13800000581", "13800000582", "潜水");
        for (User[] pair : new User[][] {{partners[0], partners[1]}, {partners[1], partners[0]}}) {
            Intent chat = remind(partnerPage(pair[0], pair[1]), pair[1]);
            // The reminder's words come once a day on a device (CampTools.canRemind): the first user's chat has them.
            if (pair[0] == partners[0]) assertTrue(chat.getStringExtra(Config.KEY.CHAT_CONTENT).contains("今天是我们一起前行的第1天"));
            Host.settle();
        }
        MainActivity home = life(partners[1]);
        View mine = find(home.getSupportFragmentManager(), HomeLifeMe.class).getView();
        RecyclerView plan = mine.findViewById(R.id.recycler_plan);
        assertTrue(Host.until(() -> Host.hasArea(mine.findViewById(R.id.iv_no_data_add)), 10000));
        for (String task : new String[] {"一起跑步5公里", "读书一小时"}) {
            if (plan.getAdapter().getItemCount() == 0) press(mine.findViewById(R.id.iv_no_data_add));
            else tap(mine.findViewById(R.id.iv_add_task_click));
            assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_content) != null, 5000));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_content)).setText(task);
            dialog.findViewById(R.id.tv_submit).performClick();
            assertTrue(Host.until(() -> rows(plan).contains(task), 10000));
        }
        // A tick names its task by the id the server gave it, on a row of the list as it is laid out.
        assertTrue(Host.until(() -> ((CpTaskAdapter) plan.getAdapter()).getData().stream().allMatch(task -> task.getTaskId() != 0) && !plan.hasPendingAdapterUpdates(), 10000));
        String done = rows(plan).split(",")[0], undone = rows(plan).split(",")[1];
        tap(plan.getChildAt(0).findViewById(R.id.click_view));
        assertTrue(Host.until(() -> "1".contentEquals(((TextView) mine.findViewById(R.id.tv_finish_count)).getText()), 5000));
        tap(home.findViewById(R.id.cl_accompany));
        ActivityController<CpTaskActivity> opened = Robolectric.buildActivity(CpTaskActivity.class, Host.started(home, CpTaskActivity.class)).setup();
        Host.idle(1000);
        CpTaskActivity page = opened.get();
        page.findViewById(R.id.ct_me).performClick();
        assertTrue(Host.until(() -> new ViewModelProvider(page).get(PlanViewModel.class).getUserMisstMap().getValue() != null, 10000));
        assertTrue(Host.until(() -> page.findViewById(R.id.view_statistics) != null && Host.hasArea(page.findViewById(R.id.view_statistics)), 10000));
        page.findViewById(R.id.view_statistics).performClick();
        assertTrue(Host.until(() -> find(page.getSupportFragmentManager(), CpMeStatPopup.class) != null, 5000));
        CpMeStatPopup stat = find(page.getSupportFragmentManager(), CpMeStatPopup.class);
        assertTrue(Host.until(() -> done.equals(statRows(stat.mBind.recyclerFinish)) && stat.mBind.recyclerFinish.getChildCount() > 1 && Host.hasArea(stat.mBind.recyclerFinish.getChildAt(1)), 10000));
        stat.mBind.llLost.performClick();
        assertTrue(Host.until(() -> undone.equals(statRows(stat.mBind.recyclerUndone)) && stat.mBind.recyclerUndone.getChildCount() > 1 && Host.hasArea(stat.mBind.recyclerUndone.getChildAt(1)), 10000));
        // He leaves the plan page: left open, it would still take the app's partner events of the users after him.
        opened.pause().stop().destroy();
        Host.settle();

        MainActivity main = life(partners[0]);
        tap(main.findViewById(R.id.iv_new_content));
        View ta = find(main.getSupportFragmentManager(), HomeLifeOther.class).getView();
        RecyclerView his = ta.findViewById(R.id.recycler_plan);
        assertTrue(Host.until(() -> his.getAdapter().getItemCount() == 2 && Host.hasArea(his), 10000));
        assertEquals("1/2", ((TextView) ta.findViewById(R.id.tv_finish_count)).getText() + "" + ((TextView) ta.findViewById(R.id.tv_sum_count)).getText());
        assertTrue(rows(his).contains("一起跑步5公里") && rows(his).contains("读书一小时"));
        tap(ta.findViewById(R.id.ask_view));
        assertTrue(Host.until(() -> main.getSupportFragmentManager().findFragmentByTag("lifeInputAskPopup") != null, 5000));
        View ask = ((LifeInputAskPopup) main.getSupportFragmentManager().findFragmentByTag("lifeInputAskPopup")).getView();
        ((EditText) ask.findViewById(R.id.et_content)).setText("记得带上跑鞋");
        tap(ask.findViewById(R.id.tv_add));
        assertTrue(Host.until(() -> ((CpTaskAdapter) his.getAdapter()).getData().stream().anyMatch(task -> task.getTaskId() != 0 && "记得带上跑鞋".equals(task.getContent())), 10000));
        Host.settle();

        RecyclerView asked = find(life(partners[1]).getSupportFragmentManager(), HomeLifeMe.class).getView().findViewById(R.id.recycler_plan);
        assertTrue(Host.until(() -> rows(asked).contains("记得带上跑鞋"), 10000));
    }

    /**
     * A partner's 陪伴 card on his 生活 opens the plan page (CpTaskActivity), and its 我 his own plan, which reads their
     * match till its miss count; her avatar in the chat of 提醒她 opens her popup, whose 看看她 opens her light.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPartnerOpensHisPlanPageAndLooksAtHer() throws Exception {
        User[] partners = partners("13800000595", "13800000596", "晨跑");
        MainActivity main = partnerPage(partners[1], partners[0]);
        assertTrue(Host.hasArea(main.findViewById(R.id.cl_accompany)));
        main.findViewById(R.id.cl_accompany).performClick();
        CpTaskActivity plan = Host.open(CpTaskActivity.class, Host.started(main, CpTaskActivity.class));
        // From her page the card opens the plan on hers; 我 turns to his, which reads their match till its miss count.
        assertTrue(Host.hasArea(plan.findViewById(R.id.ct_me)));
        plan.findViewById(R.id.ct_me).performClick();
        assertTrue(Host.until(() -> new ViewModelProvider(plan).get(PlanViewModel.class).getUserMisstMap().getValue() != null, 10000));
        Host.settle();
        ChatActivity chat = Host.open(ChatActivity.class, remind(main, partners[0]));
        assertTrue(Host.hasArea(chat.findViewById(R.id.iv_avatar)));
        chat.findViewById(R.id.iv_avatar).performClick();
        assertTrue(Host.until(() -> chat.getSupportFragmentManager().findFragmentByTag("userInfoPopup") != null, 10000));
        TextView look = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("userInfoPopup")).getDialog().findViewById(R.id.tv_he_hope);
        assertTrue(Host.until(() -> "看看她".contentEquals(look.getText()) && Host.hasArea(look), 10000));
        look.performClick();
        assertNotNull(Host.started(chat, CpLightUserActivity.class));
    }

    /**
     * A partner takes leave from her partner's card on her lit-me list (生活 → 寻找同行的人 → 点亮我的), where 我要请假
     * opens the leave sheet on its first day, tomorrow; submitted so, the absence the server keeps ends tomorrow, as
     * the card then counts it: 2 days, back with him the day after.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPartnersLeaveEndsOnTheDayItsSheetShows() throws Exception {
        User her = partners("13800000597", "13800000598", "夜读")[0];
        MainActivity main = life(her);
        View find = main.findViewById(R.id.find_user);
        assertTrue(Host.until(() -> Host.hasArea(find), 10000));
        find.performClick();
        AccompanyStatusActivity status = Host.open(AccompanyStatusActivity.class, Host.started(main, AccompanyStatusActivity.class));
        assertTrue(Host.until(() -> Host.hasArea(status.findViewById(R.id.popup_me)), 10000));
        status.findViewById(R.id.popup_me).performClick();
        CpLightUserActivity light = Host.open(CpLightUserActivity.class, Host.started(status, CpLightUserActivity.class));
        assertTrue(Host.until(() -> light.mBind.recycler.getChildCount() == 1 && light.checkedFull(), 10000));
        assertTrue(Host.hasArea(light.mBind.tvMyLeave));
        light.mBind.flMyLeave.performClick();
        assertTrue(Host.until(() -> light.getSupportFragmentManager().findFragmentByTag("cpSelfLeavePopup") != null, 5000));
        View submit = ((DialogFragment) light.getSupportFragmentManager().findFragmentByTag("cpSelfLeavePopup")).getDialog().findViewById(R.id.btn_submit);
        assertTrue(Host.until(() -> Host.hasArea(submit), 5000));
        submit.performClick();
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DAY_OF_YEAR, 2);
        assertTrue(Host.until(() -> Host.hasArea(light.mBind.llMyLeave), 10000));
        assertEquals("2", light.mBind.tvMyLeaveCount.getText().toString());
        assertEquals("天，" + new SimpleDateFormat("MM月dd日").format(back.getTime()) + "恢复陪伴", light.mBind.tvMyLeaveTime.getText().toString());
        Host.closeScreens();
    }

}
