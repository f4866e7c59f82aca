/*
 * Robolectric tests of the star screens. Some tests reach StarCapsuleActivity the way a user does,
 * through LauncherActivity and MainActivity's menu; others build it directly with an intent. They
 * then check the card adapter's data and views, popups found by fragment tag, and
 * StarSearchActivity's list. Tests that go through the home pause ShadowChoreographer and set
 * SHOW_PERMISSION_INFO before building the launcher. They then build MainActivity from the next
 * started activity's intent. The sealed helper reads the capsule list's sealed count, once before
 * and once after a collect is taken back.
 */
package com.jalvelix.hope.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.ui.star.adapter.SearchListAdapter;
import com.jalvelix.hope.ui.star.mode.StarInitials;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.widght.popupwindow.NewStarPopup;
import com.jalvelix.hope.widght.popupwindow.StarBirthdayPopup;
import org.robolectric.shadows.ShadowDialog;


/**
 * Star jobs: browse the star capsules, look at a star's pictures, share one, search the public figures. The stars are
 * the operator's public figures (stubs/standin/server/public-stars.json), the newest first: 林星, 苏晚, 陈一鸣.
 */
@RunWith(RobolectricTestRunner.class)
public class StarAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** The star stone lists every star held, the operator's public figures, whoever looks. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeTabsStarStoneOpensTheStarCapsules() throws Exception {
        // Each test in this file signs in with a different phone number.
        Host.signIn("13800000506");
        // The home animates without end; frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        // This flag is set before the launcher is built, so the launcher is what starts
        // MainActivity.
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        // The home is built from the intent the launcher left as the application's next started
        // activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.await(2000);

        main.findViewById(R.id.menu_srar).performClick();
        StarCapsuleActivity screen = Host.open(StarCapsuleActivity.class, Host.started(main, StarCapsuleActivity.class));
        // The wait is for four data items. 林星 is then read at position 1 and 陈一鸣 at index 3.
        assertTrue(Host.until(() -> screen.getStarCardAdapter().getData().size() == 4, 3000));
        Host.idle(1000);
        // The card shows the name with a space between its characters, "林 星", while the search
        // below expects "林星".
        assertEquals("林 星", ((TextView) screen.getStarCardAdapter().getViewByPosition(1, R.id.tv_name)).getText().toString());
        assertEquals("写给三十岁的你：愿你依然热爱唱歌的自己", ((TextView) screen.getStarCardAdapter().getViewByPosition(1, R.id.tv_detail)).getText().toString());
        assertEquals("陈一鸣", screen.getStarCardAdapter().getData().get(3).getName());
        // On 360x640dp the star's card shows whole: its text, its play control, 收藏 and its count.
        for (int id : new int[]{R.id.tv_detail, R.id.play_round, R.id.iv_star, R.id.tv_click_star, R.id.tv_star_count}) {
            assertTrue(Host.whole(screen.getStarCardAdapter().getViewByPosition(1, id)));
        }
    }

    /**
     * A star collected on the star stone (main → 希望之石, 收藏 on 陈一鸣, who opens on 2030.01.01) is a sealed capsule in the
     * capsule list (main → 心愿胶囊) until the collect is taken back.
     */
    @Test
    public void aCollectedStarIsInTheCapsuleListUntilTakenBack() throws Exception {
        // This user has a 1995 birth year. The next line sends the user to the server and caches
        // the user the server returns in UserSession.
        User me = Host.signInBornIn1995("13800004603");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.await(2000);
        main.findViewById(R.id.menu_srar).performClick();
        StarCapsuleActivity stars = Host.open(StarCapsuleActivity.class, Host.started(main, StarCapsuleActivity.class));
        // The first tap on 陈一鸣's star, at position 3, collects it. The popup then shows the
        // capsule's opening date, and the capsule list counts one sealed capsule.
        assertTrue(Host.until(() -> stars.getStarCardAdapter().getViewByPosition(3, R.id.iv_star) != null, 3000));
        stars.getStarCardAdapter().getViewByPosition(3, R.id.iv_star).performClick();
        Host.await(500);
        StarBirthdayPopup popup = (StarBirthdayPopup) stars.getSupportFragmentManager().findFragmentByTag("starBirthdayPopup");
        assertEquals("这颗时间胶囊将在2030.01.01开启", ((TextView) popup.getView().findViewById(R.id.tv_bottom)).getText().toString());
        assertEquals("1", sealed(main));

        // A second tap on the same star takes the collect back, but only after tv_sure is pressed
        // on the dialog it opens. The sealed count then drops from 1 to 0.
        stars.getStarCardAdapter().getViewByPosition(3, R.id.iv_star).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Host.await(500);
        assertEquals("0", sealed(main));
    }

    /** The 封存 count of the capsule list opened from the home, once it has read the capsules. */
    private static String sealed(MainActivity main) {
        // The helper opens a new CapsuleActivity from the home menu each time it is called. After
        // waiting, it reads the tvNotOpen field directly.
        main.findViewById(R.id.menu_hope).performClick();
        CapsuleActivity capsules = Host.open(CapsuleActivity.class, Host.started(main, CapsuleActivity.class));
        Host.await(1500);
        return capsules.tvNotOpen.getText().toString();
    }

    @Test
    public void shareShowsTheStarsBirthdayCard() throws Exception {
        Host.signIn("13800000503");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        Host.await(1500);

        screen.findViewById(R.id.ll_share).performClick();
        Host.await(500);
        ShareStarPopup card = (ShareStarPopup) screen.getSupportFragmentManager().findFragmentByTag("shareStarPopup");
        // The share card shows the age 30 both on its own and inside the label text, which also
        // names 林星.
        assertEquals("30", ((TextView) card.getView().findViewById(R.id.tv_age)).getText().toString());
        assertEquals("林星穿越明星隧道\n为30岁生日的你\n准备了一份惊喜\n下载hope领取", ((TextView) card.getView().findViewById(R.id.tv_label)).getText().toString());
    }

    /** The home's new star opens with its popup; tapping the popup's label image (看看爱豆的胶囊) opens the star capsules. */
    @Test
    public void theNewStarPopupsLabelOpensTheStarCapsules() throws Exception {
        Host.signIn("13800000507");
        // The module flag goes into the cache first. The screen is then opened with SHOW_NEW_STAR
        // set to true and a star object, id 9001, as extras, so the newStarPopup fragment is up
        // when the test looks it up by tag.
        AppCache.setCache("MODULE_TYPE_STAR", "1");
        StarHope star = new StarHope();
        star.setId(9001);
        star.setName("林星");
        StarCapsuleActivity screen = Host.open(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)
                .putExtra("SHOW_NEW_STAR", true).putExtra(com.jalvelix.hope.Config.KEY.STAR_HOPE, star));
        NewStarPopup popup = (NewStarPopup) screen.getSupportFragmentManager().findFragmentByTag("newStarPopup");
        View label = popup.getView().findViewById(R.id.iv_label);
        // The label must have a laid-out area, so the tap lands on a view the user could see.
        assertTrue(Host.hasArea(label));

        label.performClick();
        Host.idle(500);
        // After the tap, another StarCapsuleActivity has been started and the newStarPopup
        // fragment is gone.
        assertTrue(Host.started(screen, StarCapsuleActivity.class) != null);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("newStarPopup") == null);
    }

    @Test
    public void tappingAStarsPictureOpensTheViewerWithItsAlbum() throws Exception {
        Host.signIn("13800000504");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        Host.await(1500);

        // Tapping the image of the card at position 1 opens the viewer under the "lookPickture"
        // tag; its pager holds two pictures.
        screen.getStarCardAdapter().getViewByPosition(1, R.id.iv_image).performClick();
        Host.await(500);
        LookPicturePresenter viewer = (LookPicturePresenter) screen.getSupportFragmentManager().findFragmentByTag("lookPickture");
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
    }

    /**
     * The star capsules' search lists the public figures under the initials of their names, counts them, and finds one
     * by its name or by the pinyin initials of its name.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchByNameListsOnlyTheMatchingFigures() throws Exception {
        Host.signIn("13800000505");
        StarCapsuleActivity capsules = Host.open(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class));
        capsules.findViewById(R.id.fl_search).performClick();
        StarSearchActivity screen = Host.open(StarSearchActivity.class, Host.started(capsules, StarSearchActivity.class));
        // The full list holds six entries for the three figures, and the first entry carries the
        // initial "C". The count line says three.
        assertTrue(Host.until(() -> screen.getAllList().size() == 6, 3000));
        assertEquals("3位公众人物已入驻", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("C", screen.getAllList().get(0).getInitials());
        EditText search = screen.findViewById(R.id.et_search);

        // An empty query makes no search; a toast asks the user to type something first.
        search.setText("");
        screen.findViewById(R.id.view_search).performClick();
        assertEquals("先输入人物信息", ShadowToast.getTextOfLatestToast());

        RecyclerView list = screen.findViewById(R.id.recycler);
        // Each pair is a query and the name expected: "林星" by full name, and "sw" by the pinyin
        // initials of 苏晚.
        for (String[] asked : new String[][]{{"林星", "林星"}, {"sw", "苏晚"}}) {
            search.setText(asked[0]);
            screen.findViewById(R.id.view_search).performClick();
            // A hit gives two items, and the figure's name sits at index 1.
            assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 2
                    && asked[1].equals(((StarInitials) ((SearchListAdapter) list.getAdapter()).getData().get(1)).getName()), 3000));
        }
        assertTrue(Host.until(() -> Host.hasArea(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)), 2000));

        // "赵" matches no figure, so the no-data view shows its message and must have a laid-out
        // area.
        search.setText("赵");
        screen.findViewById(R.id.view_search).performClick();
        assertTrue(Host.until(() -> screen.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE, 3000));
        assertEquals("没有找到相关的人物", ((TextView) screen.findViewById(R.id.tv_no_data)).getText().toString());
        assertTrue(Host.until(() -> Host.hasArea(screen.findViewById(R.id.tv_no_data)), 2000));
    }
}
