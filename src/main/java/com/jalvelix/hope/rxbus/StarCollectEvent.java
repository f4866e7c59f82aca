/*
 * Mutable holder of a boolean search flag and a StarHope. It is filled either by the two-argument
 * constructor or by the setters after the empty constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.StarHope;

public class StarCollectEvent {
    private boolean isSearch;
    private StarHope starHope;
    /**
     * Leaves isSearch false and starHope null until setSearch and setStarHope are called.
     */
    public StarCollectEvent() {
    }

    public StarCollectEvent(boolean isSearch, StarHope starHope) {
        this.isSearch = isSearch;
        this.starHope = starHope;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public StarHope getStarHope() {
        return starHope;
    }

    public void setStarHope(StarHope starHope) {
        this.starHope = starHope;
    }
}
