/*
 * Adapts a list of String items to rows of item_elf_psychology_info_picture, filling only the
 * iv_image view. The row at layout position 0 loads the bg_chat_1 drawable and every other row
 * loads the current user's headImgUrl, so the String item's text plays no part in binding.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PsychologyInteractPicture : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_elf_psychology_info_picture) {
    var image = arrayOf(
        R.drawable.bg_chat_1,
        R.drawable.bg_chat_2,
        R.drawable.bg_chat_3,
        R.drawable.bg_chat_4,
        R.drawable.bg_chat_5,
        R.drawable.bg_chat_6,
        R.drawable.bg_chat_7
    )

    override fun convert(helper: BaseViewHolder, item: String) {
        val position = helper.layoutPosition;
        val iv = helper.getView<ImageView>(R.id.iv_image)
        if (position == 0) {
            ImageLoaderUtil.load(iv.context, R.drawable.bg_chat_1, iv)

        } else {
            ImageLoaderUtil.load(iv.context, UserSession.getUser().headImgUrl, iv)
        }
    }
}
