/*
 * Keeps app-wide settings, currently the cookie set, in the preferences store named
 * GLOBAL_SETTING, reached through a PreferencesUtil made on first use.
 */
package com.jalvelix.hope.utils;

import java.util.Collections;
import java.util.Set;

/**
 * app 全局设置类.
 * 对外都是静态方法, 不必实例化.
 */
public class GlobalSetting {

    private static final String SP_KEY = "GLOBAL_SETTING";
    private static PreferencesUtil pu;

    /**
     * 获取操作对象
     * */
    private static PreferencesUtil getPreferencesUtil() {
        // Created on first use and reused for every later call.
        if (pu == null) {
            pu = PreferencesUtil.newInstance(SP_KEY);
        }
        return pu;
    }

    /**
     * 保存cookie
     * */
    public static void setCookie(Set<String> cookie) {
        getPreferencesUtil().putStringSet(KEY_COOKIES, cookie);
    }

    private static final String KEY_COOKIES = "KEY_COOKIES";
    public static Set<String> getCookie() {
        // The default is an empty set that can't be modified, so callers must copy it before
        // adding to it.
        return getPreferencesUtil().getStringSet(KEY_COOKIES, Collections.<String>emptySet());
    }

}
