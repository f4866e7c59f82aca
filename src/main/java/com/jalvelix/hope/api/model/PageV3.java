package com.jalvelix.hope.api.model;

import java.util.List;

/**
 * One page of a paged list as the diary and photo services send it: the rows of this page (list)
 * and the number of pages.
 */
public class PageV3<T> {
    private int pages;
    private List<T> list;

    public int getPages() {
        return pages;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
