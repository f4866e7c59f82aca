/*
 * Serializable data holder for one activity record: an id, an info text, a default open date
 * string and five int values (three reward counts, a switch type and a status), each set and read
 * through a plain accessor with no validation.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;

public class Activity implements Serializable {
    private Long id;
    private String activityInfo;
    private String defaultOpenDate;

    /**
     * The int fields start at 0 when never set, so a 0 read back cannot tell an unset value from a
     * real zero.
     */
    private int rewardLeafCount;
    private int rewardWordCount;
    private int rewardClaimCount;
    private int switchType;
    private int status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActivityInfo() {
        // Anything StringUtils.isEmpty counts as empty comes back as "", so callers get text they
        // can use without a check; the stored field itself is left unchanged.
        return StringUtils.isEmpty(activityInfo) ? "" : activityInfo;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getDefaultOpenDate() {
        // Returned as stored, with no fallback like getActivityInfo, so this can be null.
        return defaultOpenDate;
    }

    public void setDefaultOpenDate(String defaultOpenDate) {
        this.defaultOpenDate = defaultOpenDate;
    }

    public int getRewardClaimCount() {
        return rewardClaimCount;
    }

    public void setRewardClaimCount(int rewardClaimCount) {
        this.rewardClaimCount = rewardClaimCount;
    }

    public int getRewardLeafCount() {
        return rewardLeafCount;
    }

    public void setRewardLeafCount(int rewardLeafCount) {
        this.rewardLeafCount = rewardLeafCount;
    }

    public int getRewardWordCount() {
        return rewardWordCount;
    }

    public void setRewardWordCount(int rewardWordCount) {
        this.rewardWordCount = rewardWordCount;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
