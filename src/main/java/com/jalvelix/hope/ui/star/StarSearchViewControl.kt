/*
 * Connects the search screen's input box, exit button and search button to the owning activity,
 * and tracks whether the exit button has been shown. Typing any text shows the exit button once,
 * and clearing the text resets the flag. A search reads the box text and then asks the activity
 * for a keyword list or a full list, or shows a hint. Listeners are installed from the
 * constructor, so the binding must already hold its views when this object is built.
 */
package com.jalvelix.hope.ui.star

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jalvelix.hope.databinding.ActivityStarSearchBinding

class StarSearchViewControl(var mActivity: StarSearchActivity, var mBind: ActivityStarSearchBinding) {

    /**
     * Set only by setAnimate. While it is true, later keystrokes skip the call to
     * setAnimate(true).
     */
    var openStatus = false

    init {
        initListener()
    }

    fun initListener() {
        mBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mBind.etSearch.text.toString().isNotEmpty()) {
                    if (!openStatus) {
                        setAnimate(true)
                    }
                } else {
                    setAnimate(false)
                }
            }
        })

        // Exit resets the flag and clears the text, which runs the watcher again with empty text.
        // It then hides the button and hands control back to the activity's list.
        mBind.tvExit.setOnClickListener {
            setAnimate(false)
            mBind.etSearch.setText("")
            mBind.tvExit.visibility = View.GONE
            mActivity.backList()
        }
        mBind.viewSearch.setOnClickListener {
            search()
        }
        // Only the keyboard's search action is consumed. Returning false lets other editor actions
        // keep their default handling.
        mBind.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
    }

    fun search() {
        val key=mBind.etSearch.text.toString()
        // With an empty key and items already held by the activity, only a hint is shown. With no
        // items, the full list is requested with no keyword.
        if (key.isEmpty()) {
            if (mActivity.allList.size != 0) {
                mActivity.showText("先输入人物信息")
            } else {
                mActivity.getStarList()
            }

        } else {
            mActivity.getStarList(key)
        }
    }


    /**
     * Only opening changes visibility. Closing just clears the flag.
     */
    fun setAnimate(open: Boolean) {
        if (open) {
            mBind.tvExit.visibility = View.VISIBLE
        }
        openStatus = open
    }

}
