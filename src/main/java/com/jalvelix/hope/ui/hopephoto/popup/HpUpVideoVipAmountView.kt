/*
 * Plan box used by the upload popup, showing one tier's storage size and name with a check mark.
 * The layout is inflated into this frame and bound once in init. bindData always hides the mark,
 * so setChecked must come after it to show a selection. isSelect mirrors the last value passed to
 * setChecked.
 */
package com.jalvelix.hope.ui.hopephoto.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewHpUpvideoVipAmountBinding
import com.jalvelix.hope.ui.hope.control.VideoSize
import com.jalvelix.hope.utils.FileUtils

class HpUpVideoVipAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var isSelect = false
    var mBind: ViewHpUpvideoVipAmountBinding
    init {
        inflate(context, R.layout.view_hp_upvideo_vip_amount, this)
        mBind = ViewHpUpvideoVipAmountBinding.bind(this)
    }

    fun bindData(videoSize: VideoSize) {
        mBind.tvSize.text = FileUtils.kbToSize(videoSize.videoSize)
        mBind.tvType.text = videoSize.typeValue
        mBind.tvChecked.visibility = GONE
    }
    fun setChecked(isSelect : Boolean){
        this.isSelect = isSelect
        mBind.tvChecked.visibility = if (isSelect)  VISIBLE else GONE
    }

    companion object
}
