package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A vote that made a hope essence, worth essenceVal essence points.
 */
public class EssenceHopeLog implements Serializable {
    private int essenceVal;

    public int getEssenceVal() {
        return essenceVal;
    }

    public void setEssenceVal(int essenceVal) {
        this.essenceVal = essenceVal;
    }
}
