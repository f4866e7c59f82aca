package com.jalvelix.hope.ui.elfcp.model;

/**
 * A planned elf function users can vote for, with its vote count.
 */
public class ElfVote {

    private int functionType;
    private String functionName;
    private String description;
    private int voteCount;
    private boolean isChecked;

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * Whether the user ticked this function in the vote list; not sent by the server.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
