/*
 * Binds LifeAvatar items to circular avatar images and enlarges the checked one. setCheckedAvatar
 * marks one item checked and rebinds the whole list. convert then widens that row's container and
 * animates its avatar up to 1.83 times, while every other row goes back to 24dp at normal scale.
 */
package com.jalvelix.hope.ui.man.adapter

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.model.LifeAvatar
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LifeAvatarAdapter(content: Context, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<LifeAvatar, BaseViewHolder>(layoutResId) {
    var content: Context = content
    var bigSize = 0
    var smallSize = 0

    init {
        bigSize = DimenUtils.dip2px(content, 44f)
        smallSize = DimenUtils.dip2px(content, 24f)
    }

    override fun convert(helper: BaseViewHolder?, item: LifeAvatar?) {
        LOG.i("HW", "LifeAvatarAdapter$bigSize")
        val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        val flContent = helper?.getView<ConstraintLayout>(R.id.fl_content)
        val avatarLayoutParams = ivAvatar?.layoutParams
        val contentLayoutParams = flContent?.layoutParams
        // The pivot (12dp, 24dp) is the bottom centre of a 24dp avatar, so the image grows upward
        // and evenly to both sides; 24dp × 1.83 ≈ 44dp, the size held in bigSize.
        ivAvatar?.pivotY = 24f.dp
        ivAvatar?.pivotX = 12f.dp
        if (item?.isChecked == true) {
            contentLayoutParams?.width = 48.dp
            flContent?.layoutParams = contentLayoutParams
            // The check on 1.83 keeps a rebind of the checked row from restarting its animation.
            if (ivAvatar != null && ivAvatar.scaleX != 1.83f) {
                ivAvatar.animate().scaleX(1.83f).scaleY(1.83f).start()
            }
        } else {
            // Holders are reused, so this branch resets every size and the scale that a checked
            // row may have left.
            avatarLayoutParams?.width = 24.dp
            avatarLayoutParams?.height = 24.dp
            contentLayoutParams?.width = 28.dp
            ivAvatar?.layoutParams = avatarLayoutParams
            flContent?.layoutParams = contentLayoutParams
            ivAvatar?.animate()?.scaleX(1f)?.scaleY(1f)?.start()
        }
        ImageLoaderUtil.loadCircle(content, item?.avatar, ivAvatar)
    }

    /**
     * An index past the end selects the last item, so 7 on 5 items checks index 4; a negative
     * index leaves no item checked.
     */
    fun setCheckedAvatar(index: Int) {
        val selectIndex = if (index >= data.size) {
            data.size - 1
        } else {
            index
        }

        for (i in 0 until data.size) {
            data[i].isChecked = selectIndex == i
        }
        notifyDataSetChanged()
    }
}
