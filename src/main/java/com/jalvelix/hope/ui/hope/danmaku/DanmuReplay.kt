/*
 * Holds one danmaku reply: the replier's avatar, name, mbti and text, plus an optional parent
 * reply in the p-prefixed fields. Static factories build sample instances. getShowPReplayContent
 * formats the parent part for display. getRandomReplay picks one of several field mixes, so each
 * layout variant can be produced.
 */
package com.jalvelix.hope.ui.hope.danmaku

import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import java.util.Random

class DanmuReplay {


    /**
     * Drawable resource id for the avatar; only getNoDanmaku sets it, so every other instance
     * keeps 0.
     */
    var avatarSrc: Int = 0

    var replayId: Long = 0L
    var headImage: String = ""
    var mbti: String = ""
    var replayContent: String = ""
    var userName: String = ""

    var pHeader: String = ""
    var pReplay: String = ""
    var pUserName: String = ""


    /**
     * Joins the parent user name and parent text with a full-width colon and ends with a closing
     * quote mark; with an empty pReplay the result still carries the name and colon.
     */
    fun getShowPReplayContent(): String {
        return "$pUserName：$pReplay ”"
    }


    companion object {
        @JvmStatic
        var P_REPLAY_HEAD: String = "P_REPLAY_HEAD"
        @JvmStatic
        var REPLAY_HEAD: String = "REPLAY_HEAD"
        @JvmStatic
        var REPLAY: String = "REPLAY"


        @JvmStatic
        fun getNoDanmaku(): DanmuReplay {
            return DanmuReplay().apply {
                replayContent = "暂时还没发现会员弹幕 ~~ "
                userName = "hope 小精灵"
                avatarSrc = HopeElfHelp.Companion.instance.getElfAvatarScr()
            }
        }

        @JvmStatic
        fun getNormalReplay(): DanmuReplay {
            return DanmuReplay()
        }

        @JvmStatic
        fun getNLongReplay(): DanmuReplay {
            return DanmuReplay().apply {
                replayContent =
                    "这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕"
            }
        }

        @JvmStatic
        fun getRandomReplay(): DanmuReplay {
            // nextInt(10) yields 0 to 9; the when below gives 0 to 5 their own cases and sends 6
            // to 9 to else, so the long-content case comes up four times in ten.
            val nextInt = Random().nextInt(10)
            return DanmuReplay().apply {
                headImage = "http://img.demo.example/accompanyImgs/2765cf3d-4d6f-41a6-8e0b-91d28b900ce9.jpeg"
                mbti = "INJF 创建者"

                replayContent = "这是一条普通的 哈哈哈哈天气真不错 让我看看你又多厉害"

                userName = "爱哭的小猪"
                pHeader =  "http://img.demo.example/accompanyImgs/2765cf3d-4d6f-41a6-8e0b-91d28b900ce9.jpeg"
                // The timestamp suffix makes the default parent text differ between calls made in
                // different milliseconds.
                pReplay = "我是一条父类评论" +System.currentTimeMillis()
                pUserName = "无名自卑"

                when (nextInt) {
                    0 -> {
                        pReplay = ""
                        mbti = ""
                        this.replayContent = "这是一条没有一级没有mbti的评论"
                    }
                    1 -> {
                        pReplay = ""
                        mbti = ""

                        replayContent = "最短的"
                    }
                    2 -> {
                        pReplay = ""
                        replayContent = "这是一条有mbit 没有父评论的的"
                    }
                    3 -> {
                        pReplay = "hello 我是父"
                        mbti = ""
                        replayContent = "短有父"

                    }
                    // Case 4 replaces only the parent text; case 5 keeps every default set above.
                    4 -> {
                        pReplay = "这是一条一百个字的父类弹幕这是一条一百个字的父类弹幕这是一条一百个字的父类弹幕这是一条一百个字的父类..."
                    }
                    5 -> {
                    }
                    else -> {
                        replayContent = "这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕这是一条一百个字的弹幕..."
                    }
                }

            }
        }
    }


}
