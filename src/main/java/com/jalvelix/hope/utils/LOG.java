/*
 * Static logging front end for the utils. The e overloads forward to Logger, using the first
 * argument as the tag for that one call and passing the format arguments through.
 */
package com.jalvelix.hope.utils;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.orhanobut.logger.Logger;

public class LOG {
    public static void d(String fmt, Object... args) {
    }

    public static void d(String msg, String fmt, Object... args) {
    }

    public static void e(String msg, String fmt, Object... args) {
        Logger.t(msg).e(fmt, args);
    }

    public static void e(String msg, Throwable throwable, String fmt, Object... args) {
        Logger.t(msg).e(throwable, fmt, args);
    }

    public static void json(String msg, String fmt) {
    }


    public static ImageAttachment i(String msg, String fmt, Object... args) {
        return null;
    }

}
