/*
 * Lists the rewards attached to an activity as plain int amounts, each 0 when unset. It is
 * serializable so it can be stored or passed along inside its serializable activity.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class HopeActivityPrize implements Serializable{
	/**
	 * 奖励星星数
	 */
	private int leaf;
	/**
	 * 后援券数量
	 */
	private int halfCoupon;
	/**
	 * 橘汁体
	 */
	private int jujuTag;
	/**
	 * 地区限制
	 */
	private int area;

	public int getLeaf() {
		return leaf;
	}

	public void setLeaf(int leaf) {
		this.leaf = leaf;
	}

	public int getHalfCoupon() {
		return halfCoupon;
	}

	public void setHalfCoupon(int halfCoupon) {
		this.halfCoupon = halfCoupon;
	}

	public int getJujuTag() {
		return jujuTag;
	}

	public void setJujuTag(int jujuTag) {
		this.jujuTag = jujuTag;
	}

	public int getArea() {
		return area;
	}

	public void setArea(int area) {
		this.area = area;
	}
}
