/*
 * Groups a page index, a page of Answer items, a list of ElfQuestion entries and a single
 * ElfQuestion. Each is a plain field that is null or 0 until set.
 */
package com.jalvelix.hope.ui.growElf.model;

import com.jalvelix.hope.api.model.Page;

import java.io.Serializable;
import java.util.List;

public class AskQuestion implements Serializable {

    /**
     * The four codes run from 0 to 3. They are class-level, so every instance shares them rather
     * than storing them.
     */
    public static int TYPE_HAVE_SUB =0;//有场景
    public static int TYPE_HAVE_ANSWER =1;//有问题，有回答
    public static int TYPE_HAVE_LIKE =2;//有问题，无回答，有近似问题
    public static int TYPE_NO_ANSWER =3;//无问题，无回答，无近似问题

    private int pageIndex;

    private Page<Answer> answerPager;
    private List<ElfQuestion> synonymousQuestionList;
    private ElfQuestion questionVo;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Page<Answer> getAnswerPager() {
        return answerPager;
    }

    public void setAnswerPager(Page<Answer> answerPager) {
        this.answerPager = answerPager;
    }

    public List<ElfQuestion> getSynonymousQuestionList() {
        return synonymousQuestionList;
    }

    public void setSynonymousQuestionList(List<ElfQuestion> synonymousQuestionList) {
        this.synonymousQuestionList = synonymousQuestionList;
    }

    public ElfQuestion getQuestionVo() {
        return questionVo;
    }

    public void setQuestionVo(ElfQuestion questionVo) {
        this.questionVo = questionVo;
    }

}
