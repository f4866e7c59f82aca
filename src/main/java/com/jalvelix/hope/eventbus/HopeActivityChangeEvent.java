/*
 * Wraps one HopeActivity given at construction; getHopeActivity returns it, and there is no
 * setter.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.HopeActivity;

public class HopeActivityChangeEvent {

    HopeActivity hopeActivity;

    public HopeActivityChangeEvent(HopeActivity hopeActivity) {
        this.hopeActivity = hopeActivity;
    }

    public HopeActivity getHopeActivity() {
        return hopeActivity;
    }
}
