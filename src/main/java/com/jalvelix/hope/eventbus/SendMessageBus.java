/*
 * Carries one Hope in a public field, assigned by the constructor as given.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

/**
 * ClassName:SendMessageBus
 * Description: 留下自己的联系方式
 */
public class SendMessageBus {

    public Hope hope;

    public SendMessageBus(Hope hope) {
        this.hope = hope;
    }
}
