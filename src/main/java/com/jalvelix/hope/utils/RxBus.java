package com.jalvelix.hope.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; getDefault() hands posts to the default EventBus, where the rxbus events' subscribers listen.
 */
public class RxBus {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
