/*
 * Carries an int status in a public field set at construction.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:StarCollectBus
 * Description: 收藏过
 */
public class StarCollectBus {


    public int status;
    public StarCollectBus(int status) {
        this.status = status;
    }
}
