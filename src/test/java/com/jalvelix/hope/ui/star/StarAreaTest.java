package com.jalvelix.hope.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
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


/** Star jobs: browse the star capsules, look at a star's pictures, share one, see the public figures to search among. */
@RunWith(RobolectricTestRunner.class)
public class StarAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Host.settle();
    }

    @Test
    public void homeTabsStarStoneOpensTheStarCapsules() throws Exception {
        User me = Host.signIn("13800000506");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        // The home animates without end; frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.await(2000);

        main.findViewById(R.id.menu_srar).performClick();
        StarCapsuleActivity screen = Host.open(StarCapsuleActivity.class, Host.started(main, StarCapsuleActivity.class));
        assertTrue(Host.until(() -> screen.getStarCardAdapter().getData().size() == 2, 3000));
        Host.idle(1000);
        assertEquals("林 星", ((TextView) screen.getStarCardAdapter().getViewByPosition(1, R.id.tv_name)).getText().toString());
    }

    @Test
    public void capsuleScreenListsTheServersStarHopes() throws Exception {
        User me = Host.signIn("13800000501");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"brief\":\"十年后的愿望\",\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        Host.await(1500);

        StarHope first = screen.getStarCardAdapter().getData().get(1);
        assertEquals("林星", first.getName());
    }

    @Test
    public void shareShowsTheStarsBirthdayCard() throws Exception {
        User me = Host.signIn("13800000503");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"openAge\":30,\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        Host.await(1500);

        screen.findViewById(R.id.ll_share).performClick();
        Host.await(500);
        ShareStarPopup card = (ShareStarPopup) screen.getSupportFragmentManager().findFragmentByTag("shareStarPopup");
        assertEquals("30", ((TextView) card.getView().findViewById(R.id.tv_age)).getText().toString());
        assertEquals("林星穿越明星隧道\n为30岁生日的你\n准备了一份惊喜\n下载hope领取", ((TextView) card.getView().findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void tappingAStarsPictureOpensTheViewerWithItsAlbum() throws Exception {
        User me = Host.signIn("13800000504");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"album\":[\"" + Host.prepare() + "files/a.jpg\",\"" + Host.prepare() + "files/b.jpg\"],\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        Host.await(1500);

        screen.getStarCardAdapter().getViewByPosition(1, R.id.iv_image).performClick();
        Host.await(500);
        LookPicturePresenter viewer = (LookPicturePresenter) screen.getSupportFragmentManager().findFragmentByTag("lookPickture");
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
    }

    /** The star capsules' search lists the public figures held under the initials of their names, and finds one by name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchByNameListsOnlyTheMatchingFigures() throws Exception {
        User me = Host.signIn("13800000505");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"李白\",\"user\":{\"id\":\"9\",\"nickName\":\"李白\"}}");
        Host.seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"王月\",\"user\":{\"id\":\"10\",\"nickName\":\"王月\"}}");
        StarCapsuleActivity capsules = Host.open(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class));
        capsules.findViewById(R.id.fl_search).performClick();
        StarSearchActivity screen = Host.open(StarSearchActivity.class, Host.started(capsules, StarSearchActivity.class));
        assertTrue(Host.until(() -> screen.getAllList().size() == 4, 3000));
        assertEquals("2位公众人物已入驻", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("L", screen.getAllList().get(0).getInitials());
        EditText search = screen.findViewById(R.id.et_search);

        search.setText("");
        screen.findViewById(R.id.view_search).performClick();
        assertEquals("先输入人物信息", ShadowToast.getTextOfLatestToast());

        search.setText("李白");
        screen.findViewById(R.id.view_search).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 2, 3000));
        StarInitials found = (StarInitials) ((SearchListAdapter) list.getAdapter()).getData().get(1);
        assertEquals("李白", found.getName());
        assertEquals("李白", found.getStarList().get(0).getName());
        assertTrue(Host.until(() -> hasArea(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)), 2000));

        search.setText("赵");
        screen.findViewById(R.id.view_search).performClick();
        assertTrue(Host.until(() -> screen.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE, 3000));
        assertEquals("没有找到相关的人物", ((TextView) screen.findViewById(R.id.tv_no_data)).getText().toString());
        assertTrue(Host.until(() -> hasArea(screen.findViewById(R.id.tv_no_data)), 2000));
    }

    /** A person sees the view: it has an area on the screen. */
    private static boolean hasArea(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }
}
