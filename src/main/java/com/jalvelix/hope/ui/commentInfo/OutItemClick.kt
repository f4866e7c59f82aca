/*
 * Callback for a tapped diary reply; commentFinish defaults to doing nothing.
 */
package com.jalvelix.hope.ui.commentInfo

import com.jalvelix.hope.api.model.DiaryReply

interface OutItemClick {
    fun onItemClick(position: Int, diaryReply: DiaryReply)

    fun commentFinish() {}
}
