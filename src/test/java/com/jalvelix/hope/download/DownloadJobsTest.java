/*
 * Drives the app's three download services under Robolectric against files served by Host. The
 * update service saves an APK and turns its notification into an install prompt. The audio cache
 * service fetches a URL list into the app cache when storage allows. The video service waits for a
 * network and saves each video into a given folder. Progress arrives as local broadcasts, which a
 * receiver registered before each test collects; device fakes wifi and internal storage, and
 * helpers read posted notifications.
 */
package com.jalvelix.hope.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.utils.ExternalStorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


/** The download services: the app update, the ASMR/elf audio cache and the video queue, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> progress = new ArrayList<>();
    private static final byte[] CONTENT = new byte[200_000];

    static {
        // Byte i holds i*31 cut to a byte, so a shifted or truncated copy fails the array
        // comparisons.
        for (int i = 0; i < CONTENT.length; i++) CONTENT[i] = (byte) (i * 31);
    }

    /** A device on wifi with the given internal storage, in 4 KB blocks. */
    private void device(int totalBlocks, int freeBlocks) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Both the legacy NetworkInfo and the capabilities of the active network are set to wifi,
        // so a check through either API sees a connected wifi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // At 4 KB a block, 5,000,000 free blocks give about 20 GB and 1,000 give about 4 MB, which
        // still exceeds the 200,000-byte test file.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), totalBlocks, freeBlocks, freeBlocks);
    }

    @Before
    public void listenToProgress() {
        // Every progress value broadcast under "message_progress" is recorded in arrival order;
        // the Parcelable under "download" carries it.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(((Download) intent.getParcelableExtra("download")).getProgress());
            }
        }, new IntentFilter("message_progress"));
    }

    private Notification notification(int id) {
        // Returns the notification posted with this id, or null when there is none.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into "null", so contains checks on it fail instead
        // of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void appUpdateDownloadsTheApkWithProgressThenOffersToInstallIt() throws Exception {
        String url = Host.serve("hope-2.0.apk", CONTENT);
        Intent start = new Intent(app, DownloadApkService.class).putExtra("URL", url);
        // startCommand(0, 1) delivers the intent to onStartCommand with no flags and start id 1.
        Robolectric.buildService(DownloadApkService.class, start).create().startCommand(0, 1);
        assertEquals("正在下载更新", text(notification(DownloadApkService.NOTIFY_ID_APK)));

        File apk = new File(ExternalStorageUtils.getApkResourceDir(app), "hope.apk");
        // Done means both a progress of 100 and the notification text switching to one containing
        // "install".
        assertTrue(Host.until(() -> progress.contains(100) && text(notification(DownloadApkService.NOTIFY_ID_APK)).contains("install"), 4000));
        assertArrayEquals(CONTENT, Files.readAllBytes(apk.toPath()));
        assertTrue("progress rises on the way", progress.size() > 1);
        // The finished notification's tap intent opens the saved file as an APK: ACTION_VIEW with
        // the package-archive MIME type.
        Intent install = shadowOf(notification(DownloadApkService.NOTIFY_ID_APK).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void failedApkDownloadEndsTheProgressWithoutAFile() throws Exception {
        Host.prepare();
        // Nothing is served under "files/none.apk", so this download fails.
        String missing = Host.prepare() + "files/none.apk";
        Robolectric.buildService(DownloadApkService.class, new Intent(app, DownloadApkService.class).putExtra("URL", missing)).create().startCommand(0, 1);
        // A failed download still ends the progress at 100, and no hope.apk is left behind.
        assertTrue(Host.until(() -> progress.contains(100), 4000));
        assertFalse(new File(ExternalStorageUtils.getApkResourceDir(app), "hope.apk").exists());
    }

    @Test
    public void audioCacheDownloadsEachListedFileIntoTheAppCacheWhenThereIsRoom() throws Exception {
        device(16_000_000, 5_000_000);
        String url = Host.serve("rain.mp3", CONTENT);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        Intent start = new Intent(app, DownloadFileService.class).putStringArrayListExtra(DownloadFileService.ADD_URL_LIST, urls);
        // get() returns the service instance, so the test can later check whether it stopped
        // itself.
        DownloadFileService service = Robolectric.buildService(DownloadFileService.class, start).create().startCommand(0, 1).get();

        // The cached file keeps the URL's full last segment, extension included, e.g. "rain.mp3".
        File cached = new File(ExternalStorageUtils.getAppLocalCacheFile(app), url.substring(url.lastIndexOf('/') + 1));
        assertTrue(Host.until(cached::exists, 4000));
        assertArrayEquals(CONTENT, Files.readAllBytes(cached.toPath()));
        assertTrue(Host.until(() -> progress.contains(100), 4000));
        assertTrue("with the queue done the service stops", Host.until(() -> shadowOf(service).isStoppedBySelf(), 4000));
    }

    @Test
    public void audioCacheDownloadsNothingWithoutFreeStorage() throws Exception {
        // Only 1,000 free blocks this time, against 5,000,000 in the test above.
        device(16_000_000, 1_000);
        String url = Host.serve("wind.mp3", CONTENT);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        Robolectric.buildService(DownloadFileService.class,
                new Intent(app, DownloadFileService.class).putStringArrayListExtra(DownloadFileService.ADD_URL_LIST, urls)).create().startCommand(0, 1);
        // When nothing is expected to happen there is no condition to poll, so the test waits a
        // fixed time before checking.
        Host.await(4000);
        assertFalse(new File(ExternalStorageUtils.getAppLocalCacheFile(app), url.substring(url.lastIndexOf('/') + 1)).exists());
        // Not even a first progress value is broadcast.
        assertTrue(progress.isEmpty());
    }

    @Test
    public void videoQueueWaitsWithoutNetworkThenDownloadsEachVideoUnderItsOwnNameWhenWifiComes() throws Exception {
        device(16_000_000, 5_000_000);
        File folder = new File(app.getFilesDir(), "raise");
        folder.mkdirs();
        DownLoadFile video = new DownLoadFile();
        video.setUrl(Host.serve("grow.mp4", CONTENT));
        video.setpName(folder.getAbsolutePath());
        DownLoadFile second = new DownLoadFile();
        second.setUrl(Host.serve("bloom.mp4", CONTENT));
        second.setpName(folder.getAbsolutePath());
        ArrayList<DownLoadFile> list = new ArrayList<>();
        list.add(video);
        list.add(second);
        Intent start = new Intent(app, DownloadVideoService.class).putParcelableArrayListExtra(DownloadVideoService.ADD_URL_LIST, list);

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // No active network when the service starts, so the queued videos must wait.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildService(DownloadVideoService.class, start).create().startCommand(0, 1).get();
        // Each video is saved inside its pName folder under the URL's last segment.
        File saved = new File(folder, video.getUrl().substring(video.getUrl().lastIndexOf('/') + 1));
        File savedSecond = new File(folder, second.getUrl().substring(second.getUrl().lastIndexOf('/') + 1));
        Host.await(4000);
        assertFalse("no download without network", saved.exists());

        device(16_000_000, 5_000_000);
        // Wifi is restored, and the connectivity broadcast is sent by hand as the system would on
        // reconnecting; the waiting queue starts on it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Host.until(saved::exists, 4000));
        assertArrayEquals(CONTENT, Files.readAllBytes(saved.toPath()));
        assertTrue(Host.until(savedSecond::exists, 4000));
        assertArrayEquals(CONTENT, Files.readAllBytes(savedSecond.toPath()));
        // Exactly the two finished videos remain, so any temp file used while downloading has been
        // renamed or removed.
        assertEquals("no temp file is left", 2, folder.list().length);
        assertTrue(progress.contains(100));
    }

    @Test
    public void videoWhoseNameHasNoDotIsDownloaded() throws Exception {
        device(16_000_000, 5_000_000);
        DownLoadFile video = new DownLoadFile();
        // A name with no dot, "grow", is saved as it is.
        video.setUrl(Host.serve("grow", CONTENT));
        video.setpName(app.getFilesDir().getAbsolutePath());
        ArrayList<DownLoadFile> list = new ArrayList<>();
        list.add(video);
        Robolectric.buildService(DownloadVideoService.class, new Intent(app, DownloadVideoService.class)
                .putParcelableArrayListExtra(DownloadVideoService.ADD_URL_LIST, list)).create().startCommand(0, 1);
        File saved = new File(app.getFilesDir(), video.getUrl().substring(video.getUrl().lastIndexOf('/') + 1));
        assertTrue(Host.until(saved::exists, 4000));
        assertArrayEquals(CONTENT, Files.readAllBytes(saved.toPath()));
    }
}
