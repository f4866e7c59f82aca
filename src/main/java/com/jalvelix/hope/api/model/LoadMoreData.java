package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The "more" row at the end of a list of sub-hopes: how many are not shown yet and the
 * loading state (a LoadMoreStatus value).
 */
public class LoadMoreData implements Serializable, MultiItemEntity {
    private int count;
    private int status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The row type of the "more" row in the hope group lists. */
    @Override
    public int getItemType() {
        return 1235;
    }
}
