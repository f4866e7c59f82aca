/*
 * Serializable per-day feeding entry holding a day label, a count and the detail rows for that
 * day.
 */
package com.jalvelix.hope.ui.growElf.modle;

import java.io.Serializable;
import java.util.List;

public class InteractFedDay implements Serializable {

    private int fedCount;

    /**
     * The day is kept as the raw string received; no parsing or format check happens here.
     */
    private String fedDay;

    /**
     * Null until set; the count is not derived from this list's size.
     */
    private List<InteractFedDayDetail> fedDetailDtoList;

    public int getFedCount() {
        return fedCount;
    }

    public void setFedCount(int fedCount) {
        this.fedCount = fedCount;
    }

    public String getFedDay() {
        return fedDay;
    }

    public void setFedDay(String fedDay) {
        this.fedDay = fedDay;
    }

    public List<InteractFedDayDetail> getFedDetailDtoList() {
        return fedDetailDtoList;
    }

    public void setFedDetailDtoList(List<InteractFedDayDetail> fedDetailDtoList) {
        this.fedDetailDtoList = fedDetailDtoList;
    }
}
