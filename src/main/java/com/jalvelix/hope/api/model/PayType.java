/*
 * Describes one payment option parsed from JSON. Prices are stored as integers that the getters
 * divide by 100, the coupon is optional, and the gift record is created on demand. The my* fields
 * hold display values set through their setters.
 */
package com.jalvelix.hope.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayType implements Serializable {

    private int payType;
    private int amount;
    /**
     * Gson reads this from either originalAmount or originPrice and writes it back as
     * originalAmount.
     */
    @SerializedName(value = "originalAmount", alternate = {"originPrice"})
    private int originalAmount;

    /**
     * Uses the same dual naming as originalAmount: on input either coupon or couponV2Dto is
     * accepted.
     */
    @SerializedName(value = "coupon", alternate = {"couponV2Dto"})
    private Coupon coupon;
    private List<Coupon> couponList;


    /**
     * Starts at 5 for each new instance built by the no-arg constructor.
     */
    private int customDay = 5;
    private PayTypeGift giftDto;


    private int myBackgroundSrc;
    private String myPayTitle;
    private String myPaySubTitle;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public int getAmount() {
        return amount;
    }

    public double getPayAmount() {
        // Floating-point division keeps the fraction, so a stored 1990 gives 19.9.
        return getAmount() / 100.0d;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOriginalAmount() {
        // Integer division drops the fraction, so a stored 1990 returns 19, unlike getPayAmount.
        return originalAmount / 100;
    }

    public void setOriginalAmount(int originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public double getRealAmount() {
        if (getCoupon() == null) {
            return getPayAmount();
        } else {
            // The discount is computed from the raw integer amount and then scaled by 100 like the
            // price. For example, amount 1990 with a discount of 500 gives 19.9 - 5.0 = 14.9.
            return getPayAmount() - getCoupon().getDiscountAmount(getAmount()) / 100.0d;
        }
    }

    public int getCustomDay() {
        return customDay;
    }

    public void setCustomDay(int customDay) {
        this.customDay = customDay;
    }

    public PayTypeGift getGiftDto() {
        // Creates and stores an empty gift on first access, so callers never get null and later
        // calls return the same object.
        if (giftDto == null) {
            giftDto = new PayTypeGift();
        }
        return giftDto;
    }

    public void setGiftDto(PayTypeGift giftDto) {
        this.giftDto = giftDto;
    }

    public int getMyBackgroundSrc() {
        return myBackgroundSrc;
    }

    public void setMyBackgroundSrc(int myBackgroundSrc) {
        this.myBackgroundSrc = myBackgroundSrc;
    }

    public String getMyPayTitle() {
        return myPayTitle;
    }

    public void setMyPayTitle(String myPayTitle) {
        this.myPayTitle = myPayTitle;
    }

    public String getMyPaySubTitle() {
        return myPaySubTitle;
    }

    public void setMyPaySubTitle(String myPaySubTitle) {
        this.myPaySubTitle = myPaySubTitle;
    }
}
