// Stand-in for the NetEase IM SDK (not served): IM login (served on this device by com.netease.nimlib.LocalIm).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
