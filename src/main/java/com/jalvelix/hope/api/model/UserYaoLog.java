package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One capsule the user dug up (encountered): the hope, when, with which keywords, and the egg
 * found with it if any.
 */
public class UserYaoLog implements Serializable {
    private int id;
    private String createDate;
    private String yaoKeywords;
    private Hope hope;
    private EggBean eggBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getYaoKeywords() {
        return yaoKeywords;
    }

    public void setYaoKeywords(String yaoKeywords) {
        this.yaoKeywords = yaoKeywords;
    }

    public Hope getHope() {
        return hope;
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public EggBean getEggBean() {
        return eggBean;
    }

    public void setEggBean(EggBean eggBean) {
        this.eggBean = eggBean;
    }
}
