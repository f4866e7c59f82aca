/*
 * Shows a question's options as a radio group beside an avatar, or in a collapsed mode shows only
 * the chosen option's text with a check mark. The mode (shoType) and the chosen id
 * (selectOptionId) are written back to the SubQuestion, so binding it again restores the same
 * state. Checking an option and tapping the collapsed bubble are both reported to
 * OnCheckedItemListener. These handlers only change state; the layout switches to the new mode
 * when bindView runs again.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfProblemChooseBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.growElf.model.QuestionOption
import com.jalvelix.hope.ui.growElf.model.SubQuestion
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil

class ElfFeedProblemChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var mBind: ViewElfProblemChooseBinding
    private var subQuestion: SubQuestion? = null
    /**
     * Holds the option whose text is shown in mode 1. It is set either from the stored
     * selectOptionId or from the item just checked.
     */
    private var selectOpt: QuestionOption? = null
    var showType = 0 // 0:选择 1：展示
    var onCheckedItemListener: OnCheckedItemListener? = null

    init {
        mBind = ViewElfProblemChooseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindView(avatarPath: Any?, subQuestion: SubQuestion) {
        this.subQuestion = subQuestion
        this.showType = subQuestion.shoType
        ImageLoaderUtil.loadCircle(context, avatarPath, mBind.avatar, R.drawable.ic_hope_elf)
        mBind.tvContent.setColor(R.color.white)
        subQuestion.optionList?.apply {
            // Old items are cleared and the listener is detached first, so pre-checking the saved
            // option below does not report a new choice.
            mBind.optGroup.removeAllViews()
            mBind.optGroup.setOnCheckedChangeListener(null)
            forEach {
                // A selectOptionId of 0 means nothing has been chosen yet.
                if (subQuestion.selectOptionId != 0 && it.optionId == subQuestion.selectOptionId) {
                    this@ElfFeedProblemChooseView.selectOpt = it
                }
                val view = OptionItemView(context).apply {
                    this.option = it
                    val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimenUtils.dip2px(context, 33f)
                    )
                    this@ElfFeedProblemChooseView.mBind.optGroup.addView(this, params)
                }
                // The elvis binds before ==. With no selection this compares 0, so only an option
                // whose id is 0 would be checked.
                if (this@ElfFeedProblemChooseView.selectOpt?.optionId ?: 0 == it.optionId) {
                    view.isChecked = true
                }
            }
            // This handler is installed only when optionList is non-null. A check stores the
            // option's id and switches the state to mode 1, but it does not call setViewType.
            mBind.optGroup.setOnCheckedChangeListener { optisonItem, checkedId ->
                val optItem: OptionItemView? = optisonItem.findViewById(checkedId)
                selectOpt = optItem?.option
                subQuestion.selectOptionId = optItem?.option?.optionId ?: 0
                subQuestion.shoType = 1
                showType = 1
                onCheckedItemListener?.checkedItem(checkedId, optItem!!)
            }
        }
        setViewType(showType)
        // A tap on the bubble in mode 1 resets the state to mode 0 and asks the listener to reopen
        // the choice. A tap in mode 0 does nothing.
        mBind.clContent.setOnClickListener {
            if (showType == 1) {
                showType = 0
                subQuestion.shoType = 0
                onCheckedItemListener?.choosePosition()
            }
        }
    }

    val optGroup: OptionRadioGroup
        get() = mBind.optGroup

    /**
     * In mode 0 the bubble gets a 34dp start margin, turns white, shows the options and clears the
     * text. In mode 1 it gets a 64dp margin, the primary colour, the chosen option's text and the
     * check mark. Any other value leaves the layout unchanged but is still stored in showType.
     */
    private fun setViewType(type: Int) {
        val params = mBind.clContent.layoutParams as LayoutParams
        when (type) {
            0 -> {
                params.marginStart = DimenUtils.dip2px(context, 34f)
                mBind.dialogBox.setContentColor(R.color.white)
                mBind.optGroup.setVisibility(VISIBLE)
                mBind.ivChecked.visibility = INVISIBLE
                mBind.tvContent.text = ""
            }
            1 -> {
                params.marginStart = DimenUtils.dip2px(context, 64f)
                mBind.dialogBox.setContentColor(R.color.primary_color)
                mBind.optGroup.setVisibility(GONE)
                mBind.tvContent.text = selectOpt?.option
                mBind.ivChecked.visibility = VISIBLE
            }
        }
        mBind.clContent.layoutParams = params
        showType = type
    }

    fun setHide() {
        this.alpha = 0f
        isEnabled = false
        visibility = INVISIBLE
    }

    fun showView(time: Long) {
        if (time == 0L) {
            this.alpha = 1f
        } else {
            animate().setDuration(time).alpha(1f).start()
        }
        isEnabled = true
        visibility = VISIBLE
    }


    /**
     * checkedItem fires when an option is checked. choosePosition fires when a collapsed answer is
     * tapped to choose again.
     */
    interface OnCheckedItemListener {
        fun checkedItem(checkedId: Int, view: OptionItemView)
        fun choosePosition()
    }
}
