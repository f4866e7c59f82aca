/*
 * Adds device and client headers to each outgoing OkHttp request and passes it on. Every call adds
 * the Android ID, the device model, the OS release and a fixed version name and code. It then adds
 * one Cookie header per entry returned by GlobalSetting.getCookie().
 */
package com.jalvelix.hope.api;

import android.os.Build;
import android.provider.Settings;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.utils.GlobalSetting;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private static final String HEADER_OS = "mobileOs";
    private static final String HEADER_USERID = "userId";
    private static final String HEADER_UDID = "UDID";
    private static final String HEADER_DEVICE = "DEVICE";
    private static final String HEADER_VERSION_NAME = "VERSION_NAME";
    private static final String HEADER_VERSION_CODE = "VERSION_CODE";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a header already on the request with the same name is kept
        // alongside the new one.
        builder.addHeader(HEADER_UDID, udid())
                .addHeader(HEADER_DEVICE, Build.MODEL)
                .addHeader(HEADER_OS, "Android " + Build.VERSION.RELEASE)
                .addHeader(HEADER_VERSION_NAME, "3.11.10")
                .addHeader(HEADER_VERSION_CODE, "229");

        // Each cookie string becomes its own Cookie header; an empty collection adds none.
        for (String k : GlobalSetting.getCookie()) {
            builder.addHeader("Cookie", k);
        }

        return chain.proceed(builder.build());
    }

    public static String udid() {
        // Needs BaseApplication.baseApplication to be set before the first request.
        return Settings.Secure.getString(BaseApplication.baseApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
