/*
 * Shows the emotions listed in a spirit dialog message as a row of icons that slide up one after
 * another. bindData turns each known emotion key into an inflated item and adds it, invisible, to
 * llMood. show plays a sound and starts a chain in which each item's animation, when it ends,
 * starts the next one. After the last item, or at once when the row is empty, showFinishListener
 * is told the display is done.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfVoiceDiaryMoodBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.diary.widget.DiaryVoiceBoxMessageClickListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageShowFinishListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageView
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils

class ElfVoiceMessageDiaryMoodView : FrameLayout, ElfVoiceMessageView {
    lateinit var mBind: ViewElfVoiceDiaryMoodBinding
    var message: SpiritDialogMessage? = null
    var showFinishListener: ElfVoiceMessageShowFinishListener? = null
    var viewClick: DiaryVoiceBoxMessageClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mBind =
            ViewElfVoiceDiaryMoodBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bindData(message: SpiritDialogMessage) {
        this.message = message
        // A null list counts as empty, which makes show report completion straight away.
        addMoodView(message.recentEmotionList ?: arrayListOf())

    }

    override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
        viewClick = listener
    }


    /**
     * Each call appends to llMood without clearing it, so binding twice shows both sets of items.
     */
    fun addMoodView(list: List<String>) {
        // Icons are 36dp square, converted to pixels once for all items.
        var s = DimenUtils.dip2px(context, 36f)
        list.forEach {
            // Keys missing from moodMpa are skipped, so the row can hold fewer items than the list
            // has entries.
            var moodWeather = MoodWreathTools.moodMpa[it]
            if (moodWeather != null) {
                var item = LayoutInflater.from(context)
                    .inflate(R.layout.item_diary_choose_mood, mBind.llMood, false)

                var iv = item.findViewById<ImageView>(R.id.iv_mood)
                val ivParams = iv.layoutParams
                ivParams.width = s
                ivParams.height = s
                iv.layoutParams = ivParams
                var tvTitle = item.findViewById<TextView>(R.id.tv_mood)
                iv.setImageResource(moodWeather.src)
                tvTitle.text = moodWeather.title
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tvTitle.setColor(R.color.transparent_white_60)
                iv.setBackgroundResource(moodWeather.bgSrc)
                var layoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
                tvTitle.layoutParams = layoutParams

                // Items start invisible so they appear only when their own slide begins; each slot
                // is 40dp wide.
                item.visibility = View.INVISIBLE
                mBind.llMood.addView(
                    item
                    , ViewGroup.LayoutParams(
                        40.dp, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

    }

    fun showMood() {
        //播放
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        val count = mBind.llMood.childCount
        // With no items there is nothing to chain, so completion is reported here.
        if (count == 0) {
            showFinishListener?.showFinish()
            return
        }
        moodAnimation(mBind.llMood.getChildAt(0), 0, 0)

    }

    /**
     * Walks the children by index: index is the position of view in llMood, and delay becomes the
     * start offset, which every call in this class passes as 0.
     */
    fun moodAnimation(view: View, delay: Long, index: Int) {
        var translateAnimation =
            TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        translateAnimation.duration = 300
        translateAnimation.startOffset = delay
        view.animation = translateAnimation
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            // The item becomes visible and the sound plays as its slide starts, so each item gets
            // its own sound on top of the one from showMood.
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
                //播放
                SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Moves to the next child while one exists; once the child at childCount - 1 has
                // finished, the whole row is reported done.
                if (index + 1 < mBind.llMood.childCount) {
                    mBind.llMood.getChildAt(index + 1)?.apply {
                        moodAnimation(this, 0, index + 1)
                    }
                    LOG.i("index", "  moodAnimation(view, 0,index+1)  ${index}   count ${mBind.llMood.childCount}")

                } else {
                    //弹窗展示完成
                    showFinishListener?.showFinish()


                }

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(translateAnimation)
    }

    override fun show() {
        visibility = View.VISIBLE
        showMood()
    }
}
