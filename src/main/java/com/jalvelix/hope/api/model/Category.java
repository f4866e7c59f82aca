/*
 * Groups the relaxing audio cards of one category: its id, name, introduction and weight, with the
 * HypnosisCard list that belongs to it. The object is plain data, filled and read only through
 * setters and getters, with no checks.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the relaxing audio cards: its name, what it is for (introduction), its id and
 * weight, and its cards.
 */
public class Category implements Serializable {
    private int catId;
    private String name;
    private String introduction;
    private int scoreWeight;
    /**
     * This stays null until it is set, and the getter hands out this same list, so any change made
     * through it changes the category.
     */
    private List<HypnosisCard> cardList;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getScoreWeight() {
        return scoreWeight;
    }

    public void setScoreWeight(int scoreWeight) {
        this.scoreWeight = scoreWeight;
    }

    public List<HypnosisCard> getCardList() {
        return cardList;
    }

    public void setCardList(List<HypnosisCard> cardList) {
        this.cardList = cardList;
    }
}
