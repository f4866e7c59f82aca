/*
 * Shows a bottom dialog that asks the user to confirm a milestone date, or to confirm changing
 * one. Callers set content, endDate and isUpdate before the view is created, because onViewCreated
 * runs init, which reads them once to fill in the text. getEndTime turns the gap between today and
 * endDate into a relative phrase. In update mode, the yearly change counts come from HopeElfCache.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogCpElfSureSmilestoneBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Calendar
import java.util.Date

class SureMilestonePopup: BaseBottomDialog() {

    /**
     * Assigned in onCreateView, so init and its click listeners depend on the layout being
     * inflated first.
     */
    lateinit var mBind: DialogCpElfSureSmilestoneBinding

    var content: String = ""
    var endDate: String? = null
    var allCount = 3 //今年总共修改多少次
    var remainCount = 3 //今年剩余修改次数

    var isUpdate = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Android accepts requestFeature only before content is added to the window, so this call
        // must stay ahead of returning the view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cp_elf_sure_smilestone, container, false
        )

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
        // The confirm tap is handed to the listener held by the base dialog, and the dialog does
        // not dismiss itself here.
        mBind.nextView.setOnClickListener {
            onBtnClickListener?.onTopClick()
        }

        mBind.tvUpdate.setOnClickListener{
            dismiss()
        }

        var end = ""
        var left = ""
        // With no endDate, both date fragments stay empty and the message is still formatted, with
        // blanks in their place.
        if (endDate!=null){
            var date = DateUtils.parseDate(endDate)
            end = DateUtils.formatDateChina(date) ?: ""
            var start = Date()
            left = getEndTime(start, date) ?: ""
        }

        if (!isUpdate) {
            mBind.tvTime.text =
                "%s （%s）\n跨越%s这个里程碑\n我会陪你一起跨越哦\n确定吗？".format(end, left, content)
        } else {
            // Values from the cached elf replace the defaults of 3. With no cached elf, both
            // counts fall back to 12.
            allCount = HopeElfCache.getHopeElf()?.goalModifyTotalTimes ?: 12
            remainCount = HopeElfCache.getHopeElf()?.goalRemainingTimes ?: 12
            // At zero or fewer remaining changes, the dialog switches to a refusal: the title
            // changes and the update button is hidden but still takes up its space.
            if (remainCount > 0) {
                mBind.tvTime.text =
                    "%s （%s）\n跨越%s这个里程碑\n每年只有%d次里程碑修改机会，\n今年还剩%d次机会，确定修改嘛？".format(
                        end,
                        left,
                        content,
                        allCount,
                        remainCount
                    )
            } else {
                mBind.tvTime.text =
                    "%s （%s）\n跨越%s这个里程碑\n每年只有%d次里程碑修改机会，\n今年的机会已用完，明年再来吧！".format(
                        end,
                        left,
                        content,
                        allCount
                    )
                mBind.tvTitle.text = "不能改了"
                mBind.tvUpdate.visibility = View.INVISIBLE
            }
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Both dates are set to midnight, so the difference counts calendar days rather than partial
     * hours.
     */
    fun getEndTime(start:Date, end:Date): String{

        val cal = Calendar.getInstance()
        cal.time = start
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val timeStart = cal.time.time
        DateUtils.formatDateTime(cal.time)

        cal.time = end
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        val timeEnd = cal.time.time
        DateUtils.formatDateTime(cal.time)

        val cha = (timeEnd - timeStart)
        // Converts milliseconds to whole days, truncated toward zero. An endDate before today
        // gives a negative count, which lands in the first branch.
        val time = cha / 1000 / 3600 / 24
        if (time <= 30) {
            return time.toString() + "天后"
        } else if (time < 360) {
            val left = time % 30
            if (left == 0L) {
                return (time / 30).toString() + "个月后"
            } else {
                return (time / 30).toString() + "个月" + left.toString() + "天后"
            }
        } else {
            // Years count as 360 days. For example, 400 days gives year 1 and a leftover of 40, so
            // month is 1 and the result is "1年1个月后", dropping the last 10 days.
            if (time % 360 == 0L) {
                return (time / 360).toString() + "年后"
            } else {
                val year = time / 360
                val month = (time - year * 360) / 30
                if (month > 0) {
                    return year.toString() + "年" + month.toString() + "个月后"
                }
                // Reached when the leftover is under 30 days, such as 365 days. The result is "1年后".
                return year.toString() + "年后"
            }
        }
    }

}
