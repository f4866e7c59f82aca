/*
 * Holds two double amounts, a time kept as a string and a user id, with a getter and setter for
 * each and no other logic. Being Serializable, it can be put into an Intent or Bundle as a single
 * extra.
 */
package com.jalvelix.hope.ui.user.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java uses the default computed ID, and changing the fields
 * changes that ID.
 */
public class PresenterValue implements Serializable {

  private double partnerAddValue;
  private double partnerValue;
  private String partnerValueTime;
  private String userId;

  public double getPartnerAddValue() {
    return partnerAddValue;
  }

  public void setPartnerAddValue(double partnerAddValue) {
    this.partnerAddValue = partnerAddValue;
  }

  public double getPartnerValue() {
    return partnerValue;
  }

  public void setPartnerValue(double partnerValue) {
    this.partnerValue = partnerValue;
  }

  public String getPartnerValueTime() {
    return partnerValueTime;
  }

  public void setPartnerValueTime(String partnerValueTime) {
    this.partnerValueTime = partnerValueTime;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
