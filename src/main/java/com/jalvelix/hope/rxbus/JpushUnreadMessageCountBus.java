/*
 * Holds a JpushMessage, not a numeric count, in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushUnreadMessageCountBus {

    public JpushMessage jpushMessage;

    public JpushUnreadMessageCountBus(JpushMessage jpushMessage)
    {
        this.jpushMessage = jpushMessage;
    }


}
