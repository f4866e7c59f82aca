package com.jalvelix.hope.eventbus;

/**
 * WeChat sign-in came back with loginCode, the code to exchange for the WeChat user.
 */
public class WxLoginEvent {

    String loginCode;

    public WxLoginEvent(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getLoginCode() {
        return loginCode;
    }
}
