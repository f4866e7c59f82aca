package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.hopephoto.Photo;

import java.io.Serializable;

/**
 * Something another user did to the user's things, shown in the message list: what was done
 * (operationType: 1 and 11 chat replies, 3 and 12 to 14 comments, 6 leaves given, 7 made
 * essence, 16 a guard voice), by whom (doUser), when, whether it was read (isRead 1 unread,
 * 2 read), and what it was done to: intentType 1 a hope, 2 a photo, 3 a diary note, 4 a plan.
 */
public class UserOperation implements Serializable {
    private int id;
    private int operationType;
    private int intentType;
    private int isRead;
    private String createDate;
    private User doUser;
    private Hope hope;
    private Photo photo;
    private Note note;
    private CpPlan cpPlan;
    private LeafLog leafLog;
    /** The comment that was made, with the one it answers. */
    private DiaryReply diaryReply;
    private HopeReply hopeReply;
    /** One reply of hopeReply, when the operation is split into one row per reply. */
    private HopeReply otherHopeReply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public User getDoUser() {
        return doUser;
    }

    public void setDoUser(User doUser) {
        this.doUser = doUser;
    }

    public LeafLog getLeafLog() {
        return leafLog;
    }

    public void setLeafLog(LeafLog leafLog) {
        this.leafLog = leafLog;
    }

    public HopeReply getHopeReply() {
        return hopeReply;
    }

    public void setHopeReply(HopeReply hopeReply) {
        this.hopeReply = hopeReply;
    }

    public HopeReply getOtherHopeReply() {
        return otherHopeReply;
    }

    public void setOtherHopeReply(HopeReply otherHopeReply) {
        this.otherHopeReply = otherHopeReply;
    }

    /** The thing the operation was done to, by intentType (Hope, Photo, Note or CpPlan); null if none. */
    public Object getOperationTargetType() {
        switch (intentType) {
            case 1:
                return hope;
            case 2:
                return photo;
            case 3:
                return note;
            case 4:
                return cpPlan;
            default:
                return null;
        }
    }

    /** The comment the operation made (on a diary note or a plan, else on a hope), null when it made none. */
    public ReplyCommonInterface getReplayCommon() {
        return diaryReply != null ? diaryReply : hopeReply;
    }
}
