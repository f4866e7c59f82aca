/*
 * Carries one int status in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

public class StarCollectBus {

    public int status;

    public StarCollectBus(int status)
    {
        this.status = status;
    }
}
