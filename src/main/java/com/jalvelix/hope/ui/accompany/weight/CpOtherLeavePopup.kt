/*
 * Shows a bottom dialog telling the user that their partner has asked for leave, with the days
 * left and the day they return. onCreateView styles the window and inflates the layout, onStart
 * makes it full screen, and onViewCreated calls init. init reads cpUser once, so the caller must
 * set cpUser before the dialog's view is created.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.LeafButton
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Calendar
import java.util.Date

class CpOtherLeavePopup : BaseBottomDialog() {

    /**
     * Read only in init; when it or its otherAbsent is null, the title and content keep whatever
     * text the layout defines.
     */
    var cpUser: CpUser? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val root = inflater.inflate(R.layout.dialog_cp_other_leave, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return root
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
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<LeafButton>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }
        cpUser?.otherAbsent?.let { endTime ->
            var endTimeDate = Date()
            endTime.endTime?.let {
                if (endTime.endTime!!.length > 8) {
                    endTimeDate = DateUtils.parseDate(endTime.endTime)
                }
            }
            // Remaining leave days including today; the partner is back the day after the end date
            val leaveDay = DateUtils.getDayDiff(Date(), endTimeDate) + 1
            val cl = Calendar.getInstance()
            cl.time = endTimeDate
            // Moves one day past the end date, and Calendar rolls the month and year over, so an
            // end date of 31 December gives a return date of 1 January.
            cl.add(Calendar.DAY_OF_YEAR, 1)

            // Both texts use the literal Ta when the partner has no nickname.
            requireView().findViewById<TextView>(R.id.tv_title).text =
                String.format("%s已经向你请假咯", cpUser?.nickName ?: "Ta")
            requireView().findViewById<TextView>(R.id.tv_content).text =
                String.format(resources.getString(R.string.label_cp_other_leave_content), cpUser?.nickName ?: "Ta", leaveDay, DateUtils.formatDateChina(cl.time))
        }
    }
}
