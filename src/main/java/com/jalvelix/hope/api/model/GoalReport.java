/*
 * Carries ranking figures for one goal together with the goal itself and its visibility and
 * password settings, and is serializable. Its only logic is a default for the activation count.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class GoalReport  implements Serializable {
	private Integer activationCount;
	/**
	 * Boxed and with no default, so unlike the activation count it can read back null.
	 */
	private Double rank;
	private Long goalId;
	private double likeRatio;
	private int isPublic;
	private Goal goal;
	private String password;
	private int  todayActivationCount;

	/**
	 * Returns 1 rather than null when no count was set, so callers can safely unbox the result. An
	 * explicit 0 is still returned as 0.
	 */
	public Integer getActivationCount() {

		if (activationCount==null) {
			return 1;
		}

		return activationCount;
	}
	public void setActivationCount(Integer activationCount) {
		this.activationCount = activationCount;
	}
	public Double getRank() {
		return rank;
	}
	public void setRank(Double rank) {
		this.rank = rank;
	}
	public Long getGoalId() {
		return goalId;
	}
	public void setGoalId(Long goalId) {
		this.goalId = goalId;
	}
	public double getLikeRatio() {
		return likeRatio;
	}
	public void setLikeRatio(double likeRatio) {
		this.likeRatio = likeRatio;
	}
	public int getIsPublic() {
		return isPublic;
	}
	public void setIsPublic(int isPublic) {
		this.isPublic = isPublic;
	}
	public Goal getGoal() {
		return goal;
	}
	public void setGoal(Goal goal) {
		this.goal = goal;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	public int getTodayActivationCount() {
		return todayActivationCount;
	}

	public void setTodayActivationCount(int todayActivationCount) {
		this.todayActivationCount = todayActivationCount;
	}
}
