/*
 * Serializable holder for a user's support report: the first support time as a string, the total
 * amount paid and an int count of added service time.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class UserSupportReport implements Serializable {


	private static final long serialVersionUID = 2237008371544388189L;
	private String firstSupportTime;//第一次土豪的时间
	private double payedTotalMoney;//累计充值


	/**
	 * Units are not shown; the value is stored and returned as-is.
	 */
	private int serviceAddTime;

	public String getFirstSupportTime() {
		return firstSupportTime;
	}

	public void setFirstSupportTime(String firstSupportTime) {
		this.firstSupportTime = firstSupportTime;
	}

	public int getServiceAddTime() {
		return serviceAddTime;
	}

	public void setServiceAddTime(int serviceAddTime) {
		this.serviceAddTime = serviceAddTime;
	}

	public double getPayedTotalMoney() {
		return payedTotalMoney;
	}

	public void setPayedTotalMoney(double payedTotalMoney) {
		this.payedTotalMoney = payedTotalMoney;
	}




}
