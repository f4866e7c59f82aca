// Stand-in for the NetEase NIM UIKit (not served): looks up an IM user's profile in what the IM
// service holds on this device.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    public static void getUserInfo(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (callback != null) {
            callback.onResult(info != null, info, info != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
        }
    }
}
