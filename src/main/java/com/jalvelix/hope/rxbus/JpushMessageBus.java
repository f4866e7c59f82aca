/*
 * Carries one JpushMessage in a public field that the constructor assigns directly.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushMessageBus {

    public JpushMessage jpushMessage;

    public JpushMessageBus(JpushMessage jpushMessage)
    {
        this.jpushMessage = jpushMessage;
    }


}
