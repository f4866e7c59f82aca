/*
 * Binds each ParallelUser to a card that shows an avatar, a nickname, a birthday, a sex icon, a
 * delete button that opens from a menu, and a heart. The heart's image and caption depend on the
 * match status. convert fills the views and registers child clicks, then hands the heart to
 * bindHeart. bindHeart turns matchStatus and isLightUp into two flags through getLightType, picks
 * one of four images, and adds a pulsing animation each time the card attaches to a window. The
 * attach listener is kept in the item view's tag, so the next bind can remove it before adding a
 * new one.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ParallelCardAdapter :
    BaseQuickAdapter<ParallelUser, BaseViewHolder>(R.layout.item_diary_parallel_card) {
    override fun convert(helper: BaseViewHolder?, item: ParallelUser?) {
        val user: User? = item?.user
        val avatar = helper?.getView<ImageView>(R.id.avatar)
        val menu = helper?.getView<ImageView>(R.id.iv_menu)
        val flMenu = helper?.getView<FrameLayout>(R.id.fl_menu)
        val menuDel = helper?.getView<ImageView>(R.id.iv_menu_delete)
        val sex = helper?.getView<ImageView>(R.id.iv_sex)

        ImageLoaderUtil.load(mContext,user?.headImgUrl, avatar)
        helper?.setText(R.id.tv_nick_name, user?.nickName ?: "")
        val birthday = user?.birthday
        // Only the first ten characters are parsed, so a 19-character value becomes substring(0,
        // 10). A null or shorter value clears the text, so a recycled card shows no old date.
        if (birthday != null && birthday.length >= 10) {
            val substring = birthday.substring(0, 10)
            helper?.setText(R.id.tv_birthday, DateUtils.formatDateChina(DateUtils.parseDate(substring)))
        }else{
            helper?.setText(R.id.tv_birthday, "")
        }
        sex?.apply {
            // When the user or the flag is missing, the icon is treated as female and shown
            // selected.
            val isFemale1 = item?.user?.isFemale ?: true
            isSelected = isFemale1
        }


        // The click listener posts this Runnable and also cancels it, so both must use this same
        // instance for removeCallbacks to match it.
        val autoClose = Runnable {
            menu?.animate()?.rotation(0f)?.start()
            menuDel?.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    menuDel.visibility = View.GONE
                }
                ?.start()
        }
        flMenu?.setOnClickListener{
            // A visible delete button means the menu is open. A click cancels the pending
            // auto-close, turns the icon back to 0 degrees and fades the button out before setting
            // it to GONE.
            if(menuDel?.visibility == View.VISIBLE){
                menu?.removeCallbacks(autoClose)
                menu?.animate()?.rotation(0f)?.start()
                menuDel.animate()
                    .alpha(0f)
                    ?.withEndAction{
                        menuDel.visibility = View.GONE
                    }
                    ?.start()
            }else{
                // Opening turns the icon 90 degrees and resets alpha to 0 before showing the
                // button, so each open fades in from nothing.
                menu?.animate()?.rotation(90f)?.start()
                menuDel?.alpha = 0f
                menuDel?.visibility = View.VISIBLE
                menuDel?.animate()?.alpha(1f)?.start()
                // Auto-closes the delete button 3000 ms after opening. The posted action is
                // dropped if the menu is closed by hand or opened again.
                menu?.removeCallbacks(autoClose)
                menu?.postDelayed(autoClose, 3000)
            }
        }

        // These become child clicks, so the adapter's item-child click listener gets taps on the
        // heart, the avatar and the delete button.
        helper?.addOnClickListener(R.id.iv_heart)
        helper?.addOnClickListener(R.id.avatar)
        helper?.addOnClickListener(R.id.iv_menu_delete)
        if (item != null) {
            bindHeart(item, helper)
        }
    }

    fun bindHeart(parallelUser: ParallelUser, helper: BaseViewHolder?) {
        val heart = helper?.getView<ImageView>(R.id.iv_heart)
        val heartTip = helper?.getView<TextView>(R.id.tv_heart)
        val lightType = getLightType(parallelUser.matchStatus, parallelUser.isLightUp)
        // lightType[0] marks the forward light and lightType[1] the reverse one.
        val lightUp = lightType[0] == 1
        val half = lightType[1] == 1
        // 1/1 gives the full heart with no caption. 1/0 gives the left half and an invited,
        // waiting-for-reply caption. 0/1 gives the right half and 0/0 the empty heart, and both
        // show an invitation caption.
        if (lightUp && half) {
            heart?.setImageResource(R.drawable.ic_parallel_full_heart)
            heartTip?.setText("")
        } else if (lightUp && !half) {
            heart?.setImageResource(R.drawable.ic_parallel_left_heart)
            heartTip?.setText("已邀请\n等待回应")
        } else if (!lightUp && half) {
            heart?.setImageResource(R.drawable.ic_parallel_right_heart)
            if (heartTip != null) {
                // "M" picks the male pronoun, and any other value, including null, picks the
                // female one.
                val gender = if ("M" == parallelUser.user.sex) "他" else "她"
                heartTip.setText(String.format("点亮爱心\n与%s同行", gender))
            }
        } else {
            heart?.setImageResource(R.drawable.ic_parallel_empty_heart)
            if (heartTip != null) {
                val gender = if ("M" == parallelUser.user.sex) "他" else "她"
                heartTip.setText(String.format("点亮爱心\n与%s同行", gender))
            }
        }
        // The tag holds the listener from the previous bind of this view. The cast expects that
        // only this method sets the tag.
        val mTag = helper?.itemView?.tag
        if (mTag != null) {
            helper?.itemView?.removeOnAttachStateChangeListener(mTag as View.OnAttachStateChangeListener)
        }
        val listener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            // Each attach installs a fresh infinite animation, and detaching does nothing.
            override fun onViewAttachedToWindow(v: View) {
                heart?.animation = heartAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }
        helper?.itemView?.addOnAttachStateChangeListener(listener)
        helper?.itemView?.tag = listener
    }

    fun heartAnimation(): ScaleAnimation {
        // The scale goes from 1 to 0.8 around the view's centre for 800 ms and then reverses, so
        // one full pulse takes 1600 ms.
        val scaleAnimation =
            ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        return scaleAnimation
    }

    /**
     * @param machStatus 0/1/2/3/4
     * @param isLightUp  是否正向点亮
     * @return 如果 = 1/1/表示双亮，点亮/灰色 = 1/0 灰色点亮 = 0/1 双灰 =0/0 其它=0/0
     */
    private fun getLightType(machStatus: Int, isLightUp: Boolean): IntArray {
        // Both flags start at 0, so status 4 and any value not listed give 0/0.
        val results = intArrayOf(0, 0)
        when (machStatus) {
            0 -> {
                results[0] = 0
                results[0] = 0
            }

            // For statuses 1 and 2, isLightUp true gives 1/0 and false gives 0/1.
            1, 2 -> if (isLightUp) {
                //正向(邀请方)点亮
                results[0] = 1
                results[1] = 0
            } else {
                //反向(被邀请方)点亮
                results[0] = 0
                results[1] = 1
            }

            // Status 3 is the only case that gives 1/1.
            3 -> {
                results[0] = 1
                results[1] = 1
            }

            4 -> {
                results[0] = 0
                results[1] = 0
            }
        }
        return results
    }
}
