/*
 * Handler that forwards each message to a Callback it holds only through a weak reference, so
 * queued messages do not keep that callback alive. After the callback is garbage-collected,
 * messages are silently dropped.
 */
package com.jalvelix.hope.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakRefHandler extends Handler {
    private WeakReference<Callback> mWeakReference;

    /**
     * Binds to the calling thread's Looper, which must exist.
     */
    public WeakRefHandler(Callback callback) {
        mWeakReference = new WeakReference<Callback>(callback);
    }

    public WeakRefHandler(Callback callback, Looper looper) {
        super(looper);
        mWeakReference = new WeakReference<Callback>(callback);
    }


    @Override
    public void handleMessage(Message msg) {
        if (mWeakReference != null && mWeakReference.get() != null) {
            mWeakReference.get().handleMessage(msg);
        }
    }
}
