// Stand-in for the Qiniu short video SDK (not served): the microphone channels the recorder records.
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;

public class PLMicrophoneSetting {

    private int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        mChannelConfig = channelConfig;
        return this;
    }

    public int getChannelConfig() {
        return mChannelConfig;
    }

    int getChannels() {
        return mChannelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }
}
