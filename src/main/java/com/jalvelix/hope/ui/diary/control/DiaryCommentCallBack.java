/*
 * Defines what a comment screen implements to hear that replies were added, updated, deleted or
 * praised.
 */
package com.jalvelix.hope.ui.diary.control;

import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeReply;

public interface DiaryCommentCallBack {
    /**
     * 添加 L2 回复
     */
    void addHopeReplyL2CallBack(int mHopeHolder,HopeReply hopeReply);

    /**
     * 添加 V2 回复
     */
    void addHopeReplyV2CallBack(int mHopeHolder,HopeReply hopeReply);

    /**
     * 更新回复
     */
    void updateReplySuccessCallBack(int mHopeHolder, HopeReply hopeReply, int position);

    /**
     * 删除回复
     */
    void delHopeReplyCallBack(int position);

    /**
     * DiaryCommentPresenter.praise forwards its reply and list position here unchanged.
     */
    void praiseCallBack(DiaryReply hopeReply, int position);
}
