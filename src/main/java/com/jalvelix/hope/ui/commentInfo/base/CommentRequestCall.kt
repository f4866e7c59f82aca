/*
 * Callbacks for results coming back from comment requests. CpPlanCommentVm calls addCommentCall
 * once the server returns a comment, passing back the caller's position and set type.
 */
package com.jalvelix.hope.ui.commentInfo.base

import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note

interface CommentRequestCall {
    fun addLeafCountCallBack(note: Note, leafCount: Int, position: Int)
    fun addCommentCall(position: Int, diaryReply: DiaryReply, setType: Int)
    fun addVoiceCall(path:String)
}
