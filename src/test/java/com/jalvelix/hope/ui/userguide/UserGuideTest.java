/*
 * Drives the new-user guide pages under Robolectric. Each test signs in a fresh user, builds one
 * guide activity from a plain intent, and taps through it. It then checks three things: which
 * activity was started next and with what extras, the cached user's currentStep, and that the page
 * is finishing. Tests that rely on server data first get the server's base URL from Host.prepare
 * and seed it (offerGoal), or read back what the server stored about the user (getUserById,
 * storedUser). Host.await and Host.until cover click timing and asynchronous loads, and settle
 * runs after every test.
 */
package com.jalvelix.hope.ui.userguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The guide a new user walks through (opened by ui.target.HopeFunCationActivity by the user's currentStep). */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {
    /**
     * The Robolectric application: intents are built against it, and its shadow records every
     * activity the pages start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void likeOrBoringAnswerLeadsToTheIdentityPageAndMovesTheStep() {
        Host.signIn("13800000031");
        LikeNowActivity likeNow = Robolectric.buildActivity(LikeNowActivity.class, new Intent(app, LikeNowActivity.class)).setup().get();
        // Precondition: a newly signed-in user starts at "1-1", so the later "1-2" shows that this
        // page moved the step.
        assertEquals("1-1", UserSession.getCacheUser().getCurrentStep());
        // Leaves time before the tap so it is not swallowed by the click debounce left by earlier
        // taps.
        Host.await(400);
        likeNow.findViewById(R.id.btn_boring).performClick();

        // getNextStartedActivity returns and removes the oldest recorded start, so each test reads
        // its own pages' starts in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetIdentityActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and set to false.
        assertEquals(false, next.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, true));
        assertEquals("1-2", UserSession.getCacheUser().getCurrentStep());
        assertTrue(likeNow.isFinishing());
    }

    @Test
    public void onlyTheRightIncantationOpensTheWayToTheFuture() {
        Host.signIn("13800000032");
        IncantationActivity page = Robolectric.buildActivity(IncantationActivity.class, new Intent(app, IncantationActivity.class)).setup().get();
        EditText phrase = page.findViewById(R.id.et_incantation);
        // A wrong phrase comes first: it must raise the toast and must not show the popup.
        phrase.setText("芝麻开门");
        Host.await(400);
        page.next();
        assertEquals("咒语不正确哦~", ShadowToast.getTextOfLatestToast());
        // A missing "confirmedThroughPopup" fragment shows that the wrong phrase stopped before
        // any dialog was shown.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("confirmedThroughPopup"));

        phrase.setText("穿越时空遇见你");
        Host.await(400);
        page.next();
        // The extra wait lets the dialog's fragment transaction commit before the lookup by tag.
        Host.await(300);
        DialogFragment popup = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("confirmedThroughPopup");
        assertNotNull(popup);
        // The popup's own next button, not the page's, moves the step to "6-1" and starts
        // InFutureActivity.
        popup.getDialog().findViewById(R.id.nv_next).performClick();

        assertEquals("6-1", UserSession.getCacheUser().getCurrentStep());
        assertEquals(InFutureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** The server's operator keeps the list of goals a new user can pick (a post the stand-in stores under "goal"). */
    private static void offerGoal(String server, int type, String name) throws Exception {
        // The server string must end with a slash, because the path is appended to it directly.
        HttpURLConnection c = (HttpURLConnection) new URL(server + "v2/spirit/addGoal").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"goalType\":" + type + ",\"goalName\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status, so a refused seed fails here
        // rather than later on the page.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void aPickedMilestoneIsSentAndTheGuideMovesToTheCapsuleStep() throws Exception {
        Host.signIn("13800000033");
        // The base URL of the server the app talks to, used for direct HTTP calls beside the app's
        // own client.
        String server = Host.prepare();
        offerGoal(server, 3, "考研");
        offerGoal(server, 8, "英语等级");
        SetMilestoneActivity page = Robolectric.buildActivity(SetMilestoneActivity.class, new Intent(app, SetMilestoneActivity.class)).setup().get();
        // One chip per offered goal: the two seeded above give exactly 2.
        assertTrue(Host.until(() -> page.mBind.layoutFlow.getChildCount() == 2, 5000));
        assertTrue(Host.until(() -> page.mBind.nextView.getVisibility() == android.view.View.VISIBLE, 15000));
        // Tapping next before any chip is picked only raises the toast and navigates nowhere.
        page.mBind.nextView.performClick();
        assertEquals("还没有选择小目标哦~", ShadowToast.getTextOfLatestToast());

        // Chips show the goal name after a "# " prefix. If no chip matches, this stays null and
        // the click below throws.
        android.widget.TextView english = null;
        for (int i = 0; i < page.mBind.layoutFlow.getChildCount(); i++) {
            android.widget.TextView chip = (android.widget.TextView) page.mBind.layoutFlow.getChildAt(i);
            if (chip.getText().toString().equals("# 英语等级")) english = chip;
        }
        english.performClick();
        Host.await(500);
        // The chosen-content label shows the bare name, without the chip's prefix.
        assertEquals("英语等级", page.mBind.tvChooseContent.getText().toString());
        page.mBind.nextView.performClick();

        // The step changes only after the answer arrives, so it is polled instead of asserted at
        // once.
        assertTrue(Host.until(() -> "10-1".equals(UserSession.getCacheUser().getCurrentStep()), 5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CREATE_CAPSULE", next.getStringExtra(CreateGuideActivity.GUIDE_TYPE));
        assertTrue(page.isFinishing());
    }

    /** The guide's travel step (HopeFunCationActivity opens it at 12-2) offers the operator's spots (view-spots.json) in China, then abroad. */
    @Test
    public void theTravelStepOffersTheOperatorsSpotsAtHomeThenAbroad() {
        Host.signIn("13800000036");
        ChooseTravelAddressActivity page = Robolectric.buildActivity(ChooseTravelAddressActivity.class, new Intent(app, ChooseTravelAddressActivity.class)).setup().get();
        TextView choose = page.findViewById(R.id.tv_choose);
        // The toggle label offers the other region, so "换成国外的" means the home list is showing.
        assertTrue(Host.until(() -> "换成国外的".equals(choose.getText().toString()), 5000));
        // The last cell is the custom choice, whose address text is hidden, so cells reports it by
        // its fixed label.
        assertEquals(List.of("西湖", "黄山", "自己选"), cells(page.findViewById(R.id.recycler)));
        page.findViewById(R.id.ll_choose).performClick();
        assertTrue(Host.until(() -> "换成国内的".equals(choose.getText().toString()), 5000));
        assertEquals(List.of("富士山", "圣托里尼", "自己选"), cells(page.findViewById(R.id.recycler)));
    }

    /** The visible texts of a grid's cells, laid out on the screen. */
    private static List<String> cells(RecyclerView grid) {
        // Measures at an exact width of 1080 and a height of at most 1920, then lays out. Without
        // layout the grid has no child views, and only the cells that fit are counted.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.tv_address);
            // A cell whose address view is not visible is the custom-choice cell and is recorded
            // under its label.
            texts.add(cell.getVisibility() == View.VISIBLE ? ((TextView) cell).getText().toString() : "自己选");
        }
        return texts;
    }

    /** The identities are the operator's list (identity-list.json), four shown at first. */
    @Test
    public void theChosenIdentityIsSentAndTheGuideGoesOn() throws Exception {
        Host.signIn("13800000034");
        String server = Host.prepare();
        String userId = UserSession.getCacheUser().getId();
        // Extra set to true, while the assertion below reads it with a default of false, so it
        // passes only if the page forwards the value.
        Intent open = new Intent(app, SetIdentityActivity.class).putExtra(InitJustVisitingActivity.IS_LIKE, true); // as LikeNowActivity puts it
        SetIdentityActivity page = Robolectric.buildActivity(SetIdentityActivity.class, open).setup().get();
        // The list arrives asynchronously, so the test waits until the adapter holds the four
        // first shown.
        assertTrue(Host.until(() -> page.getMAdapter().getData().size() == 4, 5000));
        // measure(0, 0) is UNSPECIFIED in both dimensions. The layout that follows creates the
        // child views, so getChildAt(2) exists.
        page.mBind.recycler.measure(0, 0);
        page.mBind.recycler.layout(0, 0, 1080, 1920);
        // The third row is tapped; the server check at the end expects identity 3 for this choice.
        page.mBind.recycler.getChildAt(2).performClick();
        assertEquals("自由职业", page.getMAdapter().getChecked().getIdentityName());

        page.mBind.nextView.performClick();
        // The cached step changes at once on tap, while the server's copy is polled below.
        assertEquals("2-1", UserSession.getCacheUser().getCurrentStep());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InitJustVisitingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, false));
        assertTrue(page.isFinishing());
        // The server keeps both on the user.
        assertTrue(Host.until(() -> "2-1".equals(RetrofitUtils.getInstance().getUserServer().getUserById(userId).blockingFirst().getDatas().getCurrentStep()), 5000));
        // A plain substring test on the raw JSON the server returns.
        assertTrue(Host.until(() -> storedUser(server, userId).contains("\"identity\":3"), 5000));
    }

    /** The guide's last page (HopeFunCationActivity opens it by the step): the user taps through, and finishing ends the guide on the server and offers sharing. */
    @Test
    public void finishingTheFirstTaskEndsTheGuideAndOffersSharing() {
        // The returned user's id is kept to query the server at the end.
        String userId = Host.signIn("13800000035").getId();
        FinishTaskActivity page = Robolectric.buildActivity(FinishTaskActivity.class, new Intent(app, FinishTaskActivity.class)).setup().get();
        android.view.View next = page.findViewById(R.id.nv_next);
        // The next button stays disabled until every message has been printed.
        assertTrue(!next.isEnabled());
        // Waits for message 2, taps, then waits for 3 and taps. printed is an effectively final
        // copy, because the lambda cannot capture the loop variable.
        for (int step = 2; step <= 3; step++) {
            int printed = step;
            assertTrue(Host.until(() -> page.getStep() == printed, 15000));
            page.nextPrint(); // the user taps for the next message
        }
        assertTrue(Host.until(next::isEnabled, 15000));
        Host.await(500);
        next.performClick();
        Host.await(300);

        // The cached step is "100-1" and the "openSharePopup" fragment is present right after the
        // tap; the server's copy is polled after.
        assertEquals("100-1", UserSession.getCacheUser().getCurrentStep());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("openSharePopup"));
        assertTrue(Host.until(() -> "100-1".equals(RetrofitUtils.getInstance().getUserServer().getUserById(userId).blockingFirst().getDatas().getCurrentStep()), 5000));
    }

    /** The user's record as the stand-in server keeps it, every field (the app's User model has no identity). */
    private static String storedUser(String server, String userId) {
        // Wraps IOException in IllegalStateException so the call fits inside a Host.until
        // condition.
        try {
            return new String(new URL(server + "store/userService/getUser?id=" + userId).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
