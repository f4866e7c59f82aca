/*
 * Serializable summary of one match as seen by the current user: both sides' ids, scores, plan
 * lists and counts, dates, status codes and the other side's profile fields. List getters create
 * empty lists on demand, and most string getters map null to "". The two plan counts are computed
 * only by setMyPlanCount and setOtherPlanCount, which must run before the matching getters; counts
 * start at 0 and are not refreshed on read. getMyEndStatus turns the raw endStatus into a coarser
 * code that depends on whether myId equals the creator's userId.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CpHistory implements Serializable {


    /**
     * Fixed so that serialized histories stay readable across compatible changes to the class.
     */
    private static final long serialVersionUID = -6914305561595735556L;
    private int matchId;
    private int myId;
    private int myScore;
    private int otherId;
    private int otherScore;
    private String startDate;
    private String endDate;
    private String otherName;
    private int otherSex;
    private String otherKeywords;
    private String otherBlurPictureUrl;
    private List<CpPlan> otherPlanStatus;//对方的计划
    private List<CpPlan> myPlanStatus;//我的计划
    /**
     * Cache filled by getMyPlanDate from myPlanStatus. There is no setter, so it is built at most
     * once per instance.
     */
    private List<String> myPlanDate;
    private int category;//类型 0 模拟 1真实 2比赛3续订
    private int endStatus;//结束状态 0 进行中 1成功结束 2失败结束 3比赛倒计时 4比赛等待中 5比赛进行中 6比赛失败 7比赛成功
    private int otherPlanCount;
    private int myPlanCount;
    private String cancelDate;//yy.mm.dd 有值是取消结束
    private int userId;



    public List<String> getMyPlanDate() {
        // Built only on the first call, so later changes to myPlanStatus are not reflected. Plans
        // with a null date are skipped, so the result can be shorter than myPlanStatus.
        if(myPlanDate == null){
            myPlanDate = new ArrayList<>();
            for(CpPlan cpPlan: getMyPlanStatus()){
                if(cpPlan.getPlanDate() != null){
                    myPlanDate.add(cpPlan.getPlanDate());
                }
            }
        }
        return myPlanDate;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getStartDate() {
        if (startDate == null) {
            return "";
        } else {
            return startDate;
        }
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        if (endDate == null) {
            return "";
        } else {
            return endDate;
        }
    }

    /**
     * Uses the cancel date only when it is longer than five characters; otherwise it uses
     * getEndDate, which yields "" when unset. Example: an eight-character cancel date is returned
     * as is, and an empty one falls back to the end date.
     */
    public String getRealCancelDate() {
        if (getCancelDate() != null && getCancelDate().length() > 5) {
            return getCancelDate();
        } else {
            return getEndDate();
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getMyId() {
        return myId;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public int getMyScore() {
        return myScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }

    public int getOtherScore() {
        return otherScore;
    }

    public void setOtherScore(int otherScore) {
        this.otherScore = otherScore;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public int getOtherSex() {
        return otherSex;
    }

    public void setOtherSex(int otherSex) {
        this.otherSex = otherSex;
    }

    public String getOtherKeywords() {
        if (otherKeywords == null) {
            return "";
        } else {
            return otherKeywords;
        }
    }

    public void setOtherKeywords(String otherKeywords) {
        this.otherKeywords = otherKeywords;
    }

    public String getOtherBlurPictureUrl() {
        return otherBlurPictureUrl;
    }

    public void setOtherBlurPictureUrl(String otherBlurPictureUrl) {
        this.otherBlurPictureUrl = otherBlurPictureUrl;
    }

    public List<CpPlan> getMyPlanStatus() {
        if (myPlanStatus == null) {
            myPlanStatus = new ArrayList<>();
        }
        return myPlanStatus;
    }

    public void setMyPlanStatus(List<CpPlan> myPlanStatus) {
        this.myPlanStatus = myPlanStatus;
    }

    public List<CpPlan> getOtherPlanStatus() {
        if (otherPlanStatus == null) {
            otherPlanStatus = new ArrayList<>();
        }
        return otherPlanStatus;
    }

    public void setOtherPlanStatus(List<CpPlan> otherPlanStatus) {
        this.otherPlanStatus = otherPlanStatus;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }


    //    计算对方完成的计划数

    public void setOtherPlanCount() {
        // With a cancel date, counts the other side's plans dated strictly before it by plain
        // string comparison, so the dates must sort as text in date order. Null dates are skipped,
        // and the first plan on or after the cancel date ends the loop, so the list must be in
        // date order. Example: before, before, after, before gives 2. Without a cancel date, every
        // plan counts, including those with null dates.
        int otherPlanCount = 0;
        if (StringUtils.isNotEmpty(cancelDate)) {
            for (int i = 0; i < getOtherPlanStatus().size(); i++) {
                if (getOtherPlanStatus().get(i).getPlanDate() != null) {
                    if (getOtherPlanStatus().get(i).getPlanDate().compareTo(cancelDate) < 0) {
                        otherPlanCount++;
                    } else {
                        break;
                    }
                }
            }
        } else {
            otherPlanCount = getOtherPlanStatus().size();
        }
        this.otherPlanCount = otherPlanCount;
    }

    public int getOtherPlanCount() {
        return otherPlanCount;
    }


    /**
     * 取消日期之前的都算
     */

    public void setMyPlanCount() {
        // Same rule as setOtherPlanCount, applied to myPlanStatus. The result is what
        // getMyPlanCount returns until this is called again.
        int myPlanCount = 0;
        if (StringUtils.isNotEmpty(cancelDate)) {
            for (int i = 0; i < getMyPlanStatus().size(); i++) {
                if (getMyPlanStatus().get(i).getPlanDate() != null) {
                    if (getMyPlanStatus().get(i).getPlanDate().compareTo(cancelDate) < 0) {
                        myPlanCount++;
                    } else {
                        break;
                    }
                }
            }
        } else {
            myPlanCount = getMyPlanStatus().size();
        }
        this.myPlanCount = myPlanCount;
    }

    public int getMyPlanCount() {
        return myPlanCount;
    }


    public int getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }


    /**
     * 0 进行中 1已结束 2/3 按自己是否为创建人区分的比赛状态
     */
    public int getMyEndStatus() {
        // endStatus 1 or 2 gives 1, and any value outside 1 to 6 gives 0. Within 3 to 6, the
        // creator (myId equal to userId) gets 2 for 3 or 5 and 3 for 4 or 6; the other side gets
        // the reverse. Example: endStatus 4 viewed by a non-creator gives 2.
        int status = 0;
        if (endStatus == 1 || endStatus == 2) {
            status = 1;
        } else if (endStatus >= 3 && endStatus <= 6) {
            if (myId == userId) {//自己是创建人
                if (endStatus == 3 || endStatus == 5) {
                    status = 2;
                } else if (endStatus == 4 || endStatus == 6) {
                    status = 3;
                } else {
                    status = endStatus;
                }
            } else {//自己不是创建人
                if (endStatus == 3 || endStatus == 5) {
                    status = 3;
                } else if (endStatus == 4 || endStatus == 6) {
                    status = 2;
                } else {
                    status = endStatus;
                }
            }
        }
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCancelDate() {
        // Mapping null to "" lets getRealCancelDate call length() on the result without a null
        // check.
        return cancelDate == null ? "" : cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }


    /**
     * Unlike getRealCancelDate, any non-empty cancel date wins here, even one of five characters
     * or fewer.
     */
    public String getMyEndTime() {
        if (StringUtils.isNotEmpty(getCancelDate())) {
            return getCancelDate();
        } else {
            return getEndDate();
        }
    }

    public boolean myIsFinish() {
        // True only for endStatus 1 or 2. A value of 0, and every code from 3 up, gives false.
        return endStatus <= 2 && endStatus > 0;
    }
}
