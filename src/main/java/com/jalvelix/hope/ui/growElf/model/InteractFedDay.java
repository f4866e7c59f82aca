/*
 * Holds one day's entry: a fed count, the day as a string and a list of InteractFedDayDetail rows,
 * all with plain accessors.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.io.Serializable;
import java.util.List;

public class InteractFedDay  implements Serializable {

    /**
     * fedCount : 0
     * fedDay : string
     * fedDetailDtoList : [{"answeredCount":0,"collectedCount":0,"content":"string","contributedCount":0,"isAnswered":0,"isCollected":0,"isContributed":0,"operationId":0,"questionId":0}]
     */

    private int fedCount;
    /**
     * Kept as given. Nothing here parses or checks the day string.
     */
    private String fedDay;
    /**
     * Null until set, since no default list is created.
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
