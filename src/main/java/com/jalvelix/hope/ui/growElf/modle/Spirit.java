/*
 * Plain model for a user's spirit: ids, name, level, feed counts, deletion and unlock flags, an
 * unlock step string and several times held as strings. Getters return stored values, except
 * getUnlockStep, which substitutes a default when the field is null. Unlike several sibling
 * models, it does not implement Serializable.
 */
package com.jalvelix.hope.ui.growElf.modle;

public class Spirit {

    private int birthDays;

    /**
     * Time values, including updateTime and lastUpdateNameTime, are raw strings and are neither
     * parsed nor formatted here.
     */
    private String createTime;

    /**
     * fedCount and fedTotalCount are separate fields, and nothing here keeps one within the other.
     */
    private int fedCount;

    /**
     * isDeleted and isUnlock are int flags that accept any int value without validation.
     */
    private int isDeleted;

    private int isUnlock;

    private int level;

    private String name;

    private int spiritId;

    private String unlockStep;

    private String updateTime;

    private int fedTotalCount;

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

    public String getUnlockStep() {
        // A null step is replaced by "0-0" and stored, so later reads return the same non-null
        // string. After setUnlockStep(null), the next read restores this default.
        if (unlockStep == null) {
            unlockStep = "0-0";
        }
        return unlockStep;
    }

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
