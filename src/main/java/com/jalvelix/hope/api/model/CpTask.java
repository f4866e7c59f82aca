package com.jalvelix.hope.api.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A task of a companion plan, as the server sends it and the device caches it (CacheTask).
 * In the statistics list it is a row of item type 1 under its CpStatPlan.
 */
public class CpTask implements Serializable, MultiItemEntity {

    /** The highest task id handed out on the device so far. */
    public static int maxTaskId;

    private String clientId;
    private String clientPlanId;
    private int syncStatus;
    private int taskId;
    private int planId;
    private String content;
    /** 0 written by the user, 1 by the companion. */
    private int fromType;
    private int fromUserId;
    private int toUserId;
    private String audioUrl;
    private int audioDuration;
    /** 1 when done. */
    private int isDone;
    private int isRead;
    private int isDelete;
    private String createTime;
    private String updateTime;
    private int autoTaskId;
    /** Position of the task in its plan. */
    private int idx;
    /** 1 when marked important. */
    private int important;
    private int isAutoTask;
    /** When to remind, null or "" for no reminder. */
    private String remindTime;
    private long myUpTime;
    private int remindIsRead;
    private int isDrag;
    private String fromUserName;
    private int fromUserSex;
    private String fromUserBlurPictureUrl;
    /** Sex of the companion the task belongs with (0 female), for the "她/他" texts. */
    private int sex;

    /** Selected in a list (not sent to the server). */
    private transient boolean checkedInList;
    /** Highlighted as just moved up (not sent to the server). */
    private transient boolean movedUp;
    /** 1-based number of the reminder among the plan's tasks that have one. */
    private transient int remindIndex;
    /** The statistics group the task is shown under. */
    private transient CpStatPlan cpStatPlan;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientPlanId() {
        return clientPlanId;
    }

    public void setClientPlanId(String clientPlanId) {
        this.clientPlanId = clientPlanId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(int autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getIsAutoTask() {
        return isAutoTask;
    }

    public void setIsAutoTask(int isAutoTask) {
        this.isAutoTask = isAutoTask;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public long getMyUpTime() {
        return myUpTime;
    }

    public void setMyUpTime(long myUpTime) {
        this.myUpTime = myUpTime;
    }

    public int getRemindIsRead() {
        return remindIsRead;
    }

    public void setRemindIsRead(int remindIsRead) {
        this.remindIsRead = remindIsRead;
    }

    public int getIsDrag() {
        return isDrag;
    }

    public void setIsDrag(int isDrag) {
        this.isDrag = isDrag;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    public void setFromUserSex(int fromUserSex) {
        this.fromUserSex = fromUserSex;
    }

    public String getFromUserBlurPictureUrl() {
        return fromUserBlurPictureUrl;
    }

    public void setFromUserBlurPictureUrl(String fromUserBlurPictureUrl) {
        this.fromUserBlurPictureUrl = fromUserBlurPictureUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isImportant() {
        return important == 1;
    }

    /** True when the task has a reminder time. */
    public boolean haveRemind() {
        return !TextUtils.isEmpty(remindTime);
    }

    public boolean isChecked() {
        return checkedInList;
    }

    public void setChecked(boolean checked) {
        this.checkedInList = checked;
    }

    public boolean isUp() {
        return movedUp;
    }

    public void setUp(boolean up) {
        this.movedUp = up;
    }

    public int getRemindIndex() {
        return remindIndex;
    }

    public void setRemindIndex(int remindIndex) {
        this.remindIndex = remindIndex;
    }

    public CpStatPlan getCpStatPlan() {
        return cpStatPlan;
    }

    public void setCpStatPlan(CpStatPlan cpStatPlan) {
        this.cpStatPlan = cpStatPlan;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
