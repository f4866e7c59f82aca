/*
 * Drives the elf voice box screens through Robolectric, acting as a user would: tapping views,
 * typing text and checking the text, toasts and screens that result. writeLog submits a written
 * log from the create screen and waits until it is accepted. firstRow waits for the top row of one
 * voice type's list page. Each test signs in with its own phone number, opens screens through Host
 * and builds the next screen from the intent the previous one started. The last two tests pass a
 * poem card to the news screen directly, and seed a starred card before opening the saved list.
 */
package com.jalvelix.hope.ui.elfcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.elfcp.model.VoiceBox;
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils;
import com.kk.taurus.playerbase.player.IPlayer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.jalvelix.hope.ui.elfcp.fragment.VoiceBoxCollectFragment;
import com.jalvelix.hope.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The elf's voice box: its log of the user's own entries. */
@RunWith(RobolectricTestRunner.class)
public class ElfCpVoiceTest {
    /**
     * Application context used to build every intent that opens a screen directly rather than from
     * a click.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, whatever the test's outcome.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /** Writes a log on the create screen (opened as "my creations" opens it, no stat yet) in its first tab, encourage. */
    private void writeLog(String words) {
        // Opened with a bare intent carrying no extras, unlike the create intent taken from the
        // creations screen in the empty-or-too-long test.
        ElfCreateVoiceBoxLogActivity log = Host.open(ElfCreateVoiceBoxLogActivity.class, new Intent(app, ElfCreateVoiceBoxLogActivity.class));
        // The pen is tapped before typing, in the same order the empty-or-too-long test uses.
        log.findViewById(R.id.view_pen).performClick();
        EditText text = log.findViewById(R.id.et_record_content);
        text.setText(words);
        log.findViewById(R.id.fl_submit_content).performClick();
        // The field is emptied only once the server has the entry, so a length of zero within 5000
        // ms means the submit went through.
        assertTrue(Host.until(() -> text.getText().length() == 0, 5000));
    }

