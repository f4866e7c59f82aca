// Stand-in for CombineBitmap's OnProgressListener (not served): told when combining starts and given the combined bitmap.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {

    void onStart();

    void onComplete(Bitmap bitmap);
}
