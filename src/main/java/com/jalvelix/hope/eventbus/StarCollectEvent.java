/*
 * Mutable pair of a search flag and a StarHope, filled either by the two-argument constructor or
 * by the setters.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.StarHope;

/**
 * ClassName:StarCollectEvent
 * Description: 搜索状态
 */
public class StarCollectEvent {

    private boolean isSearch;

    private StarHope starHope;

    /**
     * Leaves isSearch false and starHope null until the setters are called.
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
