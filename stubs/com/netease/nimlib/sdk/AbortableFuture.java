// Stand-in for the NetEase IM SDK (not served): a pending IM request that can be cancelled.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
