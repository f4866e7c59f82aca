/*
 * Callback interface notified with the list of accounts whose user info changed.
 */
package com.jalvelix.hope.ui.im.model.user;

import java.util.List;

/**
 * 用户信息变更观察者
 */
public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
