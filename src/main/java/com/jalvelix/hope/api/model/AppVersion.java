package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The newest Android version on the server: its version code (as text), what is new, where the
 * apk is, whether the update is forced (forceUpdate 1) and whether the home screen offers it
 * (isShow 1).
 */
public class AppVersion implements Serializable {
    private String version;
    private String versionDesc;
    private String apkUrl;
    private int forceUpdate;
    private int isShow;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /** Whether the home screen offers this update by itself: forced ones always. */
    public boolean needShow() {
        return forceUpdate == 1 || isShow == 1;
    }
}
