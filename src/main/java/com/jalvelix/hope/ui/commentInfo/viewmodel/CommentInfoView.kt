package com.jalvelix.hope.ui.commentInfo.viewmodel

import com.jalvelix.hope.api.model.Note

/**
 * CommentInfoVM answers each of these requests by posting to one of its LiveData fields.
 */
interface CommentInfoView {
    fun enterAccompany(planId: Int)

    fun getNoteInfo(noteId: String)

    fun addLeaf(note: Note, leafCount: Int, position: Int)
}
