package com.jalvelix.hope.ui.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.CampCache;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.AccompanyPartnerTest;
import com.jalvelix.hope.ui.accompany.CpLightUserActivity;
import com.jalvelix.hope.ui.accompany.MendInfoActivity;
import com.jalvelix.hope.ui.camp.popup.CampInvitePopup;
import com.jalvelix.hope.ui.elfcp.popup.SetMilestoneRemindPopup;
import com.jalvelix.hope.ui.man.fragment.TrainCampWishFragment;
import com.jalvelix.hope.ui.man.fragment.TrainProgressFragment;
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment;
import com.jalvelix.hope.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Camp members who light each other on their light screens team up: 训练营 shows their team page. */
@RunWith(RobolectricTestRunner.class)
public class CampTeamTest {

    @After
    public void settle() {
        Host.settle();
        Host.closeScreens();
    }

    /**
     * Two members of 情感 (each his partner profile and 1年之约 filled in on the app's pages and joined through the camp's
     * cover, as AccompanyPartnerTest's seekers are; 情感 picked in the interest popup that 训练营 opens by itself; the camp
     * marked bought by the test's own call, as pay answers unpaid) light each other. She lights him on the light screen
     * that his card on her 训练营 opens (已点亮 等待回应); his 训练营 then counts one who lit him, his invite popup names her,
     * and his lit-me list (点亮我的) holds her card; he lights her back on the light screen of her card (恭喜你), and his
     * 训练营 shows the team page (TrainProgressFragment) of their camp.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CampMembersTest.RealViewAnimator.class)
    public void twoMembersWhoLightEachOtherOnTheirCardsTeamUp() throws Exception {
        User her = AccompanyPartnerTest.seeker("13800000521", "小满", "F");
        User him = AccompanyPartnerTest.seeker("13800000522", "远山", "M");
        enter(her);
        enter(him);

        signIn(her);
        MainActivity hers = home();
        CampLightActivity lit = lightFromCard(hers, campPage(hers), "远山");
        assertEquals("已点亮 等待回应", ((TextView) lit.findViewById(R.id.tv_light)).getText().toString());
        assertTrue(Host.hasArea(lit.findViewById(R.id.tv_light)));
        Host.settle();

        signIn(him);
        MainActivity main = home();
        TrainingCampFragment camp = campPage(main);
        assertTrue(Host.until(() -> camp.getNoTeamCtrl() != null && "1".contentEquals(camp.getNoTeamCtrl().getMBind().tvFindLightMeCount.getText())
                && Host.hasArea(camp.getNoTeamCtrl().getMBind().tvFindLightMeCount), 10000));
        // His invite popup names her, who lit him, and closes on a tap beside its card.
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager(), CampInvitePopup.class) != null, 10000));
        CampInvitePopup invite = find(main.getSupportFragmentManager(), CampInvitePopup.class);
        assertTrue(Host.until(() -> invite.getView() != null && invite.mBind.recycler.getChildCount() == 1, 10000));
        TextView inviter = invite.mBind.recycler.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("小满", inviter.getText().toString());
        assertTrue(Host.hasArea(inviter));
        invite.mBind.getRoot().performClick();
        camp.getNoTeamCtrl().getMBind().findLightMeCount.performClick();
        Intent toLitMe = Host.started(main, CampLightActivity.class);
        assertEquals(CpLightUserActivity.Companion.getTYPE_LIGHT_ME(), toLitMe.getIntExtra(Config.KEY.TYPE, 0));
        CampLightActivity litMe = Host.open(CampLightActivity.class, toLitMe);
        assertTrue(Host.until(() -> litMe.getCardAdapter().getData().size() == 1, 10000));
        Host.idle(500);
        TextView who = litMe.findViewById(R.id.recycler).findViewById(R.id.tv_name);
        assertEquals("小满", who.getText().toString());
        assertTrue(Host.hasArea(who));

        CampLightActivity back = lightFromCard(main, camp, "小满");
        assertTrue(Host.until(() -> back.getSupportFragmentManager().findFragmentByTag("matchSuccessPopup") != null, 10000));
        Host.settle();
        MainActivity home = home();
        campPage(home);
        assertTrue(Host.until(() -> find(home.getSupportFragmentManager(), TrainProgressFragment.class) != null
                && find(home.getSupportFragmentManager(), TrainProgressFragment.class).getView() != null, 10000));
        TextView target = find(home.getSupportFragmentManager(), TrainProgressFragment.class).getView().findViewById(R.id.tv_target);
        assertTrue(Host.until(() -> "情感".contentEquals(target.getText()) && Host.hasArea(target), 10000));
    }

    /**
     * Two users who became partners on 生活 (AccompanyPartnerTest.partners: their lights carry no camp) and then enter
     * 情感: their 21-day match goes on till its end date, so her 点亮 on his card meets 需要super tomorrow先结束
     * (CampLightUserControl.checkedSt).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CampMembersTest.RealViewAnimator.class)
    public void partnersOfLifeEndTheirMatchBeforeTheyLightInTheCamp() throws Exception {
        User[] partners = AccompanyPartnerTest.partners("13800000523", "13800000524", "潜水");
        enter(partners[1]);
        enter(partners[0]);
        MainActivity hers = home();
        CampLightActivity screen = tapLight(hers, campPage(hers), "深蓝");
        assertTrue(Host.until(() -> screen.getSupportFragmentManager().findFragmentByTag("lastMatchpopup") != null, 10000));
        TextView title = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("lastMatchpopup")).getView().findViewById(R.id.tv_title);
        assertEquals("需要super tomorrow先结束", title.getText().toString());
        assertTrue(Host.hasArea(title));
    }

    /**
     * A member of 情感 with no partner profile (joined through the camp's cover only, as CampMembersTest's) taps 点亮 on
     * another's card: the popup 先完善部分资料！'s OK opens the page to fill it in (MendInfoActivity).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CampMembersTest.RealViewAnimator.class)
    public void lightingWithNoPartnerProfileOpensTheFillInPage() throws Exception {
        enter(CampMembersTest.join("13800000525", "远山"));
        enter(CampMembersTest.join("13800000526", "小满"));
        MainActivity hers = home();
        CampLightActivity screen = tapLight(hers, campPage(hers), "远山");
        assertTrue(Host.until(() -> screen.getSupportFragmentManager().findFragmentByTag("CpNoUserInfoPopup") != null, 10000));
        Host.idle(500);
        View popup = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CpNoUserInfoPopup")).getView();
        assertEquals("先完善部分资料！", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Host.hasArea(popup.findViewById(R.id.btn_sure)));
        popup.findViewById(R.id.btn_sure).performClick();
        assertTrue(Host.started(screen, MendInfoActivity.class) != null);
    }

    /**
     * A joined user (as AccompanyPartnerTest.seeker makes him: named, his partner profile and 1年之约 filled in, joined
     * through CpOpenActivity) signs in and opens 训练营, where the interest popup opens by itself and he picks 情感; then
     * the test's own call marks the camp bought.
     */
    private static void enter(User user) {
        signIn(user);
        MainActivity main = home();
        // The popup asks only a user whose partner profile (joined) the home has loaded.
        assertTrue(Host.until(() -> CpUserSession.getCpUser() != null && user.getId().equals(String.valueOf(CpUserSession.getCpUser().getUserId())), 10000));
        campPage(main);
        assertTrue(Host.until(() -> main.getSupportFragmentManager().findFragmentByTag("CampSetInterestPopup") != null, 10000));
        Host.idle(500);
        View popup = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CampSetInterestPopup")).getView();
        View emotion = ((ViewGroup) popup.findViewById(R.id.flow_view)).getChildAt(1);
        assertEquals("情感", ((TextView) emotion.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(Host.hasArea(emotion));
        emotion.performClick();
        // The popup's day is written on the cache's own thread; signing in the next member clears the cache only once it has landed.
        assertTrue(Host.until(() -> DateUtils.getTodayData(new Date()).equals(CampCache.Companion.getCampSetInterest()), 10000));
        assertTrue(Host.hasArea(popup.findViewById(R.id.next_view)));
        popup.findViewById(R.id.next_view).performClick();
        Host.settle();
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", user.getId());
        paid.put("isPayed", 1);
        RetrofitUtils.getInstance().getUserServer().updateUser(paid).blockingFirst();
        Host.settle();
    }

    /** Signs the user in as on his own device, where no screen of another user is open. */
    private static void signIn(User user) {
        Host.closeScreens();
        Host.signIn(user.getMobile());
    }


    /** Lights the member named on the carousel of 训练营 (no team yet) by 点亮 on the light screen his card opens. */
    private static CampLightActivity lightFromCard(MainActivity main, TrainingCampFragment camp, String name) {
        CampLightActivity screen = tapLight(main, camp, name);
        assertTrue(Host.until(() -> screen.mBind.llLightCenter.getVisibility() == View.VISIBLE, 10000));
        return screen;
    }

    /** Taps the member named on the carousel of 训练营 (no team yet), and 点亮 on the light screen his card opens. */
    private static CampLightActivity tapLight(MainActivity main, TrainingCampFragment camp, String name) {
        // The carousel slides by itself; a person swipes to the member when his card is not in view.
        assertTrue(Host.until(() -> {
            for (int i = 0; camp.getNoTeamCtrl() != null && card(camp, name) == null && i < camp.getNoTeamCtrl().mAdapter.getData().size(); i++) {
                if (name.equals(camp.getNoTeamCtrl().mAdapter.getData().get(i).getNickName())) camp.getNoTeamCtrl().getMBind().rvFind.scrollToPosition(i);
            }
            return card(camp, name) != null && Host.hasArea(card(camp, name));
        }, 10000));
        card(camp, name).performClick();
        CampLightActivity screen = Host.open(CampLightActivity.class, Host.started(main, CampLightActivity.class));
        assertTrue(Host.until(() -> screen.getCardAdapter().getData().size() > 0, 10000));
        Host.idle(500);
        // The member tapped heads the cards, which 点亮 lights.
        assertEquals(name, screen.getCardAdapter().getData().get(0).getNickName());
        TextView top = ((RecyclerView) screen.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals(name, top.getText().toString());
        assertTrue(Host.hasArea(top));
        View light = screen.findViewById(R.id.view_light);
        assertTrue(Host.hasArea(light));
        light.performClick();
        return screen;
    }

    /** The card of the member named on the carousel of 训练营 (no team yet), or null. */
    private static View card(TrainingCampFragment camp, String name) {
        RecyclerView carousel = camp.getNoTeamCtrl() == null ? null : camp.getNoTeamCtrl().getMBind().rvFind;
        for (int i = 0; carousel != null && i < carousel.getChildCount(); i++) {
            CpUser shown = camp.getNoTeamCtrl().mAdapter.getItem(carousel.getChildAdapterPosition(carousel.getChildAt(i)));
            if (shown != null && name.equals(shown.getNickName())) return carousel.getChildAt(i);
        }
        return null;
    }

    /** 陪伴 → 训练营 from the home: the camp page, once the pager has slid to it. */
    private static TrainingCampFragment campPage(MainActivity main) {
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager()) != null && find(main.getSupportFragmentManager()).getView() != null, 4000));
        TrainingCampFragment camp = find(main.getSupportFragmentManager());
        // The pager slides over the frames a device draws; each frame's scroll step runs here.
        for (int frame = 0; frame < 60; frame++) {
            Host.idle(16);
            ((View) camp.getView().getParent()).computeScroll();
        }
        return camp;
    }

