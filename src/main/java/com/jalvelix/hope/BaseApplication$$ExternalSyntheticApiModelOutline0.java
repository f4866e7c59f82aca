/*
 * Static one-line helpers that each build a platform object (notification builder, notification
 * channel, audio focus request builder, ExifInterface), set the display cutout mode on window
 * layout params, or fetch a system service from a CpTaskActivity by class. The three noOp methods
 * have empty bodies. No state is kept, and each method just forwards its arguments.
 */
package com.jalvelix.hope;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.ExifInterface;
import android.view.WindowManager;

import com.jalvelix.hope.ui.accompany.CpTaskActivity;

import java.io.IOException;
import java.io.InputStream;

public final class BaseApplication$$ExternalSyntheticApiModelOutline0 {
    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static void noOp() {
    }

    public static void noOp1() {
    }

    public static void noOp2() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    /**
     * The service is looked up by its Class, and the result comes back as Object, so callers must
     * cast it to the type they asked for.
     */
    public static Object getSystemService(CpTaskActivity cpTaskActivity, Class cls) {
        return cpTaskActivity.getSystemService(cls);
    }
}
