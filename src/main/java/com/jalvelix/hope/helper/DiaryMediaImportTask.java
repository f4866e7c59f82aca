/*
 * Imports picked images and videos into the note save directory on a background thread, one item
 * at a time. Each item is first copied to a temp file in the cache directory, from its content URI
 * if possible and otherwise from its file path. Images are re-encoded through
 * CompressPictureTask.writeFileData to .jpg; videos must report a width to MediaMetadataRetriever
 * and are then streamed to .mp4. Accepted outputs become RichMediaData entries in the Result and
 * are listed in ownedFiles so the finally block keeps them, while rejected outputs and every temp
 * file are deleted. The listener gets the Result on completion; on cancellation the kept outputs
 * are deleted instead.
 */
package com.jalvelix.hope.helper;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvelix.hope.ui.hope.control.VideoSizeUsed;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.widght.richtext.RichMediaData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @ClassName DiaryMediaImportTask
 * @Description 把选择的图片和视频复制到笔记的保存目录。
 */
public class DiaryMediaImportTask extends AsyncTask<Void, Void, DiaryMediaImportTask.Result> {

    public interface Listener {
        void onImported(Result result);
    }

    /**
     * media holds one entry per imported item, in input order; failed counts the items that threw
     * during import.
     */
    public static class Result {
        public final List<RichMediaData> media = new ArrayList<>();
        public int failed;
        public int staticFallbacks;
    }

    private final Context context;
    private final CompressPictureParams params;
    private final List<String> paths;
    private final List<String> uris;
    private final Listener listener;
    /**
     * Outputs that passed validation; the finally block keeps only files listed here, and
     * onCancelled deletes all of them.
     */
    private final List<File> ownedFiles = new ArrayList<>();

    public DiaryMediaImportTask(final Context context, final CompressPictureParams params, final List<String> paths,
                                final List<String> uris, final Listener listener) {
        // Holding the application context keeps the task from retaining an Activity while it runs.
        this.context = context.getApplicationContext();
        this.params = params;
        this.paths = paths;
        this.uris = uris;
        this.listener = listener;
    }

    @Override
    protected Result doInBackground(final Void... ignored) {
        Result result = new Result();
        // paths drives the loop, and uris is optional and matched by index; cancellation is
        // checked before each item.
        for (int i = 0; i < paths.size() && !isCancelled(); i++) {
            File original = null, output = null;
            try {
                // After this copy, content URIs and plain paths are handled the same way; the temp
                // file is deleted in finally whatever the outcome.
                original = File.createTempFile("diary-original-", ".tmp", context.getCacheDir());
                copyOriginal(i, original);

                final boolean isImage = FileUtils.isImageFile(original.getAbsolutePath());
                // The directory is the parent of savePath, while names are appended to savePath
                // itself: for "/n/img_" the output is "/n/img_<uuid>.jpg" inside "/n". A savePath
                // with no parent, such as "x", fails the item.
                File outputDir = new File(params.getSavePath()).getParentFile();
                if (outputDir == null) {
                    throw new IOException("Invalid diary output path");
                }
                if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
                    throw new IOException("Cannot create diary directory");
                }
                String id = UUID.randomUUID().toString();
                // Set before the branch so a failed image write is cleaned up in finally; the
                // video branch replaces it with an .mp4 name.
                output = new File(params.getSavePath() + id + ".jpg");
                File liveDir = new File(outputDir, "live");
                RichMediaData data = new RichMediaData();
                if (isImage) {
                    // writeFileData catches its own decode errors, so a failure shows up only in
                    // the size check below.
                    new CompressPictureTask(context, params, null)
                            .writeFileData(original, output.getAbsolutePath());
                } else {
                    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(original.getAbsolutePath());
                        // A null video width means the source is not a readable video either, and
                        // the item is counted as failed.
                        if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) == null) {
                            throw new IOException("Selected resource is not an image or video");
                        }
                    } finally {
                        retriever.release();
                    }
                    String size = "";
                    // If both flags are set the amount key wins, being assigned last.
                    if (Boolean.TRUE.equals(params.getUserSize())) {
                        size = VideoSizeUsed.Companion.getUSE_SIZE_KEY();
                    }
                    if (Boolean.TRUE.equals(params.getUserAmount())) {
                        size = VideoSizeUsed.Companion.getUSE_TEMP_MOUNT();
                    }
                    output = new File(params.getSavePath() + size + id + ".mp4");
                    try (InputStream input = new FileInputStream(original)) {
                        copy(input, output);
                    }
                }
                // Validates the result of both branches: a missing or empty output counts the item
                // as failed.
                if (!output.isFile() || output.length() == 0) {
                    throw new IOException("Cannot import media");
                }
                data.setMediaUrl(output.getAbsolutePath());
                data.setMediaName(id);
                result.media.add(data);
                ownedFiles.add(output);
                data.isLivePhoto();
            } catch (final Exception e) {
                Log.w("DiaryLivePhoto", "Cannot import selected resource", e);
                result.failed++;
            } finally {
                if (original != null) {
                    original.delete();
                }
                // Deletes a partial output unless it was accepted; output is still null when the
                // failure happened before its name was chosen.
                if (!ownedFiles.contains(output) && output != null) {
                    output.delete();
                }
            }
        }
        return result;
    }

    private void copyOriginal(final int index, final File target) throws IOException {
        // The URI is tried only when a non-null entry exists at this index. Open failures,
        // SecurityException and IOExceptions from copy, including the cancellation one, all fall
        // back to the path, which hits the same cancellation check.
        if (uris != null && index < uris.size() && uris.get(index) != null) {
            try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uris.get(index)))) {
                if (stream == null) {
                    throw new IOException("Cannot open original URI");
                }
                copy(stream, target);
                return;
            } catch (final IOException | SecurityException ignored) {
                // URI 读取失败时改为按文件路径读取。
            }
        }
        try (InputStream stream = new FileInputStream(paths.get(index))) {
            copy(stream, target);
        }
    }

    /**
     * Copies in 64 KiB chunks, overwriting the target. Cancellation is checked before each write,
     * so a cancelled task aborts mid-file with an IOException.
     */
    private void copy(final InputStream input, final File target) throws IOException {
        try (FileOutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int count; (count = input.read(buffer)) != -1; ) {
                if (isCancelled()) {
                    throw new IOException("Import cancelled");
                }
                output.write(buffer, 0, count);
            }
        }
    }

    @Override
    protected void onPostExecute(final Result result) {
        listener.onImported(result);
    }

    @Override
    protected void onCancelled(final Result result) {
        for (final File owned : ownedFiles) {
            owned.delete();
        }
    }
}
