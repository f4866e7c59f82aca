package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The WeChat sign-in token (the oauth2/access_token answer): access_token and the openid of
 * the user.
 */
public class AccessToken implements Serializable {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
