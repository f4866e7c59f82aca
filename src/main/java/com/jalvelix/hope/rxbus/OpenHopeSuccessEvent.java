/*
 * Carries one Hope in a public field assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class OpenHopeSuccessEvent {

    public Hope hope;

    public OpenHopeSuccessEvent(Hope hope){
        this.hope = hope;
    }
}
