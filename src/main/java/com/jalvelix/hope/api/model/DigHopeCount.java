/*
 * Holds one user's counters for planting hopes. It keeps two separate remaining-count budgets: a
 * regular one that starts at 5 and a blind-box one that starts at 3. subtractRestCount uses the
 * DigHopeType to pick which budget to spend, and never lets that budget drop below zero. The
 * setters let incoming data overwrite any counter, including those defaults.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.hope.model.DigHopeType;

public class DigHopeCount {
	private int leafCount;// 用户叶子树
	private int digCount;// 种下多少个
	private int restCount=5;// 剩余次数
	private int blindBoxRestCount=3;//盲盒剩余数量
	private int maxYaoCount;// 可搖最大次数
	private int unlockDigCount; // 解锁需要种的个数
	private int unlockReplyCount; // 解锁需要回复数量
	private int blindBoxMaxYaoCountVip=5;//盲盒会员的可摇次数
	private int blindBoxMaxYaoCountNonVip=3;//盲盒非会员的可摇次数


	//剩余次数减一，盲盒类型减盲盒剩余数量
	public void subtractRestCount(DigHopeType digHopeType){
		// Only DigHopeType.todayBox spends the blind-box budget. Every other type, including null,
		// decrements the regular restCount instead.
		if (digHopeType == DigHopeType.todayBox){
			// This guard stops at zero without signalling anything. For example, with
			// blindBoxRestCount at 1, two todayBox calls leave 0 and then still 0.
			if (this.blindBoxRestCount > 0) {
				this.blindBoxRestCount--;
			}
		}else {
			if (this.restCount > 0) {
				this.restCount--;
			}
		}
	}

	public int getLeafCount() {
		return leafCount;
	}

	public void setLeafCount(int leafCount) {
		this.leafCount = leafCount;
	}

	public int getDigCount() {
		return digCount;
	}

	public void setDigCount(int digCount) {
		this.digCount = digCount;
	}

	public int getRestCount() {
		return restCount;
	}

	public void setRestCount(int restCount) {
		this.restCount = restCount;
	}

	public int getMaxYaoCount() {
		return maxYaoCount;
	}

	public void setMaxYaoCount(int maxYaoCount) {
		this.maxYaoCount = maxYaoCount;
	}

	public int getUnlockDigCount() {
		return unlockDigCount;
	}

	public void setUnlockDigCount(int unlockDigCount) {
		this.unlockDigCount = unlockDigCount;
	}

	public int getUnlockReplyCount() {
		return unlockReplyCount;
	}

	public void setUnlockReplyCount(int unlockReplyCount) {
		this.unlockReplyCount = unlockReplyCount;
	}

	public int getBlindBoxRestCount() {
		return blindBoxRestCount;
	}

	public void setBlindBoxRestCount(int blindBoxRestCount) {
		this.blindBoxRestCount = blindBoxRestCount;
	}

	public int getBlindBoxMaxYaoCountVip() {
		return blindBoxMaxYaoCountVip;
	}

	public void setBlindBoxMaxYaoCountVip(int blindBoxMaxYaoCountVip) {
		this.blindBoxMaxYaoCountVip = blindBoxMaxYaoCountVip;
	}

	public int getBlindBoxMaxYaoCountNonVip() {
		return blindBoxMaxYaoCountNonVip;
	}

	public void setBlindBoxMaxYaoCountNonVip(int blindBoxMaxYaoCountNonVip) {
		this.blindBoxMaxYaoCountNonVip = blindBoxMaxYaoCountNonVip;
	}
}
