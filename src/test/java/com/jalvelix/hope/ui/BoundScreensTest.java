/*
 * Opens screens with the intents their callers build, taps their views, and checks what each hands
 * back. That can be the result code and extras set before finishing, the next activity started, a
 * toast or dialog, the files left in a folder, or what the server now stores. Each test first
 * signs in its own mobile number through Host, and the open helper builds the activity through
 * setup and then waits so the screen's first loading has run. Lists get an explicit measure and
 * layout from the layout helper, since without one findViewHolderForAdapterPosition returns no row
 * to tap.
 */
package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.hope.ChoosePaperActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity;
import com.jalvelix.hope.ui.target.GoCreateOneYearActivity;
import com.jalvelix.hope.ui.target.NotTargetActivity;
import com.jalvelix.hope.ui.user.BindQQActivity;
import com.jalvelix.hope.ui.userguide.ChooseMapAddressActivity;
import com.jalvelix.hope.ui.userguide.ChooseTravelAddressActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Jobs of screens whose views ButterKnife binds (BindQQ, ChoosePaper, ChooseTravelAddress, TakePhotoSuccess,
 * GoCreateOneYear with its right drawer, the dig-type popup of EncounterCapsule), each opened as its caller opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {
    /**
     * The application builds the intents, and its shadow records activities started from outside a
     * given screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the views are attached;
        // the 300 ms wait lets work posted during setup run before the test taps anything.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle(300);
        return activity;
    }

    private static void layout(View view) {
        // Width is exactly 1080 and height at most 1920 pixels, so the list lays out its rows at
        // the measured height and creates holders for the visible positions; rows below 1920
        // pixels would get no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void qqNumberIsSentForBindingAndAShortOneRefused() {
        User user = Host.signIn("13800000301");
        BindQQActivity screen = open(BindQQActivity.class, new Intent(app, BindQQActivity.class));
        // Before anything is sent, the status shows the unbound text.
        assertEquals("未绑定", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        EditText number = screen.findViewById(R.id.et_qq_number);

        // A four-digit number is refused with a toast, and no confirm dialog shows: the latest
        // dialog is either absent or not showing.
        number.setText("1234");
        screen.findViewById(R.id.btn_sure).performClick();
        assertEquals("QQ号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        Host.idle(1000);
        // A nine-digit number passes; confirming the dialog sends it, and the test polls the
        // server's stored QQ for up to 5 s, then the screen's result code, then the cached session
        // user.
        number.setText("123456789");
        screen.findViewById(R.id.btn_sure).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Host.until(() -> "123456789".equals(RetrofitUtils.getInstance().getUserServer()
                .getUserByIdAndMobile(user.getId(), user.getMobile()).blockingFirst().getDatas().getQq()), 5000));
        assertTrue(Host.until(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK, 3000));
        assertEquals("123456789", UserSession.getCacheUser().getQq());
    }

    @Test
    public void paperPickedForAHopeComesBackByNameAndAChatBackgroundByIndex() {
        Host.signIn("13800000302");
        // As CreateSpaceTimeActivity.openSetTheme opens it: the hope's current paper.
        Intent intent = new Intent(app, ChoosePaperActivity.class);
        // The current paper is passed by name under CACHE_PAPER, and the list offers 12 papers.
        intent.putExtra(ChoosePaperActivity.CACHE_PAPER, "bg_paper_2");
        ChoosePaperActivity hope = open(ChoosePaperActivity.class, intent);
        RecyclerView papers = hope.findViewById(R.id.recycler);
        layout(papers);
        assertEquals(12, papers.getAdapter().getItemCount());
        // Tapping position 5 and submitting must answer bg_paper_5 under the same key, with
        // RESULT_OK, and finish the screen.
        papers.findViewHolderForAdapterPosition(5).itemView.performClick();
        hope.findViewById(R.id.btn_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(hope).getResultCode());
        assertEquals("bg_paper_5", shadowOf(hope).getResultIntent().getStringExtra(ChoosePaperActivity.CACHE_PAPER));
        assertTrue(hope.isFinishing());

        // As ChatPresenter opens it: chat backgrounds, answered by index.
        Host.idle(1000);
        Intent chatIntent = new Intent(app, ChoosePaperActivity.class);
        // With TYPE_CHAT the same screen answers with an int index under the same CACHE_PAPER key,
        // e.g. position 3 comes back as 3; the -1 default would mean no int extra was set.
        chatIntent.putExtra(Config.KEY.TYPE, ChoosePaperActivity.TYPE_CHAT);
        ChoosePaperActivity chat = open(ChoosePaperActivity.class, chatIntent);
        RecyclerView backgrounds = chat.findViewById(R.id.recycler);
        layout(backgrounds);
        backgrounds.findViewHolderForAdapterPosition(3).itemView.performClick();
        chat.findViewById(R.id.btn_submit).performClick();
        assertEquals(3, shadowOf(chat).getResultIntent().getIntExtra(ChoosePaperActivity.CACHE_PAPER, -1));
    }

    @Test
    public void travelGuideSwitchesSpotListsAndItsLastCellOpensTheMapToChooseOneself() {
        Host.signIn("13800000303");
        User cached = UserSession.getCacheUser();
        // CreateGuideActivity sets the step to 12-2 before it opens the screen.
        cached.setCurrentStep("12-2");
        UserSession.setCacheUser(cached);
        Intent intent = new Intent(app, ChooseTravelAddressActivity.class);
        // The step also travels in the intent, and the map screen opened later must receive it
        // unchanged.
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, "12-2");
        ChooseTravelAddressActivity screen = open(ChooseTravelAddressActivity.class, intent);
        TextView other = screen.findViewById(R.id.tv_choose);
        // The toggle's text appears only after the spot list has loaded, so the test polls for it;
        // a tap on the toggle then switches it to the other wording.
        assertTrue(Host.until(() -> "换成国外的".equals(other.getText().toString()), 5000));

        screen.findViewById(R.id.ll_choose).performClick();
        assertTrue(Host.until(() -> "换成国内的".equals(other.getText().toString()), 5000));

        RecyclerView spots = screen.findViewById(R.id.recycler);
        layout(spots);
        // The last cell is the choose-it-yourself entry: tapping it starts
        // ChooseMapAddressActivity with IS_SELF_CHOOSE set to true.
        int last = spots.getAdapter().getItemCount() - 1;
        spots.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseMapAddressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ChooseMapAddressActivity.IS_SELF_CHOOSE, false));
        assertEquals("12-2", next.getStringExtra(Config.KEY.USER_GUIDE_STEP));
    }

    private Intent shot(File dir) throws IOException {
        // Creates the staging folder and writes test_photo.jpeg into it; the tests look only at
        // the file's name and whether it still exists, never at its content.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "test_photo.jpeg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        // As TakePhotosActivity opens it after a capture: a photo, not looked at, staged in parentPath.
        Intent intent = new Intent(app, TakePhotoSuccessActivity.class);
        intent.putExtra(TakePhotoSuccessActivity.IMAGE_PARAMS, "{}");
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, false);
        // PARENT_PATH is given as a literal key and names the folder that holds test_photo.jpeg.
        intent.putExtra("PARENT_PATH", dir.getAbsolutePath());
        return intent;
    }

    @Test
    public void takenPhotoKeptUnderATimedNameOrThrownAway() throws IOException {
        Host.signIn("13800000304");
        File kept = new File(app.getCacheDir(), "shot-kept");
        TakePhotoSuccessActivity yes = open(TakePhotoSuccessActivity.class, shot(kept));
        // The delete icon is hidden for a freshly taken photo.
        assertEquals(View.GONE, yes.findViewById(R.id.iv_delete).getVisibility());
        // Keeping the photo finishes the screen with RESULT_OK and leaves exactly one file in the
        // folder, under a name starting with temp_self, while test_photo.jpeg is gone.
        yes.findViewById(R.id.tv_yes).performClick();
        Host.idle(600);
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        assertTrue(yes.isFinishing());
        assertFalse(new File(kept, "test_photo.jpeg").exists());
        String[] names = kept.list();
        assertEquals(1, names.length);
        assertTrue(names[0].startsWith("temp_self"));

        Host.idle(1000);
        // A separate folder keeps the two cases apart, so an empty listing after tv_no can only
        // mean this photo was deleted.
        File dropped = new File(app.getCacheDir(), "shot-dropped");
        TakePhotoSuccessActivity no = open(TakePhotoSuccessActivity.class, shot(dropped));
        no.findViewById(R.id.tv_no).performClick();
        assertTrue(no.isFinishing());
        assertEquals(0, dropped.list().length);
    }

    @Test
    public void oneYearScreenNarratesInItsRightDrawerAndGoesOnToSetAGoal() {
        Host.signIn("13800000305");
        GoCreateOneYearActivity screen = open(GoCreateOneYearActivity.class, new Intent(app, GoCreateOneYearActivity.class));
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // tv_narrate opens the drawer at its END edge.
        screen.findViewById(R.id.tv_narrate).performClick();
        // The drawer slides in over the frames a device draws; Robolectric draws none, so each frame's scroll step runs here.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.END); frame++) {
            // At most 60 frames of 16 ms each, about one second; the loop stops early once the
            // drawer reports that it is open.
            Host.idle(16);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        Host.idle(1000);
        // tv_next starts NotTargetActivity and finishes this screen.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals(NotTargetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void digTypeChosenInItsPopupFiltersTheDugCapsules() {
        Host.signIn("13800000306");
        // As the home screen's dig card opens it.
        Intent intent = new Intent(app, EncounterCapsuleActivity.class);
        // NEED_ANIMATION set to true makes the screen open the way the home's dig card opens it.
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        EncounterCapsuleActivity screen = open(EncounterCapsuleActivity.class, intent);
        Host.await(500);
        screen.findViewById(R.id.view_type).performClick();
        Host.idle(500);
        // The popup is a DialogFragment found by its tag; its ll_type container holds five type
        // rows, and the third is the my-voice type.
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("chooseDigTypePopup");
        android.widget.LinearLayout rows = popup.getDialog().findViewById(R.id.ll_type);
        assertEquals(5, rows.getChildCount());
        assertEquals("有我语音", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_type_details)).getText().toString());

        // Choosing the third row sets the English label and the count label on the screen and
        // removes the popup from the fragment manager.
        rows.getChildAt(2).performClick();
        Host.idle(500);
        assertEquals("my voice", ((TextView) screen.findViewById(R.id.tv_dig_type)).getText().toString());
        assertEquals("挖到的时间胶囊：有我语音的", ((TextView) screen.findViewById(R.id.label_dig_count)).getText().toString());
        assertFalse(popup.isAdded());
    }
}
