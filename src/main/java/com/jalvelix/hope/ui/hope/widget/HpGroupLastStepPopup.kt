/*
 * A full-screen bottom dialog that counts down to the moment a Hope seals and offers a share
 * action. onCreateView inflates the binding, and onViewCreated then runs init. init styles the
 * hour, minute and second views and wires the share button. It then subscribes to RxCountDownUtil,
 * and every tick recomputes the time left until createDate plus daysBeforeSeal. isSeal is shared
 * between the ticks and the share handler. The stored Disposable is released in onDestroy.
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
import com.jalvelix.hope.databinding.DialogHpGroupLastStepBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

class HpGroupLastStepPopup : BaseBottomDialog() {

    /**
     * Assigned in onCreateView. init reads it, so it must only run after the view has been
     * created.
     */
    lateinit var mBind : DialogHpGroupLastStepBinding

    /**
     * hideTitle, isSeal and hope are read when init runs, so a caller must set them before the
     * dialog's view is created.
     */
    var hideTitle:Boolean = false
    var isSeal: Boolean = false
    var hope : Hope? = null

    var subscribe : Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature must be called before any content is added to the window, which is why
        // these window calls come before the binding is inflated.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind =  DialogHpGroupLastStepBinding.inflate(inflater, container, false)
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


    fun init(){
        mBind.ctSecond.setType("s")
        mBind.ctSecond.setTypeSize(10)
        mBind.ctSecond.setTimeSize(36)
        mBind.ctSecond.setFontType(FontUtils.getBigJohn(mActivity))


        mBind.ctHour.setType("h")
        mBind.ctHour.setTypeSize(12)
        mBind.ctHour.setTimeSize(36)
        mBind.ctHour.setFontType(FontUtils.getBigJohn(mActivity))
                                 

        mBind.ctMinute.setType("m")
        mBind.ctMinute.setTypeSize(10)
        mBind.ctMinute.setTimeSize(32)
        mBind.ctMinute.setFontType(FontUtils.getBigJohn(mActivity))
                                   

        // INVISIBLE keeps the step views' space, so the layout does not shift when they are
        // hidden. In that mode, tvLast gets a different message about inviting others within 24h.
        if (hideTitle){
            mBind.tvStepOne.visibility = View.INVISIBLE
            mBind.tvStepTwo.visibility = View.INVISIBLE
            mBind.tvStepThree.visibility = View.INVISIBLE
            mBind.tvLast.text = "微信邀请其他人一起撰写（24h以内）\n即可将它转成一颗多人胶囊\n内容互相保密，开启后才可见"

        }

        // 点击分享
        mBind.viewShare.setOnClickListener {
            // Nothing happens unless onViewClickListener is set. A sealed Hope shows a notice and
            // closes the dialog; otherwise the click is forwarded with a null view and 0.
            if (onViewClickListener != null) {
                if (isSeal){
                    mActivity.showText("胶囊已封存，不能再分享了")
                    dismiss()
                } else {
                    onViewClickListener!!.onViewClick(null, 0)
                }
            }
        }

        hope?.let {
            val hopeCalendar = Calendar.getInstance()
            hopeCalendar.time = it.createDate
            hopeCalendar.add(Calendar.DAY_OF_YEAR, 1)


            // The countdown is asked for a count of 24 * 60 * 60 = 86400. The displayed time comes
            // from the clock, not from this count.
            RxCountDownUtil
                .countdown((24 * 60 * 60).toInt())
                .subscribe(object : Observer<Any> {
                    // The Disposable is kept so that onDestroy can stop the ticks.
                    override fun onSubscribe(d: Disposable) {
                       subscribe = d
                    }

                    // Emissions arrive typed as Any. They are cast to Number and passed to the Int
                    // overload below, which ignores the value.
                    override fun onNext(t: Any) {
                        onNext((t as Number).toInt())
                    }

                    override fun onError(e: Throwable) {

                    }

                    fun onNext(t: Int) {
                        // The end is createDate plus daysBeforeSeal days, recomputed each tick.
                        // For example, created on day 10 at 09:00 with daysBeforeSeal = 1 gives
                        // day 11 at 09:00.
                        val endDay: Date = Calendar.getInstance().run {
                            time = hope!!.createDate
                            add(Calendar.DAY_OF_YEAR, hope!!.daysBeforeSeal)
                            time
                        }

                        // Once the current time reaches endDay, isSeal becomes true and stays
                        // true. From then on, the share button shows the sealed notice.
                        if (!Date().before(endDay)) isSeal = true

                        // Only indices 1, 2 and 3 of the list are shown, as hours, minutes and
                        // seconds; index 0 is not displayed.
                        val distanceTimeList = DateUtils.getDistanceTimeList(Date(), endDay, false)

                        mBind.ctHour.bind(distanceTimeList[1])
                        mBind.ctMinute.bind(distanceTimeList[2])
                        mBind.ctSecond.bind(distanceTimeList[3])

                    }



                    // When the countdown finishes, the Hope is treated as sealed even if endDay
                    // has not yet passed.
                    override fun onComplete() {
                        isSeal = true
                    }
                })
        }
    }

    override fun onDestroy() {
        // Disposing first stops further ticks from writing into mBind after the dialog is gone.
        subscribe?.dispose()
        super.onDestroy()
    }
}
