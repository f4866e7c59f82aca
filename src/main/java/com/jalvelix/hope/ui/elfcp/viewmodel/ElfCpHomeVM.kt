/*
 * Runs the network requests behind the elf home screen and stores their results in shared caches
 * and sessions rather than in LiveData. Attaching a lifecycle starts three requests: the lesson
 * list, today's push counts and the accompany clock. Each one returns early when no user is logged
 * in. Callers invoke the other members directly: the content show log, a model version check that
 * can trigger a download, and a companion function that fetches the home image at most once a day
 * and preloads it.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AccompanyClock
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.control.DownSpiritModeManager
import com.jalvelix.hope.ui.elfcp.model.ElfImageInfo
import com.jalvelix.hope.ui.elfcp.model.ElfModelVersion
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList
import com.jalvelix.hope.ui.elfcp.model.SpiritPushCount
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DesUtil
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import java.util.Date
import java.util.LinkedHashMap

class ElfCpHomeVM : BaseViewModel() {
    //状态默认正常
    var elfStatus = ElfCpConfig.HOME_ELF_STATUS_NORMAL
    var userCardList: MutableLiveData<List<ElfUserContent>> = MutableLiveData()

    /**
     * The three requests below are started one after another, but each completes on its own, so
     * their results reach the caches in no fixed order.
     */
    override fun setLifecycle(lifecycle: LifecycleOwner) {
        super.setLifecycle(lifecycle)
        //获取课程列表信息
        getLessonList()
        //获取当天的内容统计
        getTodayContentByUserId()
        //获取陪伴表
        getAccompanyClock()
    }

    //获取课程列表 缓存一下 在需要显示的地方去取
    fun getLessonList() {
        // With no logged-in user the method returns quietly and the cached lesson list keeps
        // whatever it held before.
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().spiritService
                .getLessonListV2(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<SpiritLessonList>() {
                    override fun onSuccess(t: SpiritLessonList?) {
                        // The elvis return leaves the previously cached list in place when the
                        // response body is null, instead of overwriting it with null.
                        HopeElfCache.lessonList = t ?: return
                    }
                })
    }

    //发送内容展示记录
    fun addContentShowLog(contentList: List<ElfUserContent?>?) {
        if (UserSession.getUser() == null) return
        if (contentList == null || contentList.isEmpty()) return
        // The whole list serialized to JSON is the comparison key. The same items in the same
        // order as the last send skip the request, while a reordered list counts as a change.
        val data = GSON.toJSONString(contentList)
        if (data != HopeElfCache.getContentShowLastLog()) {
            //展示记录有变化才发 记录最后一次发送的内容
            HopeElfCache.setContentShowLastLog(data)
            //展示了内容还是发一下
            val paramsMap: MutableMap<String?, Any> = LinkedHashMap()
            val userId = UserSession.getUser().id
            paramsMap["userId"] = userId
            // The list is sent as given, including any null entries.
            paramsMap["contentRequestList"] = contentList
            RetrofitUtils.getInstance().spiritService.addContentShowLog(paramsMap)
                    .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<Any>() {
                        override fun onSuccess(t: Any?) {}
                    })
        } else {
            LOG.i("Hw", "已经展示过就不展示了")
        }
    }

    //获取模型版本
    fun getModelVersion() {
        if (UserSession.getUser() == null) return
        val paramsMap: MutableMap<String?, Any> = LinkedHashMap()
        val userId = UserSession.getUser().id
        paramsMap["userId"] = userId
        paramsMap["platform"] = "android"
        // The locally stored model version is sent along with the platform.
        paramsMap["version"] = moderVersion
        RetrofitUtils.getInstance().spiritService.app3DVersionCheck(paramsMap)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<ElfModelVersion>() {
                    override fun onSuccess(t: ElfModelVersion?) {
                        checkedNeedDownLoad(t)
                    }
                })
    }

    //判断是否需要下载
    fun checkedNeedDownLoad(t: ElfModelVersion?) {
        val moderVersion = moderVersion
        // A null response or a missing latestVersion counts as 0. For example, a stored version of
        // 3 with a server version of 4 starts a download, while a server version of 3 does
        // nothing.
        if ((t?.latestVersion ?: 0) > moderVersion) {
            //需要下载
            val desUtil = DesUtil()
            // zipUrl arrives encrypted and is decrypted before it reaches the download manager. A
            // null zipUrl is decrypted as an empty string.
            val url = desUtil.decrypt(t?.zipUrl ?: "")
            LOG.i("HW", "解密后的地址" + url)
            DownSpiritModeManager.instance.down(url, t?.latestVersion!!)
        }
    }

    /**
     * 获取存储中模型版本
     */
    val moderVersion: Int
        get() = HopeElfCache.getElfModelVersion()

    /**
     * 获取今天所有内容推送情况
     */
    fun getTodayContentByUserId() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().spiritService.getTodayContentByUserId(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<SpiritPushCount>() {
                    override fun onSuccess(t: SpiritPushCount?) {
                        // A null response leaves both counters and the user untouched.
                        if (t != null) {
                            //记录阅读次数
                            ElfNewsVm.myReadCount = t.todayPushCount
                            ElfNewsVm.leafCount = t.leafCount
                            //刷新显示
                            UserSession.getUser().leafCount = ElfNewsVm.leafCount
                            UserSession.saveUser()
                        }
                    }
                })
    }

    /**
     * Unlike the other requests, this one is subscribed through RxUtils.setSubscribe rather than a
     * compose chain.
     */
    private fun getAccompanyClock() {
        if (UserSession.getUser() == null) return
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
                .getAccompanyClock(UserSession.getUser().id), object : MySubscriber<AccompanyClock>(null, null) {
            override fun onSuccess(t: AccompanyClock?) {
                // The response is stored as received, even when it is null.
                CpUserSession.setAccompanyClock(t)
            }
        })
    }

    companion object {
        /**
         * 每天向服务器获取一次小精灵首页图片并预加载
         */
        fun homeSpiritImgUrl() { //获取图片
            if (UserSession.getUser() == null) return
            //上次缓存的图片信息
            val elfHomeImage = HopeElfCache.getElfHomeImage()
            // The cached image date is compared with today's formatted date. A missing cache gives
            // null, which never equals today, so the image is fetched. For example, an image
            // cached yesterday triggers a fetch, while one cached today returns here.
            if (elfHomeImage?.date == DateUtils.getTodayData(Date())) {
                //同一天不拉去数据
                LOG.i("HW", "小精灵的图片今天已经有了哦")
                return
            }
            RetrofitUtils.getInstance().spiritService
                    .spiritImgInfo(UserSession.getUser().id)
                    .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<ElfImageInfo>() {
                        override fun onSuccess(t: ElfImageInfo?) {
                            if (t != null) {
                                // The new info is cached before the preload starts, so later calls
                                // today skip the fetch even if the preload fails.
                                HopeElfCache.setElfHomeImage(t)
                                //预加载 新图片
                                Glide.with(BaseApplication.context).load(t.imgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                                LOG.i("HW", "预加载失败")
                                                // Returning true marks the failure as handled, so
                                                // only this log records it.
                                                return true
                                            }

                                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                                LOG.i("HW", "预加载成功")
                                                // Returning false lets the preload target receive the
                                                // result and clear it. The point is only to fill the
                                                // disk cache for later display.
                                                return false
                                            }
                                        }).preload()

                            }
                        }
                    })
        }
    }
}
