package com.jalvelix.hope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.APPLifeUtils;
import com.jalvelix.hope.utils.UserSession;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import standin.server.StandInServer;

/**
 * What a device and the app's server give, and Robolectric's host does not: every sound or video file plays for a
 * second, and the stand-in server answers on this machine (StandInServer sets the setting hope.server). A fresh
 * process also starts with ButterKnife's clicks enabled, which a click at the end of a previous test leaves off.
 * The steps that the area tests share stand here too: signing in, and letting the looper and the io threads run.
 */
public final class Host {
    /** The app's io work (its requests; each posts its answer to the main looper) started and not yet done. */
    private static final AtomicInteger ioRunning = new AtomicInteger();

    // The app's requests run on io threads that Host counts, so that settle knows when no answer is on its way.
    static {
        Executor threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(task -> {
            ioRunning.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioRunning.decrementAndGet();
                }
            });
        }, true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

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

    /**
     * Signs in as signIn does, as a user born on 1 June 1995, kept on the server as the app's own edit keeps it (the
     * home reloads the user from there): the target, diary and media screens count ages from it.
     */
    public static User signInBornIn1995(String mobile) {
        User user = signIn(mobile);
        user.setBirthday("1995-06-01");
        user = RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would, and returns the server's answer. */
    public static String seed(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(prepare() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IOException(path + " answered " + c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Puts a file on the stand-in server as an upload does and returns the URL it serves it at. */
    public static String serve(String name, byte[] bytes) throws IOException {
        String base = prepare();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(base + "upload").post(body).build()).execute()) {
            Matcher m = Pattern.compile("files/[^\"]+").matcher(r.body().string());
            if (!m.find()) throw new IOException("the upload of " + name + " got no URL");
            return base + m.group();
        }
    }

    /** Opens a screen on the intent its caller started and lets it settle for a second. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * Starts the app from its launcher as a person does, signed in, and opens the home it leads to. The home's sand
     * clock, elf and bar animate without end; frames come with the clock, as on a screen.
     */
    public static ActivityController<MainActivity> openHome() {
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        idle(1200);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle(1000);
        return home;
    }

    /** A screen of the given type that from started, or null; the other screens it started are passed over. */
    public static Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** Runs the main looper's clock forward. */
    public static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the looper and the io threads (network answers) run until done holds or millis pass; says if it holds. The
     * time that a request is on its way counts only up to ten seconds more, so that on a busy machine the answer, not
     * the clock, ends the wait.
     */
    public static boolean until(BooleanSupplier done, int millis) {
        for (int t = 0, waited = 0; t < millis && waited < millis + 10000 && !done.getAsBoolean(); waited += 50, t += ioRunning.get() == 0 ? 50 : 0) {
            idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Closes the screens open so far, the latest first, and with them their popups and their pages' observers. */
    public static void closeScreens() {
        List<Activity> open = new ArrayList<>(APPLifeUtils.INSTANCE.getActivityStack());
        Collections.reverse(open);
        for (Activity screen : open) {
            shadowOf(Looper.getMainLooper()).runPaused(() -> {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            });
        }
        settle();
    }

    /**
     * Lets the answers the test's screens still await land before the test ends. Landing in the next test, an answer
     * puts this test's user back into UserSession (the drawer's user refresh) or runs a screen's animations while
     * Robolectric sets up the next test. Then the writes UserCache has queued on its own thread so far run, so that
     * none runs against the database Robolectric closes after the test.
     */
    public static void settle() {
        until(() -> ioRunning.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle(), 10000);
        try {
            Field writer = UserCache.class.getDeclaredField("databaseExecutor");
            writer.setAccessible(true);
            ((ExecutorService) writer.get(null)).submit(() -> { }).get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the looper and the io threads run for millis. */
    public static void await(int millis) {
        until(() -> false, millis);
    }

    /** A person sees the view: it has an area on the screen. */
    public static boolean hasArea(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }

    /** A person sees the whole view: all of it has an area on the screen. */
    public static boolean whole(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }
}
