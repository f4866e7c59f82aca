// Stand-in for the Qiniu short video SDK (not served): where the sections and the joined video go, and the longest recording.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {

    private long mMaxRecordDuration = 10 * 1000;
    private boolean mRecordSpeedVariable;
    private String mVideoFilepath;
    private String mVideoCacheDir;

    public PLRecordSetting setMaxRecordDuration(long maxRecordDuration) {
        mMaxRecordDuration = maxRecordDuration;
        return this;
    }

    public long getMaxRecordDuration() {
        return mMaxRecordDuration;
    }

    /**
     * The value is only stored here and nothing in this stub reads it, while the SDK uses it to
     * allow changing the recording speed.
     */
    public PLRecordSetting setRecordSpeedVariable(boolean recordSpeedVariable) {
        mRecordSpeedVariable = recordSpeedVariable;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String videoFilepath) {
        mVideoFilepath = videoFilepath;
        return this;
    }

    public String getVideoFilepath() {
        return mVideoFilepath;
    }

    public PLRecordSetting setVideoCacheDir(String videoCacheDir) {
        mVideoCacheDir = videoCacheDir;
        return this;
    }

    public String getVideoCacheDir() {
        return mVideoCacheDir;
    }
}
