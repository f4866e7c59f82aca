package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One gift of leaves (the encouragement currency) to a hope or a user.
 */
public class LeafLog implements Serializable {
    private int leafCount;

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }
}
