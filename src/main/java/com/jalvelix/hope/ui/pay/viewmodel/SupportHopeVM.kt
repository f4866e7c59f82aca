/*
 * Loads coupon and feedback data for a support screen and publishes it through LiveData.
 * getCanReceiveCouponInfo and receiveCoupon call the pay service for the session user.
 * getUserFeedback turns feedback strings into at most three CampFeedBack cards using the fixed
 * avatar and job lists. Results arrive in MySubscriber callbacks and are posted with postValue, so
 * observers receive them on the main thread.
 */
package com.jalvelix.hope.ui.pay.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class SupportHopeVM : BaseViewModel() {
    var canReceiveCoupon = MutableLiveData<List<Coupon>>()
    var receiveCouponSuccess = MutableLiveData<ReceiveCouponCallData>()
    var getCouponTime: Long = 0

    fun getCanReceiveCouponInfo() {
        if (UserSession.getUser() == null) return
        // Users with vipLevel 3 skip the request, and observers receive null instead of a list.
        if (UserSession.getUser().vipLevel == 3) {
            canReceiveCoupon.postValue(null)
            return
        }
        RetrofitUtils.getInstance().paySercer.getCanReceiveCouponInfo(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<Coupon>>() {
                override fun onSuccess(t: List<Coupon>?) {
                    canReceiveCoupon.postValue(t)
                }
            })
    }

    fun receiveCoupon(needGoPay: Boolean = false) {
        // The timestamp is recorded before the session check, so it updates even when no request
        // is sent.
        getCouponTime = System.currentTimeMillis()
        if (UserSession.getUser() == null) return
        val map: MutableMap<String, Any?> = LinkedHashMap()
        val service = RetrofitUtils.getInstance().paySercer
        map["userId"] = UserSession.getUser().id
        // One object per call carries needGoPay through to whichever callback fires. Success,
        // error and status-error callbacks each post it, with isSuccess set to match.
        val data = ReceiveCouponCallData()
        data.needGoPay = needGoPay
        service.receiveCoupon(map).compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    data.isSuccess = true
                    receiveCouponSuccess.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    data.isSuccess = false
                    receiveCouponSuccess.postValue(data)
                }

                override fun onStatusError(baseJsonModel: BaseJsonModel<Int>?) {
                    super.onStatusError(baseJsonModel)
                    data.isSuccess = false
                    receiveCouponSuccess.postValue(data)
                }
            })
    }

    /**
     * avatarList and jobList are indexed in step with the first three feedback entries, so each
     * must hold at least three items.
     */
    var avatarList = listOf(
        R.drawable.ic_camp_head_img_1,
        R.drawable.ic_camp_head_img_3,
        R.drawable.ic_camp_head_img_2
    )
    var jobList = listOf("考研学生", "大二学生", " 职场（设计）")

    var feedBackData = MutableLiveData<List<CampFeedBack>>()

    fun getUserFeedback() {
        RetrofitUtils.getInstance().campServers.userFeedback
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<MutableList<String>>() {
                override fun onSuccess(t: MutableList<String>?) {

                    // A null list posts nothing, so feedBackData keeps its previous value.
                    if (t == null) return
                    val list = mutableListOf<CampFeedBack>()

                    // Only indexes 0 to 2 become cards, matching the three avatars and jobs. Names
                    // count from 1 and type alternates 0, 1, 0; for example, the second string
                    // becomes "hoper 2" with type 1.
                    for ((index) in t.withIndex()) {
                        val num = (index + 1)
                        if (index < 3) {
                            val campFeedBack = CampFeedBack()
                            campFeedBack.content = t[index]
                            campFeedBack.avatar = avatarList[index]
                            campFeedBack.job = jobList[index]
                            campFeedBack.name = "hoper $num"
                            campFeedBack.type = if (index % 2 == 0) 0 else 1
                            list.add(campFeedBack)
                        }
                    }
                    feedBackData.postValue(list)
                }
            })
    }

}
