/*
 * Finds live-photo entries in a note's rich text that still lack a server video id, and stores ids
 * once an upload response arrives. pending walks the file list of every rich-text line, and
 * hasPending reports whether it found any. On a successful response, HopeSub hands the returned id
 * map to applyUploadedIds and then runs the success or failure callback; every error path runs
 * failure.
 */
package com.jalvelix.hope.helper;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.ui.hope.model.UploadVideo;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.RichMediaData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DiaryLiveUploadTask {

    private DiaryLiveUploadTask() {
    }

    public static boolean hasPending(final Note note) {
        return !pending(note).isEmpty();
    }

    /**
     * Returns an empty list, never null, when the note, getNoteInfo2() or its rich-text list is
     * null; lines with a null file list are skipped.
     */
    private static List<RichMediaData> pending(final Note note) {
        final List<RichMediaData> pending = new ArrayList<>();
        if (note == null || note.getNoteInfo2() == null || note.getNoteInfo2().getRichTextInfo() == null) {
            return pending;
        }
        for (final EditData line : note.getNoteInfo2().getRichTextInfo()) {
            if (line.getFileList() == null) {
                continue;
            }
            for (final RichMediaData media : line.getFileList()) {
                // An id of zero or less marks a live photo as not yet uploaded.
                if (media.isLivePhoto() && media.getLiveVideoId() <= 0L) {
                    pending.add(media);
                }
            }
        }
        return pending;
    }

    /**
     * All or nothing: every item needs a positive id under "live_" plus its media name before any
     * id is written. For names a and b with the map {live_a: 7}, it returns false and sets
     * nothing. An empty list with a non-null map returns true.
     */
    static boolean applyUploadedIds(final List<RichMediaData> mediaList, final Map<String, ? extends Number> ids) {
        if (ids == null) {
            return false;
        }
        for (final RichMediaData media : mediaList) {
            final Number id = ids.get("live_" + media.getMediaName());
            if (id == null || id.longValue() <= 0L) {
                return false;
            }
        }
        for (final RichMediaData media : mediaList) {
            media.setLiveVideoId(ids.get("live_" + media.getMediaName()).longValue());
        }
        return true;
    }

    public static Disposable upload(final Note note, final Runnable success, final Runnable failure) {
        // 此处不执行上传，直接回调失败。
        failure.run();
        // Callers receive null here, so they have no Disposable to dispose.
        return null;
    }

    static class HopeSub extends MySubscriber<UploadVideo> {
        final Runnable failure;
        /**
         * Raw List passed straight to applyUploadedIds, so its elements must be RichMediaData or
         * iteration there fails with a ClassCastException.
         */
        final List mediaList;
        final Runnable success;

        HopeSub(final Runnable failure, final List mediaList, final Runnable success) {
            this.failure = failure;
            this.mediaList = mediaList;
            this.success = success;
        }

        @Override
        public void onSuccess(UploadVideo o) {
            // A null response or a null id map counts as failure, and so does any missing or
            // non-positive id in applyUploadedIds.
            if (o == null || o.getVideoIdMap() == null) {
                failure.run();
                return;
            }
            if (!DiaryLiveUploadTask.applyUploadedIds(mediaList, o.getVideoIdMap())) {
                failure.run();
                return;
            }
            success.run();
        }

        @Override
        public void onError(Throwable e) {
            failure.run();
        }

        @Override
        public void onStatusError(BaseJsonModel<UploadVideo> bm) {
            failure.run();
        }
    }
}
