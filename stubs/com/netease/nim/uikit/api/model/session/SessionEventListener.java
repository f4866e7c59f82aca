// Stand-in for the NetEase NIM UIKit (not served): app hook for clicks in a session (none is registered by the app).
package com.netease.nim.uikit.api.model.session;

public interface SessionEventListener {
}
