/*
 * Pairs an int shield type with a user id kept as a String, both set by the constructor.
 */
package com.jalvelix.hope.rxbus;

public class ShieldHopeBus {

    public int shieldType;
    public String blackUserId;

    public ShieldHopeBus(int shieldType,String blackUserId){
        this.shieldType = shieldType;
        this.blackUserId = blackUserId;
    }
}
