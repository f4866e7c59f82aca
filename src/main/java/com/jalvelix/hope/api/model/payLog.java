/*
 * Holds one payment record as parsed by Gson: the order id, payment type, amount, external order
 * number, notify result, info text and platform, with plain accessors for each.
 */
package com.jalvelix.hope.api.model;

import com.google.gson.annotations.SerializedName;

public class payLog {


    /**
     * ordersId : 1111
     * payType : 2
     * amount : 55
     * wxOrdersNum : 251555
     * notifyResult : 1
     * ordersInfo : 支付成功：251555
     * platFrom : 2
     */

    private int payType;
    /**
     * A whole number, as in the sample value 55; fractional amounts cannot be held.
     */
    private int amount;

    /**
     * Gson accepts the order number from either "wxOrdersNum" or "ordersNum" and writes it back as
     * "wxOrdersNum".
     */
    @SerializedName(alternate = {"ordersNum"}, value = "wxOrdersNum")
    private String wxOrdersNum;
    /**
     * Sample value 1 goes with the info text reporting a successful payment; other codes are not
     * shown.
     */
    private int notifyResult;
    private int ordersId;
    private String ordersInfo;
    private int platFrom;


    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getWxOrdersNum() {
        return wxOrdersNum;
    }

    public void setWxOrdersNum(String wxOrdersNum) {
        this.wxOrdersNum = wxOrdersNum;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getNotifyResult() {
        return notifyResult;
    }

    public void setNotifyResult(int notifyResult) {
        this.notifyResult = notifyResult;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersInfo() {
        return ordersInfo;
    }

    public void setOrdersInfo(String ordersInfo) {
        this.ordersInfo = ordersInfo;
    }

    public int getPlatFrom() {
        return platFrom;
    }

    public void setPlatFrom(int platFrom) {
        this.platFrom = platFrom;
    }
}
