/*
 * Holds one day's plan of tasks shared between the user and a matched partner. It is filled
 * through Gson field mapping and serves as a list entry and as a comment target with nested
 * replies. Most members are plain accessors. The derived getters walk the tasks list to count
 * done, read or guessed tasks, and several of them keep their result in fields (finishHeCount,
 * guessCount, weekIndex) that later calls return again. sortIsDone reorders tasks in place while
 * dragged tasks keep their slots, and convertReplay rebuilds the inherited reply sub-items from
 * the inherited reply list.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment;
import com.jalvelix.hope.ui.commentInfo.CommentType;
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CpPlan extends MyPReplay implements MultiItemEntity, Serializable, CommentTarget {
    /**
     * Flag values for isSummed and isRead: 1 means yes and 0 means no.
     */
    public static final int TYPE_IS_SUMMED = 1;
    public static final int TYPE_NO_SUMMED = 0;
    public static final int TYPE_IS_READ = 1;
    public static final int TYPE_NO_READ = 0;

    /**
     * Values that mark a plan as today's or tomorrow's.
     */
    public static final int PLAN_TYPE_TODAY = 0;
    public static final int PLAN_TYPE_TOMORROW = 1;

    /**
     * 客户端使用的字段
     */
    private String userId;
    private String clientId;
    /**
     * 服务器任务编号
     */
    private int planId;
    /**
     * 任务类型
     */
    private String matchType;
    /**
     * 是否已查看
     */
    private int isRead;

    /**
     * 是否已经完成总结
     */
    private int isSummed;
    /**
     * 任务明细
     */
    private List<CpTask> tasks;
    /**
     * 计划时间
     */
    private String planDate;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 任务id
     */
    private int taskId;
    /**
     * 是否是自动生成任务
     */
    private int isAutoTask;
    /**
     * 自己是否已读
     */
    private int selfIsRead;
    /**
     * cp匹配开始时间
     */
    private String matchTime;
    /**
     * cp匹配结束日期
     */
    private String matchEndDate;
    /**
     * cp模糊图片Url
     */
    private String toUserBlurPictureUrl;
    /**
     * 是否是添加cp
     */
    private boolean isAdd;
    /**
     * cp性别
     */
    private int toUserSex;
    /**
     * cp名字
     */
    private String toUserName;
    /**
     * cpId
     */
    private int toUserId;
    /**
     * 对方性别
     */
    @Expose
    @SerializedName(value = "heUserSex", alternate = {"sex"})
    private int heUserSex;
    private int otherUserSex;
    /**
     * 我的结束状态
     */
    private int myEndStatus;
    /**
     * 取消日期
     */
    private String cancelDate;
    /**
     * 播放状态
     */
    private int playStatus = MusicPlayer.PLAY_STATUS_STOP;
    /**
     * 同步状态
     */
    private int syncStatus;
    /**
     * 任务汇总内容
     */
    private String planSumContent;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * cp是否已经结束
     */
    private boolean normalEnd;

    /**
     * Last count from getFinishMyCount or getFinishHeCount. Both methods write this one field, so
     * when tasks is null either method returns whichever count was computed last.
     */
    private int finishHeCount = 0;

    /**
     * Last count from getGuessCount or getHeGuessCount, returned again by either method while
     * tasks is null.
     */
    private int guessCount = 0;

    public int getToUserId() {
        return toUserId;
    }

    /**
     * Returns true only when today's date, formatted by DateUtils.formatDate, sorts after
     * matchEndDate. It returns false on the end day itself and when matchEndDate is null.
     */
    public boolean getNormalEnd() {
        Date date = new Date();
        if (matchEndDate == null) {
            LOG.e("CpPlan", "创建时间不能为空");
            return false;
        }
        // This is a plain string comparison, so matchEndDate has to use the same format that
        // DateUtils.formatDate produces for the order to follow the calendar.
        int compare = DateUtils.formatDate(date).compareTo(matchEndDate);
        if (compare > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts done tasks that carry a non-zero fromUserId. It leaves the count in finishHeCount.
     */
    public int getFinishMyCount() {
        int count = 0;
        if (tasks != null) {
            for (CpTask task : tasks) {
                if (task.getFromUserId() != 0 && task.getIsDone() == 1) {
                    count++;
                }
            }
            finishHeCount = count;
        }
        return finishHeCount;
    }

    /**
     * Counts tasks whose fromType is 1 and whose read flag is 1. With three such tasks and one
     * unread one, the result is 3.
     */
    public int getFinishHeCount() {
        int count = 0;
        if (tasks != null) {
            for (CpTask task : tasks) {
                if (task.getFromType() == 1 && task.getIsRead() == 1) {
                    count++;
                }
            }
            finishHeCount = count;
        }
        return finishHeCount;
    }

    /**
     * Counts tasks with fromType 0 whose read flag equals their done flag, only while the
     * plan-level getIsRead() is 1. It yields the same numbers as getGuessCount, with the plan
     * check made inside the loop.
     */
    public int getHeGuessCount() {
        int count = 0;
        if (tasks != null) {
            for (CpTask task : tasks) {
                if (getIsRead() == 1 && task.getIsRead() == task.getIsDone() && task.getFromType() == 0) {
                    count = count + 1;
                }

            }
            guessCount = count;
        }
        return guessCount;
    }

    public int getGuessCount() {
        int count = 0;
        if (tasks != null) {
            // When the plan-level read flag is not 1, no task is counted and guessCount is reset
            // to 0.
            if (getIsRead() == 1) {
                for (CpTask task : tasks) {
                    if (task.getIsRead() == task.getIsDone() && task.getFromType() == 0) {
                        count = count + 1;
                    }

                }
            }
            guessCount = count;
        }
        return guessCount;
    }

    public int getIdx() {
        return idx;
    }

    private int idx;

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    /**
     * Recomputes isRead on each call, so a value set through setIsRead is overwritten. The result
     * is 1 as soon as any task's read flag is 0 or 1, and 0 when no task matches or the list is
     * empty.
     */
    public int getIsRead() {
        isRead = 0;
        for (CpTask task : tasks) {
            if(task.getIsRead()==1||task.getIsRead()==0){
                isRead=1;
                break;
            }
        }
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsSummed() {
        return isSummed;
    }

    public void setIsSummed(int isSummed) {
        this.isSummed = isSummed;
    }

    public List<CpTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<CpTask> tasks) {
        this.tasks = tasks;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the int flag, not a boolean, despite the is-prefix.
     */
    public int isAutoTask() {
        return isAutoTask;
    }

    public void setAutoTask(int autoTask) {
        isAutoTask = autoTask;
    }

    /**
     * A stored flag of 1 wins. Otherwise the result is 1 if any task is done and 0 if none is. The
     * stored flag is used only when tasks is null.
     */
    public int getSelfIsRead() {
        if (selfIsRead == 1)
            return selfIsRead;
        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                CpTask task = tasks.get(i);
                if (task.getIsDone() == 1)
                    return 1;
            }
            return 0;
        } else {
            return selfIsRead;
        }
    }

    public void setSelfIsRead(int selfIsRead) {
        this.selfIsRead = selfIsRead;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchEndDate() {
        return matchEndDate;
    }

    public void setMatchEndDate(String matchEndDate) {
        this.matchEndDate = matchEndDate;
    }

    public String getToUserBlurPictureUrl() {
        return toUserBlurPictureUrl;
    }

    public void setToUserBlurPictureUrl(String toUserBlurPictureUrl) {
        this.toUserBlurPictureUrl = toUserBlurPictureUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getToUserSex() {
        return toUserSex;
    }

    public void setToUserSex(int toUserSex) {
        this.toUserSex = toUserSex;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getMyEndStatus() {
        return myEndStatus;
    }

    public void setMyEndStatus(int myEndStatus) {
        this.myEndStatus = myEndStatus;
    }


    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getHeUserSex() {
        return heUserSex;
    }

    public void setHeUserSex(int heUserSex) {
        this.heUserSex = heUserSex;
    }

    public String getPlanSumContent() {
        return planSumContent;
    }

    public void setPlanSumContent(String todaySummary) {
        this.planSumContent = todaySummary;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * True only for end statuses 1 and 2. Zero, negative values and values above 2 all give false.
     */
    public boolean myIsFinish() {
        return myEndStatus <= 2 && myEndStatus > 0;
    }

    /**
     * Counts tasks whose done flag is 1. Returns 0 when tasks is null or empty.
     */
    public int getFinishCount() {
        int finish = 0;
        if (tasks != null) {
            for (CpTask task : tasks) {
                if (task.getIsDone() == 1)
                    finish++;
            }
        }
        return finish;
    }

    /**
     * 顺序 日一二三四五六
     */
    private int weekIndex = -2;

    /**
     * Computed once from planDate, with -2 as the "not yet computed" marker. A later setPlanDate
     * does not change the cached result.
     */
    public int getWeekIndex() {
        if (weekIndex != -2)
            return weekIndex;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(planDate));
        // Calendar numbers Sunday as 1 and Saturday as 7, so subtracting 1 gives 0 for Sunday
        // through 6 for Saturday, matching the Sunday-first order of the field.
        weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0)
            weekIndex = 0;
        return weekIndex;
    }

    /**
     * 语音任务
     */
    private CpTask voiceTask;

    public CpTask getVoiceTask() {
        return voiceTask;
    }

    public void setVoiceTask(CpTask voiceTask) {
        this.voiceTask = voiceTask;
    }

    /**
     * 自动任务id
     */
    private int autoTaskId;

    public int getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(int autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    @Override
    public int getItemType() {
        return CommentType.TYPE_PLAN;
    }

    /**
     * Number of replies shown before the list is cut off and a load-more entry is appended.
     */
    private int showDefaultCount = 6;

    /**
     * Rebuilds the sub-items from the inherited reply list. For example, with 9 replies and
     * load-more off, replies 0 to 5 are added and then a placeholder reply follows, giving 7
     * sub-items.
     */
    @Override
    public void convertReplay(Boolean isShowAll) {
        // Clearing first keeps repeated calls from adding the same replies twice.
        if (getSubItems() != null) {
            getSubItems().clear();
        }
        setLoadMore(isShowAll);
        int size = getDiaryReplay().size();
        for (int i = 0; i < size; i++) {
            // Without load-more, the loop stops after index showDefaultCount - 1. With load-more
            // on, the loop always runs to the end, because i never exceeds size - 1.
            if (!isLoadMore() && i > showDefaultCount - 1) {
                break;
            } else if (isLoadMore() && i > size - 1) {
                break;
            }
            addSubItem((DiaryReply) getDiaryReplay().get(i));
        }
        // The load-more placeholder is appended whenever there are more replies than the default
        // count, even when all of them have already been added.
        if (size > showDefaultCount) {
            DiaryReply reply = new DiaryReply();
            reply.setLoadMreItem(true);
            addSubItem(reply);
        }
    }

    /**
     * Reorders tasks in place. Dragged tasks (isDrag == 1) stay at the positions they hold after
     * the idx sort, and the remaining tasks fill the free slots in their new order. Example: tasks
     * A, B (dragged), C (done) and D in idx order, with isSort true, become A, B, D, C.
     */
    public void sortIsDone(boolean isSort) {
        // Sorting by idx first fixes the slot each dragged task keeps.
        Collections.sort(tasks, (o1, o2) -> Integer.compare(o1.getIdx(), o2.getIdx()));
        int size = tasks.size();
        // Array with one slot per task. Dragged tasks are placed at their own index, and the nulls
        // left over mark the slots to fill.
        CpTask[] dragTask = new CpTask[size];
        //移除拖拽任务
        List<CpTask> dataList = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            CpTask task = tasks.get(i);
            if (task.getIsDrag() != 1) {
                dataList.add(task);
            } else {
                dragTask[i] = task;
            }
        }
        // Tasks with an empty remind time go last. Non-empty times are compared as strings.
        if (CpMeFragment.Companion.getSortTime()) {
            //以时间排序
            Collections.sort(dataList, (o1, o2) -> {
                if (StringUtils.isEmpty(o1.getRemindTime()) && StringUtils.isEmpty(o2.getRemindTime()))
                    return 0;
                if (StringUtils.isEmpty(o1.getRemindTime()))
                    return 1;
                if (StringUtils.isEmpty(o2.getRemindTime()))
                    return -1;
                return o1.getRemindTime().compareTo(o2.getRemindTime());
            });
        }
        // Collections.sort is stable, so undone tasks move ahead of done ones and each group keeps
        // the time order from the previous sort.
        if (isSort) {
            //以完成排序
            Collections.sort(dataList, (o1, o2) -> Integer.compare(o1.getIsDone() == 1 ? 1 : 0, o2.getIsDone() == 1 ? 1 : 0));
        }

        // Walks the slots in order and gives each empty slot the next task from the sorted list.
        int dataIndex = 0;
        for (int i = 0; i < size; i++) {
            if (dragTask[i] == null && dataIndex < dataList.size()) {
                dragTask[i] = dataList.get(dataIndex);
                dataIndex++;
            }
        }
        // The same list object is cleared and refilled, so holders of the tasks reference see the
        // new order.
        tasks.clear();
        tasks.addAll(Arrays.asList(dragTask));
    }

    /**
     * Uses the id inherited from the parent type as the comment target.
     */
    @Override
    public int getCommentTargetId() {
        return getId();
    }

    /**
     * Day difference between the first ten characters of matchTime and of planDate, with negative
     * results raised to 0. It returns 1 when either value is null or when parsing or substring
     * throws.
     */
    public int getCpDayCount() {
        try {
            if (matchTime != null && planDate != null) {
                long day = DateUtils.getDayDiff(DateUtils.parseDate(matchTime.substring(0, 10)), DateUtils.parseDate(planDate.substring(0, 10)), false);
                day = day < 0 ? 0 : day;
                return (int) day;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
}
