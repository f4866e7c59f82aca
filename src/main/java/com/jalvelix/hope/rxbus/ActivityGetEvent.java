/*
 * Wraps one type string; the constructor always replaces the empty default, even with null.
 */
package com.jalvelix.hope.rxbus;

public class ActivityGetEvent {

    String type = "";

    public ActivityGetEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
