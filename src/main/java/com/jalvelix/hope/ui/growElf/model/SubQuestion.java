package com.jalvelix.hope.ui.growElf.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One step of an elf question: its text and its options. In the question list it is shown twice: itemType 0 is the elf asking, itemType 1 the user's option row. selectOptionId is the chosen option (0 = none) and shoType 1 shows the chosen answer instead of the options.
 */
public class SubQuestion implements MultiItemEntity {

    private int subQuestionId;
    private String subQuestion;
    private List<QuestionOption> optionList;
    private int selectOptionId;
    private int shoType;
    private int itemType;

    public int getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(int subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    public String getSubQuestion() {
        return subQuestion;
    }

    public void setSubQuestion(String subQuestion) {
        this.subQuestion = subQuestion;
    }

    public List<QuestionOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<QuestionOption> optionList) {
        this.optionList = optionList;
    }

    public int getSelectOptionId() {
        return selectOptionId;
    }

    public void setSelectOptionId(int selectOptionId) {
        this.selectOptionId = selectOptionId;
    }

    public int getShoType() {
        return shoType;
    }

    public void setShoType(int shoType) {
        this.shoType = shoType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
