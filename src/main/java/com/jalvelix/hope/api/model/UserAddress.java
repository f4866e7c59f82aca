/*
 * Stores one delivery address as plain serializable fields behind getter and setter pairs: a name,
 * a phone number and four address parts, the same ones an order's delivery fields hold.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class UserAddress implements Serializable {
    /**
     * A boxed Long, unlike the int ids of the other models, so it stays null until set; unboxing a
     * null getId() result into a long throws NullPointerException.
     */
    private Long id;
    private String realname;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
