package com.jalvelix.hope.ui.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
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

/** Star jobs: browse the star capsules, look at a star's pictures, share one, see the public figures to search among. */
@RunWith(RobolectricTestRunner.class)
public class StarAreaTest {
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

    @Test
    public void capsuleScreenListsTheServersStarHopes() throws Exception {
        User me = signIn("13800000501");
        seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"brief\":\"十年后的愿望\",\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        settle(1500);

        StarHope first = screen.getStarCardAdapter().getData().get(1);
        assertEquals("林星", first.getName());
    }

    @Test
    public void searchScreenCountsThePublicFigures() throws Exception {
        User me = signIn("13800000502");
        seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"initials\":\"L\",\"count\":3,\"initialsList\":[{\"name\":\"林星\"}]}");
        StarSearchActivity screen = Robolectric.buildActivity(StarSearchActivity.class, new Intent(app, StarSearchActivity.class)).setup().get();
        settle(1500);

        assertEquals("3位公众人物已入驻", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void shareShowsTheStarsBirthdayCard() throws Exception {
        User me = signIn("13800000503");
        seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"openAge\":30,\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        settle(1500);

        screen.findViewById(R.id.ll_share).performClick();
        settle(500);
        ShareStarPopup card = (ShareStarPopup) screen.getSupportFragmentManager().findFragmentByTag("shareStarPopup");
        assertEquals("30", ((TextView) card.getView().findViewById(R.id.tv_age)).getText().toString());
        assertEquals("林星穿越明星隧道\n为30岁生日的你\n准备了一份惊喜\n下载hope领取", ((TextView) card.getView().findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void tappingAStarsPictureOpensTheViewerWithItsAlbum() throws Exception {
        User me = signIn("13800000504");
        seed("v2/starHope/addStarHope", "{\"userId\":\"" + me.getId() + "\",\"name\":\"林星\",\"album\":[\"" + server + "files/a.jpg\",\"" + server + "files/b.jpg\"],\"user\":{\"id\":\"9\",\"nickName\":\"林星\"}}");
        StarCapsuleActivity screen = Robolectric.buildActivity(StarCapsuleActivity.class, new Intent(app, StarCapsuleActivity.class)).setup().get();
        settle(1500);

        screen.getStarCardAdapter().getViewByPosition(1, R.id.iv_image).performClick();
        settle(500);
        LookPicturePresenter viewer = (LookPicturePresenter) screen.getSupportFragmentManager().findFragmentByTag("lookPickture");
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
    }
}
