package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One kind of capsule in a filter menu: its place in the menu (index), type, names, and how many
 * capsules of it there are (count) and how many of those are opened (openCount).
 */
public class HopeTypeCount implements Serializable {
    private int index;
    private int type;
    private String name;
    private String nameDetails;
    private int count;
    private int openCount;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameDetails() {
        return nameDetails;
    }

    public void setNameDetails(String nameDetails) {
        this.nameDetails = nameDetails;
    }

    public int getCount() {
        return count;
    }

    /** A missing count (null, e.g. a type absent from the server's map) counts as 0. */
    public void setCount(Integer count) {
        this.count = count == null ? 0 : count;
    }

    public int getOpenCount() {
        return openCount;
    }

    /** A missing count (null) counts as 0. */
    public void setOpenCount(Integer openCount) {
        this.openCount = openCount == null ? 0 : openCount;
    }
}
