/*
 * Carries a Hope in a public field set at construction.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

public class CreateHopeSuccessBus {

    public Hope hope;

    public CreateHopeSuccessBus(Hope hope) {
        this.hope = hope;
    }
}
