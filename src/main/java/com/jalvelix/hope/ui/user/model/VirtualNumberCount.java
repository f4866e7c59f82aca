package com.jalvelix.hope.ui.user.model;

/**
 * How many family (virtual) numbers the user has created.
 */
public class VirtualNumberCount {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
