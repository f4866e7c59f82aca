/*
 * Pairs an int shield type with a user id string, both public and set at construction.
 */
package com.jalvelix.hope.eventbus;

public class ShieldHopeBus {

    public int shieldType;

    public String blackUserId;

    public ShieldHopeBus(int shieldType, String blackUserId) {
        this.shieldType = shieldType;
        this.blackUserId = blackUserId;
    }
}
