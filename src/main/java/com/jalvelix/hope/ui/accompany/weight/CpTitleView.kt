/*
 * Shows a title tab with either a top text or a check image with a bottom label, plus a
 * message-count badge. Drawables and texts come from layout attributes, which are read before the
 * binding is inflated because initView already uses the bottom drawable. Setting isChecked or type
 * reruns bindView, which rebuilds texts, image and visibilities from the current state.
 * Construction never calls bindView, so the inflated layout shows unchanged until one of these is
 * assigned.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCpTitlebarBinding
import com.jalvelix.hope.utils.LOG

class CpTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The initializer writes the backing field without running the setter, so bindView cannot run
     * before mBind exists.
     */
    var isChecked = false
        set(value) {
            field = value
            bindView()
        }
    private var topText = ""
    private var bottomText = ""
    private var typeSrc = 0
    private var typescr2 = 0
    private var bottomSrc = 0
    lateinit var mBind: ViewCpTitlebarBinding           //绑定view
    var type = 0
        set(value) {
            field = value
            LOG.i("HW", "typetypetypetypetypetypetypetypetypetypetypetypetypetypetypetypetype$value")
            bindView()
        }
    var messageCount = 0
        set(value) {
            field = value
            if (field == 0) {
                mBind.tvMessageCount.visibility = INVISIBLE
            } else {
                mBind.tvMessageCount.visibility = VISIBLE
            }
        }


    init {
        context.obtainStyledAttributes(attrs, R.styleable.CpTitleView).apply {
            // An unset drawable falls back to the given default.
            typeSrc = getResourceId(R.styleable.CpTitleView_cpt_type_src, R.drawable.ic_cp_title_hers)
            typescr2 = getResourceId(R.styleable.CpTitleView_cpt_type_src2, R.drawable.ic_cp_title_his)
            bottomSrc = getResourceId(R.styleable.CpTitleView_cpt_bottom_src, R.drawable.ic_cp_title_foot)
            topText = getString(R.styleable.CpTitleView_cpt_top_text) ?: ""
            bottomText = getString(R.styleable.CpTitleView_cpt_bottom_label) ?: ""
            recycle()
        }
        initView()
    }

    fun initView() {
        mBind = ViewCpTitlebarBinding.inflate(LayoutInflater.from(context), this, true)
        // The bottom label gets the drawable on its right side only.
        mBind.tvBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, bottomSrc, 0)
    }

    fun bindView() {
        // Type 0 uses the attribute texts and the first image; any other value uses fixed texts
        // and the second image.
        if (type == 0) {
            mBind.tvTop.text = topText
            mBind.tvBottom.text = bottomText
            mBind.ivChecked.setImageResource(typeSrc)
        } else {
            mBind.tvTop.text = "His"
            mBind.tvBottom.text = "他"
            mBind.ivChecked.setImageResource(typescr2)
        }
        // Checked shows the image and bottom label and hides the top text; unchecked shows only
        // the top text.
        if (isChecked) {
            mBind.ivChecked.visibility = VISIBLE
            mBind.tvTop.visibility = INVISIBLE
            mBind.tvBottom.visibility = VISIBLE
        } else {
            mBind.tvTop.visibility = VISIBLE
            mBind.ivChecked.visibility = INVISIBLE
            mBind.tvBottom.visibility = INVISIBLE
        }
        if (messageCount == 0) {
            mBind.tvMessageCount.visibility = INVISIBLE
        } else {
            mBind.tvMessageCount.visibility = VISIBLE
        }
    }
}
