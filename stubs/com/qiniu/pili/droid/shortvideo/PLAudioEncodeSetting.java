// Stand-in for the Qiniu short video SDK (not served): the AAC settings of the recorded sound.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {

    private int mSampleRate = 44100;
    private int mBitrate = 44100;

    int getSamplerate() {
        return mSampleRate;
    }

    int getBitrate() {
        return mBitrate;
    }
}