    /**
     * The signed-in user's home from the launcher, once it has settled, on 陪伴: the reminder to set a milestone, which
     * its 生活 page may pop a while after it first shows (LifeMilestoneControl, once in 15 days on a device), he closes
     * by a tap on the shade below its card, as a person does before he goes on.
     */
    private static MainActivity home() {
        MainActivity main = Host.openHome().get();
        Host.settle();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(1500);
        Host.settle();
        SetMilestoneRemindPopup milestone = find(main.getSupportFragmentManager(), SetMilestoneRemindPopup.class);
        if (milestone != null) {
            View shade = milestone.getView().findViewById(R.id.view_top);
            assertTrue(Host.hasArea(shade));
            shade.performClick();
            Host.settle();
        }
        return main;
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

    /** The camp page anywhere under the manager. */
    private static TrainingCampFragment find(FragmentManager manager) {
        return find(manager, TrainingCampFragment.class);
    }

    /**
     * Two members of 情感 who lit each other (as twoMembersWhoLightEachOtherOnTheirCardsTeamUp's) have the team page on
     * 训练营; a tap on its third tab, 心愿, slides in the wish page, its list still empty (心愿清单还是空的).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CampMembersTest.RealViewAnimator.class)
    public void theWishTabOfATeamOpensTheWishPage() throws Exception {
        User her = AccompanyPartnerTest.seeker("13800000527", "小满", "F");
        User him = AccompanyPartnerTest.seeker("13800000528", "远山", "M");
        enter(her);
        enter(him);
        signIn(her);
        MainActivity hers = home();
        lightFromCard(hers, campPage(hers), "远山");
        Host.settle();
        signIn(him);
        MainActivity main = home();
        CampLightActivity back = lightFromCard(main, campPage(main), "小满");
        assertTrue(Host.until(() -> back.getSupportFragmentManager().findFragmentByTag("matchSuccessPopup") != null, 10000));
        Host.settle();
        MainActivity home = home();
        TrainingCampFragment camp = campPage(home);
        assertTrue(Host.until(() -> camp.getContentCtrl() != null && Host.hasArea(camp.getContentCtrl().getMBind().wishTitle), 10000));
        camp.getContentCtrl().getMBind().wishTitle.performClick();
        assertTrue(Host.until(() -> {
            TrainCampWishFragment wish = find(home.getSupportFragmentManager(), TrainCampWishFragment.class);
            return wish != null && wish.getView() != null && Host.whole(((ViewGroup) wish.getView()).getChildAt(0));
        }, 10000));
        TrainCampWishFragment wish = find(home.getSupportFragmentManager(), TrainCampWishFragment.class);
        assertEquals("心愿清单还是空的", ((TextView) ((ViewGroup) wish.getView()).getChildAt(0)).getText().toString());
    }
}
