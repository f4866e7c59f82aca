/*
 * Carries an int pay status, count and pay type; the only constructor always overwrites the zero
 * initializer on payStatus.
 */
package com.jalvelix.hope.rxbus;

public class WxPayEvent {
    public int payStatus = 0;
    public int count;
    public int payType;

    public WxPayEvent(int payStatus,int count,int payType) {
        this.payStatus = payStatus;
        this.count = count;
        this.payType = payType;
    }
}
