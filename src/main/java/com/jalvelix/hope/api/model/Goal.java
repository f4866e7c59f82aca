/*
 * Models a goal with its cover, words, password, visibility, status, dates and detail items. Three
 * members compute rather than store. getGoalProgress turns elapsed days into a percentage from 1
 * to 100. getPastDue compares endDate with the current time. getItemsList rebuilds the list field
 * from items, keeping only entries with text and renumbering them. Dates are kept as strings and
 * parsed by DateUtils on every call, so those computed getters need createDate and endDate set.
 */
package com.jalvelix.hope.api.model;

import android.util.Log;

import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Goal implements Serializable{

    private int id; //目标id
    private User user; //用户
    private String goalImgUrl;  //封面图片链接地址，
    private String goalWords; //目标训诫
    private String password;//密码
    public static final int IS_PUBLIC =1; //公开
    public static final int IS_PRIVATE =2; //私密
    private int isPublic; //是否公开（1：是;2：否）
    private Integer status; //1=正在进行，2=已完成
    private String createDate;  //目标创建时间
    private String endDate;  //完成时间
    private boolean pastDue;// 逾期
    private int leafCount;
    private int activationCount;//点亮计数
    private NoteReport noteReport;
    private List<GoalItem> items; //目标明细
    /**
     * Package-private and replaced on each getItemsList call, so it holds whatever the last call
     * produced.
     */
    List<GoalItem> list;//去掉空的集合

    @Override
    public String toString() {
        return "Goal{" +
                "list=" + list +
                ", id=" + id +
                ", user=" + user +
                ", isPublic=" + isPublic +
                ", goalImgUrl='" + goalImgUrl + '\'' +
                ", goalWords='" + goalWords + '\'' +
                ", status=" + status +
                ", createDate='" + createDate + '\'' +
                ", endDate=" + endDate +
                ", pastDue=" + pastDue +
                ", noteReport=" + noteReport +
                ", items=" + items +
                '}';
    }

    /**
     * Reads its dates from the goal argument, not from this instance. Days elapsed since
     * createDate are divided by the days from createDate to endDate. For example, 10 of 40 days
     * gives 10 / 40.0 * 100 = 25.
     */
    public int getGoalProgress(Goal goal) {
        float progress = (int) DateUtils.daysOfTwo( DateUtils.parseDateTime(goal.getCreateDate()),new Date()) / ( (int) DateUtils.daysOfTwo( DateUtils.parseDateTime(goal.getCreateDate()), DateUtils.parseDateTime(goal.getEndDate())) + 0.0F) * 100;
        Log.i("HW", progress+"progress");
        // The result is clamped to the range 1 to 100, so a just-created goal shows 1 and an
        // overrun one shows 100. When createDate and endDate give a zero-day span, a positive
        // numerator divided by 0.0F yields Infinity, which clamps to 100.
        if (progress < 1) {
            progress = 1;
            return  (int)progress;
        }else if (progress > 100) {
            progress=100;
            return (int)progress;
        }else {
            return (int)progress;
        }
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoalImgUrl() {
        return goalImgUrl;
    }

    public void setGoalImgUrl(String goalImgUrl) {
        this.goalImgUrl = goalImgUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public boolean getPastDue() {
        // Returns true only once the current time is strictly after endDate. The stored pastDue
        // field is not consulted here; only toString reads it.
        long now = System.currentTimeMillis();
        long end = DateUtils.parseDateTime(getEndDate()).getTime();
        long result = now - end;
        if(result > 0){
            return true;
        }else {
            return false;
        }
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<GoalItem> getItems() {
        return items;
    }

    public void setItems(List<GoalItem> items) {
        this.items = items;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public NoteReport getNoteReport() {
        // When no report is set, each call returns a new empty NoteReport that is not stored, so
        // any changes made to it are lost.
        return noteReport==null ? new NoteReport() : noteReport;
    }

    public void setNoteReport(NoteReport noteReport) {
        this.noteReport = noteReport;
    }

    public String getGoalWords() {
        return goalWords;
    }

    public void setGoalWords(String goalWords) {
        this.goalWords = goalWords;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getActivationCount() {
        return activationCount;
    }

    public void setActivationCount(int activationCount) {
        this.activationCount = activationCount;
    }
    public List<GoalItem> getList() {
        return list;
    }

    public void setList(List<GoalItem> list) {
        this.list = list;
    }
    public List<GoalItem> getItemsList() {
        // Requires items to be non-null. Each kept item has its own position set, so the objects
        // inside items change too. For example, texts ["a", "", "b"] give a list of a at position
        // 0 and b at position 1; the empty entry keeps its old position.
        list=new ArrayList<>();
        int position=0;//初识position
        for (int i=0;i<items.size();i++){
            if (StringUtils.isNotEmpty(items.get(i).getGoalInfo())){
                items.get(i).setPosition(position);
                position++;
                list.add(items.get(i));
            }
        }
        return list;
    }

}
