/*
 * Bottom dialog for editing a QQ number. It fills the field from qq, shows the clear icon only
 * while there is text, and on submit passes the text and the clicked view id to onViewClick before
 * dismissing. The binding is created in onCreateView and used by init from onViewCreated, so qq
 * and onViewClick must be set before the view is created for them to take effect.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogAddQqBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class AddQQPopup : BaseBottomDialog() {

    lateinit var mBind: DialogAddQqBinding

    var onViewClick: OnViewClickListener? = null

    /**
     * Read only once, in init, so changing it after the view exists has no effect.
     */
    var qq: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature has to be requested before content is added, which is why this comes
        // before the binding is inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogAddQqBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.bgQq.setOnClickListener { } //防止点击事件穿透的空的点击事件覆盖父控件

        mBind.etQq.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the editor text rather than s and toggles the clear icon, so it stays hidden
            // for an empty field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = mBind.etQq.text.toString()
                if (str.isEmpty()) {
                    mBind.ivClean.visibility = View.GONE
                } else {
                    mBind.ivClean.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The text is set after the watcher is attached, so this call also sets the clear icon to
        // match the prefilled value; with an empty qq it stays hidden.
        mBind.etQq.setText(qq)
        // Puts the cursor after the prefilled text.
        mBind.etQq.setSelection(qq.length)
        mBind.ivClean.setOnClickListener {
            mBind.etQq.setText("")
        }

        mBind.ivSubmit.setOnClickListener {
            // The text is passed even when empty, together with the id of the submit view.
            onViewClick?.onViewClick(mBind.etQq.text.toString(), it.id)
            dismiss()
        }
    }

}
