package com.jalvelix.hope;

import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/**
 * What a device and the app's server give, and Robolectric's host does not: every sound or video file plays for a
 * second, and the stand-in server answers on this machine (StandInServer sets the setting hope.server). A fresh
 * process also starts with ButterKnife's clicks enabled, which a click at the end of a previous test leaves off.
 */
public final class Host {
    public static String prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            return StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
