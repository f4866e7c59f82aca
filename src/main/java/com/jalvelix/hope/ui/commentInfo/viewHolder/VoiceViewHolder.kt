/*
 * View holder that adds nothing beyond the adapter library's BaseViewHolder.
 */
package com.jalvelix.hope.ui.commentInfo.viewHolder

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class VoiceViewHolder(view: View) : BaseViewHolder(view)
