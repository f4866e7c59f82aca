/*
 * A plain holder for one province. getCity returns every city of the province, and each city
 * carries its own district list.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the address picker, with its cities.
 */
public class province implements Serializable {
    private String name;
    /**
     * The field has the same name as its element class city. The list is returned as stored and is
     * null until set.
     */
    private List<city> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<city> getCity() {
        return city;
    }

    public void setCity(List<city> city) {
        this.city = city;
    }
}
