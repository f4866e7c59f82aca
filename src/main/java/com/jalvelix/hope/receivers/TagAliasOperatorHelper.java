/*
 * Receives each tag, alias, tag-check or mobile-number result through one of four entry points,
 * turns it into a short description and hands it to report(), which picks the log level. One
 * shared instance is used, created lazily on first request.
 */
package com.jalvelix.hope.receivers;

import android.content.Context;

import com.jalvelix.hope.utils.LOG;

import cn.jpush.android.api.JPushMessage;

/**
 * Sees the results of the push service's tag, alias and mobile number operations (handed on by
 * PushMessageReceiver) and logs them, failures as errors.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized, so two threads asking at once still end up with a single instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * The context is not read; only the message's tags and result fields reach the log.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("check tag " + jPushMessage.getCheckTag() + " bound " + jPushMessage.getTagCheckStateResult(), jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        report("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        report("mobile number " + jPushMessage.getMobileNumber(), jPushMessage);
    }

    /**
     * Error code 0 means the operation succeeded and is logged at debug level; any other code is
     * logged as an error with that code, e.g. "alias x failed, error 1 (sequence 3)". The sequence
     * lets a result be matched to the request that started it.
     */
    private void report(String what, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LOG.d(TAG, "%s done (sequence %d)", what, jPushMessage.getSequence());
        } else {
            LOG.e(TAG, "%s failed, error %d (sequence %d)", what, jPushMessage.getErrorCode(), jPushMessage.getSequence());
        }
    }
}
