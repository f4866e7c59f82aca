// Stand-in for the NetEase NIM UIKit (not served): one-shot result callback.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
