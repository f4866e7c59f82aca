/*
 * A selectable mood or weather tag for a multi-type list. It holds an identity string, a title,
 * several int resource ids for normal, selected-background, checked, gray and large images, a
 * compatibility index used when picking backgrounds, colours and a checked flag. The caller passes
 * itemType in through either constructor, and getItemType returns it so the adapter can pick a
 * layout. The weather constructor also sets selectColor and bigSrc.
 */
package com.jalvelix.hope.ui.diary.mode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MoodWeather implements MultiItemEntity, Serializable {

    private String identity;
    private String title;
    private int src;
    /**
     * 选中背景
     */
    private int bgSrc;
    private int checkedSrc;

    private int bigSrc;
    /**
     * 用来判断心情与天气是否合衬的，处理背景用
     */
    private int compatibilityIndex;

    /**
     * 灰色圆球
     */
    private int graySrc;

    private int endColor;

    private int selectColor;

    private boolean isChecked;

    /**
     * These are the type values callers pass as itemType. The constructors accept any int without
     * checking it against them.
     */
    public static int TYPE_MOOD = 1;
    public static final int TYPE_WEATHER = 2;

    private int itemType;

    /**
     * 天气标签
     */
    public MoodWeather(String identity, String title, int itemType, int src, int bgSrc, int checkedSrc, int compatibilityIndex, int selectColor, int graySrc, int bigSrc) {
        this.identity = identity;
        this.title = title;
        this.itemType = itemType;
        this.src = src;
        this.bgSrc = bgSrc;
        this.checkedSrc = checkedSrc;
        this.compatibilityIndex = compatibilityIndex;
        this.selectColor = selectColor;
        this.graySrc = graySrc;
        this.bigSrc = bigSrc;
    }

    /**
     * 心情标签
     */
    public MoodWeather(String identity, String title, int itemType, int src, int bgSrc, int checkedSrc, int compatibilityIndex, int graySrc) {
        this.identity = identity;
        this.title = title;
        this.itemType = itemType;
        this.src = src;
        this.bgSrc = bgSrc;
        this.checkedSrc = checkedSrc;
        this.compatibilityIndex = compatibilityIndex;
        this.graySrc = graySrc;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getBgSrc() {
        return bgSrc;
    }

    public void setBgSrc(int bgSrc) {
        this.bgSrc = bgSrc;
    }

    public int getCheckedSrc() {
        return checkedSrc;
    }

    public void setCheckedSrc(int checkedSrc) {
        this.checkedSrc = checkedSrc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns whatever itemType the constructor or setItemType stored, without any mapping.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCompatibilityIndex() {
        return compatibilityIndex;
    }

    public void setCompatibilityIndex(int compatibilityIndex) {
        this.compatibilityIndex = compatibilityIndex;
    }

    public int getGraySrc() {
        return graySrc;
    }

    public void setGraySrc(int graySrc) {
        this.graySrc = graySrc;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public int getBigSrc() {
        return bigSrc;
    }

    public void setBigSrc(int bigSrc) {
        this.bigSrc = bigSrc;
    }
}
