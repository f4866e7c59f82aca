/*
 * Callback for avatar taps, reporting the item position and its sender.
 */
package com.jalvelix.hope.ui.camp.adapter

import com.jalvelix.hope.api.model.SendUser

interface ChildViewClick {
    fun avatarClick(position: Int, user: SendUser)
}
