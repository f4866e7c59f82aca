// Stand-in for the Qiniu short video SDK (not served): the beauty levels; the stand-in draws the camera image as it is.
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }
}
