// Stand-in for the NetEase IM SDK (not served): vendor-push queries.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    /** True for an intent opened from an FCM/vendor notification. */
    boolean isFCMIntent(Intent intent);
}
