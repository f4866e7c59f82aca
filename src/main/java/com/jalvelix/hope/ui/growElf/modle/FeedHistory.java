/*
 * Holds the question list for a feed history.
 */
package com.jalvelix.hope.ui.growElf.modle;

import java.util.ArrayList;
import java.util.List;

public class FeedHistory {

    private List<ElfQuestion> qaList;

    public List<ElfQuestion> getQaList() {
        // Creates an empty list on a null read, even after setQaList(null), so callers get a list
        // they can append to.
        if (qaList == null) {
            qaList = new ArrayList<>();
        }
        return qaList;
    }

    public void setQaList(List<ElfQuestion> qaList) {
        this.qaList = qaList;
    }
}
