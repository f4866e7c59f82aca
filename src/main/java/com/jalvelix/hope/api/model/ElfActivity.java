/*
 * Carries one activity record: its text, default open date, reward counts, and on/off and validity
 * codes. All members are plain accessors except getActivityInfo.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;

public class ElfActivity implements Serializable{

	/**
	 * A boxed Long, so an id absent from the data stays null rather than 0.
	 */
	private Long id;//ID
	private String activityInfo;//活动内容
	private String defaultOpenDate;//默认开启日期
	private int rewardClaimCount;//所得积分
	private int rewardLeafCount;//流程费
	private int rewardWordCount;//所得字数
	private int switchType;//开关 1=开 2=关
	private int status;//状态 1=有效 2=无效


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getActivityInfo() {
		// Returns "" for null or empty text, so callers can display it without a null check. The
		// stored field is not changed.
		return StringUtils.isEmpty(activityInfo)?"":activityInfo;
	}

	public void setActivityInfo(String activityInfo) {
		this.activityInfo = activityInfo;
	}

	public String getDefaultOpenDate() {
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
