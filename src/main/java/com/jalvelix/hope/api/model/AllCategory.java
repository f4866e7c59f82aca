package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * All categories of the relaxing audio cards, with their cards.
 */
public class AllCategory implements Serializable {
    private List<Category> categoryList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
