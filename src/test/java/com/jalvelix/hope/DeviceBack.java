package com.jalvelix.hope;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as a device presses it (registered for every run in robolectric.properties): Activity.onBackPressed ends a
 * screen through finishAfterTransition and so the screen's own finish(), where DiaryActivity tells 生活 of its count.
 * Robolectric's ShadowActivity.onBackPressed only marks the screen finished, passing that override by.
 */
@Implements(Activity.class)
public class DeviceBack extends ShadowActivity {
    @RealObject
    private Activity real;

    @Implementation
    protected void onBackPressed() {
        real.finishAfterTransition();
    }
}
