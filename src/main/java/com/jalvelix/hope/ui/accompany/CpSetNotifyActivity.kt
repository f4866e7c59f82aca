/*
 * Runs a settings screen for a daily reminder: its time comes from two wheels, its message from a
 * preset or custom text, and a switch turns it on or off. initData loads the cached
 * AccompanyClock, fills the wheels and the selection, applies the on/off mask, then starts a
 * one-second ticker that redraws the countdown. The clock and conten fields are shared by the
 * click handlers, the popup callback and the ticker. Each of the four setters first changes clock
 * and writes it back through CpUserSession, then sends the same change to the server.
 */
package com.jalvelix.hope.ui.accompany

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AccompanyClock
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCpSetNotifyBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.InputCipherPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.widght.popupwindow.NotificationSetPopup
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CpSetNotifyActivity : BaseActivity() {
    /**
     * Cached reminder settings. When it is null, the countdown is never drawn and the setters
     * change no cached state, but they still send their requests.
     */
    private var clock: AccompanyClock? = null
    /**
     * Current custom message text. initData sets it to "" when there is none, so checkedType and
     * the popup prefill never see null from there.
     */
    private var conten: String? = null
    lateinit var mBind: ActivityCpSetNotifyBinding

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCpSetNotifyBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // The switch ignores direct taps, so a change always goes through llSwitch, which keeps
        // the mask, the label and the server in step.
        mBind.svChoose.setCanClick(false)
        //设置
        mBind.tvSet.setOnClickListener {
            if (Utils.ViewClickable()) {
                // Sends style 0 (preset) and then highlights the preset option.
                setClockMsgStyle(0)
                checkedType(false)
            }
        }
        mBind.tvSelfSet.setOnClickListener {
            if (Utils.ViewClickable()) {
                checkedType(true)
                // Opens the editor with updateStyle true. Style 1 is sent at once only if a
                // message already exists; otherwise the popup callback sends it once text is
                // entered.
                showSetCipher(true)
                if (clock?.getClockMsg() != null) {
                    setClockMsgStyle(1)
                }

            }
        }
        mBind.tvPopup.setOnClickListener {
            if (Utils.ViewClickable()) {
                checkedType(true)
                // Tapping the shown text edits it without touching the style.
                showSetCipher(false)
            }
        }
        //开关
        mBind.llSwitch.setOnClickListener {
            if (Utils.ViewClickable()) {
                // isOpened true means the reminder is on, so this tap turns it off (close = 1) and
                // masks the settings.
                if (mBind.svChoose.isOpened()) {
                    mBind.flMask.visibility = View.VISIBLE
                    mBind.tvMenu.text = "已关闭提醒"
                    openNotify(1)
                } else {
                    mBind.flMask.visibility = View.INVISIBLE
                    mBind.tvMenu.text = "提醒"
                    openNotify(0)
                }
                // The flip comes last, so the branch above reads the state from before the tap.
                mBind.svChoose.toggleSwitch(!mBind.svChoose.isOpened)
            }
        }
        //保存时间
        mBind.tvOk.setOnClickListener {
            // Wheel items are zero-padded strings, so the saved time looks like "18:05".
            val h = mBind.wheelHour.selectedItemData.toString()
            val m = mBind.wheelMinute.selectedItemData.toString()
            LOG.i("HW", "ddddddd$h:$m")
            setAccompanyClockTime("$h:$m")
        }
        //阻止中间点击事件穿透
        mBind.flMask.setOnClickListener {}
        //系统通知
        mBind.viewNotification.setOnClickListener {
            showNotificationSet()
        }
        //非全面屏时减小上边距
        if (!DimenUtils.isAllScreenHeight()) {
            // On screens that are not full-screen height, both views get a 10dp top margin.
            val params = mBind.tvTip.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = DimenUtils.dip2px(mActivity, 10f)
            mBind.tvTip.layoutParams = params

            val params1 = mBind.tvNotificationRemind.layoutParams as ConstraintLayout.LayoutParams
            params1.topMargin = DimenUtils.dip2px(mActivity, 10f)
            mBind.tvNotificationRemind.layoutParams = params1
        }

        PermissionExplainUtils.getNotificationPermission(mActivity)
    }

    override fun setContentLayout(): Int {
        // Returns 0 because the layout is set from the binding in viewBind.
        return 0
    }

    override fun initData() {
        clock = CpUserSession.getAccompanyClock()
        conten = clock?.getClockMsg() ?: ""
        mBind.tvPopup.text = conten
        setTime()
        //可以选self的
        checkedType(clock?.getStyle() == 1)
        // setTime runs before timeDown, so the first tick can read wheel values when the clock has
        // no time.
        bindMask()
        timeDown()
    }

    /** 设置时间*/
    fun setTime() {
        val tf = Typeface.createFromAsset(
            resources.assets,
            "fonts/roboto_thin.ttf"
        )
        val list1: MutableList<String> = ArrayList()
        // Hours run from "01" to "24", so an hour's index is hour - 1. The default position 17
        // selects "18".
        for (i in 1..24) {
            val s: String = if (i < 10) "0$i" else i.toString()
            list1.add(s)
        }
        mBind.wheelHour.data = list1
        mBind.wheelHour.setTextSize(40f, true)
        mBind.wheelHour.setLineSpacing(5f, true)
        mBind.wheelHour.setRefractRatio(0.9f)
        mBind.wheelHour.visibleItems = 5
        mBind.wheelHour.setIntegerNeedFormat(true)
        mBind.wheelHour.setTypeface(tf)
        mBind.wheelHour.selectedItemPosition = 17
        val list: MutableList<String> = ArrayList()
        // Twelve minute items, 00 to 55 in steps of 5, so an index is minute / 5.
        for (i in 0..59 step 5) {
            val s: String = if (i < 10) "0$i" else i.toString()
            list.add(s)
        }
        mBind.wheelMinute.data = list
        mBind.wheelMinute.setTypeface(tf)
        mBind.wheelMinute.setTextSize(40f, true)
        mBind.wheelMinute.setLineSpacing(5f, true)
        mBind.wheelMinute.visibleItems = 5
        mBind.wheelMinute.setCurvedArcDirectionFactor(0.5f)
        mBind.wheelMinute.setIntegerNeedFormat(true)
        mBind.wheelMinute.setCurvedArcDirection(1)
        if (clock != null) {
            val clocktime = clock!!.getClockTime()
            if (clocktime != null) {
                // Example: "07:35" selects hour position 6 ("07") and minute position 7 ("35"). A
                // minute of 37 also maps to position 7.
                val time = clocktime.split(":")
                mBind.wheelHour.selectedItemPosition = time[0].toInt() - 1
                mBind.wheelMinute.selectedItemPosition = time[1].toInt() / 5
            }
        }
    }


    /** 当前时间与设置时间的差值*/
    fun bindNextClock() {
        // With no saved time, the current wheel values are put into clock in memory only. They are
        // not cached or sent.
        if (clock?.getClockTime() == null) {
            val h = mBind.wheelHour.selectedItemData.toString()
            val m = mBind.wheelMinute.selectedItemData.toString()
            LOG.i("HW", "服务器没有数据ddddddd")
            clock?.apply { setClockTime("$h:$m") }
        }
        clock?.getClockTime()?.apply {
            val time = this.split(":")
            val now = Date()
            val ca = Calendar.getInstance()
            ca.time = now
            // Builds today at HH:MM:00. Example: at 20:10:30 with "18:00", today's 18:00 has
            // passed, so one day is added and the wait is 21h:49m:30s.
            ca[Calendar.HOUR_OF_DAY] = time[0].toInt()
            ca[Calendar.MINUTE] = time[1].toInt()
            ca[Calendar.SECOND] = 0
            var settime = ca.time
            if (now.time > settime.time) {  //需要延长一天
                ca.add(Calendar.DAY_OF_YEAR, 1)
                settime = ca.time
            }
            // Entries 1 to 3 of the returned list are shown as hours, minutes and seconds.
            val diff = DateUtils.getDistanceTimeList(now, settime, false)
            mBind.tvTip.text =
                String.format("%sh:%sm:%ss后会有一条消息提醒\n这是我们默契的约定\n嘻嘻，c u~", diff[1], diff[2], diff[3])
        }

    }

    //定时更新
    private fun timeDown() {
        // The first tick fires at once and then every 1000 ms, on the main thread. bindUntilEvent
        // disposes it on DESTROY.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindUntilEvent<Long>(ActivityEvent.DESTROY))
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    bindNextClock()
                }
            })
    }

    /** 显示系统通知设置*/
    fun showNotificationSet() {
        NotificationSetPopup().show(supportFragmentManager, "notificationSetPopup")
    }

    /** 绑定遮罩层*/
    fun bindMask() {
        // isClosed 1 shows the mask. Any other value, or a null clock, hides it.
        if (clock?.getIsClosed() == 1) {
            mBind.flMask.visibility = View.VISIBLE
            mBind.tvMenu.text = "已关闭提醒"
        } else {
            mBind.flMask.visibility = View.INVISIBLE
            mBind.tvMenu.text = "提醒"
            // This flips the switch's current state. It only runs here from initData, so in the
            // closed case the switch keeps its initial state.
            mBind.svChoose.toggleSwitch(!mBind.svChoose.isOpened)
        }
    }

    private fun checkedType(isSef: Boolean) {
        val colorTitle = ContextCompat.getColor(mActivity, R.color.color_22)
        val color888 = ContextCompat.getColor(mActivity, R.color.color_888)
        if (isSef) {
            // Selecting custom with no message on clock changes nothing, so custom cannot appear
            // selected without text.
            if (clock?.getClockMsg() != null) {
                mBind.tvSet.setTextColor(color888)
                mBind.tvSelfSet.setTextColor(colorTitle)
                mBind.ivHopeSet.visibility = View.GONE
                mBind.ivSelfSet.visibility = View.VISIBLE
                //有文字
                if (StringUtils.isNotEmpty(conten)) {
                    mBind.tvPopup.visibility = View.VISIBLE
                } else {
                    mBind.tvPopup.visibility = View.INVISIBLE
                }
            }
        } else {
            mBind.tvSet.setTextColor(colorTitle)
            mBind.tvSelfSet.setTextColor(color888)
            mBind.ivHopeSet.visibility = View.VISIBLE
            mBind.ivSelfSet.visibility = View.GONE
            mBind.tvPopup.visibility = View.INVISIBLE
        }
    }


    /** 显示弹框*/
    private fun showSetCipher(updateStyle: Boolean) {
        val popup = InputCipherPopup()
        val bundle = Bundle()
        // The popup is prefilled with the current text under the "CONTENT" key.
        bundle.putString("CONTENT", conten)
        popup.arguments = bundle
        popup.setViewClickListener { data, _ ->
            conten = data.toString()
            setAccompanyClockMsg(conten ?: "")
            mBind.tvPopup.text = StringUtils.addNewlineByIndex(conten, 10)
            mBind.tvPopup.visibility = View.VISIBLE
            // Style 1 is sent only when the caller asked for it and the clock is not already on
            // style 1, which avoids repeating the request.
            if (clock?.getStyle() != 1 && updateStyle) {
                checkedType(true)
                setClockMsgStyle(1)
            }

        }
        popup.show(mActivity.supportFragmentManager, "inputCipherPopup")
    }

    /**
     * close 0是开启 1是关闭
     */
    private fun openNotify(close: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val user = UserSession.getUser()
        // With no logged-in user, "0" is sent as userId, and the same holds in the other setters.
        map["userId"] = user?.getId() ?: "0"
        map["close"] = close
        //设置缓存
        clock?.setIsClosed(close)
        CpUserSession.setAccompanyClock(clock)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.closeAccompanyClock(map),
            object : MySubscriber<Any?>(mActivity, null) {
                override fun onSuccess(data: Any?) {

                }

            }
        )
    }

    /**
     * style 0是希望 1是自定义
     */
    private fun setClockMsgStyle(style: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val user = UserSession.getUser()
        map["userId"] = user?.getId() ?: "0"
        map["style"] = style
        //设置缓存
        clock?.setStyle(style)
        CpUserSession.setAccompanyClock(clock)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.setClockMsgStyle(map),
            object : MySubscriber<Any?>(mActivity, null) {
                override fun onSuccess(data: Any?) {

                }

            }
        )
    }

    /**
     * 修改自定义提醒内容
     */
    private fun setAccompanyClockMsg(clockMsg: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val user = UserSession.getUser()
        map["userId"] = user?.getId() ?: "0"
        map["clockMsg"] = clockMsg
        clock?.setClockMsg(clockMsg)
        CpUserSession.setAccompanyClock(clock)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.setAccompanyClockMsg(map),
            object : MySubscriber<Any?>(mActivity, null) {
                override fun onSuccess(data: Any?) {
                }

            }
        )
    }

    /** 修改闹钟时间*/
    private fun setAccompanyClockTime(clockTime: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val user = UserSession.getUser()
        map["userId"] = user?.getId() ?: "0"
        map["clockTime"] = clockTime
        // The new time is cached before sending, so the ticker counts down to it even before the
        // server answers.
        clock?.setClockTime(clockTime)
        CpUserSession.setAccompanyClock(clock)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.setAccompanyClockTime(map),
            object : MySubscriber<Any?>(mActivity, null) {
                override fun onSuccess(data: Any?) {
                    // Redraws the countdown at once instead of waiting for the next tick, then
                    // shows a confirmation.
                    bindNextClock()
                    showText("修改成功")

                }

            }
        )
    }

}
