/*
 * Relays comment actions to one DiaryCommentCallBack: delHopeReply and praise pass their arguments
 * straight to it, while the add and update methods have empty bodies. The activity given to the
 * constructor is not stored.
 */
package com.jalvelix.hope.ui.diary.control;

import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.ui.BaseActivity;

public class DiaryCommentPresenter {

    /**
     * Assigned only by setDiaryCommentCallBack, which must run before delHopeReply or praise,
     * since both call this field directly and would throw NullPointerException while it is null.
     */
    DiaryCommentCallBack diaryCommentCallBack;
    public DiaryCommentPresenter(BaseActivity mActivity) {
    }
    /**
     * 添加 L2 回复
     */
    public void addHopeReplyL2Success(int mHopeHolder,HopeReply hopeReply){

    }
    /**
     * 添加 V2 回复
     */
    public void addHopeReplyV2(int mHopeHolder,HopeReply hopeReply){

    }
    /**
     * 更新回复
     */
    public void updateReplySuccess(int callMark,HopeReply hopeReply,int replyPosInList){

    }
    public void delHopeReply(int position){
        diaryCommentCallBack.delHopeReplyCallBack(position);
    }
    public void praise(DiaryReply diaryReply, int posotion){
        diaryCommentCallBack.praiseCallBack(diaryReply,posotion);
    }
    public void setDiaryCommentCallBack(DiaryCommentCallBack diaryCommentCallBack){
        this.diaryCommentCallBack=diaryCommentCallBack;
    }
}
