/*
 * Plain data holder with one getter and setter per field and no checks. The user and hope ids are
 * kept as text, while the card, address and coupon ids are ints.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * What is sent to create a postcard order: for which hope and user, the card, the address, the
 * day to send it, the coupon and the amounts (hundredths).
 */
public class CreateOrderDTO implements Serializable {
    private String userId;
    private String hopeId;
    private int postcardId;
    private int userAddressId;
    /**
     * sendDate is free text, and no date format is checked here.
     */
    private String sendDate;
    /**
     * An int field starts at 0, so an order built without setting a coupon carries couponId 0.
     */
    private int couponId;
    /**
     * amount and shippingFee are separate fields; nothing here adds them together or checks that
     * either is non-negative.
     */
    private int amount;
    private int shippingFee;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHopeId() {
        return hopeId;
    }

    public void setHopeId(String hopeId) {
        this.hopeId = hopeId;
    }

    public int getPostcardId() {
        return postcardId;
    }

    public void setPostcardId(int postcardId) {
        this.postcardId = postcardId;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(int shippingFee) {
        this.shippingFee = shippingFee;
    }
}
