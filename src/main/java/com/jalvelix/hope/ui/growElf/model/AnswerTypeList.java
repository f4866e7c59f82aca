package com.jalvelix.hope.ui.growElf.model;

import java.util.List;

/**
 * The answer styles the user can pick from, and the one picked by default.
 */
public class AnswerTypeList {

    private int defaultType;
    private List<AnswerType> list;

    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public List<AnswerType> getList() {
        return list;
    }

    public void setList(List<AnswerType> list) {
        this.list = list;
    }

}
