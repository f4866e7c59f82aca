/*
 * Wraps a list of ElfQuestion entries. getQaList creates and stores an empty list whenever the
 * field is null, so it never returns null.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.util.ArrayList;
import java.util.List;

public class FeedHistory {

    private List<ElfQuestion> qaList;

    public List<ElfQuestion> getQaList() {
        if(qaList==null){
            qaList = new ArrayList<>();
        }
        return qaList;
    }

    public void setQaList(List<ElfQuestion> qaList) {
        this.qaList = qaList;
    }

}
