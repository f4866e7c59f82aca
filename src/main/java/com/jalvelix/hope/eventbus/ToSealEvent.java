/*
 * Wraps one Hope set at construction; getHope returns it, and the private field has no setter.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

/**
 * ClassName:ToSealEvent
 * Description: 待拆封 页面
 */
public class ToSealEvent {

    private Hope hope;

    public ToSealEvent(Hope hope) {
        this.hope = hope;
    }

    public Hope getHope() {
        return hope;
    }
}
