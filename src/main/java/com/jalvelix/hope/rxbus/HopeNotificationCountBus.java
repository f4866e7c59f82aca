/*
 * Carries an int notification count; the constructor stores its count argument unchanged.
 */
package com.jalvelix.hope.rxbus;

public class HopeNotificationCountBus {

    public int notificationCount;

    public HopeNotificationCountBus(int count){
        this.notificationCount = count;
    }
}
