// Stand-in for Huawei HMS push (not served): keeps the application; no push channel is opened.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
