/*
 * Exposes one integer id for whatever a comment is aimed at.
 */
package com.jalvelix.hope.ui.commentInfo.base

interface CommentTarget {
    fun getCommentTargetId(): Int
}
