package com.jalvelix.hope.eventbus;

/**
 * ClassName:H5BuySuccessEvent
 * Description: H5购买完成
 */
public class H5BuySuccessEvent {
}
