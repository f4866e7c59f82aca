/*
 * Serializable holder pairing a count of asking users with one page of answers. Setters store
 * values unchecked, so unset fields read as 0 and null.
 */
package com.jalvelix.hope.ui.growElf.modle;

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
