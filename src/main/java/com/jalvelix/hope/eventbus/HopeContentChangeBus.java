/*
 * Carries a Hope in a public field set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

public class HopeContentChangeBus {
    public Hope hope;

    public HopeContentChangeBus(Hope hope) {
        this.hope = hope;
    }
}
