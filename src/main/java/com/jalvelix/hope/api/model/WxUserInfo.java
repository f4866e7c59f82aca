/*
 * Holds three strings of a WeChat user exactly as they were set. No field is checked or trimmed,
 * and each one is null until set.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The WeChat user (the sns/userinfo answer): unionid, nickname and avatar url.
 */
public class WxUserInfo implements Serializable {
    /**
     * Keeps the lowercase name unionid; renaming the field also renames its getter and setter.
     */
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
