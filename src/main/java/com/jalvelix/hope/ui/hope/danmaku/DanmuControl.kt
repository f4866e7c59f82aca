package com.jalvelix.hope.ui.hope.danmaku

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvelix.hope.R
import com.jalvelix.hope.utils.ImageLoaderUtil
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * Feeds reply danmakus into a DanmakuView drawn by MyCacheStuffer. Each danmaku carries its
 * DanmuReplay and the loaded avatars in its tag map; it is added once the avatars are loaded (or
 * failed), half a second ahead on the view's clock.
 */
class DanmuControl(var mContext: Context, var danmakuView: DanmakuView) {

    private var started = false

    init {
        danmakuView.setCacheStuffer(MyCacheStuffer(mContext))
    }

    /**
     * Starts the view the first time danmakus are shown; later calls do nothing.
     */
    fun lazy() {
        if (!started) {
            started = true
            danmakuView.start()
        }
    }

    fun addDanmu(replay: DanmuReplay) {
        val tag = HashMap<String, Any>()
        tag[DanmuReplay.REPLAY] = replay
        loadAvatar(if (replay.headImage.isNotEmpty()) replay.headImage else replay.avatarSrc) { head ->
            head?.let { tag[DanmuReplay.REPLAY_HEAD] = it }
            if (replay.pReplay.isNotEmpty() && replay.pHeader.isNotEmpty()) {
                loadAvatar(replay.pHeader) { pHead ->
                    pHead?.let { tag[DanmuReplay.P_REPLAY_HEAD] = it }
                    add(replay, tag)
                }
            } else {
                add(replay, tag)
            }
        }
    }

    private fun add(replay: DanmuReplay, tag: Map<String, Any>) {
        val danmaku = BaseDanmaku()
        danmaku.text = replay.replayContent
        danmaku.tag = tag
        danmaku.time = danmakuView.currentTime + 500
        danmakuView.addDanmaku(danmaku)
    }

    private fun loadAvatar(url: Any, loaded: (Bitmap?) -> Unit) {
        ImageLoaderUtil.load(mContext, url, R.drawable.ic_default_rect, R.drawable.ic_default_rect, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loaded(null)
            }
        })
    }
}
