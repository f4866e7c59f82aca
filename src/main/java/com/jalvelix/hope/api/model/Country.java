/*
 * Holds one list of province entries. getProvinceList reads it and setList replaces it; it stays
 * null until set.
 */
package com.jalvelix.hope.api.model;

import java.util.List;

public class Country {
    private List<province> list;

    public List<province> getProvinceList() {
        return list;
    }

    public  void setList(List<province> data) {
        list = data;
    }
}
