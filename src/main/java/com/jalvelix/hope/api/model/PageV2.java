package com.jalvelix.hope.api.model;

import java.util.List;

/**
 * One page of a paged list in the newer form of the server: the rows of this page, the number of
 * rows in all (total) and of pages (totalPage).
 */
public class PageV2<T> {
    private int total;
    private int totalPage;
    private List<T> rows;
    /** "1" when the server holds hopes of this place besides the rows. */
    private String hasRemoteHope;

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getRows() {
        return rows;
    }

    public String getHasRemoteHope() {
        return hasRemoteHope;
    }
}
