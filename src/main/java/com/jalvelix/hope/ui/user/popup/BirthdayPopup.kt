/*
 * Shows a full-screen birthday dialog with a two-page ViewPager2: a coupon page and a playback
 * page. Swiping is off, so the pages change only through OnBackClickListener callbacks. The
 * adapter builds each page, stores it in a field and wires its listener to dismiss the dialog,
 * switch pages or pause the other page. Once the view exists, a server check may open a separate
 * web popup for the birthday coupon. The pages live in the parent fragment manager, so onDestroy
 * removes them by tag.
 */
package com.jalvelix.hope.ui.user.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.DialogBirthdyHappyBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.user.model.BirthdayCoupon
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class BirthdayPopup: BaseDialogFragment() {

    lateinit var mBind: DialogBirthdyHappyBinding

    /**
     * Both page fields are filled by PageAdapter.createFragment, so they stay null until the pager
     * builds that page, and they hold the newest instance if it builds one again.
     */
    private var birthdayWrongFragment: BirthdayWrongFragment?= null
    private var birthdayCouponFragment: BirthdayCouponFragment ?= null

    fun getBirthdayCouponFragment(): BirthdayCouponFragment? {
        return birthdayCouponFragment
    }

    fun setBirthdayCouponFragment(birthdayCouponFragment: BirthdayCouponFragment?) {
        this.birthdayCouponFragment = birthdayCouponFragment
    }

    fun getBirthdayWrongFragment(): BirthdayWrongFragment? {
        return birthdayWrongFragment
    }

    fun setBirthdayWrongFragment(birthdayWrongFragment: BirthdayWrongFragment?) {
        this.birthdayWrongFragment = birthdayWrongFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the dialog window gets its content, so these window
        // settings come before the layout is inflated.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        fullscreen()
        TranslucentStatusBar()
        mBind = DialogBirthdyHappyBinding.inflate(inflater, container, false)

        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment applies it when it builds its dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0.9f)
    }

    fun init() {
        // With swiping disabled, the page only changes when a page's listener calls next or back.
        mBind!!.viewPager.setUserInputEnabled(false)
        // Pages are hosted by the parent fragment manager and the activity lifecycle rather than
        // by this dialog's own, which is why onDestroy has to remove them itself.
        mBind!!.viewPager?.setAdapter(PageAdapter(parentFragmentManager, mActivity.lifecycle))
        getCanReceiveBirthdayCoupon()
    }

    inner class PageAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 is the coupon page and any other position is the playback page; next
            // moves forward to page 1 and exit closes the whole dialog.
            if (position == 0) {
                birthdayCouponFragment = BirthdayCouponFragment()
                birthdayCouponFragment?.backListener = object: OnBackClickListener {
                    override fun exit() {
                        dismiss()
                    }

                    override fun next() {
                        mBind!!.viewPager.currentItem = 1
                    }

                    override fun back() {

                    }

                    override fun pauseOther() {
                    }
                }
                return birthdayCouponFragment!!
            } else {
                birthdayWrongFragment = BirthdayWrongFragment()
                birthdayWrongFragment?.backListener = object: OnBackClickListener {
                    override fun back() {
                        mBind!!.viewPager.currentItem = 0
                    }

                    override fun exit() {
                        dismiss()
                    }

                    override fun next() {

                    }

                    // The playback page calls this when it starts or resumes audio, and it pauses
                    // the coupon page.
                    override fun pauseOther() {
                        birthdayCouponFragment?.pause()
                    }
                }
                return birthdayWrongFragment!!
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // here, so these lookups find the two pages; commitAllowingStateLoss avoids the exception
        // a plain commit throws once state has been saved.
        var fragment: Fragment? = parentFragmentManager.findFragmentByTag("f" + 0)
        if (fragment != null)
            parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        fragment = parentFragmentManager.findFragmentByTag("f" + 1)
        if (fragment != null)
            parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    // 检查是否可以领取优惠券
    fun getCanReceiveBirthdayCoupon() {
        // Without a signed-in user id the check is skipped and no request is made.
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().paySercer.getCanReceiveBirthdayCoupon(UserSession.getUser()?.id)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object : MySubscriber<BirthdayCoupon>() {
                override fun onSuccess(t: BirthdayCoupon?) {
                    // A null response, an already received coupon or an expired one all stop here
                    // without showing anything.
                    val isReceive = t  == null || t.received || t.timeout
                    if (isReceive) return

                    // A missing list counts as zero coupons, so a null couponList gives 0 and no
                    // popup opens.
                    val couponSize = t?.couponList?.size?: 0
                    // 有券代表可以领
                    if (couponSize > 0) {
                        // 显示对话框
                        val mUrl = Config.URL.getWebURL(Config.URL.BIRTHDAY_COUPON)
                        CampWebViewPopup.showWebPopup(mActivity, mUrl, false)
                    }
                }
            })
    }

    interface OnBackClickListener {
        fun back()
        fun exit()
        fun next()
        fun pauseOther()
    }

    /**
     * Returns a converter that disposes a stream at this dialog's ON_DESTROY; the coupon request
     * uses the activity's own converter instead.
     */
    fun <T> bindAutoDestroy(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }
}
