package com.jalvelix.hope.eventbus;

/**
 * ClassName:BuyVipEvent
 * Description: 用户购买vip
 */
public class BuyVipEvent {
}
