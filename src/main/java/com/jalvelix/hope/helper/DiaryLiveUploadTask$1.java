package com.jalvelix.hope.helper;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.ui.hope.model.UploadVideo;
import com.jalvelix.hope.utils.MySubscriber;

import java.util.List;

/**
 * Upload callback. Each outcome runs exactly one of success or failure.
 */
class DiaryLiveUploadTask$HopeSub extends MySubscriber<UploadVideo> {
    final Runnable failure;
    final List mediaList;
    final Runnable success;

    DiaryLiveUploadTask$HopeSub(final Runnable failure, final List mediaList, final Runnable success) {
        this.failure = failure;
        this.mediaList = mediaList;
        this.success = success;
    }

    @Override
    public void onSuccess(UploadVideo o) {
        // A missing body or id map counts as failure.
        if (o == null || o.getVideoIdMap() == null) {
            failure.run();
            return;
        }
        // Ids are written only when every item has one, so failure leaves all items unchanged.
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
