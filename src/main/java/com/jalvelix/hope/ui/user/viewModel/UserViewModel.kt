/*
 * Loads the signed-in user's profile and related data from the server, then writes the results
 * into shared session caches or into this view model's LiveData. The companion functions need no
 * view model instance. Each one reads the current user from UserSession, calls a Retrofit service,
 * delivers the result on the main thread through RxUtils, and stores it in UserSession, CampCache,
 * CpUserSession or VideoSizeUsedManager. The fields user, cpUser and userReportCache are LiveData
 * taken from those session objects. The instance methods fill this screen's own LiveData for
 * coupons, test cards and virtual number counts.
 */
package com.jalvelix.hope.ui.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.TestPersonalCardList
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.service.UserServer
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.UserReportCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.ui.elfcp.model.UserAudition
import com.jalvelix.hope.ui.hope.control.VideoSizeUsed
import com.jalvelix.hope.ui.hope.control.VideoSizeUsedManager
import com.jalvelix.hope.ui.user.LoginActivity
import com.jalvelix.hope.ui.user.model.VirtualNumberCount
import com.jalvelix.hope.utils.ChatUserUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.util.Date

class UserViewModel : ViewModel() {
    /**
     * Obtained from UserSession instead of being created here. getUserByMobile and updateUser
     * write the user back through UserSession.setCacheUser, not to this field directly.
     */
    var user: MutableLiveData<User> = UserSession.getLiveDataUser()
    var cpUser: MutableLiveData<CpUser> = CpUserSession.getLiveDataCpUser()
    var userReportCache = UserReportCache.getLiveDataReport()
    /**
     * Set by getPersonalCard to the response's testListUrl only when at least one card came back.
     * Otherwise it keeps whatever value it already had.
     */
    var testUrl: String? = ""
    var testPersonalCard = MutableLiveData<TestPersonalCardList>()
    var hopeCoupon = MutableLiveData<Coupon>()
    var virtualNumberCount = MutableLiveData<VirtualNumberCount>() //虚拟号码数量


    companion object {
        // Starts four independent requests at once. They are not chained, so their responses can
        // arrive and update the caches in any order. getUserByMobile returns early when there is
        // no session user, but the other three require one to be present.
        fun refreshAllUser() {
            getUserByMobile()
            //获取阵营信息
            refreshCampUser()
            //获取cp信息
            getCpUserInfo()
            getUserVideoSize()
        }

        /**
         * 获取最新的用户信息
         */
        fun getUserByMobile() {
            // Without a session user there is no id or mobile to query with, so nothing is
            // requested.
            if (UserSession.getUser() == null) {
                return
            }
            RetrofitUtils.getInstance().userServer
                .getUserByIdAndMobile(UserSession.getUser()!!.id, UserSession.getUser()!!.mobile)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<User>(null, null) {
                    override fun onSuccess(user: User) {
                        // A returned status of -1 ends the session. The cached user is cleared,
                        // the login screen is opened from the first tracked activity, and only
                        // then is the activity list finished. This order matters because
                        // LoginActivity.open needs a live activity from that list.
                        if (user.status == -1) {
                            UserSession.clean()
                            LoginActivity.open(BaseActivity.getActivityList()[0])
                            BaseActivity.finishActivityList()
                            return
                        }
                        LOG.i("HW", GSON.toJSONString(user))
                        // In every other case, the fresh server copy replaces the cached user.
                        UserSession.setCacheUser(user)
                    }
                })
        }


