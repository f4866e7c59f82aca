/*
 * Full-screen bottom dialog for picking a date, hour and minute. On view creation it fills the
 * hour and minute wheels, preselects initHourTime, sets the date picker to initTime or to
 * tomorrow, and wires the buttons. The submit button passes a "date HH:mm:ss" string to
 * onViewClickListener with 0 as the second argument; the close button only dismisses. fontSize,
 * lineSpacing, initTime and initHourTime are read only in init, so they must be set before the
 * view is created.
 */
package com.jalvelix.hope.widght

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogChooseHopeTimeBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.ArrayList
import java.util.Calendar

class ChooseHopeTimePopup : BaseBottomDialog() {

    //生效时间
    var initTime: String? = null;

    lateinit var mBind: DialogChooseHopeTimeBinding

    //字号
    var fontSize = 17f

    //行间距
    var lineSpacing = 20f

    /**
     * Must hold hour and minute split by a colon, within 0..23 and 0..59. Each part is used as a
     * wheel position, which matches the value because the lists start at 00.
     */
    var initHourTime = "12:12"

    var hourList: MutableList<String> = ArrayList<String>()
    var minuteList: MutableList<String> = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogChooseHopeTimeBinding.inflate(inflater, container, false)
        this.dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)

        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    fun init() {
        //未指定时间时默认取当前时间的第二天

        mBind.timePick.setFontSize(fontSize)
        mBind.timePick.setLineSpacing(lineSpacing)
        // The wheels are filled before the date is set. hourMinuteInit clears and refills hourList and
        // minuteList.
        hourMinuteInit()

        // Without initTime the picker starts at the current date and time plus one day.
        if (initTime == null) {
            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, 1)
            mBind.timePick.setDate(cal.time)
        } else {
            mBind.timePick.setdate(initTime);
        }
        initListener()

    }

    fun initListener() {
        mBind.ivCloseTime.setOnClickListener {
            dismiss()
        }
        mBind.ivSubmitTime.setOnClickListener {

            onViewClickListener?.onViewClick(getSelectTime(), 0)

        }

    }

    /**
     * 获取点选的小时时间
     */
    fun getHourTime(): String {
        // Joins the selected wheel texts, which are already two digits each, as HH:mm.
        val hour = mBind.wheelHour.selectedItemData
        val minute = mBind.wheelMinute.selectedItemData
        return "$hour:$minute";
    }

    /**
     * 获取点选的全部时间
      */
    fun getSelectTime(): String {
        // Seconds are not picked; they come from the clock at the moment of submit. Example: hour
        // 09, minute 05 and current second 7 give "<day> 09:05:07".
        val cal = Calendar.getInstance()
        val day = mBind.timePick.getDateValue()
        val hourTime = getHourTime()
        val second = getSecond(cal)
        return "$day $hourTime:$second";
    }

    fun getDayTime():String{
        return mBind.timePick.getDateValue()
    }

    /**
     * Pads to two digits: 7 becomes 07, 42 stays 42.
     */
    fun getSecond(cal: Calendar): String {
        val second = cal.get(Calendar.SECOND)

        return if (second >= 10) {
            second.toString()
        } else {
            "0$second"
        }
    }

    override fun onStart() {
        super.onStart()
        setFullScreen();
    }

    fun hourMinuteInit() {
        // Both lists are cleared first, so a second call does not append duplicates.
        hourList.clear(); minuteList.clear()
        // Single-digit values get a leading zero, so each list index equals its shown value: index
        // 9 holds 09.
        for (i in 0..23) {
            //添加数据
            if(i<10){
                hourList.add("0$i");
            }else{
                hourList.add(""+i);
            }
        }

        mBind.wheelHour.setData(hourList)

        //设置默认项
        val hour = initHourTime.split(":")[0].toInt()
        // The hour part of initHourTime is used directly as the list index; a non-numeric part
        // makes the parse throw.
        mBind.wheelHour.setSelectedItemPosition(hour)
        mBind.wheelHour.setTextSize(fontSize, true)
        // Enable cyclic scrolling
        mBind.wheelHour.setCyclic(true);
        // set the number of items that will be visible
        mBind.wheelHour.setVisibleItems(3);

        //行间距
        mBind.wheelHour.setLineSpacing(lineSpacing, true)

        mBind.wheelHour.setCurvedArcDirection(1);


        for (i in 0..59) {
            //添加数据
            if(i<10){
                minuteList.add("0$i");
            }else{
                minuteList.add(""+i);
            }

        }

        // A value with no colon throws here when index 1 is read.
        val minute = initHourTime.split(":")[1].toInt()
        mBind.wheelMinute.setData(minuteList)
        mBind.wheelMinute.setSelectedItemPosition(minute)
        mBind.wheelMinute.setTextSize(fontSize, true)
        // Enable cyclic scrolling
        mBind.wheelMinute.setCyclic(true);

        // set the number of items that will be visible
        mBind.wheelMinute.setVisibleItems(3);

        //行间距
        mBind.wheelMinute.setLineSpacing(lineSpacing, true)

        mBind.wheelMinute.setCurvedArcDirection(1);




        // set listener;
        mBind.wheelMinute.setOnItemSelectedListener { view, data, position ->

        }

        // set listener;
        mBind.wheelHour.setOnItemSelectedListener { view, data, position ->

        }


    }
}
