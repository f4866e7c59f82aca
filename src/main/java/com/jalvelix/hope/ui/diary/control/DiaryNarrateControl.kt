/*
 * Drives the narrate button on the diary-writing screen. Construction binds the click handler,
 * calls getWordsAboutMe, sets the button's minimum bottom to 80 dp and starts the icon spinning. A
 * click opens a popup whose clicks lead to narrator replacement, showRight or resetNote.
 * Replacement writes rewritten text into each text segment's tempText and hands the list to the
 * editor. Keyboard changes resize the button's range and pause or resume the spin.
 */
package com.jalvelix.hope.ui.diary.control

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityWriteDiaryBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.popup.DiaryNarratePopup
import com.jalvelix.hope.ui.diary.viewmodel.NarrateType
import com.jalvelix.hope.ui.diary.viewmodel.WriteDiaryViewModel
import com.jalvelix.hope.widght.richtext.RichType

class DiaryNarrateControl(var mActivity: WriteDiaryActivity, var mViewModel: WriteDiaryViewModel) {
    lateinit var mBind: ActivityWriteDiaryBinding

    init {
        // The binding must be set before init() runs, because init() uses it straight away.
        mBind = mActivity.mBind
        init()
    }

    fun init() {
        mBind.btnParrate.setOnClickListener { showNarrate() }
        mViewModel.getWordsAboutMe()
        mBind.btnParrate.setMiniBottom(80.dp)
        narrateRotation(true)
    }

    fun showNarrate() {
        var diaryNarratePopup = DiaryNarratePopup()
        diaryNarratePopup.mViewModel = mViewModel
        diaryNarratePopup.setOnViewClickListener { data, id ->
            when (id) {
                R.id.btn_narrate -> {
                    replaceNarrate(data as? NarrateType)
                }
                R.id.ll_qa -> {
                    mActivity.showRight()
                }
                R.id.ll_reset -> {
                    mActivity.resetNote()
                }

            }
        }
        diaryNarratePopup.setOnDismissListener { show, outsideTouch ->

        }
        diaryNarratePopup.show(mActivity.supportFragmentManager, "diaryActivity")
    }


    /**
     * Maps the hash string of each protected keyword back to the keyword. It is never cleared, so
     * entries from earlier calls are also restored.
     */
    var map: MutableMap<String, String> = mutableMapOf()

    /**
     * 叙述人替换
     */
    fun replaceNarrate(narrateType: NarrateType?) {
        if (narrateType == null) {
            return
        }
        mViewModel.isNarrate = true
        var editData = mActivity.note.noteInfo2.richTextInfo
        editData?.forEach {
            if (it.type == RichType.TYPE_TEXT) {
                // A null text becomes an empty string.
                var temp = "" + (it.text ?: "")
                // 保护不替换的关键词：先替换为其哈希值，替换叙述人后再还原
                mViewModel.noReplaceKey.forEach { key ->
                    temp = temp.replace(key, key.hashCode().toString())
                    map[key.hashCode().toString()] = key
                }
                val replaceWord = (narrateType.narrateName ?: "我")
                // Replaces every "我", e.g. with name "他": "我喜欢" becomes "他喜欢". A null name falls
                // back to "我", which leaves the text unchanged.
                temp = temp.replace("我", replaceWord)

                map.forEach { (t, u) ->
                    temp = temp.replace(t, u)
                }
                // The original text stays as it is; only tempText gets the result.
                it.tempText = temp
            }
        }
        mBind.richEditor.replaceNarrate(editData,true)
    }


    fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        if (isPopup) {
            // For example, a 2000 px screen with an 800 px keyboard gives a minimum height of
            // 1200.
            mBind.btnParrate.minHeight = BaseActivity.mScreenHeight - keyboardHeight
            mBind.btnParrate.changeRange(true, keyboardHeight)
            narrateRotation(false)
        } else {
            mBind.btnParrate.changeRange(false, keyboardHeight)
            narrateRotation(true)
        }
    }

    fun rotationNarrate(start: Boolean) {
    }

    fun narrateRotation(isStart: Boolean) {
        if (isStart) {
            // The animation is built only once and then reused, so repeated calls do not stack new
            // ones.
            if (mBind.ivNarrate.animation == null) {
                // Turns around its own center from -360° to 0°, one full turn every 10 seconds,
                // repeating forever.
                val rotationAnimation = RotateAnimation(
                    -360f,
                    0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                //设置动画持续时间
                rotationAnimation.duration = 10 * 1000L
                rotationAnimation.interpolator = LinearInterpolator()
                rotationAnimation.repeatCount = RotateAnimation.INFINITE//设置重复次数
                rotationAnimation.fillAfter = true//动画执行完后是否停留在执行完的状态

                mBind.ivNarrate.animation = rotationAnimation
            }
            mBind.ivNarrate.animation?.start()
        } else {
            // Cancelling leaves the animation attached, so the next start reuses it.
            mBind.ivNarrate.animation?.cancel()
        }
    }
}
