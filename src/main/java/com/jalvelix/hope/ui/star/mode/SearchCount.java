package com.jalvelix.hope.ui.star.mode;

/**
 * How many stars have names starting with one initial (A-Z), for the letter bar.
 */
public class SearchCount {

    private String initials;
    private int count;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
