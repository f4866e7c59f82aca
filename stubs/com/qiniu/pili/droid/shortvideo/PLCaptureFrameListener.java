// Stand-in for the Qiniu short video SDK (not served): the callback of captureFrame (null when no frame could be read).
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {

    void onFrameCaptured(PLVideoFrame frame);
}
