/*
 * A bottom dialog that lets the user switch two settings of the stored companion user: auto search
 * on or off, and the opposite-sex preference. onCreateView inflates the layout and sets up the
 * window, and onViewCreated then calls init. init loads both values from
 * CpUserSession.getCpUser(), draws the switch and the checkmark from them, and wires two click
 * listeners. Each listener flips its local value, redraws the view and writes the value back onto
 * the user object.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCpAutoSearchBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class CpAutoSearchSetPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpAutoSearchBinding
    /**
     * A value of 1 means the switch is on. Any other stored value shows as off, and the first tap
     * then turns it on.
     */
    var openStatus = 0
    /**
     * Starts at 1; like openStatus it is read from the stored user on every open.
     */
    var sexStatus = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background lets the layout's own shape show. The window feature must be
        // requested here, before the view is returned and added to the window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater,R.layout.dialog_cp_auto_search, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // With no stored user the defaults stay in place. openStatus 0 shows the switch off, and
        // sexStatus 1 shows the checkmark as checked.
        CpUserSession.getCpUser()?.let {
            openStatus = it.autoSearch
            sexStatus = it.oppositeSexPrefer
        }
        if (sexStatus == 1) {
            mBind.sexChecked.setImageResource(R.drawable.ic_choose_card_checked)
        } else {
            mBind.sexChecked.setImageResource(R.drawable.ic_choose_card_normal)
        }
        mBind.svChoose.setCanClick(false)
        mBind.svChoose.isOpened = openStatus == 1
        mBind.llSwitch.setOnClickListener {
            if (openStatus == 0) {
                mBind.svChoose.isOpened = true
                openStatus = 1
            } else {
                mBind.svChoose.isOpened = false
                openStatus = 0
            }
            // This only sets the field on the returned object. Unlike autoScan in CpCarPopup,
            // setCpUser is not called here.
            CpUserSession.getCpUser()?.autoSearch = openStatus

        }
        mBind.viewSex.setOnClickListener {
            // A value of 0 becomes 1, and any other value becomes 0.
            if (sexStatus == 0) {
                sexStatus = 1
                mBind.sexChecked.setImageResource(R.drawable.ic_choose_card_checked)

            } else {
                sexStatus = 0
                mBind.sexChecked.setImageResource(R.drawable.ic_choose_card_normal)

            }
            CpUserSession.getCpUser()?.oppositeSexPrefer = sexStatus

        }
    }

}
