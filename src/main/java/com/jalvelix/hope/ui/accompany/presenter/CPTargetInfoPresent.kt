/*
 * Fills a card in the target info view and slides it into view. bindContent sets the title and
 * icon for the given type, then the text. It shows tvPoint when a width-based estimate says the
 * text needs more than three lines at a width of 131dp. It then calls startAnimate, which makes
 * the root visible and slides it up from a 130dp offset.
 */
package com.jalvelix.hope.ui.accompany.presenter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCpTargetInfoBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.StringUtils
import kotlin.math.abs

/**
 * 目标详情界面视图处理
 */
class CPTargetInfoPresent(var mActivity: BaseActivity, var mBind: ViewCpTargetInfoBinding) {

    companion object {
        /**
         * bindContent compares its type against these values; any other value leaves the title and
         * icon unchanged but still shows the text.
         */
        var TYPE_USER = 0    //用户
        var TYPE_TARGET = 1   //目标
        fun getCPUserToString(): String {
            return ""
        }

        fun getTargetInfoToString(): String {
            return ""
        }
    }


    /**
     * type: TYPE_USER 自我介绍   TYPE_TARGET 希望清单
     */
    fun bindContent(type: Int, content: String?) {
        // Null or empty content returns before anything changes, so the card is neither filled nor
        // animated.
        if (StringUtils.isEmpty(content)) {
            return
        }
        if (type == TYPE_TARGET) {
            mBind.tvTargetTitle.text = "希望清单 · hopelist"
            mBind.tvTargetTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cp_userinfo_target,0,0,0)

        } else if (type == TYPE_USER) {
            mBind.tvTargetTitle.text = "自我介绍"
            mBind.tvTargetTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cp_target_info_user,0,0,0)

        }

        //展示收起icon
        val isPoint = willTextExceedLines(content, 3, mBind.tvTargetInfo, 131.dp)
        mBind.tvTargetInfo.text = content
        // For example, text measured at 800px in a 262px view gives ceil(3.05) = 4 lines, which is
        // above 3, so tvPoint is shown.
        if (isPoint) mBind.tvPoint.visibility = View.VISIBLE else mBind.tvPoint.visibility = View.GONE

        startAnimate()
    }

    fun startAnimate() {
        mBind.root.visibility = View.VISIBLE
        // Each call first resets the offset, so binding again replays the slide, which starts
        // after a 150ms delay.
        mBind.root.translationY = 130f.dp
        mBind.root.animate().translationY(0f.dp).setStartDelay(150).start()
    }

    fun willTextExceedLines(text: String?, maxLines: Int, textView: TextView, textViewWidth: Int): Boolean {
        // A new Paint copies only the text size from the view, so the view's typeface is not used
        // when measuring.
        val paint = Paint()
        paint.textSize = textView.textSize
        val textWidth: Float = paint.measureText(text)
        val fontMetrics = paint.getFontMetrics()
        // 字体高度（fontMetrics.top 与 fontMetrics.bottom 的绝对值之和）

        val textHeight = abs(fontMetrics.top) + abs(fontMetrics.bottom)
        // The estimated line count is the width of the text on one line divided by the view width,
        // rounded up; 700px in 262px gives 3 lines.
        val textLines2: Int = Math.ceil((textWidth / textViewWidth * textHeight / textHeight).toDouble())
            .toInt()
        return textLines2 > maxLines
    }

}
