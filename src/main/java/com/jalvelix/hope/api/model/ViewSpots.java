package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * All beautiful places: the one to feature at the top (head) and the rest.
 */
public class ViewSpots implements Serializable {
    private ViewSpot head;
    private List<ViewSpot> viewSpots;

    public ViewSpot getHead() {
        return head;
    }

    public void setHead(ViewSpot head) {
        this.head = head;
    }

    public List<ViewSpot> getViewSpots() {
        return viewSpots;
    }

    public void setViewSpots(List<ViewSpot> viewSpots) {
        this.viewSpots = viewSpots;
    }
}
