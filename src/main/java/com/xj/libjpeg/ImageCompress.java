/*
 * Declares a static native bitmap compressor whose library loads once, when the class initializes.
 */
package com.xj.libjpeg;

import android.graphics.Bitmap;

public class ImageCompress
{

    static {
        System.loadLibrary("compress");
    }

    // Implemented in the native "compress" library.
    public static native int nativeCompressBitmap(Bitmap bitmap, int quality, String destPath, boolean optimize);

    /**
     * Blocks instantiation; callers use the static method.
     */
    private ImageCompress() {

    }
}
