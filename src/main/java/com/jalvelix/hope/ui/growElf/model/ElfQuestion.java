/*
 * Holds one question: its id, text, coin count, an int fed flag, an asking-user count and a list
 * of SubQuestion entries. All members are plain accessors with no defaults, so the list is null
 * and the ints are 0 until set.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.io.Serializable;
import java.util.List;

public class ElfQuestion implements Serializable {

    private String content;
    private int hopeCoinCount;
    private int isFed;
    private List<SubQuestion> subQuestionList;

    private int questionId;
    private int askUserCount;


    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SubQuestion> getSubQuestionList() {
        return subQuestionList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getSubQuestionList.
     */
    public void setSubQuestionList(List<SubQuestion> subQuestions) {
        this.subQuestionList = subQuestions;
    }

    public int getHopeCoinCount() {
        return hopeCoinCount;
    }

    public void setHopeCoinCount(int hopeCoinCount) {
        this.hopeCoinCount = hopeCoinCount;
    }

    public int getAskUserCount() {
        return askUserCount;
    }

    public void setAskUserCount(int askUserCount) {
        this.askUserCount = askUserCount;
    }

    public int getIsFed() {
        return isFed;
    }

    public void setIsFed(int isFed) {
        this.isFed = isFed;
    }
}
