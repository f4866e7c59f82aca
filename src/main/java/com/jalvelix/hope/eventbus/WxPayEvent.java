/*
 * Carries three ints in public fields, pay status, count and pay type, in the order the
 * constructor takes them.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:WxPayEvent
 * Description:微信购买成功
 */
public class WxPayEvent {

    public int payStatus;
    public int count;
    public int payType;
    public WxPayEvent(int payStatus,int count,int payType) {
        this.payStatus = payStatus;
        this.count = count;
        this.payType = payType;
    }
}
