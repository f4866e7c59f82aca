/*
 * A Serializable holder for a columbusCount and a hope kept as a string map; both fields are
 * package-private, so same-package code can bypass the accessors.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Map;

public class LatestColumbusHope implements Serializable {

    int columbusCount;
    Map<String,String> hope;

    public int getColumbusCount() {
        return columbusCount;
    }

    public void setColumbusCount(int columbusCount) {
        this.columbusCount = columbusCount;
    }

    public Map<String, String> getHope() {
        return hope;
    }

    public void setHope(Map<String, String> hope) {
        this.hope = hope;
    }
}
