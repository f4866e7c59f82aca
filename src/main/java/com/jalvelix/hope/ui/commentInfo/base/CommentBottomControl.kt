/*
 * Contract for a part that supplies its layout view and is bound to a CommentTarget.
 */
package com.jalvelix.hope.ui.commentInfo.base

import android.view.View

interface CommentBottomControl {
    fun setLayout(): View
    fun binCommentTarget(target: CommentTarget)
}
