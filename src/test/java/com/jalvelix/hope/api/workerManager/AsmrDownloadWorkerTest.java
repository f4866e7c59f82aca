/*
 * Checks the ASMR download worker end to end under Robolectric: a WorkManager request carrying the
 * URL in its input data resumes a partly written temp file and succeeds once the finished file is
 * in place. The test seeds the temp file with the first 30,000 of 100,000 served bytes and expects
 * a first run to end FAILED while the temp file grows to the full content. It then writes the
 * complete file and expects a second run to end SUCCEEDED.
 */
package com.jalvelix.hope.api.workerManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.utils.ExternalStorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;


/** The ASMR download worker, run by WorkManager: fetches the audio into its temp file, done once the file is there. */
@RunWith(RobolectricTestRunner.class)
public class AsmrDownloadWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final byte[] CONTENT = new byte[100_000];

    static {
        // Byte i holds i*7 cut to a byte, so the pattern repeats only every 256 bytes and a copy
        // shifted by any other amount fails the array comparison.
        for (int i = 0; i < CONTENT.length; i++) CONTENT[i] = (byte) (i * 7);
    }

    /**
     * Enqueues one request, blocks until WorkManager has accepted it, then polls for up to 2000
     * until the work is finished; the poll's result is ignored, so the state read afterwards is
     * returned whatever it is.
     */
    private WorkInfo.State run(WorkManager work, String url) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AsmrDownloadWorker.class)
                .setInputData(new Data.Builder().putString(Config.KEY.URL, url).build()).build();
        work.enqueue(request).getResult().get();
        Host.until(() -> state(work, request).isFinished(), 2000);
        return state(work, request);
    }

    /**
     * Blocking read of the request's WorkInfo; checked exceptions from the future are rethrown
     * unchecked so this can run inside the lambda given to Host.until.
     */
    private static WorkInfo.State state(WorkManager work, OneTimeWorkRequest request) {
        try {
            return work.getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void workerCarriesOnThePartDownloadedAudioAndSucceedsOnceTheFileIsThere() throws Exception {
        String url = Host.serve("sea.mp3", CONTENT);
        WorkManager.initialize(app, new Configuration.Builder().build());
        WorkManager work = WorkManager.getInstance(app);
        String name = url.substring(url.lastIndexOf('/') + 1);
        // The temp file is named by the URL's last segment cut at its first dot, so "sea.mp3"
        // gives "sea".
        File temp = new File(ExternalStorageUtils.getAppLocalCacheFile(app), name.substring(0, name.indexOf('.')));
        Files.write(temp.toPath(), Arrays.copyOf(CONTENT, 30_000));

        assertEquals("a run that has to download reports failure, as the worker says", WorkInfo.State.FAILED, run(work, url));
        // The temp file is polled until it holds all 100,000 bytes, then compared in full with the
        // served content.
        Host.until(() -> temp.length() >= CONTENT.length, 2000);
        assertArrayEquals(CONTENT, Files.readAllBytes(temp.toPath()));

        // With the complete file present under its full name, "sea.mp3", the second run must end
        // SUCCEEDED.
        Files.write(new File(ExternalStorageUtils.getAppLocalCacheFile(app), name).toPath(), CONTENT);
        assertEquals(WorkInfo.State.SUCCEEDED, run(work, url));
    }
}
