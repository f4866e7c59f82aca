/*
 * Wraps a JpushMessage in a public field; it has the same shape as JpushMessageBus and differs
 * only by type.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushReseverHopeBus {

    public JpushMessage jpushMessage;

    public JpushReseverHopeBus(JpushMessage jpushMessage)
    {
        this.jpushMessage = jpushMessage;
    }


}
