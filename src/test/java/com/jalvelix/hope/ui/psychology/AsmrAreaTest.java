package com.jalvelix.hope.ui.psychology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.utils.MusicPlayer;
import android.widget.TextView;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** ASMR jobs: play a card's audio and its video from the list, read the hypnosis score. */
@RunWith(RobolectricTestRunner.class)
public class AsmrAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;

    private static void settle(int millis) {
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs in by mobile and code against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        server = Host.prepare();
        UserSession.clean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("sign", "");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would. */
    private void seed(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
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
        card.setAudioUrl(server + "files/rain.mp3");
        card.setVideoUrl(server + "files/rain.mp4");
        Intent intent = new Intent(app, player);
        intent.putExtra(Config.KEY.HYPNOSIS_CARD, card);
        return intent;
    }

    @Test
    public void audioCardStartsThePlayerServiceWithItsUrl() {
        signIn("13800000401");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        AudioWindowService player = serve(AudioWindowService.class);
        AsmrAudioActivity screen = Robolectric.buildActivity(AsmrAudioActivity.class, cardIntent(AsmrAudioActivity.class)).setup().get();
        settle(500);

        assertEquals("夜里的小雨", ((TextView) screen.findViewById(R.id.tv_audio_info)).getText().toString());
        assertEquals("01′35″", ((TextView) screen.findViewById(R.id.tv_end_time)).getText().toString());
        assertEquals(41, AudioCacheHelp.getInstance().getHypnosisCard().getCardId());
        Intent start = started(AudioWindowService.class);
        assertEquals(server + "files/rain.mp3", start.getStringExtra(Config.KEY.URL));
        assertTrue(start.getBooleanExtra(AudioWindowService.IS_ASMR, false));
        player.onStartCommand(start, 0, 1);
        settle(1500);
        assertEquals(MusicPlayer.PLAY_STATUS_START, player.getPlayStatus());
    }

    @Test
    public void videoCardStartsTheVideoServiceWithItsUrl() {
        signIn("13800000402");
        AudioCacheHelp.getInstance().setHypnosisCard(null);
        serve(VideoWindowService.class);
        Robolectric.buildActivity(AsmrVideoActivity.class, cardIntent(AsmrVideoActivity.class)).setup().get();
        settle(500);

        assertEquals(server + "files/rain.mp4", started(VideoWindowService.class).getStringExtra(Config.KEY.URL));
    }

    @Test
    public void scoreScreenShowsTheUsersScoreFromTheServer() {
        User me = signIn("13800000403");
        AsmrScoreActivity screen = Robolectric.buildActivity(AsmrScoreActivity.class, new Intent(app, AsmrScoreActivity.class)).setup().get();
        settle(800);

        assertEquals(me.getNickName(), ((TextView) screen.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("超越0%hope用户", ((TextView) screen.findViewById(R.id.tv_overCount)).getText().toString());
    }
}
