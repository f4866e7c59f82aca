/*
 * A chat-style row that inflates its own layout and shows a round avatar (falling back to
 * ic_hope_elf), a name and a text message. Callers hide it with setHide and later reveal it with
 * showView, either at once or as a fade.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfProblemLeftBinding
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil

class ElfFeedLeftBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var mBind: ViewElfProblemLeftBinding

    init {
        // The layout is attached to this view first, so bind can find the children that now sit
        // under it.
        inflate(context, R.layout.view_elf_problem_left, this)
        mBind = ViewElfProblemLeftBinding.bind(this)
    }

    /**
     * @param path 图片路径
     * @param message 文字消息
     * @param gravity 文字Gravity
     * */
    fun bindView(path: Any?, message: String?, gravity: Int = Gravity.CENTER) {
        ImageLoaderUtil.loadCircle(context, path, mBind.avatar, R.drawable.ic_hope_elf)
        mBind.tvContent.text = message
        mBind.tvContent.gravity = gravity
    }

    /**
     * Despite the parameter's name, the dp value becomes the end margin of clContent, converted to
     * pixels. The cast requires clContent's parent to be a ConstraintLayout.
     */
    fun setLftMargin(marginEnd: Float) {
        val params = mBind.clContent.layoutParams as LayoutParams
        params.marginEnd = DimenUtils.dip2px(context, marginEnd)
        mBind.clContent.layoutParams = params
    }

    fun bindName(name: String) {
        mBind.tvName.text = name
    }

    /**
     * Alpha is set to 0 so that a later showView fade starts from fully transparent. The view is
     * also disabled while hidden.
     */
    fun setHide() {
        this.alpha = 0f
        isEnabled = false
        visibility = INVISIBLE
    }

    /**
     * With time 0 the view appears at once. Otherwise alpha animates to 1 over time milliseconds,
     * and visibility turns VISIBLE immediately so the fade can be seen.
     */
    fun showView(time: Long) {
        if (time == 0L) {
            this.alpha = 1f
        } else {
            animate().setDuration(time).alpha(1f).start()
        }
        isEnabled = true
        visibility = VISIBLE
    }


}
