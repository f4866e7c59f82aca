/*
 * Carries one Hope in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class SendMessageBus {
    public Hope hope;

    public SendMessageBus(Hope hope)
    {
        this.hope = hope;
    }
}
