/*
 * Checks a media selection against the total byte size of its videos and decides whether picking
 * can continue. filter lets the selection through at once via applyListener when there are no
 * videos or the remote balance covers the cost. Otherwise it shows a VIP or buy-size bottom popup
 * and returns false. Popup buttons continue the selection, open SupportHopeActivity, or start a
 * payment through PayControl with pay type 35. Payment success, from either the PayControl
 * callback or an EventBus WxPayEvent, leads to checkedPayStatus, which continues the selection
 * once the pay log confirms it; mActivity must be set by filter before any popup method runs.
 */
package com.jalvelix.hope.ui.hope.control

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.eventbus.WxPayEvent
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.hopephoto.popup.HPUploadVideoBuySizePopup
import com.jalvelix.hope.ui.hopephoto.popup.HPUploadVideoVipPopup
import com.jalvelix.hope.ui.presenter.PayControl
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.wxapi.PayHelp
import com.zhihu.matisse.filter.ApplyFitter
import com.zhihu.matisse.internal.entity.Item

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChoosePhotoFilter : ApplyFitter() {
    lateinit var mActivity: AppCompatActivity
    /**
     * Total video bytes from the last filter call, kept so refreshVipSize can rebuild the VIP
     * popup with the same figure.
     */
    var videoSize = 0L
    /**
     * Largest single video in the last selection; getVideoSize only ever raises it, so filter
     * resets it to 0 first.
     */
    var maxFileSize = 0L
    var payControl: PayControl? = null

    companion object {
        /**
         * 1024 × 1024 = 1,048,576, so the three sizes below are 1, 2 and 3 times that.
         */
        const val G = 1024L * 1024L
        const val VIP_VIDEO_SIZE = G * 1
        const val PARTNER_VIDEO_SIZE = G * 2
        const val DIAMOND_VIP_VIDEO_SIZE = G * 3
    }


    /**
     * Registering at construction lets WxPayEventBus receive payment results; the isRegistered
     * check avoids registering twice, and release must be called to unregister.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun release() {
        EventBus.getDefault().unregister(this)
    }

    override fun apply() {
    }

    /**
     * Returns true when applyNext has already been called and picking goes on, false when a popup
     * now owns the decision.
     */
    override fun filter(list: List<Item>, activity: AppCompatActivity): Boolean {
        mActivity = activity
        maxFileSize = 0L
        // Must follow the reset above, because getVideoSize updates maxFileSize as it sums.
        videoSize = getVideoSize(list)

        // A selection with no videos needs no size check.
        if (videoSize == 0L) {
            val bundle = Bundle()
            bundle.putBoolean("extra_result_user_size", false)
            applyListener?.applyNext(bundle)
            return true
        }

        // Affordable when purchase cost plus local amount fits the remote balance, e.g. 3.0 + 2.0
        // = 5.0 ≤ 6.0 passes.
        val isEnable =
            (VideoSizeUsedManager.instance
                .getBuySizeMoney(videoSize) + VideoSizeUsedManager.instance
                .getLocalAmountCount()) <= VideoSizeUsedManager.instance
                .remoteSize.realAmount
        // A zero balance never passes here, even when isEnable is true, so such users fall through
        // to a popup.
        if (VideoSizeUsedManager.instance
                .remoteSize.realAmount > 0 && isEnable
        ) {
            val bundle = Bundle()
            bundle.putBoolean("extra_result_user_amount", true)
            applyListener?.applyNext(bundle)
            return true
        }
        // Partner level 5 or above, or diamond VIP, goes straight to the VIP popup without the
        // vipLevel test below.
        if (UserSession.getUser()
                .getPartnerLevel() >= 5 || UserSession.getUser()
                .isDiamondVip
        ) {
            showVipPopup(videoSize, maxFileSize)
            return false
        }


        // A null CpUser counts as not VIP, so only vipLevel ≥ 1 or a CpUser with isVip true avoids
        // the buy popup.
        if (UserSession.getUser().vipLevel < 1
            && CpUserSession.getCpUser()?.isVip != true
        ) {
            showNoVipPopup(videoSize, maxFileSize)
            return false
        } else {
            showVipPopup(videoSize, maxFileSize)
            return false
        }
    }

    val hPUploadVideoVipTag: String = "hPUploadVideoVipPopup"
    fun showVipPopup(videoSize: Long, maxFileSize: Long) {
        val popup = HPUploadVideoVipPopup()
        popup.videoSize = videoSize
        popup.maxFileSize = maxFileSize
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                // A negative residue means the VIP allowance cannot hold this upload, so the buy
                // popup opens with the popup's vipType; otherwise picking continues with
                // extra_result_user_size true.
                if (popup.residueSize < 0) {
                    if (popup.vipType == VideoSize.TYPE_DIAMOND_VIP) {
                        showNoVipPopup(videoSize, maxFileSize, popup.vipType)
                    } else {
                        showNoVipPopup(videoSize, maxFileSize, popup.vipType)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("extra_result_user_size", true)
                    applyListener?.applyNext(bundle)
                    popup?.dismiss()
                }
            }

            override fun onBottomClick() {
                SupportHopeActivity.open(mActivity)
            }
        })
        popup.show(mActivity.supportFragmentManager, hPUploadVideoVipTag)
    }

    val buySizePopupTag = "hPUploadVideoBuySizePopup"
    private fun getVipSizeFragment(): HPUploadVideoVipPopup? {
        val fragment = mActivity.supportFragmentManager.findFragmentByTag(hPUploadVideoVipTag)
            ?: return null
        return fragment as? HPUploadVideoVipPopup
    }

    fun refreshVipSize() {
        // Reloads the VIP popup found by tag, or shows a fresh one if none is attached, then
        // closes any buy-size popup.
        getVipSizeFragment()?.reLoad() ?: showVipPopup(videoSize, maxFileSize)
        getHPUploadVideoBuySizePopup()?.dismiss()
    }

    fun showNoVipPopup(videoSize: Long, maxFileSize: Long, vipType: Int = 0) {
        var money = (VideoSizeUsedManager.instance
            .getBuySizeMoney(videoSize)) + VideoSizeUsedManager.instance
            .getLocalAmountCount()
        // Amount still owed, e.g. 5.0 + 1.0 − 2.0 = 4.0; a balance of 10.0 would give −4.0, which
        // becomes 1.0 below.
        money -= VideoSizeUsedManager.instance.remoteSize.realAmount
        if (money < 0) {
            money = 1.0
        }
        val buySizePopup = HPUploadVideoBuySizePopup()
        buySizePopup.videoSize = videoSize
        buySizePopup.payMoney = money
        buySizePopup.videoVipType = vipType
        buySizePopup.maxFileSize = maxFileSize
        buySizePopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                initPayControl()
                // 35 is the pay type for buying video size
                payControl?.showChoose(money, 35)
                buySizePopup.dismiss()
            }

            override fun onBottomClick() {
                SupportHopeActivity.open(mActivity)
            }
        })
        buySizePopup.show(mActivity.supportFragmentManager, buySizePopupTag)
    }

    private fun getHPUploadVideoBuySizePopup(): HPUploadVideoBuySizePopup? {
        val fragment = mActivity.supportFragmentManager.findFragmentByTag(buySizePopupTag)
            ?: return null
        return fragment as? HPUploadVideoBuySizePopup
    }


    /**
     * PayControl is built once and reused, so it stays bound to the activity present at its first
     * creation.
     */
    fun initPayControl() {
        if (payControl == null) {
            payControl = PayControl(mActivity)
            payControl?.payCallBack = (object : PayControl.PayCallBack {
                override fun setPaySuccess(payType: Int) {
                    checkedPayStatus()
                }

                override fun finishPay() {
                }

                override fun startPay() {
                }

            })
        }
    }

    /**
     * Every WxPayEvent arrives here; only type 35 with payStatus 0 triggers a status check, others
     * are just logged.
     */
    @Subscribe
    public fun WxPayEventBus(wxPayEvent: WxPayEvent) {
        if (wxPayEvent.payType != 35) {
            LOG.i("Hw", "不是本页面不接受通知" + wxPayEvent.payType)
        } else {
            if (wxPayEvent.payStatus != 0) {
                LOG.i("Hw", "支付失败" + wxPayEvent.payType)
            } else {
                checkedPayStatus()

            }
        }
    }

    private fun checkedPayStatus() {
        // Video size data is refreshed before the pay log lookup for the trade number held in
        // PayHelp.outTradeNo.
        UserViewModel.getUserVideoSize()
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().paySercer.getPayLog(PayHelp.outTradeNo),
                object : MySubscriber<payLog>(null, "") {
                    override fun onSuccess(tModel: payLog) {
                        LOG.i("HW", GSON.toJSONString(tModel))
                        // Only a notifyResult of 1 continues the selection; any other result keeps
                        // the trade number and leaves the popup state as is.
                        if (tModel.notifyResult == 1) {
                            PayHelp.outTradeNo = ""
                            val bundle = Bundle()
                            bundle.putBoolean("extra_result_user_size", false)
                            applyListener?.applyNext(bundle)
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Clearing the trade number on failure stops a later check from querying
                        // the same order.
                        PayHelp.outTradeNo = ""
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<payLog>?) {
                        super.onStatusError(tBaseJsonModel)
                        PayHelp.outTradeNo = ""
                    }

                })
    }

    /**
     * Adds up the sizes of video items only, e.g. videos of 300 and 700 plus an image give 1000,
     * with maxFileSize raised to 700 from 0.
     */
    fun getVideoSize(list: List<Item>): Long {
        var video = 0L
        for (item in list) {
            if (item.isVideo) {
                video += item.size
                if (item.size > maxFileSize) {
                    maxFileSize = item.size
                }

            }
        }
        return video
    }
}
