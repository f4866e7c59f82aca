package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * Whether a WeChat account is bound: status holds two digits, the user state then the merge
 * state; mobile is the phone of the account it is bound to.
 */
public class WxBindStatus implements Serializable {
    private String status;
    private String mobile;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
