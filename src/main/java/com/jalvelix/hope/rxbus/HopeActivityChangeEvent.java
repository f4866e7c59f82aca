/*
 * Holds one HopeActivity in a package-private field, set by the constructor and read through
 * getHopeActivity.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.HopeActivity;

public class HopeActivityChangeEvent {
    HopeActivity hopeActivity;

    public HopeActivityChangeEvent(HopeActivity hopeActivity)
    {
        this.hopeActivity = hopeActivity;
    }

    public HopeActivity getHopeActivity()
    {
        return  hopeActivity;
    }
}
