/*
 * Shows the anniversary balloon popup: the balloon bobs continuously, tapping it opens a coupon
 * panel with a claim button, and a successful claim slides up a horizontal coupon list. The host
 * supplies coupons through bindCoupon() and must call showSuccess() itself, because the claim
 * button only forwards its click to onViewClickListener.
 */
package com.jalvelix.hope.ui.welfare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.databinding.ViewAnniversaryBalloonBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * description 气球红包页面显示
 */
class AnniversaryBalloonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
        lateinit var mBind: ViewAnniversaryBalloonBinding
        lateinit var mAdapter: CouponListAdapter
        val calendar: Calendar = Calendar.getInstance()
        /**
         * Current calendar year minus 2017, computed once when the view is built and shown both in
         * tvYear and in the title.
         */
        val year = calendar.get(Calendar.YEAR) - 2017
        lateinit var couponList:List<Coupon>

    init {
        mBind = ViewAnniversaryBalloonBinding.inflate(LayoutInflater.from(context),this,true)
        mBind.rvCoupon.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mAdapter = CouponListAdapter()
        mBind.rvCoupon.adapter = mAdapter
        balloonAnimate()
        // init() runs before couponList is assigned, which is fine because it only sets text and
        // listeners and never reads couponList.
        init()
        couponList = ArrayList()
    }

    var onViewClickListener: OnViewClickListener? = null

    fun init(){
        mBind.tvYear.text = year.toString()
        mBind.ivWeal.setOnClickListener {
            // Skipped while the claim panel is already showing, so repeated taps do not restart
            // the fade-in.
            if (mBind.viewGet.visibility != VISIBLE){
                showWeal()
            }
        }
        mBind.btnGet.setOnClickListener {
            SoundPoolUtils.getInstance().playAudio(R.raw.bling)
            // Sends position 0 and the button id; with no listener set, the tap only plays the
            // sound.
            onViewClickListener?.onViewClick(0,it.id)
        }
        mBind.ivBalloon.setOnClickListener {
            hideWeal()
        }
        mBind.ivClose.setOnClickListener {
            hideWeal()
        }

    }

    //隐藏气球
    fun hideWeal(){
        // Acts only while the coupon panel is visible, and the three views are hidden after the
        // fade-out ends.
        if (mBind.viewCoupon.visibility == VISIBLE) {
            mBind.viewCoupon.animate().alpha(0f).withEndAction {
                mBind.viewCoupon.visibility = INVISIBLE
                mBind.viewGet.visibility = INVISIBLE
                mBind.ivClose.visibility = INVISIBLE
            }.start()
        }
    }

    //打开气球
    fun showWeal(){
        mBind.viewCoupon.visibility = VISIBLE
        mBind.viewCoupon.alpha = 0f
        mBind.viewGet.visibility = VISIBLE
        mBind.ivClose.visibility = VISIBLE
        mBind.viewCoupon.animate().alpha(1f).start()
    }

    //领取成功
    fun showSuccess(){
        mBind.viewGet.animate().alpha(0f).start()
        mBind.ivClose.visibility = GONE
        mBind.viewCouponList.visibility = VISIBLE
        val animation = TranslateAnimation(0f,
                0f,mBind.viewCoupon.height.toFloat(),0f)
        animation.duration = 300
        mBind.viewCouponList.animation = animation
        mBind.viewCouponList.startAnimation(animation)
    }

    //气球上下移动
    fun balloonAnimate(){
        // The bobbing is built by ObjectAnimatorUtils from viewBalloon and a 5dp distance, eased
        // in and out, then tied to the view.
        val animator = ObjectAnimatorUtils.floatAnimate(mBind.viewBalloon,5.dp.toFloat(),-1,1000)
        animator.interpolator = AccelerateDecelerateInterpolator()
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.viewBalloon,animator)
    }

    fun bindCoupon(list: List<Coupon>?){
        var total = 0
        // A null list keeps the previous couponList, which starts empty, and the title then shows
        // a total of 0.
        if (list != null) {
            couponList = list
            for (coupon in couponList){
                total += coupon.discount
            }
        }
        // The sum uses integer division, so discounts of 500 and 1250 give 1750, which is shown as
        // 17.
        mBind.tvTitle.text = "hope $year"+"周年庆典\n限时赠送￥${total / 100}会员抵扣券"
        mAdapter.setNewData(couponList)
        mBind.tvCount.text = couponList.size.toString()
    }
}
