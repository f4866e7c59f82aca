/*
 * Drives how the diary writing screen looks: font type and size, light or dark mode, and the text
 * and toolbar colors that follow from them. Construction resolves the color fields, wires the font
 * button to a SetFontStylePopup, then restores font type, size and mode from DiaryCache. bindMode
 * starts a chain: it stores the mode on the activity's view model, swaps icons and backgrounds,
 * then calls bindCenter. bindCenter picks a paper, decides whether content is dark, recolors the
 * text views and passes that result to bindBottom for the toolbar. Popup changes are applied to
 * both editors and saved back to DiaryCache, and type changes also post a DiaryStyleChangeEvent.
 */
package com.jalvelix.hope.ui.diary.control

import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.WritePaper
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ActivityWriteDiaryBinding
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.eventbus.DiaryStyleChangeEvent
import com.jalvelix.hope.ui.diary.popup.SetFontStylePopup

import org.greenrobot.eventbus.EventBus

/**
 * The binding is read from the activity once, during init, so the activity's mBind must already be
 * set when this is constructed.
 */
class WriteModeControl(writeDiaryActivity: WriteDiaryActivity) {

    /**
     * The defaults are replaced by cached values in initSet. The current values seed the popup
     * each time it opens.
     */
    var fontSize: Int = 14
    var fontType: Int = 0

    var mBind: ActivityWriteDiaryBinding? = null
    var mActivity: WriteDiaryActivity? = null

    /**
     * Resolved once in init. bottomColor colors the toolbar when content is dark, and
     * bottomColor_whire colors it when content is light.
     */
    var bottomColor: Int = 0
    var bottomColor_whire: Int = 0
    var whiteColor: Int = 0
    var blackColor: Int = 0
    var grayColor: Int = 0
    var tvColor: Int = 0
    var hitColor: Int = 0
    var countColor: Int = 0

    init {
        this.mActivity = writeDiaryActivity
        this.mBind = mActivity!!.mBind
        mActivity?.let {
            bottomColor = ContextCompat.getColor(it, R.color.color_75_22)
            bottomColor_whire = ContextCompat.getColor(it, R.color.transparent_white_75)
            whiteColor = ContextCompat.getColor(it, R.color.white)
            blackColor = ContextCompat.getColor(it, R.color.color_c30)
            grayColor = ContextCompat.getColor(it, R.color.gray)
            tvColor = ContextCompat.getColor(it, R.color.color_55)
            hitColor = ContextCompat.getColor(it, R.color.color_99)
            countColor = ContextCompat.getColor(it, R.color.color_888)
        }

        mBind?.ivFont?.setOnClickListener {
            mActivity?.KeyBoard(mBind?.etContent, true)
            mActivity?.supportFragmentManager?.let { fragmentManager ->
                val mPopupSetFontStyle = SetFontStylePopup()
                // The popup opens with the current type, size and mode. The mode falls back to 0
                // if there is no view model.
                mPopupSetFontStyle.fontType = fontType
                mPopupSetFontStyle.fontSize = fontSize
                mPopupSetFontStyle.modeType = mActivity?.mViewModel?.diaryMode ?: 0
                mPopupSetFontStyle.onChangeListener = (object : SetFontStylePopup.OnChangeListener {
                    override fun textSizeChange(size: Int) {
                        // The size is applied first, then cached, so the next initSet restores it.
                        setContentFontSize(size)
                        DiaryCache.setCacheFontSize(size)
                    }

                    override fun textTypeChange(type: Int) {
                        setContentFontType(type)
                        DiaryCache.setCacheFontType(type)
                        // Only type changes post this event; size changes do not.
                        EventBus.getDefault().post(DiaryStyleChangeEvent())
                    }
                })
                mPopupSetFontStyle.show(fragmentManager, "setFontPopup")


            }
        }
        // Runs last because bindMode leads to bindCenter and bindBottom, which read the color
        // fields. Run before them, those fields would still be 0 (transparent).
        initSet()
    }


    private fun initSet() {
        var diaryCache = DiaryCache.getDiaryCache()
        setContentFontType(diaryCache.diaryFontType)
        setContentFontSize(diaryCache.diaryFontSize)
        bindMode(diaryCache.diaryMode)
    }


    fun setContentFontType(type: Int) {
        fontType = type
        mBind?.richEditor?.setFontType(fontType)
    }


    /**
     * The parameter shadows the field, hence this.fontSize.
     */
    fun setContentFontSize(fontSize: Int) {
        this.fontSize = fontSize
        mBind?.richEditor?.setFontSize(fontSize.toFloat())
        // The plain editor takes the size as dip, so 14 means 14dp. The rich editor gets the same
        // number as a float.
        mBind?.etContent?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
    }


    /**
     * Only mode 1 takes the dark branch; any other value, such as 0 or 2, gets the light one.
     */
    fun bindMode(mode: Int) {
        if (mActivity == null) return
        // Stored before bindCenter runs, because bindCenter reads diaryMode from the view model.
        mActivity?.mViewModel?.diaryMode = mode
        if (mode == 1) {
            mActivity?.viewRect?.setImageResource(R.drawable.ic_write_diary_mode_black)
            mActivity?.ivCenterMode?.setImageResource(R.drawable.ic_diary_mode_orange_moon)
            mActivity?.topMode?.setImageResource(R.drawable.ic_diary_mode_orange_moon)
            mActivity?.bgSkin?.visibility = View.INVISIBLE
            mActivity?.bgTexture?.visibility = View.INVISIBLE
            mBind?.rlRoot?.setBackgroundColor(blackColor)

        } else {
            mActivity?.topMode?.setImageResource(R.drawable.ic_diary_mode_black_moon)
            mActivity?.viewRect?.setImageResource(R.drawable.ic_write_diary_mode_white)
            mActivity?.ivCenterMode?.setImageResource(R.drawable.ic_diary_mode_black_moon)
            mActivity?.bgSkin?.visibility = View.VISIBLE
            mActivity?.bgTexture?.visibility = View.VISIBLE
            mBind?.rlRoot?.setBackgroundColor(whiteColor)
        }
        bindCenter()
    }


