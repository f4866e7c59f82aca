/*
 * Declares user info lookups by account, single or batched, answered synchronously or through a
 * SimpleCallback.
 */
package com.jalvelix.hope.ui.im.model.user;

import com.jalvelix.hope.ui.im.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public interface IUserInfoProvider<T extends UserInfo> {

    /**
     * 同步方法查找用户信息
     */
    T getUserInfo(String account);

    /**
     * 同步方法查找p2p会话中用户信息，自己的信息，及群聊中相关用户信息
     */
    List<T> getUserInfo(List<String> accounts);

    /**
     * 异步获取用户信息
     */
    void getUserInfoAsync(String account, SimpleCallback<T> callback);

    /**
     * Batch async lookup: the callback receives one List of T for the whole batch of accounts.
     */
    void getUserInfoAsync(List<String> accounts, final SimpleCallback<List<T>> callback);
}
