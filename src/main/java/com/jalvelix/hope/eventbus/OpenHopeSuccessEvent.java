/*
 * Carries one Hope in a public field, assigned unchanged by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

/**
 * ClassName:OpenHopeSuccessEvent
 * Description: 拆开心愿
 */
public class OpenHopeSuccessEvent {

    public Hope hope;

    public OpenHopeSuccessEvent(Hope hope) {
        this.hope = hope;
    }
}
