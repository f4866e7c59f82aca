/*
 * Holds a user's enrolment record, with isJoin combining payment and join status into a single
 * check.
 */
package com.jalvelix.hope.api.model;

public class PostgraduateUser {
    /**
     * The joinStatus value that isJoin treats as joined.
     */
    public static final int joinStatus_join = 3;

    /**
     * Allowed values for remindType: daily or weekly.
     */
    public static final int REMIND_TYPE_DAY = 0;
    public static final int REMIND_TYPE_WEEK = 1;


    private int isPayed;
    private int joinStatus;
    private long id;
    private long userId;
    private int remindType;
    private boolean prepareIsFinish;

    public int getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public boolean isPrepareIsFinish() {
        return prepareIsFinish;
    }

    public void setPrepareIsFinish(boolean prepareIsFinish) {
        this.prepareIsFinish = prepareIsFinish;
    }

    public boolean isJoin() {
        // Both conditions are needed. isPayed 1 with joinStatus 3 counts as joined, while isPayed
        // 1 with joinStatus 2, or isPayed 0 with joinStatus 3, does not.
        return getIsPayed() == 1 && getJoinStatus() == joinStatus_join;
    }
}
