package com.jalvelix.hope.eventbus;

/**
 * ClassName:ReceiveCouponSuccess
 * Description: 领取优惠券
 */
public class ReceiveCouponSuccess {
}
