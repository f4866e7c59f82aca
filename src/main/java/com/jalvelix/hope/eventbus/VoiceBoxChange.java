/*
 * Holds an int type, set at construction and read with getType.
 */
package com.jalvelix.hope.eventbus;

public class VoiceBoxChange {
    int type;

    public VoiceBoxChange(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
