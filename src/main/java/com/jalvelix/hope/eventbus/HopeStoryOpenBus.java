/*
 * Carries one Hope in the public field mHope, set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

/**
 * ClassName:HopeStoryOpenBus
 * Description: 心事故事相册开启事件
 */
public class HopeStoryOpenBus {

    public Hope mHope;

    public HopeStoryOpenBus(Hope hope) {
        mHope = hope;
    }
}
