/*
 * Holds the screen state for picking, creating, paying for and managing custom name voices, plus
 * the alarm list, as LiveData fed by network calls. loadData starts four independent requests
 * whose results post into history, payType/showCoupon, selectCustom and alarmList. HopeElfCache
 * seeds the selected voice and the alarms before the server answers, and later server results
 * overwrite them. Successful writes (set in use, submit, modify, delete) set voiceChange, and
 * submit and modify re-fetch the history. Several request methods return early when no user is
 * logged in.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession

class ElfCustomVoiceVM : BaseViewModel() {
    /**
     * Starts as a blank CustomNameVoice rather than null, and createNewName or a null server
     * answer reset it to the same blank value.
     */
    var selectCustom: MutableLiveData<CustomNameVoice> =
        MutableLiveData<CustomNameVoice>(CustomNameVoice())
    var history = MutableLiveData<List<CustomNameVoice>>()
    /**
     * Null until a history response decides it: true after a first load that returned an empty
     * history, false on any load made once it is set.
     */
    var fistHistory = MutableLiveData<Boolean>()
    private var payType = MutableLiveData<PayType>()
    private var showCoupon = MutableLiveData<Coupon>()//是否展示优惠券
    private var couponPAySuccess =
        MutableLiveData<Int>()//1 支付成功
    fun getCouponPAySuccess(): MutableLiveData<Int> {
        return couponPAySuccess
    }

    /**
     * Replaces the LiveData instance itself, so observers registered on the old instance keep
     * watching it and miss later posts; the other two setters behave the same way.
     */
    fun setCouponPAySuccess(couponPAySuccess: MutableLiveData<Int>) {
        this.couponPAySuccess = couponPAySuccess
    }

    fun getShowCoupon(): MutableLiveData<Coupon> {
        return showCoupon
    }

    fun setShowCoupon(showCoupon: MutableLiveData<Coupon>) {
        this.showCoupon = showCoupon
    }

    fun getPayType(): MutableLiveData<PayType> {
        return payType
    }

    fun setPayType(payType: MutableLiveData<PayType>) {
        this.payType = payType
    }

    var testVoiceList = MutableLiveData<List<List<String>>>()


    var alarmList = MutableLiveData<List<SpiritAlarm>>()
    /**
     * Set to true as soon as getAlarm sends its request, whether or not the request succeeds.
     */
    var alreadyGetAlarmList: Boolean = false

    /**
     * Uses .value, not postValue, so the cached alarms are present synchronously before getAlarm's
     * response replaces them.
     */
    init {
        alarmList.value = HopeElfCache.getAlarmCache()
    }

    var voiceChange = false//载入和数据变化状态

    /**
     * The four requests run independently, so their responses can arrive in any order.
     */
    fun loadData() {
        getHistoryList()
        getPayInfo()
        getOccupiedVoice()
        getAlarm()
    }

    fun bindChecked(voice: CustomNameVoice) {
        selectCustom.postValue(voice)
    }

    fun getHistoryList() {
        UserSession.getUser() ?: return
        RetrofitUtils.getInstance().customVoiceService.getHistoryList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<CustomNameVoice>>(null, null) {
                override fun onSuccess(t: List<CustomNameVoice>?) {
                    history.postValue(t)
                    // Example: the first load returns an empty list and posts true. A later load
                    // sees the non-null value and posts false. If the first load returns items,
                    // nothing is posted, so the next load checks again.
                    if (fistHistory.value == null) {
                        t?.forEach { it ->
                            if (it.transcribeCode == CustomNameVoice.CODE_PAY_SUCCESS) {
                            }
                        }
                        if ((t?.size ?: 0) == 0) {
                            fistHistory.postValue(true)
                        }
                    } else {
                        fistHistory.postValue(false)
                    }
                }
            })
    }

    fun getOccupiedVoice() {
        UserSession.getUser() ?: return
        val occupiedVoice = HopeElfCache.getOccupiedVoice()
        // The cached voice is shown at once, and the server answer below then replaces it.
        if (occupiedVoice != null) selectCustom.postValue(occupiedVoice)
        RetrofitUtils.getInstance().customVoiceService.getOccupiedVoice(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CustomNameVoice>(null, null) {
                override fun onSuccess(t: CustomNameVoice?) {
                    // Sample voices are requested only after this call succeeds.
                    getSampleVoiceList()
                    if (t != null) HopeElfCache.setOccupiedVoice(t)
                    // A null answer clears the selection to a blank voice but leaves the cached
                    // voice in place.
                    selectCustom.postValue(t ?: CustomNameVoice())
                }

            })
    }

    fun payForCoupon(payType: PayType, coupon: Coupon, customVoice: CustomNameVoice) {
        // SHA1 over name=value pairs for amount, couponId, key, payType and userId, joined by & in
        // this fixed order; any change to the order or a value changes the digest.
        val s = SecurityUtil.SHA1("amount=" + payType.amount + "&couponId=" + coupon.getId() + "&key=YOUR_API_KEY&payType=" + payType.payType + "&userId=" + UserSession.getCacheUser().id)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().paySercer.payByCoupon(UserSession.getUser().id, payType.amount, s, payType.payType, coupon.id, customVoice.voiceId),object : MySubscriber<Int>() {
            override fun onSuccess(code: Int?) {
                //状态码
                if (null != code && 1 == code) {
                    couponPAySuccess.postValue(1)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
    fun delete(voiceId: Int) {
        // If several entries share the id, find ends up holding the last one.
        var find: CustomNameVoice? = null
        history.value?.forEach {
            if (it.voiceId == voiceId) find = it
        }
        val voice = find
        // The entry is removed from the local list before the server call and stays removed even
        // if the request fails.
        if (voice != null) {
            history.value?.let {
                (it as MutableCollection<CustomNameVoice>).remove(voice)
                history.postValue(history.value)
            }
        }
        UserSession.getUser().id
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["voiceId"] = voiceId
        RetrofitUtils.getInstance().customVoiceService.deleteVoice(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any?) {
                    // Only a successful server delete marks the data as changed.
                    voiceChange = true
                }
            })
    }

    /**
     * The response is ignored, so no local state changes here.
     */
    fun bindOlder(voiceId: Int, orderNum: Int) {
        UserSession.getUser() ?: return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["videoId"] = voiceId
        map["orderNum"] = orderNum
        RetrofitUtils.getInstance().customVoiceService.bindOrderNum(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any?) {

                }
            })
    }

    fun getPayInfo() {
        // With no logged-in user the request is still sent, with id "0".
        RetrofitUtils.getInstance().customVoiceService.getPayInfo(UserSession.getUser()?.id ?: "0")
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<PayType>(null, null) {
                override fun onSuccess(payType: PayType?) {
                    // The first coupon becomes the default; an empty or null list gives null.
                    val listCoupon = payType?.couponList?.firstOrNull()
                    payType?.coupon = listCoupon
                    getPayType().postValue(payType)
                    // A coupon already held in showCoupon is kept. Posting null leaves the value
                    // null, so the next call tries again.
                    if (null == showCoupon.getValue()) {
                        getShowCoupon().postValue(listCoupon)
                    }
                }
            })
    }


    fun getSampleVoiceList() {
        RetrofitUtils.getInstance().customVoiceService.getSampleVoiceList()
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<List<String>>>(null, null) {
                override fun onSuccess(o: List<List<String>>?) {
                    testVoiceList.postValue(o)
                }
            })
    }

    /**
     * The local cache is updated right away, even if the request fails, while selectCustom changes
     * only on success.
     */
    fun setVoiceInUse(voice: CustomNameVoice) {
        UserSession.getUser() ?: return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["voiceId"] = voice.voiceId
        RetrofitUtils.getInstance().customVoiceService.setVoiceInUse(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any?) {
                    selectCustom.postValue(voice)
                    voiceChange = true
                }
            })
        HopeElfCache.setOccupiedVoice(voice)
    }

    fun submitPinyin(voice: CustomNameVoice) {
        // voiceId 0 means the voice has no server record yet, so a new one is created; otherwise
        // the existing one is modified. A null pinyin or userName is sent as "".
        if (voice.voiceId == 0) {
            submitCustomText(
                voice.pinyin ?: "",
                voice.userName ?: ""
            )
        } else {
            modifyVoicePinyin(
                voice.pinyin ?: "",
                voice.userName ?: "",
                voice.voiceId
            )
        }
    }


    // 提交自定义名称，生成新的语音记录
    private fun submitCustomText(pinYin: String, userName: String) {
        UserSession.getUser() ?: return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["userName"] = userName
        map["pinyin"] = pinYin
        RetrofitUtils.getInstance().customVoiceService.submitCustomText(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CustomNameVoice>(null, null) {
                override fun onSuccess(t: CustomNameVoice?) {
                    // The created voice becomes the selection, and the history is reloaded so it
                    // includes the new voice.
                    selectCustom.postValue(t ?: CustomNameVoice())
                    getHistoryList()
                    voiceChange = true
                }
            })
    }


    // 修改历史语音
    private fun modifyVoicePinyin(pinYin: String, userName: String, voiceId: Int) {
        UserSession.getUser() ?: return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["voiceId"] = voiceId
        map["pinyin"] = pinYin
        map["userName"] = userName
        // Logs the full request map as JSON before sending.
        LOG.i("HW", "modifyVoicePinyin" + GSON.toJSONString(map))

        RetrofitUtils.getInstance().customVoiceService.modifyVoicePinyin(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CustomNameVoice>(null, null) {
                // Only the history is refreshed; selectCustom keeps its current value.
                override fun onSuccess(t: CustomNameVoice?) {
                    getHistoryList()
                    voiceChange = true
                }
            })
    }


    fun getAlarm() {
        UserSession.getUser() ?: return
        alreadyGetAlarmList=true
        RetrofitUtils.getInstance().alarmService.getAlarm(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<SpiritAlarm>>(null, null) {
                override fun onSuccess(o: List<SpiritAlarm>?) {
                    val list = o
                    // The cache is overwritten even when the response list is null.
                    HopeElfCache.setAlarmCache(list)
                    alarmList.postValue(list)
                }
            })
    }

    /**
     * Example: code CODE_FINISH with a non-empty url gives TYPE_CUSTOM_FINISH, and with no url
     * gives TYPE_CUSTOM_ING. Any other code gives TYPE_HAVA_NAME when pinyin is non-empty, else
     * TYPE_NONE. A null selection counts as code 0.
     */
    fun getType(): Int {
        val value = selectCustom.value
        val transcribeCode = value?.transcribeCode ?: 0
        if (transcribeCode == CustomNameVoice.CODE_PAY_SUCCESS || transcribeCode == CustomNameVoice.CODE_FINISH) {
            return if (value?.url?.length ?: 0 > 0) CustomNameVoice.TYPE_CUSTOM_FINISH else CustomNameVoice.TYPE_CUSTOM_ING
        }
        return if ((value?.pinyin?.length ?: 0) > 0) CustomNameVoice.TYPE_HAVA_NAME else CustomNameVoice.TYPE_NONE
    }

    fun createNewName() {
        selectCustom.postValue(CustomNameVoice())
    }

    /**
     * Returns false when the name matches an existing userName exactly, and true when it is unique
     * or the history is empty or not loaded.
     */
    fun checkedRepeat(name: String): Boolean {
        history.value?.forEach {
            if (it.userName == name) return false
        }
        return true
    }
}
