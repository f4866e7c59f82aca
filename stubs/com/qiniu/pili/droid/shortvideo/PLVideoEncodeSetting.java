// Stand-in for the Qiniu short video SDK (not served): the size, bitrate and rotation of the recorded video.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    public enum VIDEO_ENCODING_SIZE_LEVEL {
        /**
         * This stub defines only the 720 by 1280 level, while the SDK's enum offers further size
         * levels.
         */
        VIDEO_ENCODING_SIZE_LEVEL_720P_3(720, 1280);

        final int width;
        final int height;

        VIDEO_ENCODING_SIZE_LEVEL(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private VIDEO_ENCODING_SIZE_LEVEL mSizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3;
    private int mBitrate = 1000 * 1000;
    private int mRotationInMetadata;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        mSizeLevel = level;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        mBitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setRotationInMetadata(int rotation) {
        mRotationInMetadata = rotation;
        return this;
    }

    int getVideoEncodingWidth() {
        return mSizeLevel.width;
    }

    int getVideoEncodingHeight() {
        return mSizeLevel.height;
    }

    int getEncodingBitrate() {
        return mBitrate;
    }

    int getRotationInMetadata() {
        return mRotationInMetadata;
    }
}
