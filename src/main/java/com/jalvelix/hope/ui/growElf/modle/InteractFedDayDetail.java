/*
 * Serializable detail row for one feeding action: the question's text and id, an operation id,
 * three counts and three matching int flags for answered, collected and contributed. Every
 * accessor passes its value straight through, so no flag is tied to its count here.
 */
package com.jalvelix.hope.ui.growElf.modle;

import java.io.Serializable;

public class InteractFedDayDetail implements Serializable {

    /**
     * These counts are independent of the flags below; a count can be nonzero while its flag is 0.
     */
    private int answeredCount;

    private int collectedCount;

    private String content;

    private int contributedCount;

    /**
     * The three is* flags are plain ints, not booleans, and any int value is stored without a
     * range check.
     */
    private int isAnswered;

    private int isCollected;

    private int isContributed;

    /**
     * Identifies the operation separately from the question, so several rows can share one
     * questionId.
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
