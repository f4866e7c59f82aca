/*
 * Click callbacks for discussion items; each passes the adapter position with the tapped view, or
 * with the sender for avatar taps.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.view.View
import com.jalvelix.hope.api.model.SendUser

/**
 * 讨论组的适配器点击事件
 */
interface DiscussChildViewClick {

    fun praiseClick(position: Int, view: View)

    fun QAClick(position: Int, view: View)

    fun avatarClick(position: Int, user: SendUser)

    fun menuClick(position: Int, view: View)
}
