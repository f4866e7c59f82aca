package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A coupon of the user. All money is in hundredths (fen). discountType 1 is a rate: discount is in
 * tenths of 折, 85 pays 85%; discountType 5 gives the thing away; any other type takes discount off
 * the price. couponType 2 pays the whole order.
 */
public class Coupon implements Serializable {
    private long id;
    private String name;
    private String description;
    private String detail;
    private int couponType;
    private int discountType;
    private int discount;
    private int payType;
    private Date expireDate;

    /** Chosen in a coupon list (not sent to the server). */
    private transient boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** How much this coupon takes off the amount (both in hundredths); never more than the amount. */
    public int getDiscountAmount(int amount) {
        if (couponType == 2 || discountType == 5) {
            return amount;
        }
        if (discountType == 1) {
            return amount - amount * discount / 100;
        }
        return Math.min(discount, amount);
    }

    /**
     * What is left to pay of total (hundredths) with this coupon. When needChangeMoney the delivery
     * fee dispatchMoney takes no discount and is added back in full.
     */
    public int getPayMoney(int total, int dispatchMoney, boolean needChangeMoney) {
        if (needChangeMoney) {
            int goods = total - dispatchMoney;
            return goods - getDiscountAmount(goods) + dispatchMoney;
        }
        return total - getDiscountAmount(total);
    }
}
