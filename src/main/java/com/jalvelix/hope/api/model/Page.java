package com.jalvelix.hope.api.model;

import java.util.List;

/**
 * One page of a paged list from the server: the rows of this page and the totals of the whole
 * list (totalPage pages, totalCount rows).
 */
public class Page<T> {
    private int totalCount;
    private int totalPage;
    private List<T> datas;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getDatas() {
        return datas;
    }
}
