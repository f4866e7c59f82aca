/*
 * Holds the data for one tip entry: a title, a text color that defaults to white, an action kind
 * from the nested enum and an int image value. Each constructor sets a different subset of these,
 * and any field it skips keeps its default: white, null or 0.
 */
package com.jalvelix.hope.chat.CustomView;

import android.graphics.Color;

public class TipItem {
    private String title;
    /**
     * Only the (title, textColor) constructor or setTextColor changes this, so items built any
     * other way show white text.
     */
    private int textColor = Color.WHITE;
    /**
     * Null when the item is built with the title-only or title-and-color constructor.
     */
    private TipType tipType;
    /**
     * Stays 0 unless the three-argument constructor or setImageScr sets it.
     */
    private int imageScr;
    public TipItem(String title){
        this.title = title;
    }
    public TipItem(String title , TipType tipType){
        this.title = title;
        this.tipType = tipType;
    }

    public TipItem(String title,TipType tipType,int imageSrc){
        this.title = title;
        this.tipType = tipType;
        this.imageScr = imageSrc;
    }

    public TipItem(String title,int textColor){
        this.title = title;
        this.textColor = textColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TipType getTipType() {
        return tipType;
    }

    public void setTipType(TipType tipType) {
        this.tipType = tipType;
    }

    public int getImageScr() {
        return imageScr;
    }

    public void setImageScr(int imageScr) {
        this.imageScr = imageScr;
    }

    /**
     * The constants carry no data of their own. Their ordinals follow declaration order, so
     * inserting one shifts the ordinals of every constant after it.
     */
    public enum TipType{
        TYPE_COPY,
        TYPE_QUOTE,
        TYPE_DELETE,
        TYPE_WITHDRAW,
        TYPE_TRANSMIT,
        TYPE_COLLECT,
        TYPE_EDIT,
        TYPE_TO_TOP,
        TYPE_DELETE_FANS,
        TYPE_PARALLEL_SPEED_QUICK,
        TYPE_PARALLEL_SPEED_NORMAL,
        TYPE_TO_BLACK,
        TYPE_EXPLAIN,
        TYPE_REPORT,
        TYPE_TO_DIARY,
        TYPE_FINISH,
        TYPE_SORT,
        TYPE_SORT_TIME,
        TYPE_INFO,
        TYPE_CLUB,
        TYPE_RECOMMEND,
        TYPE_CAMP_LIGHT_ME,
        TYPE_ALARM
    }

}
