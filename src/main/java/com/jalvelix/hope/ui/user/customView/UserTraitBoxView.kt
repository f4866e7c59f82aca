/*
 * A compound view showing one trait box, for a self-introduction, MBTI or nine-type personality.
 * The constructor inflates the layout into this view and binds it. bindType sets fixed labels for
 * a box type. bindCard sets the label and then shows either the card's description and type or an
 * unknown placeholder.
 */
package com.jalvelix.hope.ui.user.customView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.TestPersonalCardResult
import com.jalvelix.hope.databinding.LayoutViewUserTraitBoxBinding

class UserTraitBoxView : ConstraintLayout {
     /**
      * Only bindType updates this; bindCard uses its own parameter and leaves it unchanged.
      */
     var type: Int = TYPE_MBTI

    companion object {
       var TYPE_USER_INFO = 0
       var TYPE_MBTI = 1
       var TYPE_NINE = 2
    }

    lateinit var mBind: LayoutViewUserTraitBoxBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the root attaches the inflated children, so bind(this) can find their
        // ids.
        inflate(context, R.layout.layout_view_user_trait_box, this)
        mBind = LayoutViewUserTraitBoxBinding.bind(this)
    }

    fun bindType(type: Int) {
        this.type = type
        if (type == TYPE_USER_INFO) {
            mBind.tvInfo.text = "小目标，爱好，\n语音等"
            mBind.tvType.text = "自我介绍"
            mBind.tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        } else if (type == TYPE_MBTI) {
            mBind.tvInfo.text = "MBTI"
        } else {
            mBind.tvInfo.text = "九型人格"
        }
    }

    /**
     * Any type other than TYPE_MBTI is labelled as nine-type here, including TYPE_USER_INFO.
     */
    fun bindCard(type: Int, card: TestPersonalCardResult?) {
        if (type == TYPE_MBTI) {
            mBind.tvInfo.text = "MBTI"
        } else {
            mBind.tvInfo.text = "九型人格"
        }

        // A null card or a null testType shows the placeholder; INVISIBLE keeps the hidden views'
        // space so the box size stays fixed.
        if (card == null || card.testType == null) {
            mBind.tvTitle.visibility = View.INVISIBLE
            mBind.tvType.visibility = View.INVISIBLE
            mBind.tvUnknown.visibility = View.VISIBLE
        } else {
            mBind.tvTitle.visibility = View.VISIBLE
            mBind.tvType.visibility = View.VISIBLE
            mBind.tvUnknown.visibility = View.INVISIBLE
            // This resets the size to 18, since bindType may have set it to 14 for the user-info
            // box.
            mBind.tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

            if (type == TYPE_NINE) {
                mBind.tvTitle.text = card.typeDes
                // For example, a card.type of "4" gives "第4型".
                mBind.tvType.text = String.format("第%s型", card.type)
            } else {
                mBind.tvTitle.text = card.typeDes
                mBind.tvType.text = card.type
            }
        }
    }
}
