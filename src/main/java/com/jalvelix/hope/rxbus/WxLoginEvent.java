/*
 * Carries a WxUserInfo in a public field assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.WxUserInfo;

public class WxLoginEvent {
    public WxUserInfo userInfo;

    public WxLoginEvent(WxUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
