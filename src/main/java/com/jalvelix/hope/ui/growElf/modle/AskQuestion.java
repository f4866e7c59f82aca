/*
 * Serializable result of asking a question: the question itself, a page index, one page of answers
 * and a list of synonymous questions. Each is stored and returned as set, with no checks. Four
 * static type codes are kept alongside them, but no field of this class holds one.
 */
package com.jalvelix.hope.ui.growElf.modle;

import com.jalvelix.hope.api.model.Page;

import java.io.Serializable;
import java.util.List;

public class AskQuestion implements Serializable {

    /**
     * Type codes run from 0 to 3, one per case named.
     */
    public static int TYPE_HAVE_SUB = 0;

    public static int TYPE_HAVE_ANSWER = 1;

    public static int TYPE_HAVE_LIKE = 2;

    public static int TYPE_NO_ANSWER = 3;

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
