package com.jalvelix.hope.ui.psychology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.utils.MusicPlayer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

/** ASMR jobs: play a card's audio (and move about in it) and its video from the list, score the played video, star a card, share a video (and the loading sign of a failed share goes). */
@RunWith(RobolectricTestRunner.class)
public class AsmrAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** What the device does for a started and bound service: the service is created, binds and gets the start command. */
    private <S extends Service> S serve(Class<S> type) {
        S service = Robolectric.buildService(type).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
        return service;
    }

    private Intent started(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedService();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(app).getNextStartedService();
        return next;
    }

    /** A card as AsmrActivity puts it into the intent of the player it opens. */
    private Intent cardIntent(Class<?> player) {
        HypnosisCard card = new HypnosisCard();
        card.setCardId(41);
        card.setTitle("雨声");
        card.setContent("夜里的小雨");
        card.setDuration(95);
        card.setAudioUrl(Host.prepare() + "files/rain.mp3");
        card.setVideoUrl(Host.prepare() + "files/rain.mp4");
        Intent intent = new Intent(app, player);
        intent.putExtra(Config.KEY.HYPNOSIS_CARD, card);
        return intent;
    }

    /** The operator's audio card, listed by the ASMR screen (opened without the home's split animation), plays in the player service. */
    @Test
    public void anAudioCardOfTheListStartsThePlayerServiceWithItsUrl() throws Exception {
        Host.signIn("13800000401");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        AudioWindowService player = serve(AudioWindowService.class);
        AsmrActivity list = Host.open(AsmrActivity.class, new Intent(app, AsmrActivity.class));
        RecyclerView cards = list.findViewById(R.id.recycler_view);
        assertTrue(Host.until(() -> cards.findViewHolderForAdapterPosition(0) != null, 3000));
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play).performClick();
        AsmrAudioActivity screen = Host.open(AsmrAudioActivity.class, Host.started(list, AsmrAudioActivity.class));
        Host.await(500);

        assertEquals("窗外的小雨", ((TextView) screen.findViewById(R.id.tv_audio_info)).getText().toString());
        assertEquals("00′01″", ((TextView) screen.findViewById(R.id.tv_end_time)).getText().toString());
        assertEquals(1, AudioCacheHelp.getInstance().getHypnosisCard().getCardId());
        Intent start = started(AudioWindowService.class);
        assertEquals(Host.prepare() + "files/audio-card.wav", start.getStringExtra(Config.KEY.URL));
        assertTrue(start.getBooleanExtra(AudioWindowService.IS_ASMR, false));
        player.onStartCommand(start, 0, 1);
        Host.await(1500);
        assertEquals(MusicPlayer.PLAY_STATUS_START, player.getPlayStatus());
    }

    /** A card's audio has played; the user drags the player's bar back and lets go: the audio stands where the bar was let go. */
    @Test
    public void draggingTheAudioBarMovesThePlayback() {
        Host.signIn("13800000408");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        AudioWindowService player = serve(AudioWindowService.class);
        AsmrAudioActivity screen = Robolectric.buildActivity(AsmrAudioActivity.class, cardIntent(AsmrAudioActivity.class)).setup().get();
        Host.await(500);
        player.onStartCommand(started(AudioWindowService.class), 0, 1);
        Host.await(500);

        SeekBar bar = screen.findViewById(R.id.voice_seek_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(60);
        drag.onStopTrackingTouch(bar);
        Host.idle(100);
        assertEquals(60, player.getPlayer().getAvPlayer().getCurrentPosition());
    }

    @Test
    public void aVideoCardPlayedInTheWindowScoresOnTheScoreScreen() {
        Host.signIn("13800000402");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        VideoWindowService player = serve(VideoWindowService.class);
        Intent intent = cardIntent(AsmrVideoActivity.class);
        HypnosisCard card = (HypnosisCard) intent.getSerializableExtra(Config.KEY.HYPNOSIS_CARD);
        // As AsmrActivity copies its category onto the card.
        card.setCatId(2);
        card.setScoreWeight(3);
        AsmrVideoActivity screen = Robolectric.buildActivity(AsmrVideoActivity.class, intent).setup().get();
        Host.await(500);
        Intent start = started(VideoWindowService.class);
        assertEquals(Host.prepare() + "files/rain.mp4", start.getStringExtra(Config.KEY.URL));
        player.onStartCommand(start, 0, 1);
        Host.await(500);

        // Two minutes into the video the user pauses it on the player's controls: the play time goes to the server.
        AudioCacheHelp.getInstance().setVideoStartTime((int) (System.currentTimeMillis() / 1000) - 120);
        screen.findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
        Host.await(500);

        AsmrScoreActivity score = Robolectric.buildActivity(AsmrScoreActivity.class, new Intent(app, AsmrScoreActivity.class)).setup().get();
        TextView all = score.findViewById(R.id.tv_all_score);
        assertTrue("two minutes at weight 3", Host.until(() -> "6".equals(all.getText().toString()), 3000));
        assertEquals(R.drawable.ic_asmr_score_asc, shadowOf(((ImageView) score.findViewById(R.id.ic_asc)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void starringAnAudioCountsItAndTellsTheServer() throws Exception {
        User me = Host.signIn("13800000404");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        serve(AudioWindowService.class);
        Intent intent = cardIntent(AsmrAudioActivity.class);
        ((HypnosisCard) intent.getSerializableExtra(Config.KEY.HYPNOSIS_CARD)).setFavoriteCount(2);
        AsmrAudioActivity screen = Robolectric.buildActivity(AsmrAudioActivity.class, intent).setup().get();
        Host.await(500);
        TextView stars = screen.findViewById(R.id.tv_star_count);
        assertEquals("2人\n已收藏", stars.getText().toString());

        screen.findViewById(R.id.tv_star_count).performClick();
        assertEquals("3人\n已收藏", stars.getText().toString());
        assertTrue(Host.until(() -> favorite(me) != null, 3000));
        assertEquals(41L, favorite(me).get("cardId"));
        assertEquals(1L, favorite(me).get("opt"));
    }

    /** A card starred, unstarred and starred again from its player counts once among the list's favourites. */
    @Test
    public void aCardStarredAgainFromItsPlayerCountsOnceOnTheList() {
        Host.signIn("13800000405");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        serve(AudioWindowService.class);
        AsmrActivity list = Host.open(AsmrActivity.class, new Intent(app, AsmrActivity.class));
        TextView stars = list.findViewById(R.id.tv_star);
        assertTrue(Host.until(() -> "0".equals(stars.getText().toString()), 3000));

        AsmrAudioActivity player = Robolectric.buildActivity(AsmrAudioActivity.class, cardIntent(AsmrAudioActivity.class)).setup().get();
        player.findViewById(R.id.tv_star_count).performClick();
        Host.idle(300);
        player.findViewById(R.id.tv_star_count).performClick();
        assertEquals("0", stars.getText().toString());
        AsmrAudioActivity again = Robolectric.buildActivity(AsmrAudioActivity.class, cardIntent(AsmrAudioActivity.class)).setup().get();
        again.findViewById(R.id.tv_star_count).performClick();
        assertEquals("1", stars.getText().toString());
    }

    /** The video's share sheet, closed by a tap beside its grid, gives the share button (hidden while it is up) back. */
    @Test
    public void aShareSheetClosedByATapBesideItGivesTheShareButtonBack() {
        Host.signIn("13800000406");
        AsmrVideoActivity screen = videoScreen().get();
        Dialog sheet = shareSheet(screen);
        View beside = (View) sheet.findViewById(R.id.grid_view).getParent();
        assertTrue(Host.hasArea(beside));
        beside.performClick();
        Host.idle(500);
        assertFalse(sheet.isShowing());
        assertTrue("share button gone", screen.findViewById(R.id.ll_share).isShown());
    }

    /** The share sheet closed by back gives the share button back and stays closed when the screen comes back to the front. */
    @Test
    public void aShareSheetClosedByBackStaysClosedWhenTheScreenComesBack() {
        Host.signIn("13800000407");
        ActivityController<AsmrVideoActivity> screen = videoScreen();
        Dialog sheet = shareSheet(screen.get());
        sheet.onBackPressed();
        Host.idle(500);
        assertTrue("share button gone", screen.get().findViewById(R.id.ll_share).isShown());
        screen.pause().stop().restart().start().resume();
        Host.idle(500);
        assertFalse("the sheet is up again", sheet.isShowing());
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("sharePopupWindow"));
    }

    /** The user shares the video to WeChat, which this phone lacks: the loading sign goes with the failed share. */
    @Test
    public void aFailedShareOfAVideoTakesItsLoadingSignAway() {
        Host.signIn("13800000409");
        AsmrVideoActivity screen = videoScreen().get();
        Dialog sheet = shareSheet(screen);
        GridView targets = sheet.findViewById(R.id.grid_view);
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        Host.idle(500);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tv_base_loading_content));
        assertFalse(loading.isShowing());
    }

    /** The video player screen of a card, as AsmrActivity opens it. */
    private ActivityController<AsmrVideoActivity> videoScreen() {
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        serve(VideoWindowService.class);
        ActivityController<AsmrVideoActivity> screen = Robolectric.buildActivity(AsmrVideoActivity.class, cardIntent(AsmrVideoActivity.class)).setup();
        Host.await(500);
        return screen;
    }

    /** The share sheet its share button opens; the button is hidden while the sheet is up. */
    private static Dialog shareSheet(AsmrVideoActivity screen) {
        assertTrue(Host.hasArea(screen.findViewById(R.id.ll_share)));
        screen.findViewById(R.id.ll_share).performClick();
        Host.idle(500);
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sharePopupWindow")).getDialog();
        assertTrue(sheet.isShowing());
        assertFalse(screen.findViewById(R.id.ll_share).isShown());
        return sheet;
    }

    /** The latest favourite the stand-in server keeps for the user (its raw fields), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> favorite(User me) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.prepare() + "v2/hypnosis/getFavorite?userId=" + me.getId()).openConnection();
            try (InputStream in = c.getInputStream()) {
                Map<String, Object> envelope = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                        .fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
                return (Map<String, Object>) envelope.get("datas");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
