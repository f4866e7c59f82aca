/*
 * Card that shows one personality test slot for a user. bindType picks the test kind, MBTI or the
 * other kind, and sets the label and the VIP icon. bindResult then fills in the result text, or,
 * when there is no result, hides the result fields and shows the test prompt. Call bindType before
 * bindResult, because bindResult reads the resultType that bindType stores to decide how to format
 * the result.
 */
package com.jalvelix.hope.ui.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.TestPersonalCardList
import com.jalvelix.hope.api.model.TestPersonalCardResult
import com.jalvelix.hope.databinding.ViewUserCardTestBinding

class UserCardTestView : ConstraintLayout {

    lateinit var mBind: ViewUserCardTestBinding

    companion object {
        const val TYPE_MBTI = 0
        const val TYPE_NINE = 1
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Inflates the layout into this view itself, so binding to this afterwards finds the child
     * views. mBind cannot be used before this runs.
     */
    fun init() {
        View.inflate(context, R.layout.view_user_card_test, this)
        mBind = ViewUserCardTestBinding.bind(this)
    }

    /**
     * Stored by bindType. bindResult uses it to choose between showing the raw type and wrapping
     * it in the numbered-type format.
     */
    var resultType = 0
    fun bindType(type: Int) {
        resultType = type
        when (type) {
            TYPE_MBTI -> {
                mBind.tvType.text = "MBTI"
                mBind.ivVip.visibility = View.GONE
            }
            else -> {
                mBind.tvType.text = "九型人格"
                mBind.ivVip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The card argument is not read. A non-null result replaces the label set by bindType with
     * result.testType, or with an empty string when that is null.
     */
    fun bindResult(result: TestPersonalCardResult?, card: TestPersonalCardList?) {
        if (result != null) {
            mBind.tvType.text = if (result.testType == null) "" else result.testType
            if (resultType == TYPE_MBTI)
                mBind.tvResult.text = if (result.type == null) "" else result.type
            else {
                val t = if (result.type == null) "" else result.type
                // For example, type "3" becomes 第3型, and a null type leaves only the fixed text
                // around it.
                mBind.tvResult.text = "第${t}型"
            }
            mBind.tvResultType.text = if (result.typeDes == null) "" else result.typeDes
            mBind.tvResult.visibility = View.VISIBLE
            mBind.tvResultType.visibility = View.VISIBLE
            mBind.tvTest.visibility = View.GONE
        } else {
            // INVISIBLE keeps the result fields' space in the layout while the test prompt is
            // shown.
            mBind.tvResult.visibility = View.INVISIBLE
            mBind.tvResultType.visibility = View.INVISIBLE
            mBind.tvTest.visibility = View.VISIBLE
        }
    }

}
