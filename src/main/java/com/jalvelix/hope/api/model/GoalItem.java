/*
 * Holds one detail line of a goal: its text, status, category, comment, like and unlike counts,
 * and the viewer's own vote. position is assigned by Goal.getItemsList, which numbers only items
 * with non-empty text. Everything else is a plain accessor pair.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class GoalItem implements Serializable{

    private int id; //id 自增
    private int index; //goal目标的明细，1=SMART,2=志向
    private int position; //目标详情列表中的第几个元素，非实际字段
    private String goalInfo; //明细内容 目标文字
    private int status; //1=正在进行，2=已完成
    private GoalCategory goalCategory; //种类

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Defaults to 1 and is set independently of goalCategory. Nothing in this class keeps the two
     * consistent.
     */
    private int goalCategoryId=1;
    private GoalComment goalComment;
    private int likeCount; //点赞
    private int unLikeCount; //踩
    private int myVisible; //自己是否赞过或踩过(有0=无，1=赞，2=踩)

    public GoalCategory getGoalCategory() {
        return goalCategory;
    }

    public void setGoalCategory(GoalCategory goalCategory) {
        this.goalCategory = goalCategory;
    }

    public int getIndex() {
        return index;
    }

    /**
     * There are two setIndex overloads. An Integer argument selects this one, which unboxes and
     * throws NullPointerException on null. A plain int argument selects setIndex(int).
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getGoalInfo() {
        return goalInfo;
    }

    public void setGoalInfo(String goalInfo) {
        this.goalInfo = goalInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GoalComment getGoalComment() {
        return goalComment;
    }

    public void setGoalComment(GoalComment goalComment) {
        this.goalComment = goalComment;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getUnLikeCount() {
        return unLikeCount;
    }

    public void setUnLikeCount(int unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMyVisible() {
        return myVisible;
    }

    public void setMyVisible(int myVisible) {
        this.myVisible = myVisible;
    }

    public int getGoalCategoryId() {
        return goalCategoryId;
    }

    public void setGoalCategoryId(int goalCategoryId) {
        this.goalCategoryId = goalCategoryId;
    }

    /**
     * goalCategoryId is not included in this text.
     */
    @Override
    public String toString() {
        return "GoalItem{" +
                "id=" + id +
                ", goalCategory=" + goalCategory +
                ", index=" + index +
                ", position=" + position +
                ", goalInfo='" + goalInfo + '\'' +
                ", status=" + status +
                ", goalComment=" + goalComment +
                ", likeCount=" + likeCount +
                ", unLikeCount=" + unLikeCount +
                ", myVisible=" + myVisible +
                '}';
    }
}
