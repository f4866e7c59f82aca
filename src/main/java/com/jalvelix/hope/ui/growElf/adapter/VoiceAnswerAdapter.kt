/*
 * Binds voice-answer rows with avatar, sex icon, name, relative create time, a coloured type badge
 * taken from cached answer types, and the voice duration. When playStatus is PLAY, the play icon
 * runs its frame animation and the avatar spins without end. Otherwise the static icon is set and
 * any avatar animation is cancelled. Changing an item's playStatus and rebinding its row therefore
 * starts or stops these playback visuals.
 */
package com.jalvelix.hope.ui.growElf.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.PlayStatus
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.ui.growElf.model.Answer
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoiceAnswerAdapter : BaseQuickAdapter<Answer, BaseViewHolder>(R.layout.item_grow_problem_answer_voice) {
    /**
     * The list is read once, when the adapter is built, and later cache changes are not seen
     * unless this field is reassigned.
     */
    var typeList = SpiritCache.getAnswerTypeList()
    var innerAnimation: RotateAnimation? = null

    override fun convert(helper: BaseViewHolder?, item: Answer?) {
        if (item == null) {
            return
        }
        val user = item.userDto
        val iv_sex = helper?.getView<ImageView>(R.id.iv_sex)
        val fl_voice = helper?.getView<FrameLayout>(R.id.fl_voice)
        val iv_play = helper?.getView<ImageView>(R.id.iv_play)
        val avatar = helper?.getView<ImageView>(R.id.avatar)
        ImageLoaderUtil.loadCircle(mContext, user?.headImgUrl, helper?.getView(R.id.avatar))
        // A null user or null flag leaves the icon unselected.
        iv_sex?.isSelected = user?.isFemale ?: false
        helper?.setText(R.id.tv_name, user?.nickName)
        if (helper != null) {
            val date = DateUtils.parseDateTime(item.createTime)
            helper.setText(R.id.tv_create_time, HopeUtil.getSealDayNumberDay(date))
        }

        // These defaults stay when the list is null or no entry's id equals item.type.
        var color = Color.parseColor("#" + "ffb900")
        var type = "正常"
        val list = typeList.list
        if (list != null) {
            // The loop doesn't stop at a match, so if several entries share an id the last one
            // wins. Each color must be hex without a leading '#', because Color.parseColor throws
            // IllegalArgumentException on a malformed string.
            for (t in list) {
                if (t.id == item.type) {
                    type = t.title
                    color = Color.parseColor("#" + t.color)
                }
            }
        }
        val shape = Utils.getSwayRoundTo(mContext, color, 30, true)
        helper?.setText(R.id.tv_type, type)
        helper?.setText(R.id.tv_voice_time, Utils.secondToMinute(item.voiceDuration))
        fl_voice?.background = shape


        if (item.playStatus == PlayStatus.PLAY) {
            // Pivots of 0.5 relative to the view itself make the avatar turn about its centre.
            val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // One full turn takes 5000 ms at constant speed.
                repeatCount = Animation.INFINITE
                duration = 5000
                interpolator = LinearInterpolator()
            }
            iv_play?.setImageResource(R.drawable.animation_surport_hope_voice)
            (iv_play?.drawable as? AnimationDrawable)?.start()
            avatar?.animation = animation
            avatar?.animation?.start()
        } else {
            iv_play?.setImageResource(R.drawable.ic_support_hope_voice)
            // Cancelling matters for recycled views, where the avatar may still carry a spin from
            // an earlier bind of a playing row.
            avatar?.animation?.cancel()
        }
    }

}
