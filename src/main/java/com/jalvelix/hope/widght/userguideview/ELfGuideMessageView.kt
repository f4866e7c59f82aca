/*
 * Shows one guide message bubble, with an avatar and a name on the left or the right. init reads
 * the styled attributes for the content, the side, the elf avatar, the dark theme and a custom
 * background, picks the bubble drawable, and then calls initView, which inflates the layout and
 * arranges the chosen side. bindView loads the avatar and hands the message to the
 * PrinterTextView. startPrint fades the view in before the printing starts.
 */
package com.jalvelix.hope.widght.userguideview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfGuideMessageBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

@SuppressLint("SetTextI18n")
class ELfGuideMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var avatar: ShapeableImageView? = null
    lateinit var tvMessage: PrinterTextView
    var tvName: TextView? = null
    /**
     * init overwrites these defaults, and isLeft, isElf and isDark each become false when their
     * attribute is absent.
     */
    var isElf = true
    var defaultContent: String? = ""
    var bgContentSrc = R.drawable.bg_guide_message_left
    var isLeft = false
    var isDark = false

    val printText: PrinterTextView
        get() {
            return tvMessage
        }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ELfGuideMessageView)
        val content = typeArray.getString(R.styleable.ELfGuideMessageView_Content)
        if (content != null) {
            defaultContent = content
        }
        isLeft = typeArray.getBoolean(R.styleable.ELfGuideMessageView_isLeft, false)
        isElf = typeArray.getBoolean(R.styleable.ELfGuideMessageView_avatar_isElf, false)
        isDark = typeArray.getBoolean(R.styleable.ELfGuideMessageView_isDark, false)

        // An id of 0 means no custom background was given; a set one overrides the dark or light,
        // left or right choice made below.
        val srcBg = typeArray.getResourceId(R.styleable.ELfGuideMessageView_bg_content_src, 0)
        if (isDark) {
            if (isLeft) {
                bgContentSrc = R.drawable.bg_guide_message_left_dark
            } else {
                bgContentSrc = R.drawable.bg_guide_message_right_dark
            }
        } else {
            if (isLeft) {
                bgContentSrc = R.drawable.bg_guide_message_left
            } else {
                bgContentSrc = R.drawable.bg_guide_message_right
            }
        }
        // 自定义背景优先
        if (srcBg != 0) {
            bgContentSrc = srcBg
        }

        typeArray.recycle()
        // initView must run after the attributes are read, because it uses isLeft, isElf,
        // bgContentSrc and defaultContent.
        initView()
    }

    fun initView() {
        val bind = ViewElfGuideMessageBinding.bind(
            inflate(context, R.layout.view_elf_guide_message, this)
        )
        tvMessage = bind.tvMessage

        tvMessage.setBackgroundResource(bgContentSrc)

        // The unqualified LayoutParams here is FrameLayout.LayoutParams. The margins keep 66dp
        // free on the avatar side and 50dp on the other side, and the inner padding is 18dp on the
        // avatar side.
        val params = bind.tvMessage.layoutParams as LayoutParams
        if (isLeft) {
            avatar = bind.leftAvatar
            tvName = bind.leftName
            bind.userRight.visibility = GONE
            bind.userLeft.visibility = VISIBLE
            bind.tvMessage.setBackgroundResource(bgContentSrc)
            tvMessage.setPadding(18.dp, 15.dp, 10.dp, 15.dp)
            params.marginStart = 66.dp
            params.marginEnd = 50.dp
            params.gravity = Gravity.START

        } else {
            avatar = bind.rightAvatar
            tvName = bind.rightName
            bind.userRight.visibility = VISIBLE
            bind.userLeft.visibility = GONE
            tvMessage.setPadding(10.dp, 15.dp, 18.dp, 15.dp)
            params.marginStart = 50.dp
            params.marginEnd = 66.dp
            params.gravity = Gravity.END
        }
        tvMessage.layoutParams = params
        // For an elf avatar, the stroke is removed and a default shape model with no rounded
        // corners replaces any shape that was set.
        if (isElf) {
            avatar!!.strokeWidth = 0f
            avatar!!.shapeAppearanceModel = ShapeAppearanceModel.builder().build()
        }

        if (defaultContent != null) {
            tvMessage.text = this.defaultContent
        }
    }

    /**
     * The avatar is loaded through ImageLoaderUtil.loadCircle with ic_hope_elf passed as its
     * drawable, and the message becomes both the text to print and the hint.
     */
    fun bindView(path: String?, message: String?) {
        ImageLoaderUtil.loadCircle(context, path, avatar, R.drawable.ic_hope_elf)
        tvMessage.setPrintText(message)
        tvMessage.hint = message
    }

    fun bindView(resource: Int, message: String?) {
        ImageLoaderUtil.loadCircle(context, resource, avatar, R.drawable.ic_hope_elf)
        tvMessage.setPrintText(message)
        tvMessage.hint = message
    }

    /**
     * avatar and tvName are assigned in initView during construction, so the !! calls hold once
     * init has finished.
     */
    fun bindView(elfName: String?, resource: Any?, message: String?) {
        ImageLoaderUtil.loadCircle(avatar!!.context, resource, avatar, R.drawable.ic_hope_elf)
        tvMessage.setPrintText(message)
        tvMessage.hint = message
        tvName!!.text = elfName
    }

    fun startPrint() {
        // Printing starts only in withEndAction, after the 100 ms fade to full alpha has ended.
        this.animate().alpha(1f).setDuration(100L).withEndAction {
            tvMessage.startPrint()
        }.start()
    }

}
