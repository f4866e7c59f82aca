package com.jalvelix.hope.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches files over HTTP into local files: the app update (downloadAPK, with progress through a
 * DownloadProgressListener) and media files, either whole (downFile) or carried on from what an
 * earlier try left in the temp file (downRangeFile). One download runs at a time per instance;
 * pause() stops it. DownloadListener calls arrive on the main thread.
 */
public class DownloadAPI {

    private static final int BUFFER = 8 * 1024;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String baseUrl;
    private DownloadProgressListener progressListener;
    private volatile Call call;

    public DownloadAPI() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /** For downloadAPK: relative urls are taken from baseUrl, progress goes to listener. */
    public DownloadAPI(String baseUrl, DownloadProgressListener listener) {
        this();
        this.baseUrl = baseUrl;
        this.progressListener = listener;
    }

    /**
     * Saves url into file on a background thread. observer gets the file, then onComplete, or
     * onError, on the main thread.
     */
    public void downloadAPK(final String url, final File file, DisposableObserver observer) {
        Observable.fromCallable(() -> {
            Response response = execute(new Request.Builder().url(resolve(url)).build());
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new CustomizeException("download failed: HTTP " + response.code(), null);
                }
                long total = body.contentLength();
                long read = 0;
                byte[] buffer = new byte[BUFFER];
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (progressListener != null && total > 0) {
                            progressListener.update(read, total, read == total);
                        }
                    }
                }
                if (progressListener != null) {
                    progressListener.update(read, total > 0 ? total : read, true);
                }
                return file;
            } finally {
                response.close();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Downloads url into tempFile from the start, replacing what it held. */
    public void downFile(String url, File tempFile, DownloadListener listener) {
        start(url, tempFile, false, listener);
    }

    /**
     * Downloads url into tempFile, asking only for the bytes after those already in it (HTTP
     * Range), so an interrupted download carries on. A server that ignores the range sends the
     * whole file, which then replaces the old bytes.
     */
    public void downRangeFile(String url, File tempFile, DownloadListener listener) {
        start(url, tempFile, true, listener);
    }

    /** Stops the running download; its listener gets onFail. The temp file keeps what came. */
    public void pause() {
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void start(final String url, final File tempFile, final boolean resume, final DownloadListener listener) {
        mainHandler.post(listener::onStart);
        Thread worker = new Thread(() -> {
            try {
                transfer(url, tempFile, resume, listener);
                mainHandler.post(() -> listener.onSuccess(tempFile.getAbsolutePath()));
            } catch (Exception e) {
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                mainHandler.post(() -> listener.onFail(message));
            }
        }, "DownloadAPI");
        worker.start();
    }

    private void transfer(String url, File tempFile, boolean resume, final DownloadListener listener) throws IOException {
        File parent = tempFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long have = resume && tempFile.exists() ? tempFile.length() : 0;
        Request.Builder request = new Request.Builder().url(resolve(url));
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        Response response = execute(request.build());
        try {
            if (response.code() == 416 && have > 0) {
                // Nothing after what is already there: the file is complete.
                return;
            }
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            if (response.code() != 206) {
                have = 0;
            }
            long length = body.contentLength();
            final long total = length < 0 ? -1 : have + length;
            long done = have;
            int lastProgress = -1;
            byte[] buffer = new byte[BUFFER];
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(tempFile, "rw")) {
                out.setLength(have);
                out.seek(have);
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (100L * done / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long now = done;
                        final int percent = progress;
                        mainHandler.post(() -> listener.OnProgress(total, now, percent));
                    }
                }
            }
        } finally {
            response.close();
            call = null;
        }
    }

    private Response execute(Request request) throws IOException {
        Call next = client.newCall(request);
        call = next;
        return next.execute();
    }

    private String resolve(String url) {
        if (baseUrl == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        HttpUrl base = HttpUrl.parse(baseUrl);
        HttpUrl resolved = base == null ? null : base.resolve(url);
        return resolved == null ? url : resolved.toString();
    }
}
