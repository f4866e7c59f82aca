/*
 * Drives the coupon banner on the custom voice screen. bindCoupon fills one of two coupon views
 * with the discount and post-coupon price, then bindTime shows how long the coupon has left. A day
 * or more is shown once as days, months or years. Less than a day starts a one-second RxJava
 * ticker, held in disposable, that rewrites both expiry labels until the coupon expires and then
 * calls VM.getType(). That disposable is disposed on each rebind, on a null coupon and on
 * ON_DESTROY, while the constructor separately subscribes to the show-coupon LiveData to open a
 * popup.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.databinding.ActivityElfCustomVoiceBinding
import com.jalvelix.hope.ui.elfcp.ElfCustomVoiceActivity
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.popup.CustomVoiceCouponPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCustomVoiceVM
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.Span.VerticalAlignTextSpan
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class CustomVoiceCouponControl(mActivity: ElfCustomVoiceActivity, VM: ElfCustomVoiceVM) : LifecycleEventObserver {

    var mActivity = mActivity
    var VM = VM
    var mBind: ActivityElfCustomVoiceBinding = mActivity.mBind

    /**
     * This runs before disposable's initializer below, so init() only registers the LiveData
     * observer; any value it assigned to disposable would be reset to null.
     */
    init {
        init()
    }

    var disposable: Disposable? = null

    fun bindCoupon(payType: PayType, coupon: Coupon?, voiceType: Int) {

        // A null coupon stops any running countdown and hides both coupon views.
        if (coupon == null) {
            disposable?.dispose()
            mBind.viewCoupon.visibility = View.GONE
            mBind.viewCouponTop.visibility = View.GONE
        } else {

            // For discount type 5, both amount texts are cleared, both backgrounds are swapped and
            // the post-coupon price is hidden.
            if (coupon.discountType == 5) {
                //送一份啊
                mBind.tvCoupon.text = ""
                mBind.bgCoupon.setImageResource(R.drawable.bg_custom_voice_coupon_send_one)
                mBind.tvEndPrice.text = ""
                mBind.tvEndPrice.visibility = View.GONE
                mBind.tvCouponTop.text = ""
                mBind.bgCouponTop.setImageResource(R.drawable.bg_custom_voice_coupon_send_one)

            } else {
                mBind.bgCoupon.setImageResource(R.drawable.bg_custom_voice_coupon)

                // The result of getDiscountAmount is divided by 100 before formatting; a returned
                // 500 gives "-" followed by getDoubleInt(5.0).
                mBind.tvCoupon.text =
                    "-" + StringUtils.getDoubleInt(coupon.getDiscountAmount(payType.amount) / 100.0)

                mBind.bgCouponTop.setImageResource(R.drawable.bg_custom_voice_coupon)

                mBind.tvCouponTop.text =
                    "-" + StringUtils.getDoubleInt(coupon.getDiscountAmount(payType.amount) / 100.0)

                val priceSpannable =
                    SpannableString("券后价￥ " + StringUtils.getDoubleInt(payType.realAmount))
                // The label "券后价￥ " is five characters long, so indices 0 to 5 get the
                // vertical-alignment span and the number, from index 5 to the end, gets the custom
                // typeface.
                priceSpannable.setSpan(
                    MyTypefaceSpan(FontUtils.getBigJohn(mActivity)),
                    5,
                    priceSpannable.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                priceSpannable.setSpan(
                    VerticalAlignTextSpan(DimenUtils.dip2px(mActivity, 10f)),
                    0,
                    5,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBind.tvEndPrice.text = priceSpannable
                mBind.tvEndPrice.visibility = View.VISIBLE
            }


            // Only one of the two coupon views is visible: the lower one for TYPE_HAVA_NAME and
            // TYPE_NONE, the top one for every other voice type.
            if (voiceType == CustomNameVoice.TYPE_HAVA_NAME || voiceType == CustomNameVoice.TYPE_NONE) {
                mBind.viewCoupon.visibility = View.VISIBLE
                mBind.viewCouponTop.visibility = View.GONE
            } else {
                mBind.viewCoupon.visibility = View.GONE
                mBind.viewCouponTop.visibility = View.VISIBLE
            }

            bindTime(coupon)

        }

    }

    fun bindTime(coupon: Coupon) {

        // Disposing first keeps at most one ticker writing to the labels; the day-or-longer branch
        // below leaves none running.
        if (disposable != null) disposable!!.dispose()

        // Seconds left are cut to whole hours; an expiry already in the past clamps to 0 hours and
        // goes to the ticker branch.
        val time = (coupon.expireDate.time - Date().time) / 1000
        var hour = time/60/60
        if (hour <= 0 ){
            hour = 0
        }
        var endTime = ""
        // Here hour / 24 is at least 1. For example, 50 hours gives 2天, 800 hours is 33 days and
        // gives 1个月, and 9000 hours is 375 days, or 12 months, and gives 1年.
        if (hour >= 24) {
            if (hour / 24 >= 1 && hour / 24 < 30) {
                endTime = (hour / 24).toString() + "天"
            } else if (hour / 24 / 30 < 12) {
                endTime = (hour / 24 / 30).toString() + "个月"
            } else {
                endTime = ( hour / 24 / 30 / 12).toString() + "年"
            }
        }
        if (endTime.length > 0) {

            mBind.tvCouponEndTime.text = " ${endTime}后过期"
            mBind.tvCouponEndTimeTop.text = " ${endTime}后过期"

        } else {

            // Less than a day left: tick every second with an hour/minute/second countdown
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The first tick comes one second after subscribing, so the labels keep their
                    // old text until then; each tick recomputes the time left from the clock.
                    val mss: Long = (coupon.expireDate.time - Date().time)
                    if (mss > 0) {
                        val days = mss / (1000 * 60 * 60 * 24)
                        // For example, mss of 3,723,000 gives days 0, hours 1, minutes 2 and
                        // seconds 3, shown as 1时2分3后过期.
                        val hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                        val minutes =
                            (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (
                                    1000 * 60)
                        val seconds =
                            (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (
                                    1000 * 60)) / 1000

                        mBind.tvCouponEndTime.text = "${hours}时${minutes}分${seconds}后过期"
                        mBind.tvCouponEndTimeTop.text = "${hours}时${minutes}分${seconds}后过期"


                    } else {
                        // On expiry the ticker stops itself and calls getType() on the view model;
                        // the labels keep their last text.
                        disposable?.dispose()
                        VM.getType()
                    }
                }

        }

    }


    fun init() {

        // The observer is bound to the activity's lifecycle, and null emissions are ignored.
        VM.getShowCoupon().observe(mActivity, {
            if (it != null) {
                showCoupon(VM.getPayType().value, it)
            }
        })

    }


    fun showCoupon(payType: PayType?, coupon: Coupon) {

        // Without a current pay type, no popup is shown.
        if (payType == null) return

        // A new popup is created for each non-null emission, always under the same fragment tag.
        var mPaySuccessDialog = CustomVoiceCouponPopup()
        mPaySuccessDialog!!.coupon = coupon
        mPaySuccessDialog!!.payType = payType!!
        mPaySuccessDialog?.show(mActivity!!.supportFragmentManager, "customNamePaySuccessPopup")

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // Disposing on destroy stops the ticker from writing to the destroyed activity's views.
        if (event == Lifecycle.Event.ON_DESTROY) {

            if (disposable != null) disposable!!.dispose()

        }

    }
}
