/*
 * Holds one spirit record: ids, name, level, birth days, fed counts, int flags for deletion and
 * unlocking, string timestamps and an unlock step string. All members are plain accessors except
 * getUnlockStep, which fills in a default.
 */
package com.jalvelix.hope.ui.growElf.model;

public class Spirit {

    private int birthDays;
    /**
     * Times are kept as plain strings, and nothing here parses or orders them.
     */
    private String createTime;
    private int spiritId;
    /**
     * fedCount and fedTotalCount are set independently, and neither is derived from the other
     * here.
     */
    private int fedCount;
    private int fedTotalCount;
    private int isDeleted;
    /**
     * isDeleted and isUnlock are ints, not booleans, and are 0 until set.
     */
    private int isUnlock;
    private int level;
    private String name;
    private String unlockStep;
    private String updateTime;
    private int userId;
    private String lastUpdateNameTime;

    public int getFedTotalCount() {
        return fedTotalCount;
    }

    public void setFedTotalCount(int fedTotalCount) {
        this.fedTotalCount = fedTotalCount;
    }

    public int getBirthDays() {
        return birthDays;
    }

    public void setBirthDays(int birthDays) {
        this.birthDays = birthDays;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFedCount() {
        return fedCount;
    }

    public void setFedCount(int fedCount) {
        this.fedCount = fedCount;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpiritId() {
        return spiritId;
    }

    public void setSpiritId(int spiritId) {
        this.spiritId = spiritId;
    }

    /**
     * The first read of a null unlockStep writes "0-0" into the field and returns it, so later
     * reads skip the check. This getter therefore changes the object's state.
     */
    public String getUnlockStep() {
        if(unlockStep==null)
            unlockStep = "0-0";
        return unlockStep;
    }

    /**
     * Passing null is allowed, and the next getUnlockStep call puts "0-0" back.
     */
    public void setUnlockStep(String unlockStep) {
        this.unlockStep = unlockStep;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLastUpdateNameTime() {
        return lastUpdateNameTime;
    }

    public void setLastUpdateNameTime(String lastUpdateNameTime) {
        this.lastUpdateNameTime = lastUpdateNameTime;
    }
}
