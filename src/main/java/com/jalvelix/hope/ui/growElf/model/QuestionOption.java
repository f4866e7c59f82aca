/*
 * Plain bean of an option's numeric id and display text; until the setters run, the id is 0 and
 * the text null.
 */
package com.jalvelix.hope.ui.growElf.model;

/**
 * One answer option of an elf sub-question.
 */
public class QuestionOption {

    private int optionId;
    private String option;

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

}
