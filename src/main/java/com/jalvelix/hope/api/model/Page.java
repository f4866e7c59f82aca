package com.jalvelix.hope.api.model;

import java.util.List;

/**
 * One page of a paged list from the server: the rows of this page and the totals of the whole
 * list (totalPage pages, totalCount rows; allCount also counts the rows nested under them, e.g.
 * the replies to replies).
 */
public class Page<T> {
    private int totalCount;
    private int totalPage;
    private int allCount;
    private List<T> datas;
    /** Whether the last load of this page worked; set by the screen that pages, not sent by the server. */
    private boolean status;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getAllCount() {
        return allCount;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
