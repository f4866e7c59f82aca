/*
 * Pairs a page of Answer items with an asking-user count. Both are plain fields, so pager stays
 * null and the count stays 0 until set.
 */
package com.jalvelix.hope.ui.growElf.model;

import com.jalvelix.hope.api.model.Page;

import java.io.Serializable;

public class AnswerPager implements Serializable {

    private int askUserCount;
    private Page<Answer> pager;

    public int getAskUserCount() {
        return askUserCount;
    }

    public void setAskUserCount(int askUserCount) {
        this.askUserCount = askUserCount;
    }

    public Page<Answer> getPager() {
        return pager;
    }

    public void setPager(Page<Answer> pager) {
        this.pager = pager;
    }


}
