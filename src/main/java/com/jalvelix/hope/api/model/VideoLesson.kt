/*
 * Holds one video lesson record and exposes its video id, narrowed to Int, as the comment target
 * id.
 */
package com.jalvelix.hope.api.model

import com.jalvelix.hope.ui.commentInfo.base.CommentTarget

class VideoLesson: CommentTarget{
    var videoId: Long = 0
    //#课程内容的id
    var testId: Int = 0
    //随机的课程名称
    var videoDes: String? = null
    var videoUrl: String? = null
    //#学习状态 1未学，2正在学，3学习完成
    var isLearnVideo = 1
    var score: Int = 0
    // 是否通过课程考试
    var isPassTest: Boolean = false
    //课程视频的播放位置
    var videoCacheDuration: Int = 0

    companion object {
        /**
         * 未学习
         */
        const val LEARN_TYPE_NO = 1

        /**
         * 正在学习中
         */
        const val LEARN_TYPE_ING = 2

        /**
         * 学习完成
         */
        const val LEARN_TYPE_FINISH = 3
    }

    /**
     * toInt keeps only the low 32 bits of videoId.
     */
    override fun getCommentTargetId(): Int {
        return videoId.toInt()
    }

}
