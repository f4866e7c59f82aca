/*
 * Comment actions a screen can request: praise, leaves, add, update and delete, and voice.
 * CpPlanCommentVm implements all of them, and its updateComment reuses addComment with the update
 * set type.
 */
package com.jalvelix.hope.ui.commentInfo.base

import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note

import java.io.File

interface CommentView {
    fun addPraise(diaryReply: DiaryReply,diaryPosition: Int)
    fun addLeaf(note: Note, leafCount: Int, position: Int)
    fun updateComment(traget: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int)
    fun addComment(target: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int, setType: Int)
    fun delete(traget: CommentTarget?, diaryReply: DiaryReply?)
    fun addVoice(file: File)
}
