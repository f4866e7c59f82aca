/*
 * Exercises the profile screens under Robolectric, from the user card, its field editor and
 * birthday wheels to feedback, binding, password change and reporting. Each test signs a user in
 * through Host.signIn and builds the screen from an explicit intent. It drives that screen's views
 * and dialogs, then checks toasts, views, UserSession's cached user or the server's copy. The
 * server's copy is read back through onServer or stored. Host.until polls for answers that come
 * asynchronously, Host.await and idle space taps apart, and settle runs after every test.
 */
package com.jalvelix.hope.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The profile jobs: the user card (activity.UserInfoActivity, opened from the side menu's avatar) and its field editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The application's shadow collects the activities started from any screen, including the
     * card's starts of the editor and the camera.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    /** The user as the server now holds it, read through the app's own service. */
    private static User onServer(User user) {
        // blockingFirst holds the test thread until the first answer, and each call makes a new
        // request, so polling with it sees fresh server data.
        return RetrofitUtils.getInstance().getUserServer().getUserByIdAndMobile(user.getId(), user.getMobile()).blockingFirst().getDatas();
    }

    private ActivityController<UserInfoActivity> openCard() {
        // setup takes the card through create, start and resume. The controller is returned so
        // tests can pause and resume it.
        return Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup();
    }

    @Test
    public void editedNickNameIsSavedAndShownOnTheCard() {
        User user = Host.signIn("13800000011");
        ActivityController<UserInfoActivity> card = openCard();
        card.get().findViewById(R.id.ll_nick_name).performClick();
        // The card starts the editor through the application, so the intent is read from the
        // application's shadow.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The upField extra names the field that the editor changes.
        assertEquals("nickName", edit.getStringExtra("upField"));

        Activity editor = Robolectric.buildActivity(UpdateUserInfoActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.content)).setText("小星");
        editor.findViewById(R.id.tv_save_info).performClick();
        // The editor closes at once on save, while the server update arrives later.
        assertTrue(editor.isFinishing());
        assertTrue(Host.until(() -> "小星".equals(onServer(user).getNickName()), 5000));

        // The pause and resume let the card show the saved name.
        card.pause().resume();
        assertEquals("小星", ((TextView) card.get().findViewById(R.id.nick_name)).getText().toString());
        // Two characters of the ten allowed show as 2/10.
        assertEquals("昵称    2/10", ((TextView) card.get().findViewById(R.id.nick_name_length)).getText().toString());
    }

    @Test
    public void emptyOrLongNickNameIsRefusedAndNotSaved() {
        User user = Host.signIn("13800000012");
        // The editor is opened directly with the same upField extra that the card puts.
        Intent edit = new Intent(app, UpdateUserInfoActivity.class).putExtra("upField", "nickName");
        Activity editor = Robolectric.buildActivity(UpdateUserInfoActivity.class, edit).setup().get();
        EditText content = editor.findViewById(R.id.content);
        content.setText("");
        editor.findViewById(R.id.tv_save_info).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Eleven characters are one over the ten allowed.
        content.setText("一二三四五六七八九十一");
        editor.findViewById(R.id.tv_save_info).performClick();
        assertEquals("昵称的长度必须在10个汉字以内", ShadowToast.getTextOfLatestToast());
        // The editor stays open after each refusal.
        assertTrue(!editor.isFinishing());
        Host.await(300);
        // After the wait, the server still holds an empty nickname.
        assertEquals("", onServer(user).getNickName());
    }

    @Test
    public void sexAndBirthdayAreSavedFromTheCard() {
        User user = Host.signIn("13800000013");
        UserInfoActivity card = openCard().get();
        card.findViewById(R.id.gender_female).performClick();
        // Choosing female saves straight away, without a separate save button.
        assertTrue(Host.until(() -> "F".equals(onServer(user).getSex()), 5000));
        Host.await(300);

        card.findViewById(R.id.ll_birthday).performClick();
        // The birthday picker is the latest dialog shown.
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        picker.setdate("1995-03-07");
        picker.findViewById(R.id.iv_sure).performClick();
        // The birthday is checked for null first, since it may be unset before the save lands.
        assertTrue(Host.until(() -> onServer(user).getBirthday() != null && onServer(user).getBirthday().startsWith("1995-03-07"), 5000));
        Host.await(200);
        // The date is split into year, month and day fields, the month and day with two digits.
        assertEquals("1995", ((TextView) card.findViewById(R.id.year)).getText().toString());
        assertEquals("03", ((TextView) card.findViewById(R.id.month)).getText().toString());
        assertEquals("07", ((TextView) card.findViewById(R.id.day)).getText().toString());
        // The cached user also holds the sex chosen earlier.
        assertEquals("F", UserSession.getCacheUser().getSex());
        assertTrue(((android.widget.RadioButton) card.findViewById(R.id.gender_female)).isChecked());
    }

    /** Taking a photo for the avatar: the camera gets a Uri it may write (a file Uri makes the system refuse to start it), and the photo it takes goes to the crop. */
    @Test
    public void theCameraOpensForTheAvatarAndItsPhotoIsCropped() throws Exception {
        Host.signIn("13800000021");
        // Both permissions are granted up front, so taking a photo does not stop at a permission
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent capture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Registers an activity for the capture intent, so the intent resolves when the card
        // starts it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, camera);
        // As on a device, the public Pictures folder lies in external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        UserInfoActivity card = openCard().get();
        // Simulates choosing take-photo from the card's context menu.
        card.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_take_photo));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        android.net.Uri output = started.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The output Uri handed to the camera must use the content scheme.
        assertEquals("content", output.getScheme());

        // The camera writes its photo through the Uri and answers RESULT_OK without data.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        // The try-with-resources closes the stream, so the JPEG is complete before the result
        // arrives.
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(output)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the card has to use the Uri it handed out.
        shadowOf(card).receiveResult(started, Activity.RESULT_OK, null);
        Intent crop = shadowOf(app).getNextStartedActivity();
        // The crop screen starts next with the photo.
        assertEquals(com.soundcloud.android.crop.CropImageActivity.class.getName(), crop.getComponent().getClassName());
    }

    /** A finger drags the wheel up by dy pixels, slowly, and lets go; the wheel settles on an item. */
    private static void turn(LoopView wheel, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // The finger goes down at y = 200 and moves up by dy in one step after a second, then
        // lifts two seconds later. The slow move is a drag rather than a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 20, 200 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 20, 200 - dy, 0));
        // Five rounds of 300 ms idling, each followed by computeScroll, give the wheel 1.5 s to
        // settle on an item.
        for (int i = 0; i < 5; i++) {
            Host.idle(300);
            wheel.computeScroll();
        }
    }

    @Test
    public void theDayTurnedToStaysWhenTheYearIsTurnedAfterIt() {
        User user = Host.signIn("13800000020");
        UserInfoActivity card = openCard().get();
        card.findViewById(R.id.ll_birthday).performClick();
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        picker.setdate("1995-03-07");
        LoopView day = picker.findViewById(R.id.day);
        // Dragging the day wheel up by 300 px must move it off day 07.
        turn(day, 300);
        // The day suffix is stripped so the number can be compared with the stored date.
        String picked = day.getSelectedItemValue().replace("日", "");
        assertNotEquals("07", picked);
        turn(picker.findViewById(R.id.year), 100);
        picker.findViewById(R.id.iv_sure).performClick();
        // The year turn must have moved the year away from 1995.
        assertTrue(Host.until(() -> onServer(user).getBirthday() != null && !onServer(user).getBirthday().startsWith("1995"), 5000));
        // Characters 4 to 10 are the month and day after the four-digit year. A stored Y-03-12
        // gives -03-12, so the picked day must survive the year change.
        assertEquals("-03-" + picked, onServer(user).getBirthday().substring(4, 10));
    }

    @Test
    public void feedbackIsSentAndListedWhenTheScreenOpensAgain() {
        User user = Host.signIn("13800000014");
        Intent open = new Intent(app, FeedBackActivity.class); // as FeedBackActivity.open(side menu) puts it
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        // The wait lets the screen's first load finish before the empty send.
        Host.await(500);
        feedback.findViewById(R.id.tv_send).performClick();
        assertEquals("内容不能为空哦！", ShadowToast.getTextOfLatestToast());
        Host.await(300);

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("夜里提醒声音太小");
        feedback.findViewById(R.id.tv_send).performClick();
        assertTrue(Host.until(() -> feedback.feedBackAdapter.getDataList().stream().anyMatch(f -> "夜里提醒声音太小".equals(f.getInfo())), 5000));
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) feedback.findViewById(R.id.feedback_content)).getText().toString());

        // A second screen built from the same intent has to load the feedback from the server.
        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        assertTrue(Host.until(() -> again.feedBackAdapter.getDataList().stream().anyMatch(f -> "夜里提醒声音太小".equals(f.getInfo())), 5000));
        // The first entry of page 0, with a page size of 20, holds the text sent, since this user
        // has sent no other feedback.
        assertEquals("夜里提醒声音太小", RetrofitUtils.getInstance().getUserServer().getUserFeedbacks(user.getId(), 0, 20).blockingFirst().getDatas().getDatas().get(0).getInfo());
    }

    /** Adding a picture to feedback: the permission is explained while the system asks; a denial leads to the lost-permission screen. */
    @Test
    public void feedbackPhotoPermissionIsExplainedAndADenialOpensTheLostPermissionScreen() {
        Host.signIn("13800000010");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, new Intent(app, FeedBackActivity.class)).setup().get();
        Host.await(500);
        // Choosing an image asks for permissions and shows the explanation dialog under the tag
        // PermissionExplainDialog.
        feedback.findViewById(R.id.iv_choose_image).performClick();
        Host.await(300);
        androidx.fragment.app.DialogFragment explain = (androidx.fragment.app.DialogFragment) feedback.getSupportFragmentManager().findFragmentByTag("PermissionExplainDialog");
        assertTrue(explain.isAdded());

        // The system's prompt: the user denies every permission asked for.
        String[] asked = shadowOf(feedback).getLastRequestedPermission().requestedPermissions;
        // The answer is delivered to the fragment tagged RxPermissions, which placed the request.
        androidx.fragment.app.Fragment asker = feedback.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // Each grant result is -1, the platform's PERMISSION_DENIED, with one per permission
        // asked.
        asker.onRequestPermissionsResult(42, asked, java.util.stream.IntStream.range(0, asked.length).map(i -> -1).toArray());
        Host.await(300);
        // The explanation dialog is removed once the answer arrives.
        assertTrue(!explain.isAdded());
        Intent lost = shadowOf(app).getNextStartedActivity();
        assertEquals(com.jalvelix.hope.ui.LostPermissionActivity.class.getName(), lost.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(com.jalvelix.hope.ui.LostPermissionActivity.class, lost).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_lost_permission)).getText().toString().startsWith("我很伤心没有获得"));
        screen.findViewById(R.id.btn_jump).performClick();
        // The jump button opens the system's settings page for this app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void qqIsBoundFromTheAccountScreen() {
        User user = Host.signIn("13800000015");
        BindAccountActivity accounts = Robolectric.buildActivity(BindAccountActivity.class, new Intent(app, BindAccountActivity.class)).setup().get();
        // Tapping flUnbindQq opens the input popup under the tag inputTomorrowPopup, the same tag
        // the mailbox test reads.
        accounts.mBind.flUnbindQq.performClick();
        Host.await(300);
        androidx.fragment.app.DialogFragment input = (androidx.fragment.app.DialogFragment) accounts.getSupportFragmentManager().findFragmentByTag("inputTomorrowPopup");
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("123456789");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        assertTrue(Host.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The row then shows the bound number.
        assertEquals("已绑定123456789", accounts.mBind.tvQqNumber.getText().toString());
        assertEquals("123456789", onServer(user).getQq());
    }

    @Test
    public void bindingWeChatAnswersThatWeChatIsNotInstalled() {
        Host.signIn("13800000016");
        BindAccountActivity accounts = Robolectric.buildActivity(BindAccountActivity.class, new Intent(app, BindAccountActivity.class)).setup().get();
        accounts.mBind.flUnbindWx.performClick();
        // Tapping flUnbindWx shows only this toast.
        assertEquals("微信版本过低或未安装，请先更新微信", ShadowToast.getTextOfLatestToast());
        // clWeixin stays invisible after the tap.
        assertEquals(android.view.View.INVISIBLE, accounts.mBind.clWeixin.getVisibility());
    }

    @Test
    public void passwordIsChangedOnlyWithSixToTwentyCharacters() {
        Host.signIn("13800000017");
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class, new Intent(app, UpdatePasswordActivity.class)).setup().get();
        screen.findViewById(R.id.btn_submit).performClick();
        // An empty password is refused first.
        assertEquals("你还未输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc12");
        screen.findViewById(R.id.btn_submit).performClick();
        // Five characters fall below the six allowed, and the screen stays open.
        assertEquals("密码长度必须在6~20位之间", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_password)).setText("abc123");
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Six characters are accepted, and the screen closes after the success toast.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMessageIsReportedWithTheServersAccusationType() throws Exception {
        User user = Host.signIn("13800000018");
        // Host.prepare returns the server's base URL, and the service path is appended to it.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.prepare() + "accusationService/addAccusationType").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"typeName\":\"骚扰\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode()); // the server's operator keeps the report types

        // As HopeStoryActivity opens it for a reply: ReportActivity.open(activity, "", replyId, userId, REPORT_TYPE_MESSAGE).
        Intent open = new Intent(app, ReportActivity.class).putExtra("hopeId", "").putExtra("hopeReplyId", "77")
                .putExtra("UserId", user.getId()).putExtra("reportType", ReportActivity.REPORT_TYPE_MESSAGE);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, open).setup().get();
        // The report screen loads the types from the server and shows the added one in et_content.
        assertTrue(Host.until(() -> "骚扰".equals(((TextView) report.findViewById(R.id.et_content)).getText().toString()), 5000));
        report.findViewById(R.id.report).performClick();
        // A report with empty text is refused.
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.feedback_content)).setText("发广告");
        report.findViewById(R.id.report).performClick();
        assertTrue(Host.until(() -> "举报已经提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(report.isFinishing());
        // The stored record is read back, with the query naming the user.
        String stored = stored("accusationService/getAccusation?userId=" + user.getId());
        // The whole stored text is the failure message, so a mismatch shows what was kept.
        assertTrue(stored, stored.contains("\"hopeReplyId\":\"77\"") && stored.contains("\"accusationInfo\":\"发广告\""));
    }

    @Test
    public void mailboxIsBoundAndQqUnboundFromTheAccountScreen() {
        User user = Host.signIn("13800000019");
        BindAccountActivity accounts = Robolectric.buildActivity(BindAccountActivity.class, new Intent(app, BindAccountActivity.class)).setup().get();
        // The mailbox row opens the same input popup, read by the same tag.
        accounts.mBind.flUnbindEmail.performClick();
        Host.await(300);
        androidx.fragment.app.DialogFragment input = (androidx.fragment.app.DialogFragment) accounts.getSupportFragmentManager().findFragmentByTag("inputTomorrowPopup");
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("star@example.com");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        assertTrue(Host.until(() -> "已绑定star@example.com".equals(accounts.mBind.tvEmail.getText().toString()), 5000));
        assertEquals("star@example.com", onServer(user).getMailbox());

        // A number is bound through the flUnbindQq row first, so there is something to unbind.
        accounts.mBind.flUnbindQq.performClick();
        Host.await(300);
        input = (androidx.fragment.app.DialogFragment) accounts.getSupportFragmentManager().findFragmentByTag("inputTomorrowPopup");
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("24680");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        // clQq shows once the number is bound.
        assertTrue(Host.until(() -> accounts.mBind.clQq.getVisibility() == android.view.View.VISIBLE, 5000));
        Host.await(300);
        accounts.mBind.tvUnbindQq.performClick();
        // Unbinding asks for confirmation in the latest dialog, and tv_sure confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The unbound row shows again.
        assertEquals(android.view.View.VISIBLE, accounts.mBind.flUnbindQq.getVisibility());
        // The cached user's number is cleared to an empty string.
        assertEquals("", UserSession.getCacheUser().getQq());
    }

    /** What the stand-in server keeps for a read path (every stored field of the newest matching record). */
    private static String stored(String pathAndQuery) {
        try {
            // Reads the whole response body as UTF-8 into one string.
            return new String(new java.net.URL(Host.prepare() + "store/" + pathAndQuery).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // The IOException is wrapped unchecked, so test methods calling this need not declare
            // it.
            throw new IllegalStateException(e);
        }
    }
}
