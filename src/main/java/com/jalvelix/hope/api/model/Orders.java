/*
 * Holds one postcard or shop order as plain serializable fields behind getter and setter pairs,
 * with no checks on any value. The status is a bare int whose meaning comes only from the class
 * comment. Both dates are kept as strings just as they were set, so any parsing or formatting
 * happens wherever they are shown.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * An order of a paper postcard (or a shop order): its state (ordersStatus 2 paid and waiting,
 * 3 sent), the delivery address, the day it is sent and the parcel's carrier and number.
 */
public class Orders implements Serializable {
    private int id;
    /**
     * Only 2 (paid and waiting) and 3 (sent) have a named meaning; any other number is stored
     * unchanged.
     */
    private int ordersStatus;
    private String createDate;
    /**
     * Text like createDate, not a Date; nothing here checks that it comes after createDate.
     */
    private String sendDate;
    private String realname;
    private String mobile;
    /**
     * The address is split into province, city, district and a street line, the same parts
     * UserAddress holds, so one can be copied into the other field by field.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Names the carrier, while expressNo holds the parcel number; both are plain strings with no
     * format check.
     */
    private String express;
    private String expressNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
