/*
 * Holds hope coin figures: two coin amounts, an increase rate, a rank, a defeat rate and a count.
 * Every field is a primitive, so each reads 0 until set. The fields are declared after their
 * accessors.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class HopeCoin  implements Serializable{


	public double getHopeCoin() {
		return hopeCoin;
	}

	public void setHopeCoin(double hopeCoin) {
		this.hopeCoin = hopeCoin;
	}

	public int getColumbHopeCount() {
		return columbHopeCount;
	}

	public void setColumbHopeCount(int columbHopeCount) {
		this.columbHopeCount = columbHopeCount;
	}

	public double getIncreaseRate() {
		return increaseRate;
	}

	public void setIncreaseRate(double increaseRate) {
		this.increaseRate = increaseRate;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public double getDefeatRate() {
		return defeatRate;
	}

	public void setDefeatRate(double defeatRate) {
		this.defeatRate = defeatRate;
	}

	public double getCurrentHopeCoin() {
		return currentHopeCoin;
	}

	public void setCurrentHopeCoin(double currentHopeCoin) {
		this.currentHopeCoin = currentHopeCoin;
	}



	private double hopeCoin;
	private int columbHopeCount;
	private double increaseRate;
    private int rank;
	private double defeatRate;
	private double currentHopeCoin;

	/**
	 * Prints five of the six fields in declaration order. currentHopeCoin does not appear in the
	 * text, so two objects that differ only in that field print the same.
	 */
	@Override
	public String toString() {
		return "HopeCoin{" +
				"hopeCoin=" + hopeCoin +
				", columbHopeCount=" + columbHopeCount +
				", increaseRate=" + increaseRate +
				", rank=" + rank +
				", defeatRate=" + defeatRate +
				'}';
	}
}
