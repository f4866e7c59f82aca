/*
 * Carries one Hope in a public field that the constructor assigns.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class ReadReplyBus {

    public Hope hope;

    public ReadReplyBus(Hope hope){
        this.hope = hope;
    }
}