    /** The row at the top of a list screen's page of a voice type, once it has loaded. */
    private View firstRow(ElfVoiceVBoxFavorActivity screen, int type) {
        // A one-slot array lets the lambda hand the row out, since a captured local must be
        // effectively final.
        View[] row = new View[1];
        // The result of until is not checked here, so after 5000 ms without a row this helper
        // returns null.
        Host.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The screen can hold several fragments; only the collect fragment of the wanted
                // type, with its view already created, is searched.
                if (f instanceof VoiceBoxCollectFragment && ((VoiceBoxCollectFragment) f).getType() == type && f.getView() != null) {
                    // The holder at position 0 stays null until the adapter has bound and laid out
                    // a row, so the loop keeps polling until then.
                    RecyclerView.ViewHolder holder = ((RecyclerView) f.getView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0);
                    row[0] = holder == null ? null : holder.itemView;
                }
            }
            return row[0] != null;
        }, 5000);
        return row[0];
    }

    @Test
    public void myWrittenLogIsListedInMyCreationsAndOpensFromTheBoxOfItsType() {
        Host.signIn("13800000034");
        writeLog("明天也要加油");
        ElfVoiceBoxActivity box = Host.open(ElfVoiceBoxActivity.class, new Intent(app, ElfVoiceBoxActivity.class));
        box.findViewById(R.id.menu_log).performClick();
        // Host.started gives the intent the voice box launched, which is then opened as a real
        // screen.
        ElfVoiceVBoxFavorActivity mine = Host.open(ElfVoiceVBoxFavorActivity.class, Host.started(box, ElfVoiceVBoxFavorActivity.class));
        View row = firstRow(mine, com.jalvelix.hope.ui.elfcp.model.VoiceBox.Companion.getTYPE_ENCOURAGE());
        assertNotNull(row);
        // The list wraps the text in corner brackets, while the play screen's model holds it bare.
        assertEquals("「明天也要加油」", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        // The encourage box: the capsule drops, the zip opens, and the box of that type plays.
        box.findViewById(R.id.menu_encourage).performClick();
        Host.idle(1500);
        box.findViewById(R.id.tv_open_box).performClick();
        Host.idle(3000);
        ElfVoiceBoxPlayActivity play = Host.open(ElfVoiceBoxPlayActivity.class, Host.started(box, ElfVoiceBoxPlayActivity.class));
        assertTrue(Host.until(() -> play.findViewById(R.id.ll_menu).getVisibility() == View.VISIBLE, 5000));
        // The voice box the play screen loaded is the log written above, so its content is the
        // plain text typed there.
        assertEquals("明天也要加油", play.getMModel().getVoiceBox().getValue().getContent());
    }

    /** Another user's recorded comfort voice (as his app posts it) is opened from the comfort box and plays. */
    @Test
    public void anOpenedComfortBoxPlaysItsVoice() {
        User other = Host.signIn("13800000036");
        Map<String, RequestBody> voice = new HashMap<>();
        // A part name carrying a quote and a filename makes Retrofit's part map write a
        // Content-Disposition header with a filename, the form a file upload takes; the body is
        // three bytes.
        voice.put("file\";filename=\"hug.mp3", RequestBody.create(MediaType.parse("mp3"), new byte[]{1, 2, 3}));
        voice.put("userId", RequestBody.create(MediaType.parse("text/plain"), other.getId()));
        voice.put("type", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(VoiceBox.Companion.getTYPE_COMFORT())));
        // blockingFirst waits for the upload before the user is switched, so the voice exists when
        // the second user opens the box.
        RetrofitUtils.getInstance().getVoiceBoxService().createVoice(voice).blockingFirst();

        // A different user opens the comfort box, so the voice it gets is the one the first user
        // posted.
        Host.signIn("13800000037");
        ElfVoiceBoxActivity box = Host.open(ElfVoiceBoxActivity.class, new Intent(app, ElfVoiceBoxActivity.class));
        box.findViewById(R.id.menu_comfort).performClick();
        Host.idle(1500);
        box.findViewById(R.id.tv_open_box).performClick();
        Host.idle(3000);
        ElfVoiceBoxPlayActivity play = Host.open(ElfVoiceBoxPlayActivity.class, Host.started(box, ElfVoiceBoxPlayActivity.class));
        assertTrue(Host.until(() -> play.findViewById(R.id.ll_menu).getVisibility() == View.VISIBLE, 5000));
        // Its voice is played through (every file plays for a second on this host).
        assertTrue(Host.until(() -> TimelineAudioUtils.get().getState() == IPlayer.STATE_PLAYBACK_COMPLETE, 5000));
    }

    @Test
    public void favouringMyLogPutsItInTheCollection() {
        Host.signIn("13800000035");
        writeLog("早点休息");
        ElfVoiceBoxActivity box = Host.open(ElfVoiceBoxActivity.class, new Intent(app, ElfVoiceBoxActivity.class));
        box.findViewById(R.id.menu_log).performClick();
        ElfVoiceVBoxFavorActivity mine = Host.open(ElfVoiceVBoxFavorActivity.class, Host.started(box, ElfVoiceVBoxFavorActivity.class));
        // Kept in a local because both the creations list and the favourites list are searched by
        // this type.
        int encourage = com.jalvelix.hope.ui.elfcp.model.VoiceBox.Companion.getTYPE_ENCOURAGE();
        firstRow(mine, encourage).findViewById(R.id.view_star).performClick();
        // Gives the favour request time to finish before the favourites list is loaded.
        Host.await(500);

        // The same list screen class opens from the star menu; which list it shows depends on the
        // menu that launched it.
        box.findViewById(R.id.menu_star).performClick();
        ElfVoiceVBoxFavorActivity favourites = Host.open(ElfVoiceVBoxFavorActivity.class, Host.started(box, ElfVoiceVBoxFavorActivity.class));
        View row = firstRow(favourites, encourage);
        assertNotNull(row);
        assertEquals("早点休息", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aWrittenLogIsRefusedEmptyOrTooLongAndSubmittedFromMyCreations() {
        Host.signIn("13800000031");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ElfVoiceBoxActivity box = Host.open(ElfVoiceBoxActivity.class, new Intent(app, ElfVoiceBoxActivity.class));
        box.findViewById(R.id.menu_log).performClick();
        ElfVoiceVBoxFavorActivity mine = Host.open(ElfVoiceVBoxFavorActivity.class, Host.started(box, ElfVoiceVBoxFavorActivity.class));
        // The add menu must be showing in the creations list for the create screen to be reached
        // from it.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.menu_add).getVisibility());
        mine.findViewById(R.id.menu_add).performClick();
        Host.idle(500);
        Intent create = Host.started(mine, ElfCreateVoiceBoxLogActivity.class);
        assertNotNull(create);

        ElfCreateVoiceBoxLogActivity log = Host.open(ElfCreateVoiceBoxLogActivity.class, create);
        log.findViewById(R.id.view_pen).performClick();
        EditText text = log.findViewById(R.id.et_record_content);
        // Submitted with nothing typed, to hit the empty-content check first.
        log.findViewById(R.id.fl_submit_content).performClick();
        assertEquals("内容不能为空~", ShadowToast.getTextOfLatestToast());
        // A char array of 201 holds '\0' in every slot; replacing it gives 201 copies of one
        // character, one past the 200 limit the next toast names.
        text.setText(new String(new char[201]).replace('\0', '晚'));
        log.findViewById(R.id.fl_submit_content).performClick();
        assertEquals("内容不能超过200字~", ShadowToast.getTextOfLatestToast());

        text.setText("今天也要早点睡哦");
        log.findViewById(R.id.fl_submit_content).performClick();
        // Once the server has it, the field and the kept draft are emptied for the next entry.
        assertTrue(Host.until(() -> text.getText().length() == 0, 5000));
        // The draft kept in HopeElfCache is cleared too, within 2000 ms of the field emptying.
        assertTrue(Host.until(() -> com.jalvelix.hope.database.HopeElfCache.Companion.getVoiceBoxLogText().isEmpty(), 2000));
        // A successful submit raises no toast of its own, so the latest toast is still the
        // too-long one.
        assertEquals("内容不能超过200字~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customVoiceFromTheVoiceBoxWontPayBeforeTheNameIsAccepted() {
        Host.signIn("13800000032");
        ElfVoiceBoxActivity box = Host.open(ElfVoiceBoxActivity.class, new Intent(app, ElfVoiceBoxActivity.class));
        box.findViewById(R.id.menu_custom_voice).performClick();
        ElfCustomVoiceActivity custom = Host.open(ElfCustomVoiceActivity.class, Host.started(box, ElfCustomVoiceActivity.class));
        Host.await(500);
        // Pay is tapped with no name submitted, so the screen answers with a toast instead of
        // going on.
        custom.findViewById(R.id.btn_pay).performClick();
        assertEquals("请重新提交一次拼音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPoemCardReadsOnTheNewsScreenAndIsStarred() {
        Host.signIn("13800000033");
        // The card as the home's panorama hands it on (HomePanoramaControl.intentInfo), content from the server's push.
        com.jalvelix.hope.ui.elfcp.model.SpiritContent poem = new com.jalvelix.hope.ui.elfcp.model.SpiritContent();
        // Content type 1 is set on both the inner content and the card, the same values the
        // saved-news test seeds.
        poem.setContentType(1);
        poem.setTitle("静夜思");
        poem.setContent("床前明月光");
        com.jalvelix.hope.ui.elfcp.model.ElfUserContent card = new com.jalvelix.hope.ui.elfcp.model.ElfUserContent();
        card.setContentType(1);
        card.setSpiritContent(poem);
        Intent intent = new Intent(app, ElfNewsActivity.class);
        // The card travels as an extra under ELF_USER_CONTENT, and the screen shows its inner
        // content's text.
        intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, card);
        ElfNewsActivity news = Host.open(ElfNewsActivity.class, intent);
        assertEquals("床前明月光", ((android.widget.TextView) news.findViewById(R.id.tv_paper_content)).getText().toString());

        // One tap of the star takes the shown count to 1 once the request has had 500 ms.
        news.findViewById(R.id.ll_start).performClick();
        Host.await(500);
        assertEquals("1", ((android.widget.TextView) news.findViewById(R.id.tv_star_count)).getText().toString());
        news.findViewById(R.id.menu_go_star).performClick();
        Intent stars = Host.started(news, ElfCpMoreActivity.class);
        // The go-star menu opens ElfCpMoreActivity with JUST_SHOW_STAR set to true.
        assertTrue(stars.getBooleanExtra("JUST_SHOW_STAR", false));
    }

    /** The saved news screen lists the cards the user starred. */
    @Test
    public void theSavedNewsScreenListsAStarredCard() throws Exception {
        User me = Host.signIn("13800000039");
        // Seeds a card for this user with favor 1, so it is starred before the saved screen loads.
        Host.seed("v2/spirit/addUserContent", "{\"userId\":\"" + me.getId() + "\",\"favor\":1,\"contentType\":1,\"title\":\"静夜思\","
                + "\"spiritContent\":{\"contentType\":1,\"title\":\"静夜思\",\"content\":\"床前明月光\"}}");
        ElfNewsStarActivity saved = Host.open(ElfNewsStarActivity.class, new Intent(app, ElfNewsStarActivity.class));
        // One-slot array, as in firstRow, to carry the title view out of the lambda.
        TextView[] title = new TextView[1];
        assertTrue(Host.until(() -> {
            RecyclerView list = saved.findViewById(R.id.recycler);
            // Both the list and its first holder can still be null while the screen loads, and
            // either case just retries.
            RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
            title[0] = row == null ? null : row.itemView.findViewById(R.id.tv_title);
            return title[0] != null;
        }, 5000));
        assertEquals("静夜思", title[0].getText().toString());
        // The header shows the number of saved cards, here the single seeded one.
        assertEquals("我的收藏 · 1", ((TextView) saved.findViewById(R.id.tv_center_title)).getText().toString());
    }
}
