package com.jalvelix.hope;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.utils.UserSession;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * What a device and the app's server give, and Robolectric's host does not: every sound or video file plays for a
 * second, and the stand-in server answers on this machine (StandInServer sets the setting hope.server). A fresh
 * process also starts with ButterKnife's clicks enabled, which a click at the end of a previous test leaves off.
 * The steps that the area tests share stand here too: signing in, and letting the looper and the io threads run.
 */
public final class Host {
    public static String prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            return StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prepares the host, signs in at the stand-in server by mobile and code (the server makes or finds the user with
     * that mobile) and stores the user as LoginActivity.loginSuccess does. ui.user.LoginTest goes through the screen.
     */
    public static User signIn(String mobile) {
        prepare();
        UserSession.clean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Signs in as signIn does, as a user born on 1 June 1995: the target, diary and media screens count ages from it. */
    public static User signInBornIn1995(String mobile) {
        User user = signIn(mobile);
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        return user;
    }

    /** Runs the main looper's clock forward. */
    public static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the looper and the io threads (network answers) run until done holds or millis pass; says if it holds. */
    public static boolean until(BooleanSupplier done, int millis) {
        for (int t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Lets the looper and the io threads run for millis. */
    public static void await(int millis) {
        until(() -> false, millis);
    }
}
