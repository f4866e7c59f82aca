/*
 * Pairs an int orders status with a Hope, both held in public fields set by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class HopeSendBus {
    public int ordersStatus;
    public Hope hope;

    public HopeSendBus(int ordersStatus,Hope hope)
    {
        this.ordersStatus = ordersStatus;
        this.hope = hope;
    }
}