    // 反推纯色
    fun bindBottom(isBlack: Boolean) {
        // isBlack true gives the dark toolbar background with white icons, and false gives the
        // light background with dark icons.
        mActivity?.llBottom?.setBackgroundColor(if (isBlack) bottomColor else bottomColor_whire)
        mBind?.rlImage?.setBackgroundColor(if (isBlack) bottomColor else bottomColor_whire)
        mBind?.rlRecord?.setBackgroundColor(if (isBlack) bottomColor else bottomColor_whire)
        mBind?.ivCamera?.setImageResource(
            if (!isBlack) {
                R.drawable.ic_diary_creat_add_black
            } else {
                R.drawable.ic_diary_creat_add_white
            }
        )
        // The voice icon goes through the record presenter rather than the binding.
        mActivity?.hopeRecordPresenter?.setVoiceNormalSrc(
            if (!isBlack) {
                R.drawable.ic_create_diary_voice
            } else {
                R.drawable.ic_create_diary_voice_white
            }
        )
        mBind?.ivPlay1?.setImageResource(
            if (!isBlack) {
                R.drawable.ic_diary_play_1
            } else {
                R.drawable.ic_diary_play_1_white
            }
        )
        mBind?.ivPlay2?.setImageResource(
            if (!isBlack) {
                R.drawable.ic_diary_play_2
            } else {
                R.drawable.ic_diary_play_2_white
            }
        )
        mBind?.ivFont?.setImageResource(
            if (!isBlack) {
                R.drawable.ic_write_diary_a
            } else {
                R.drawable.ic_write_diary_a_white
            }
        )
        mBind?.ivSkin?.setImageResource(
            if (!isBlack) {
                R.drawable.ic_create_diary_them
            } else {
                R.drawable.ic_create_diary_them_white
            }
        )
        // The smile icon is tinted rather than swapped.
        mBind?.ivSmile?.setColorFilter(if (!isBlack) hitColor else whiteColor)
    }

    // 反推内容
    fun bindCenter() {
        // Without a note, nothing is recolored and bindBottom is not called.
        val nn = mActivity?.note ?: return
        var mNotePaper: WritePaper? = null
        // Precedence from lowest to highest: the cached paper, then letterPaper, then shading.
        mNotePaper = DiaryCache.getDiaryCache().writePaper
        if (nn.letterPaper != null) {
            mNotePaper = nn.letterPaper
        }
        if (nn.shading != null) {
            mNotePaper = nn.shading
        }
        var isBlack = false
        // With no paper at all, isBlack stays false until the mode check below.
        if (mNotePaper != null) {
            // This is true only when the view model exists and the mode is 0.
            val isShading = mActivity != null
                    && mActivity?.mViewModel != null
                    && mActivity?.mViewModel?.diaryMode == 0
            if (isShading) {
                mBind!!.imageMask.visibility = View.VISIBLE
                // A nonzero imageStyle marks a dark paper, so the text turns white.
                isBlack = mNotePaper.imageStyle != 0
            } else {
                mBind!!.imageMask.visibility = View.GONE
                // With a paper in any mode other than 0, the mask is hidden and the content counts
                // as dark.
                isBlack = true
            }
        }

        // Mode 1 forces dark. For example, mode 0 with imageStyle 0 gives false and tvColor text,
        // while mode 1 gives true and white text.
        isBlack =
            if (mActivity?.mViewModel?.diaryMode != 1) {
                isBlack
            } else {
                true
            }

        // The mask color is set even when the mask is hidden.
        mBind!!.imageMask.setBackgroundColor(
            ContextCompat.getColor(mActivity!!, if (isBlack) R.color.transparent_dark_10 else R.color.transparent_white_50))

        mBind?.richEditor?.setFontColor(if (isBlack) whiteColor else tvColor)
        mBind?.etContent?.setHintTextColor(if (isBlack) whiteColor else hitColor)
        mBind?.tvDiaryCount?.setTextColor(if (isBlack) whiteColor else hitColor)
        mBind?.tvNoteType?.setTextColor(if (isBlack) whiteColor else hitColor)
        mBind?.tvTime?.setTextColor(if (isBlack) whiteColor else countColor)
        mBind?.tvSetVisible?.setTextColor(if (isBlack) whiteColor else tvColor)
        mActivity?.bindDiaryVisible()
        bindBottom(isBlack)
    }


    /**
     * When not on top, the icon is made INVISIBLE, so it keeps its layout space.
     */
    fun setWriteStatus(isTop: Boolean) {
        if (isTop) {
            mActivity?.ivCenterMode?.visibility = View.VISIBLE
        } else {
            mActivity?.ivCenterMode?.visibility = View.INVISIBLE
        }
    }


    fun onDestroy() {

    }


}
