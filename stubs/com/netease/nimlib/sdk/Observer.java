// Stand-in for the NetEase IM SDK (not served): observer of IM events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
