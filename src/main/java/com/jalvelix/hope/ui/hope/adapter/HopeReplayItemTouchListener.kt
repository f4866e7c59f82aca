/*
 * Callbacks that the reply adapter calls so the hosting activity handles praise, clicks, long
 * presses, menus, playback, deletion and child loading; most of them pass the reply's position.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.view.View

import com.jalvelix.hope.api.model.HopeReply

/**
 * 回复的点击事件接口，封装给activity做处理
 */
interface HopeReplayItemTouchListener {
    fun onPraiseClick(v: View, position: Int)
    fun onItemClick(position: Int, viewHolder: HopeReplayAdapter.BaseHolder)
    fun onItemTouch(position: Int)
    fun onLongClick(position: Int)
    fun onMenuClick(position: Int, view: View)
    fun onAvatarClick(position: Int)
    fun onPlayClick(position: Int, viewHolder: HopeReplayAdapter.BaseHolder)
    fun readHopeReply(bean: HopeReply)
    fun onItemDelete(position: Int)
    fun onFansGradeClick(position: Int)
    /**
     * Passes the parent reply together with the load-more holder of its child list.
     */
    fun onLoadMoreChild(hopeReply: HopeReply, position: Int, viewHolder: HopeReplayAdapter.ChildLoadMoreViewHolder)
}
