/*
 * Carries one Hope in the public mHope field, set by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class HopeStoryOpenBus {
    public Hope mHope;

    public HopeStoryOpenBus(Hope hope)
    {
        mHope= hope;
    }
}
