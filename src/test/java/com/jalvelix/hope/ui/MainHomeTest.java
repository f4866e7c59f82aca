package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.accompany.CpOpenActivity;
import com.jalvelix.hope.ui.accompany.CpTaskActivity;
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.HpGroupGuideActivity;
import com.jalvelix.hope.ui.man.customView.MainGuiView;
import com.jalvelix.hope.ui.man.fragment.CampDiscussionFragment;
import com.jalvelix.hope.ui.man.fragment.TrainProgressFragment;
import com.jalvelix.hope.ui.user.LeftUserFragment;
import com.jalvelix.hope.ui.user.SetUserInfoActivity;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil;
import com.jalvelix.hope.widght.desktop.CpDesktopWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The main home: a signed-in user lands on it from the splash, its tabs, its menu, its colour picker, a life task added. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** Signs in against the stand-in server, stores the user as LoginActivity.loginSuccess does, and lets the splash route. */
    private MainActivity openMain(String mobile) {
        Host.signIn(mobile);
        return openMain();
    }

    /** Opens the home for the user signed in, through the splash. */
    private MainActivity openMain() {
        // The home's sand clock, elf and bar animate without end; frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.idle(2000);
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
        Host.idle(500);
        assertEquals(1, pager.getCurrentItem());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("生活", tabs.getTabAt(1).getText().toString());

        main.findViewById(R.id.fl_message).performClick();
        Host.idle(500);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.fl_message).isSelected());
    }

    @Test
    public void avatarOpensTheUserDrawerAndBackClosesIt() {
        MainActivity main = openMain("13800000121");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View userDrawer = main.findViewById(R.id.dl_start);
        main.findViewById(R.id.fl_head).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(userDrawer));
        Fragment user = main.getSupportFragmentManager().findFragmentById(R.id.dl_start);
        assertTrue(user instanceof LeftUserFragment);
        assertTrue(texts(user.getView()).contains("叶子"));

        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(userDrawer));
        assertFalse(main.isFinishing());
    }

    /** The new-function guide over the user drawer, shown over the hope link item, dims the drawer around it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theGuideOverTheUserDrawerDimsIt() {
        MainActivity main = openMain("13800000129");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.fl_head).performClick();
        slide(drawer);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.dl_start).getView();
        int plain = corner(page);
        // Shown as the guide is meant to be shown (nothing in the drawer shows it now): over its target, the hope link item.
        MainGuiView guide = page.findViewById(R.id.main_guide);
        guide.setVisibility(View.VISIBLE);
        guide.setView(page.findViewById(R.id.menu_link));
        Host.idle(300);
        int dimmed = corner(page);
        assertTrue(Integer.toHexString(plain) + " -> " + Integer.toHexString(dimmed), Color.red(dimmed) < Color.red(plain) / 2);
    }

    /** The colour at the bottom left corner of the view, drawn as on a white screen. */
    private static int corner(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return shot.getPixel(1, view.getHeight() - 2);
    }

    /**
     * The capsule list opens through the split animation. Of the user's two buried hopes, the one on screen, opening in
     * three days, tells 快到期了; the one opening in three years doesn't.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void capsuleListOpensThroughTheSplitAnimation() {
        User me = Host.signIn("13800000122");
        bury(me, 3 * 365);
        bury(me, 3);
        MainActivity main = openMain();
        main.findViewById(R.id.menu_hope).performClick();
        Intent next = Host.started(main, CapsuleActivity.class);
        assertTrue(next.getBooleanExtra(Config.KEY.NEED_ANIMATION, false));
        CapsuleActivity capsule = Robolectric.buildActivity(CapsuleActivity.class, next).setup().get();
        // The home's two halves lie over the new screen and slide apart.
        View halves = capsule.splitAnimation.mView;
        assertEquals(SplitAnimationUtil.TopBitMap.getHeight(), halves.findViewById(R.id.top_image).getLayoutParams().height);
        Host.idle(1000);
        assertNull(capsule.splitAnimation.mView);
        assertTrue(capsule.findViewById(R.id.tv_menu_type).isShown());
        ViewPager2 cards = capsule.findViewById(R.id.view_pager2);
        assertTrue(Host.until(() -> cards.findViewWithTag("rlMaturity1") != null, 3000));
        TextView near = cards.findViewWithTag("rlMaturity1").findViewById(R.id.tv_expire);
        assertTrue(Host.hasArea(near));
        assertEquals("快到期了，时刻准备开启", near.getText().toString());
        cards.setCurrentItem(0);
        Host.idle(1000);
        View far = cards.findViewWithTag("rlMaturity0");
        assertTrue(Host.hasArea((View) far.getParent()));
        assertFalse(Host.hasArea(far));
    }

    /** A hope of the user's own, as the write screen buries one whose open time is so many days (开启时间 3天). */
    private static void bury(User user, int days) {
        Map<String, RequestBody> hope = new HashMap<>();
        hope.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
        hope.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), days + "天后开启"));
        hope.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), "1"));
        hope.put("openDateStatus", RequestBody.create(MediaType.parse("text/plain"), "2"));
        hope.put("openDate", RequestBody.create(MediaType.parse("text/plain"),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L))));
        RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst();
    }

    /** The menu's help opens beside it; "for myself" opens the write screen, where a hope is typed and buried: the server keeps it and the capsule list opens. */
    @Test
    public void homeMenuOpensTheScreensItNames() {
        User me = Host.signIn("13800000102");
        MainActivity main = openMain();
        main.findViewById(R.id.iv_menu).performClick();
        Host.idle(1000);
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup");
        menu.getDialog().findViewById(R.id.tv_qa).performClick();
        Host.idle(1000);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("hopeMenuRightPopup"));

        menu.getDialog().findViewById(R.id.menu_self).performClick();
        Host.idle(1000);
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateSpaceTimeActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(1, create.getIntExtra(Config.KEY.HOPE_TYPE, 0));
        assertTrue(menu.isRemoving() || !menu.isAdded());

        CreateSpaceTimeActivity write = Host.open(CreateSpaceTimeActivity.class, create);
        ((EditText) write.findViewById(R.id.et_content)).setText("明年今天去看海");
        write.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        DialogFragment noPhoto = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Burying also asks for the location permission (an intent without a component).
        boolean[] listed = {false};
        assertTrue(Host.until(() -> {
            for (Intent next; (next = shadowOf(write).getNextStartedActivity()) != null; ) {
                listed[0] |= next.getComponent() != null && CapsuleActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return listed[0];
        }, 6000));
        assertEquals("明年今天去看海", RetrofitUtils.getInstance().getHopeserver().getHopesV5(me.getId(), 1, 0, 4, 1, 0)
                .blockingFirst().getDatas().getDatas().get(0).getHopeInfo());
    }

    @Test
    public void homeMenuOpensTheHopeForOthersAndTheGroupHope() {
        MainActivity main = openMain("13800000110");
        main.findViewById(R.id.iv_menu).performClick();
        Host.idle(1000);
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup");
        // The first tap turns the item to the front, the second opens it.
        menu.getDialog().findViewById(R.id.menu_other).performClick();
        Host.idle(1000);
        menu.getDialog().findViewById(R.id.menu_other).performClick();
        Host.idle(1000);
        assertEquals(CreateHopeForOtherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.iv_menu).performClick();
        Host.idle(1000);
        menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup");
        menu.getDialog().findViewById(R.id.menu_more).performClick();
        Host.idle(1000);
        menu.getDialog().findViewById(R.id.menu_more).performClick();
        Host.idle(1000);
        assertEquals(HpGroupGuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedColourTintsTheHome() {
        MainActivity main = openMain("13800000103");
        main.findViewById(R.id.iv_pigment).performClick();
        Host.idle(1000);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("colorChooserDialog");
        RecyclerView colours = picker.getDialog().findViewById(R.id.recycler);
        String before = MainViewModel.Companion.getHOME_COLOR().getValue().getColor();
        colours.scrollToPosition(3);
        Host.idle(500);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idle(500);
        String picked = MainViewModel.Companion.getHOME_COLOR().getValue().getColor();
        assertNotEquals(before, picked);
        assertEquals(Color.parseColor(picked), ((ColorDrawable) main.findViewById(R.id.main_content).getBackground()).getColor());
    }

    /**
     * Signs in a user with a birthday (CpFirstActivity has him fill in his profile first) and joins the partner search
     * (CpOpenActivity, as the incantation step opens it): the life tab's plan is locked until then. Its countdown is
     * waited out, as a person waits for it: its end tells the home that he joined, and the home then reloads its plans,
     * which would otherwise land in the middle of the test's steps.
     */
    private MainActivity openMainJoined(String mobile) {
        // A late answer of the previous test's home may start its endless animations here: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        User me = Host.signIn(mobile);
        me.setBirthday("1995-06-01");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        CpOpenActivity incantation = Host.open(CpOpenActivity.class, new Intent(app, CpOpenActivity.class));
        assertTrue(Host.until(() -> CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsJoined() == 1, 3000));
        assertTrue(Host.until(incantation::isFinishing, 20000));
        return openMain();
    }

    /** Opens the life tab and adds a task through its add dialog, as the user types it. */
    private RecyclerView addLifeTask(MainActivity main, String task) {
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Host.await(2000);
        RecyclerView plan = main.findViewById(R.id.recycler_plan);
        assertEquals(0, plan.getAdapter().getItemCount());

        main.findViewById(R.id.ll_no_data_add_click).performClick();
        Host.idle(1500);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_content)).setText(task);
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.until(() -> plan.getAdapter().getItemCount() == 1, 3000));
        Host.idle(500);
        return plan;
    }

    @Test
    public void lifeTaskTypedInTheAddDialogShowsInTheList() {
        RecyclerView plan = addLifeTask(openMainJoined("13800000104"), "早起跑步");
        assertTrue(texts(plan.getChildAt(0)).contains("早起跑步"));
    }

    @Test
    public void tickingALifeTaskCountsItFinished() {
        MainActivity main = openMainJoined("13800000105");
        RecyclerView plan = addLifeTask(main, "读完一章书");
        TextView finished = main.findViewById(R.id.tv_finish_count);
        assertEquals("0", finished.getText().toString());

        plan.getChildAt(0).findViewById(R.id.click_view).performClick();
        Host.await(1000);
        assertEquals("1", finished.getText().toString());
        assertEquals("/1", ((TextView) main.findViewById(R.id.tv_sum_count)).getText().toString());
    }

    /**
     * Joining the partner search (CpOpenActivity, as the incantation step opens it) makes the user joined: the life tab's
     * partner panel opens the plan, with today's two tasks added on the life tab, its header counting them and the one
     * ticked there; the desktop widget reads the same plan. On a 360x640dp screen the diary, folded into its small card
     * while no note is written, unfolds under the plan when the card is tapped, and a tap on it opens the diary.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void joiningThePartnerSearchOpensThePlanFromTheLifeTab() {
        MainActivity main = openMainJoined("13800000111");
        RecyclerView plan = addLifeTask(main, "早起跑步");
        main.findViewById(R.id.iv_add_task_click).performClick();
        Host.idle(1500);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_content)).setText("读完一章书");
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.until(() -> plan.getAdapter().getItemCount() == 2, 10000));
        // A tick names its task by the id the server gave it: a task is ticked once both carry theirs, and the plan
        // opened once the tick has landed.
        assertTrue(Host.until(() -> ((CpTaskAdapter) plan.getAdapter()).getData().stream().allMatch(task -> task.getTaskId() != 0), 10000));
        plan.getChildAt(0).findViewById(R.id.click_view).performClick();
        Host.settle();
        main.findViewById(R.id.cl_accompany).performClick();
        CpTaskActivity tasks = Host.open(CpTaskActivity.class, Host.started(main, CpTaskActivity.class));
        RecyclerView today = tasks.findViewById(R.id.recycler_today);
        assertTrue(Host.until(() -> today.getAdapter().getItemCount() == 2, 10000));
        TextView progress = tasks.findViewById(R.id.tv_finish_progress);
        assertTrue(Host.until(() -> "50%".contentEquals(progress.getText()), 10000));
        assertEquals("1 2", ((TextView) tasks.findViewById(R.id.tv_finish_count)).getText() + " " + ((TextView) tasks.findViewById(R.id.tv_sum_count)).getText());
        new CpDesktopWidget().getData(app);
        assertTrue(Host.until(() -> CpDesktopWidget.Companion.getMList().size() == 2, 3000));

        slide(main.findViewById(R.id.viewpager));
        main.findViewById(R.id.cl_small_diary).performClick();
        View diary = main.findViewById(R.id.cl_diary);
        Rect shown = new Rect();
        assertTrue(Host.until(() -> diary.getGlobalVisibleRect(shown) && shown.height() > diary.getHeight() / 3, 5000));
        diary.performClick();
        assertNotNull(Host.started(main, DiaryActivity.class));
    }

    /**
     * The drawer's user page, put into the drawer as MainActivity.showUser puts it (the home's avatar; the drawer itself
     * is not tested here), shows the settings entry that the operator's switch config, fetched by the home, turns on.
     */
    @Test
    public void theUserPageShowsTheSettingsEntry() {
        MainActivity main = openMain("13800000112");
        LeftUserFragment user = LeftUserFragment.Companion.newInstance();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.dl_start, user).commitNow();
        Host.idle(1000);
        assertEquals(View.VISIBLE, user.getView().findViewById(R.id.iv_activity_set).getVisibility());
    }

    @Test
    public void raiseTabShowsTheStudyTimeAndLessonsFromTheServer() {
        study(Host.signIn("13800000105"), 600);
        study(Host.signIn("13800000106"), 1800);
        MainActivity main = openMain();
        main.findViewById(R.id.fl_camp).performClick();
        TextView week = main.findViewById(R.id.tv_study_score);
        assertTrue(Host.until(() -> "30".contentEquals(week.getText()), 3000));
        assertEquals("本周专注排名前 50%", ((TextView) main.findViewById(R.id.tv_ranking)).getText().toString());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycler_lesson)).getAdapter().getItemCount());
    }

    /** The user's seconds of 正念呼吸 sent as the study room sends them when it ends (StudyVewModel.submitSpiritStudy). */
    private static void study(User user, int seconds) {
        com.jalvelix.hope.ui.elfcp.model.StudyLesson lesson = new com.jalvelix.hope.ui.elfcp.model.StudyLesson("正念呼吸", false);
        lesson.setStudyTime(seconds);
        Map<String, Object> body = new HashMap<>();
        body.put("studyList", java.util.Collections.singletonList(lesson));
        body.put("userId", user.getId());
        RetrofitUtils.getInstance().getSpiritService().submitSpiritStudyV2(body).blockingSubscribe();
    }

    @Test
    public void campTabOfANewUserShowsTheCampsUsersAndAsksForABirthdayToJoin() throws Exception {
        // Another user joins as the camp's cover joins him (CpOpenActivity.joinCp).
        User other = Host.signIn("13800000187");
        other.setNickName("小林");
        other.setJob("设计师");
        RetrofitUtils.getInstance().getUserServer().updateUser(other.toUpdateMap()).blockingSubscribe();
        RetrofitUtils.getInstance().getAccompanyService().setUserJoin(other.getId()).blockingSubscribe();
        Host.signIn("13800000107");
        MainActivity main = openMain();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> main.findViewById(R.id.tv_find_name) != null
                && "小林".contentEquals(((TextView) main.findViewById(R.id.tv_find_name)).getText()), 5000));
        assertEquals("设计师", ((TextView) main.findViewById(R.id.tv_find_job)).getText().toString());

        main.findViewById(R.id.view_join).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("NEED_BIRTHDAY", false));
    }

    /** The home decides a birthday by the server's time (v2/vip/preferentialTime): a user born on this day is greeted and offered the birthday coupon. */
    @Test
    public void aUserBornOnThisDayIsGreetedOnTheHome() {
        User me = Host.signIn("13800000113");
        me.setBirthday("2000" + new SimpleDateFormat("-MM-dd", Locale.US).format(new Date()));
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        // The coupon popup plays its song in the player service, which the device creates and binds. Frames come with
        // the clock from here on, as on a screen (an animation running while the service is made never ends otherwise).
        ShadowChoreographer.setPaused(true);
        com.jalvelix.hope.service.AudioWindowService player = Robolectric.buildService(com.jalvelix.hope.service.AudioWindowService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, player.getClass()), player.onBind(new Intent(app, player.getClass())));
        MainActivity main = openMain();
        assertEquals("生日快乐", ((TextView) main.findViewById(R.id.tv_elf_task)).getText().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("birthdayCouponPopup"));
    }

    @Test
    public void joiningTheCampOpensItsJoinPage() {
        User me = Host.signIn("13800000108");
        // The birthday as the profile screen (SetUserInfoActivity.updateUser) saves it.
        me.setBirthday("2000-01-01");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        MainActivity main = openMain();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> main.findViewById(R.id.view_join) != null, 3000));
        Host.await(1000);

        main.findViewById(R.id.view_join).performClick();
        assertTrue(Host.until(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));
        Intent join = shadowOf(main).getNextStartedActivity();
        assertEquals(HopeActivityInfoActivity.class.getName(), join.getComponent().getClassName());
    }

    @Test
    public void campTabOfATeamedUpUserShowsTodaysCardsAndTheDiscussion() throws Exception {
        User me = Host.signIn("13800000109");
        Host.seed("v2/camp/addUser", "{\"userId\":\"" + me.getId() + "\",\"isJoined\":1,\"isPayed\":1,\"category\":1}");
        Host.seed("accompany/addLatestMatch", "{\"userId\":\"" + me.getId() + "\",\"myEndStatus\":0,\"category\":1,\"otherUserId\":99,\"nickName\":\"小林\",\"matchTime\":\"2026-12-01 10:00:00\"}");
        Host.seed("v2/camp/addChat", "{\"userId\":\"" + me.getId() + "\",\"questionId\":7,\"question\":\"你最想养成的习惯\"}");
        MainActivity main = openMain();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager(), TrainProgressFragment.class) != null, 4000));
        TrainProgressFragment progress = find(main.getSupportFragmentManager(), TrainProgressFragment.class);
        assertTrue(Host.until(() -> progress.getMAdapter().getItemCount() == 2, 4000));

        main.findViewById(R.id.discussion_title).performClick();
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager(), CampDiscussionFragment.class) != null, 3000));
        CampDiscussionFragment discussion = find(main.getSupportFragmentManager(), CampDiscussionFragment.class);
        assertTrue(Host.until(() -> discussion.getMAdapter().getItemCount() == 1, 3000));
    }

    /** A user whose elf is chosen (model 1, as ElfCpChooseActivity sends it) finds it on the home in one of its poses. */
    @Test
    public void theChosenElfShowsOnTheHome() {
        User me = Host.signIn("13800000114");
        Map<String, Object> add = new HashMap<>();
        add.put("userId", me.getId());
        add.put("name", "");
        com.jalvelix.hope.ui.elfcp.model.HopeElf elf = RetrofitUtils.getInstance().getSpiritService().addSpiritInfo(add).blockingFirst().getDatas();
        Map<String, Object> pick = new HashMap<>();
        pick.put("model", 1);
        pick.put("spiritId", elf.getSpiritId());
        RetrofitUtils.getInstance().getSpiritService().modifySpiritInfo(pick).blockingFirst();
        MainActivity main = openMain();
        View walk = main.findViewById(R.id.iv_elf_walk);
        View still = main.findViewById(R.id.view_elf).findViewById(R.id.iv_elf);
        assertTrue(Host.until(() -> walk.getVisibility() == View.VISIBLE && walk.getAlpha() > 0 || still.getVisibility() == View.VISIBLE, 3000));
    }

    /** A drawer or pager slides over the frames a device draws; Robolectric draws none, so each frame's scroll step runs here. */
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

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
