/*
 * A card text panel that switches between a collapsed and an expanded state. setScale does all the
 * switching: it edits this view's layout params, the close icon, the elevation, the line limit and
 * the scrolling, and picks which card text is shown. It then flips isOpen, tells changeListener
 * the new state, and reassigns layoutParams so the parent lays the view out again. Because
 * setScale reads layoutParams, it needs the view to already sit in a parent.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.databinding.ViewElfCpAudioContentBinding
import com.jalvelix.hope.extend.dp

class ElfCpAudioInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    lateinit var mBind: ViewElfCpAudioContentBinding
    /**
     * False means collapsed. Only setScale flips it, and only after it has applied the new layout.
     */
    var isOpen = false
    /**
     * setScale stores the current height here on an expand, but only while this is still 0.
     */
    var miniHeight = 0.dp
    var card: HypnosisCard? = null
    /**
     * Receives the new isOpen value after every toggle.
     */
    var changeListener: ContentStatusChange? = null

    interface ContentStatusChange {
        fun change(show: Boolean)
    }
    init {
        // Passing this as the parent attaches the inflated layout as children of this view.
        mBind = ViewElfCpAudioContentBinding.inflate(LayoutInflater.from(context), this)
        mBind.ivClose.visibility = View.GONE
        // A tap anywhere only opens the panel, and the close icon only closes it, so neither can
        // undo the other.
        mBind.root.setOnClickListener {
            if (!isOpen)
                setScale()
        }
        mBind.ivClose.setOnClickListener {
            if (isOpen)
                setScale()
        }
    }

    fun bindCard(card: HypnosisCard?) {
        this.card = card
        bindContent()
    }

    fun bindContent() {
        // A null card, or null or empty content, gives 0 and leaves the current text unchanged.
        val count = card?.content?.length ?: 0
        if (count > 0) {

            val spannableString = SpannableString(card?.content)

            // Only the first character is enlarged to 36 dp, because the second argument marks the
            // size as dip. For example, "Hello" shows "H" at 36 dp.
            spannableString.setSpan(
                AbsoluteSizeSpan(36, true),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBind.tvContent.text = spannableString

        }
    }
    /**
     * Works like bindContent but shows the description. setScale uses it for the expanded state.
     */
    fun bindDis() {
        val count = card?.description?.length ?: 0
        if (count > 0) {

            val spannableString = SpannableString(card?.description)

            spannableString.setSpan(
                AbsoluteSizeSpan(36, true),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBind.tvContent.text = spannableString

        }
    }

    fun setScale() {
        val params = this.layoutParams
        // Open now, so collapse: 231 dp wide, wrapped height, six lines, no scrolling, and the
        // short content again.
        if (isOpen) {
            params.width = 231.dp
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            mBind.ivClose.visibility = View.GONE
            this.elevation = 0f
            mBind.tvContent.maxLines = 6
            mBind.tvContent.movementMethod = null
            bindContent()
        } else {
            if (miniHeight == 0) miniHeight = this.height
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = 484.dp
            mBind.ivClose.visibility = View.VISIBLE
            this.elevation = 10f
            mBind.tvContent.maxLines = Int.MAX_VALUE
            mBind.tvContent.movementMethod = ScrollingMovementMethod()
            bindDis()
        }

        isOpen = !isOpen
        changeListener?.change(isOpen)
        // Reassigning the edited params is what makes the new size take effect.
        layoutParams = params
    }
}
