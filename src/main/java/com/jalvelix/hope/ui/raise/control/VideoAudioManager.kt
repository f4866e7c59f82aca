/*
 * Keeps the course media player and the comment-list audio from playing together: starting either
 * one stops or pauses the other. When the main media finishes, the course activity is told through
 * onPlayComPlete.
 */
package com.jalvelix.hope.ui.raise.control

import com.jalvelix.hope.ui.commentInfo.CommentListControl
import com.jalvelix.hope.ui.raise.CourseInfoActivity
import com.jalvelix.hope.ui.raise.listener.AudioVideoPlayListener

class VideoAudioManager(var mActivity: CourseInfoActivity, var mediaControl: MediaControl?, var commentListControl: CommentListControl?) {

    init {
        mediaControl?.audioVideoPlayListener = object : AudioVideoPlayListener{
            override fun start() {
                this@VideoAudioManager.commentListControl?.stopPlay()
            }

            override fun onComplete() {
                this@VideoAudioManager.mActivity.onPlayComPlete()
            }
        }
        commentListControl?.audioVideoPlayListener = object : AudioVideoPlayListener{
            override fun start() {
                this@VideoAudioManager.mediaControl?.onPause()
            }

            // Comment audio finishing needs no follow-up, so this is left empty.
            override fun onComplete() {

            }
        }
    }
}
