/*
 * Gson-mapped state of a user's elf: identity, owner, goal, dates, progress step, status and
 * counters. Most accessors are plain. Two derive values: getGoalBeginDate falls back to the
 * creation date, and getGoalName prefers the custom goal over the preset goal's name.
 */
package com.jalvelix.hope.ui.elfcp.model;

import com.jalvelix.hope.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class HopeElf {
    private int spiritId;
    private String spiritName;
    private String wallImgUrl;
    private String userId;
    private String userName;
    private ElfGoalItem goal;
    private String customGoal;
    private String goalDate;
    /**
     * Gson fills this field from either "currentStep" or "unlockStep", so both response shapes
     * land in the same field. Serialization writes it as "currentStep".
     */
    @SerializedName(value = "currentStep" ,alternate = "unlockStep")
    private String currentStep;
    private int status;
    private String createDate;
    private String updateDate;
    private String goalBeginDate;
    private int todayPushCount;
    /**
     * Field initialisers run through the implicit no-arg constructor. If Gson deserializes JSON
     * that lacks these keys, model stays 1 and the goal counters stay 12.
     */
    private int model=1;
    private int  isUnlock;
    private int goalRemainingTimes=12;
    private int goalModifyTotalTimes=12;



    public String getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public ElfGoalItem getGoal() {
        return goal;
    }

    public void setGoal(ElfGoalItem goal) {
        this.goal = goal;
    }

    public String getGoalDate() {
        return goalDate;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

    public int getSpiritId() {
        return spiritId;
    }

    public void setSpiritId(int spiritId) {
        this.spiritId = spiritId;
    }

    public String getSpiritName() {
        return spiritName;
    }

    public void setSpiritName(String spiritName) {
        this.spiritName = spiritName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getWallImgUrl() {
        return wallImgUrl;
    }

    public void setWallImgUrl(String wallImgUrl) {
        this.wallImgUrl = wallImgUrl;
    }

    public int getTodayPushCount() {
        return todayPushCount;
    }

    public void setTodayPushCount(int todayPushCount) {
        this.todayPushCount = todayPushCount;
    }
    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getGoalRemainingTimes() {
        return goalRemainingTimes;
    }

    public void setGoalRemainingTimes(int goalRemainingTimes) {
        this.goalRemainingTimes = goalRemainingTimes;
    }

    public int getGoalModifyTotalTimes() {
        return goalModifyTotalTimes;
    }

    public void setGoalModifyTotalTimes(int goalModifyTotalTimes) {
        this.goalModifyTotalTimes = goalModifyTotalTimes;
    }

    /**
     * When StringUtils.isEmpty reports goalBeginDate as empty, createDate is returned instead,
     * which may itself be null.
     */
    public String getGoalBeginDate() {
        if(StringUtils.isEmpty(goalBeginDate)){
            return createDate;
        }
        return goalBeginDate;
    }

    public void setGoalBeginDate(String goalBeginDate) {
        this.goalBeginDate = goalBeginDate;
    }

    public void setCustomGoal(String customGoal) {
        this.customGoal = customGoal;
    }

    public String getCustomGoal() {
        return customGoal;
    }

    /**
     * A non-null customGoal wins, even if it is an empty string. Otherwise the preset goal's name
     * is used, and null comes back when neither is set.
     */
    public String getGoalName() {
        if(customGoal!=null){
            return customGoal;
        }else if(goal!=null&&goal.getGoalName()!=null){
            return goal.getGoalName() ;
        }
        return null;
    }
}