        /**
         * 获取猫舍勋章数量
         */
        fun getCatMedalId(userId: String, finish: (count: Int) -> Unit) {
            // The medal count is handed to finish on the main thread. finish runs only from
            // onSuccess, so a failed request never calls it.
            RetrofitUtils.getInstance().userServer.getMedalId(userId)
                .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<Int>() {
                        override fun onSuccess(t: Int?) {
                            finish(t!!)
                        }
                    })
        }


        //获取阵营信息
        fun refreshCampUser() {
            RetrofitUtils.getInstance().campServers.getUser(UserSession.getUser()!!.id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<CampUser>() {
                    override fun onSuccess(user: CampUser?) {
                        // The response is stored as-is in CampCache, even when it is null.
                        CampCache.setCampUser(user)
                    }
                })
        }

        //获取cp信息
        fun getCpUserInfo() {
            // Uses RxUtils.setSubscribe instead of compose plus subscribe. The possibly null
            // CpUser goes to CpUserSession, the same session object the cpUser field's LiveData
            // comes from.
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getUserInfo(UserSession.getUser()!!.id), object : MySubscriber<CpUser>(null, null) {
                override fun onSuccess(cpUser: CpUser?) {
                    CpUserSession.setCpUser(cpUser)
                }
            })
        }

        fun getUserVideoSize() {
            // Requires a session user. If that user's id is null, this function does nothing.
            if (UserSession.getUser()!!.id == null) {
                return
            }
            RetrofitUtils.getInstance().userServer.getUseVideoSize(UserSession.getUser()!!.id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<VideoSizeUsed>() {
                    override fun onSuccess(o: VideoSizeUsed?) {
                        // A null response is ignored, so the manager keeps its last remote usage
                        // figures.
                        if (o != null) {
                            VideoSizeUsedManager.instance.updateRemote(o)
                        }
                    }
                })
        }

        //获取体验开始日期
        fun getAuditionBeginDate(){
            if (UserSession.getUser()!!.id == null) {
                return
            }
            // The fetched audition record replaces the one in UserSession. A null response leaves
            // the cached record unchanged.
            RetrofitUtils.getInstance().userServer.getAuditionBeginDate(UserSession.getUser()!!.id)
                    .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<UserAudition>() {
                        override fun onSuccess(o: UserAudition?) {
                            if (o != null) {
                                UserSession.setUserAudition(o)
                            }
                        }
                    })
        }

        //记录体验开始日期
        fun setAuditionBeginDate(){
            if (UserSession.getUser()!!.id == null) {
                return
            }
            // The server call returns no body. Because of that, the local record's begin date is
            // set from the device clock when the response arrives, instead of being fetched again.
            RetrofitUtils.getInstance().userServer.setAuditionBeginDate(UserSession.getUser()!!.id)
                    .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<Void>() {
                        override fun onSuccess(o: Void?) {
                            var userAudition = UserSession.getUserAudition()
                            // If no audition record is cached yet, nothing is stored locally.
                            if (userAudition != null) {
                                userAudition.auditionBeginDate = DateUtils.formatDateTime(Date())
                                UserSession.setUserAudition(userAudition)
                            }
                        }
                    })
        }
    }

    fun getCouponsV2() {
        if (user.value != null) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().paySercer.getCouponsV2(UserSession.getUser().id), object : MySubscriber<List<Coupon>>(null, "") {
                override fun onSuccess(coupon: List<Coupon>?) {
                    // Only a count is kept: the size of the returned list, or 0 for a null or
                    // empty list. For example, three coupons store 3. The count goes into the user
                    // report cache that userReportCache is taken from.
                    if (coupon != null && coupon!!.size > 0) {
                        UserReportCache.getUserReport()!!.setCouponCountCache(coupon!!.size)
                    } else {
                        UserReportCache.getUserReport()!!.setCouponCountCache(0)
                    }
                }
            })
        }
    }


    /**
     * 更新用户信息
     */
    fun updateUser() {
        // The update map is logged before the null check. A null user therefore logs a null map
        // and sends no request.
        LOG.i("HW", GSON.toJSONString(user.value?.toUpdateMap()))
        if (user.value != null) {
            RetrofitUtils.getInstance().userServer.updateUser(user.value?.toUpdateMap())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<User>() {
                    override fun onSuccess(result: User?) {
                        // A returned user with a non-empty birthday has sexStatus forced to 2
                        // before caching. With an empty birthday, sexStatus stays as the server
                        // sent it.
                        if (StringUtils.isNotEmpty(result?.birthday)) {
                            result?.sexStatus = 2
                        }
                        // The session copy is written before the chat profile update, so both see
                        // the same adjusted user.
                        UserSession.setCacheUser(result)
                        ChatUserUtils.updateYunUser(result, false)
                    }
                })
        }
    }


    // 获取梦想公社优惠券
    fun getHopeShopCoupon() {
        val user = UserSession.getUser()
        if (user?.id == null) return
        // These are the coupon scope types to request. They are sent as an int array under
        // scopeTypes, together with the user id.
        val scopeTypes = intArrayOf(1, 2, 5, 6, 7)
        val params = mutableMapOf<String, Any>("userId" to UserSession.getUser().id, "scopeTypes" to scopeTypes)
        RetrofitUtils.getInstance().paySercer.pickByScopeTypes(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<Coupon>>(null, "") {
                override fun onSuccess(couponList: List<Coupon>?) {
                    // The value is cleared synchronously, while the first coupon is posted to be
                    // set later. Observers may therefore see null and then the coupon. For a null
                    // or empty list, the value stays null.
                    hopeCoupon.value = null
                    if (couponList != null && couponList.isNotEmpty()) {
                        hopeCoupon.postValue(couponList[0])
                    }
                }
            })
    }


    /**
     * 获取个人测试结果列表
     */
    fun getPersonalCard() {
        if (UserSession.getUser()!!.id == null) {
            return
        }
        val params = HashMap<String, Any>()
        val list = ArrayList<String>()
        // The service takes a list of ids, so the single current id is wrapped in an array under
        // userIds.
        list.add(UserSession.getUser()!!.id?:"0")
        params["userIds"] = list.toTypedArray()
        RetrofitUtils.getInstance().getService(UserServer::class.java).personalCard(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<TestPersonalCardList>() {
                override fun onSuccess(list: TestPersonalCardList?) {
                    if (list != null) {
                        // Calling toInt() requires the session id to be a decimal string; any
                        // other format throws here.
                        list.parse(list, UserSession.getUser().id.toInt(), 0)
                    }
                    // The result is posted even when it is null, so observers learn that no cards
                    // came back.
                    testPersonalCard.postValue(list)
                    if (list?.list != null && list.list!!.size > 0) {
                        testUrl = list.testListUrl
                    }
                }
            })
    }


    /**
     *  获取虚拟号码数量
     */
    fun getVirtualCount() {
        if (UserSession.getUser().id == null) {
            return
        }
        RetrofitUtils.getInstance().getService(UserServer::class.java).getVirtualCount(UserSession.getUser().id )
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<VirtualNumberCount>() {
                    override fun onSuccess(data: VirtualNumberCount?) {
                        // A null response is dropped, so virtualNumberCount keeps its previous
                        // value.
                        data?.run {virtualNumberCount.postValue(data) }
                    }
                })
    }

}
