/*
 * Shows a bottom dialog where the user picks a date and an hour and minute to seal a capsule, then
 * hands the chosen time to onViewClickListener. After the view is created, init reveals the
 * change-time entry for the capsule's owner, fills the hour and minute wheels, sets the date
 * picker to tomorrow and wires the listeners. The time chooser panel starts moved below the
 * content and slides in or out on tap. On submit, checkedTime builds the time string, and capsules
 * with openDateStatus 1 need an extra confirmation first.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.databinding.DialogToSealBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.zyyoona7.wheel.WheelView
import java.util.Calendar

class ToSealPopup : BaseBottomDialog() {

    /**
     * Must be set before the dialog is shown, because init reads it when the view is created.
     */
    var hope: Hope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogToSealBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Only the owner of the capsule may change its open time
        if (hope != null && hope?.user?.id == UserSession.getUser()?.id) {
            mBind.tvUpdateTime.visibility = View.VISIBLE
        }
        mBind.timePick.setFontSize(fontSize)
        mBind.timePick.setLineSpacing(lineSpacing)
        hourMinuteInit()
        val calendar = Calendar.getInstance()
        // The date picker defaults to tomorrow, not today.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBind.timePick.setDate(calendar.time)
        initListener()
    }

    fun initListener() {
        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // views beneath it.
        mBind.clChooseTime.setOnClickListener {}
        mBind.viewNext.setOnClickListener {
            onViewClickListener?.onViewClick(null, it.id)
        }
        // Posted so the content height is measured before the panel is moved down by that height,
        // hiding it with no visible animation.
        mBind.clContent.post {
            mBind.clChooseTime.animate().translationY(mBind.clContent.height.toFloat()).setDuration(0).start()
        }
        mBind.ivSubmitTime.setOnClickListener {
            // With no capsule there is nothing to submit, so the dialog just closes.
            if (hope == null) {
                dismiss()
                return@setOnClickListener
            }
            // A null result means checkedTime already showed a message, and the dialog stays open.
            val time = checkedTime() ?: return@setOnClickListener
            // For openDateStatus 1 the time is sent only after the user confirms in HopeDialog;
            // cancelling leaves this dialog open.
            if (hope?.openDateStatus == 1){
                val dialog = HopeDialog(mActivity)
                dialog.setTitle("特殊胶囊提示")
                dialog.setContent("必须在指定日期前，去埋入点开启，过期将永久封存。确定吗？")
                dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                    override fun OnClickSure() {
                        // it is the submit button, so its id tells the listener which action
                        // fired.
                        onViewClickListener?.onViewClick(time, it.id)
                        dismiss()
                    }

                    override fun OnClickExit() {}

                })
                dialog.show()
            }else {
                onViewClickListener?.onViewClick(time, it.id)
                dismiss()
            }

        }
        mBind.ivCloseTime.setOnClickListener {
            mBind.clChooseTime.animate().translationY(mBind.clContent.height.toFloat())
                .setDuration(300)
                .withEndAction{
                    // Hidden only after the slide ends, so the panel stays visible while it moves.
                    mBind.clChooseTime.visibility = View.INVISIBLE
                }
                .start()
        }
        mBind.tvUpdateTime.setOnClickListener {
            mBind.clChooseTime.visibility = View.VISIBLE
            mBind.clChooseTime.animate().translationY(0f).setDuration(300).start()
        }
    }

    private fun getHourTime(): String {
        return "${mBind.wheelHour.selectedItemData}:${mBind.wheelMinute.selectedItemData}"
    }

    fun checkedTime(): String? {
        val calendar = Calendar.getInstance()
        val s = DateUtils.formatDate(calendar.time)
        val dateValue = mBind.timePick.dateValue
        // The comparison is between strings, so it matches date order only when both use the same
        // zero-padded format; today itself passes.
        if (dateValue.compareTo(s) < 0) {
            mActivity.showText("封存时间不能小于今天")
            return null
        }

        val hourTime = getHourTime()
        // Seconds come from the current clock: picking 08:05 when the clock reads 14:03:07 gives
        // the date followed by 08:05:07.
        return "$dateValue $hourTime:${getSecond(calendar)}"
    }

    /**
     * Pads seconds to two digits: 7 gives "07", 42 gives "42".
     */
    fun getSecond(calendar: Calendar) =
        if (calendar.get(Calendar.SECOND) >= 10) calendar.get(Calendar.SECOND).toString()
        else "0${calendar.get(Calendar.SECOND)}"


    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
    fun hourMinuteInit() {
        var comTime = "12:12"
        if (null != hope?.userOpenDate){
            val dateTime = DateUtils.formatDateTime(hope?.userOpenDate)
            // Takes characters 11 to 15, which for a value shaped like yyyy-MM-dd HH:mm:ss is
            // HH:mm, so the split below can parse hour and minute.
            comTime = dateTime.substring(11, 16)
        }
        // Items are appended to hourList, so calling this more than once adds duplicate entries.
        for (i in 0..23) {
            if (i < 10) hourList.add("0$i")
            else hourList.add("" + i)
        }
        mBind.wheelHour.data = hourList
        // The list index equals the hour value, so the parsed hour can be used directly as the
        // position.
        mBind.wheelHour.selectedItemPosition = comTime.split(":")[0].toInt()
        mBind.wheelHour.setTextSize(fontSize, true)
        mBind.wheelHour.isCyclic = true
        mBind.wheelHour.visibleItems = 3
        mBind.wheelHour.setLineSpacing(lineSpacing, true)
        mBind.wheelHour.curvedArcDirection = WheelView.CURVED_ARC_DIRECTION_CENTER

        for (i in 0..59) {
            if (i < 10) minuteList.add("0$i")
            else minuteList.add("" + i)
        }
        mBind.wheelMinute.data = minuteList
        // As with hours, the minute value is also its index in minuteList.
        mBind.wheelMinute.selectedItemPosition = comTime.split(":")[1].toInt()
        mBind.wheelMinute.setTextSize(fontSize, true)
        mBind.wheelMinute.isCyclic = true
        mBind.wheelMinute.visibleItems = 3
        mBind.wheelMinute.setLineSpacing(lineSpacing, true)
        mBind.wheelMinute.curvedArcDirection = WheelView.CURVED_ARC_DIRECTION_CENTER

        mBind.wheelMinute.setOnItemSelectedListener { _, _, _ -> }
        mBind.wheelHour.setOnItemSelectedListener { _, _, _ -> }
    }

    lateinit var mBind: DialogToSealBinding
    /**
     * Read by init, so changes must be made before the view is created.
     */
    var fontSize = 17F
    var lineSpacing = 20F
    var hourList: MutableList<String> = mutableListOf()
    var minuteList: MutableList<String> = mutableListOf()
}
