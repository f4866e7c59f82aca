/*
 * Holds one detail row for a fed question: its question and operation ids, its content text, the
 * answered, collected and contributed counts, and matching int flags. Every member is a plain
 * getter or setter with no checks.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.io.Serializable;

public class InteractFedDayDetail implements Serializable {

    /**
     * answeredCount : 0
     * collectedCount : 0
     * content : string
     * contributedCount : 0
     * isAnswered : 0
     * isCollected : 0
     * isContributed : 0
     * operationId : 0
     * questionId : 0
     */

    private int answeredCount;
    /**
     * Counts and flags are plain ints that are 0 until set. The is-prefixed ones are not booleans,
     * so callers compare them to numbers.
     */
    private int collectedCount;
    /**
     * Null until setContent is called.
     */
    private String content;
    private int contributedCount;
    /**
     * isAnswered is a separate field from answeredCount, so setting one leaves the other
     * unchanged.
     */
    private int isAnswered;
    private int isCollected;
    private int isContributed;
    /**
     * operationId and questionId are independent fields, and nothing here ties one to the other.
     */
    private int operationId;
    private int questionId;

    public int getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public int getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContributedCount() {
        return contributedCount;
    }

    public void setContributedCount(int contributedCount) {
        this.contributedCount = contributedCount;
    }

    public int getIsAnswered() {
        return isAnswered;
    }

    public void setIsAnswered(int isAnswered) {
        this.isAnswered = isAnswered;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public int getIsContributed() {
        return isContributed;
    }

    public void setIsContributed(int isContributed) {
        this.isContributed = isContributed;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

}
