/*
 * Presenter for choosing a partner user: it calls the accompany and goal services, then hands
 * results to the attached ChooseUserView, stores them in CpUserSession, or keeps them in its own
 * fields. Most requests go through RxUtils.setSubscribe with a MySubscriber whose onSuccess holds
 * the result logic; getTempValue and hasAutoScanToday instead compose observableToMain and
 * subscribe directly. getMatchUsers reads firstUserId and pageNumber, so set them before calling
 * it. sanCount and hasAutoScanToday are only written when responses arrive, so readers see their
 * defaults until then.
 */
package com.jalvelix.hope.ui.accompany.presenter

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.mvp.BasePresenter
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.model.AutoScanCount
import com.jalvelix.hope.ui.accompany.model.RecommendText
import com.jalvelix.hope.ui.accompany.model.RefreshScanCount
import com.jalvelix.hope.ui.accompany.utils.AutoScanCountTools
import com.jalvelix.hope.ui.accompany.view.ChooseUserView
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

class ChooseUserPresenter : BasePresenter<ChooseUserView>() {

    //用户已经被方法过了 使用已经关闭窗口
    fun getTempValue(){
        RetrofitUtils.getInstance()
                .accompanyService
                .recommendText
                .compose(RxUtils.observableToMain<BaseJsonModel<RecommendText>>())
                .subscribe(object : MySubscriber<RecommendText>(null,null){
                    override fun onSuccess(t: RecommendText?) {
                        CpUserSession.setCloseRecommendText(t)
                    }
                })
    }

    /**
     * 根据类型获取列表
     * */
    fun getMatchUsers(type: Int) {
        // The map is only used by the three paged request types; the page size is fixed at 120 and
        // the page index comes from pageNumber.
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["pageNum"] = pageNumber
        map["pageSize"] = 120

        // For TYPE_MATCH the request is subscribed inside this branch and the branch yields null,
        // so the shared subscription below must not run for that type.
        val observable: Observable<BaseJsonModel<Page<CpUser>>>? = if (type == CpLightUserActivity.TYPE_MATCH) {
            //长亮的CP
            RxUtils.getInstance()
                    .setSubscribe(RetrofitUtils.getInstance()
                            .accompanyService.getEffectiveMatch(UserSession.getUser().id),
                            object : MySubscriber<List<CpUser>>(mView as BaseActivity,null){
                                override fun onSuccess(t: List<CpUser>?) {
                                    if(t!=null){
                                        for (cpUser in t) {
                                            // Both light statuses are set to 1 on each user before
                                            // the list reaches the view.
                                            cpUser.myLightStatus=1;
                                            cpUser.otherLightStatus=1;
                                            //初始化播放数据
                                            cpUser.bindPlayAudioList()
                                        }
                                        // The plain list is wrapped in a Page so the view gets the
                                        // same callback shape as the paged types; for example, 3
                                        // users give totalCount 3.
                                        val page= Page<CpUser>()
                                        page.datas=t
                                        page.totalCount=t.size
                                        mView.getCpUSerCallBack(SUCCESS,page)
                                    }
                                }
                            })
            null
        } else if (type == CpLightUserActivity.TYPE_NORMAL) {
            //寻找解锁用户
            RetrofitUtils.getInstance().accompanyService.getMatchUsers(map)
        } else if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
            //亮我
            RetrofitUtils.getInstance().accompanyService.getLightMeUsers(map)
        } else if (type == CpLightUserActivity.TYPE_ME_LIGHT) {
            //我亮
            RetrofitUtils.getInstance().accompanyService.getILightUsers(map)
        } else {
            null
        }
        // This return is what keeps the null observable from the TYPE_MATCH branch away from
        // setSubscribe, since that request is already subscribed.
        if(type==CpLightUserActivity.TYPE_MATCH){
            return
        }
        RxUtils.getInstance().setSubscribe(observable, object : MySubscriber<Page<CpUser>>(mView as BaseActivity, null) {
            override fun onSuccess(t: Page<CpUser>?) {
                if(t!=null){
                    val datas = t.datas
                    if(datas!=null){
                        var pos=-1
                        datas.forEachIndexed { index, cpUser ->
                            if(type==CpLightUserActivity.TYPE_NORMAL
                                    ||type==CpLightUserActivity.TYPE_ME_LIGHT){
                                // userId comes from the session CpUser, or is 0 when the session
                                // has none.
                                cpUser.userId= CpUserSession.getCpUser()?.userId?:0
                            }
                            // If several entries match firstUserId, the last index wins because
                            // pos is overwritten on each match.
                            if(cpUser.otherUserId==firstUserId){
                                LOG.i("HW","找到了")
                                pos=index
                            }
                            //初始化播放数据
                            cpUser.bindPlayAudioList()
                        }
                        //把指定的用户移到第一位
                        if(pos!=-1){
                            // Removing the entry before inserting it at the front keeps the others
                            // in order: [A,B,C] with pos 2 becomes [C,A,B]. datas must be a
                            // mutable list for this.
                            var temp=datas[pos]
                            datas.removeAt(pos)
                            datas.add(0,temp)
                        }
                        LOG.i("HW","找到了!!"+pos)
                    }
                    //非核心逻辑 放到数据加载完后操作
                    if(type==CpLightUserActivity.TYPE_ME_LIGHT){
                        // Posted only for TYPE_ME_LIGHT, after the list is processed and before
                        // the view is called back.
                        var refreshPage=RefreshScanCount()
                        EventBus.getDefault().post(refreshPage)
                    }


                    // The view is called whenever the page is non-null, even when datas is null.
                    mView.getCpUSerCallBack(SUCCESS, t)
                }
            }
        })
    }

    fun saveCache(t:Page<CpUser>?){
        // Builds a summary from the page: count is totalCount, percent is the highest
        // showMatchPercent, and headImageUrl comes from the first user.
        var count=AutoScanCount();
        // Elvis binds tighter than ==, so this returns when the page is null or its totalCount is
        // null or 0, which makes the !! below safe.
        if(t==null||(t?.totalCount?:0==0)){
            return
        }
        count.count=t!!.totalCount!!
        t.datas?.forEach {
            // percent rises to the largest value seen, starting from its initial value in
            // AutoScanCount; for example 60, 85 and 70 leave 85.
            if(it.showMatchPercent > count.percent){
                count.percent=it.showMatchPercent
            }
        }
        // getOrNull(0) gives a null URL for an empty list instead of throwing.
        count.headImageUrl= t.datas.getOrNull(0)?.headImgUrl
        AutoScanCountTools.reFreshCount(count);
    }

    //根据两个用户ID判断是否匹配
    fun getMatchByBothUserId(otherId: Int) {
        // The result is shaped the same way as the TYPE_MATCH branch of getMatchUsers: each user
        // is marked lit on both sides and the list is wrapped in a Page.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                accompanyService.getMacthByBothUserId(UserSession.getUser().id,otherId),
                object : MySubscriber<List<CpUser>>(mView as BaseActivity, null) {
                    override fun onSuccess(t: List<CpUser>?) {
                        if(t!=null){
                            for (cpUser in t) {
                                cpUser.myLightStatus=1;
                                cpUser.otherLightStatus=1;
                                //初始化播放数据
                                cpUser.bindPlayAudioList()
                            }
                            val page=Page<CpUser>()
                            page.datas=t
                            page.totalCount=t.size
                            mView.getCpUSerCallBack(SUCCESS,page)
                        }
                    }
      } )
    }


    fun getOtherMatchInfo(otherId:Int) {
        // Skips the request when there is no logged-in user or the user has no id.
        if(UserSession.getUser()?.id==null){
            return
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .accompanyService.getOtherMatchInfo(UserSession.getUser().id,otherId),
                object : MySubscriber<CpUser>(null,null){
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                    // A Page always reaches the view: it is empty with totalCount 0 when the
                    // response is null, and holds one user otherwise.
                    override fun onSuccess(t: CpUser?) {
                        var list= mutableListOf<CpUser>()
                        val otherMatchInfo=t
                        if(otherMatchInfo!=null){
                            otherMatchInfo!!.bindPlayAudioList()
                            list.add(otherMatchInfo!!)
                        }
                        val page=Page<CpUser>()
                        page.datas=list
                        page.totalCount=list.size
                        mView.getCpUSerCallBack(SUCCESS,page)
                    }
                })
    }

    fun getGoalReport(){
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance()
                        .goalService
                        .getGoalReport(UserSession.getUser().id),object : MySubscriber<GoalReport>(null,null){
            override fun onSuccess(goalReport: GoalReport?) {
                // The report is passed on even when it is null, and only while a view is attached.
                if(mView!=null){
                    mView.getOneYearFullCall(goalReport)
                }
            }
        })
    }

    fun getUserInfo(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
                .getUserInfo(UserSession.getUser().id),object : MySubscriber<CpUser>(null,null){
            override fun onSuccess(t: CpUser?) {
                // The user info is passed to the view even when it is null.
                mView.getUserInfoCall(t)
            }
        })
    }

    /**
     * otherUserId that getMatchUsers moves to the front of the list; with 0, only an entry whose
     * otherUserId is 0 would move.
     */
    var firstUserId=0;
    /**
     * Cached restScanTimes from getRestScanTimesToday; stays 0 until a non-null response arrives.
     */
    var sanCount=0
    /**
     * Sent as pageNum in paged requests; nothing in this class changes it.
     */
    var pageNumber = 1

    /**
     * -1 until hasAutoScanToday() gets a non-null response, then holds the server's integer.
     */
    var hasAutoScanToday=-1

    //查询今天是否已经自动扫描过
    fun hasAutoScanToday(){
        RetrofitUtils.getInstance()
                .accompanyService
                .hasAutoScanToday(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Int>(){
                    override fun onSuccess(t: Int?) {
                        if(t!=null){
                            // A null response leaves the previous value in place.
                            hasAutoScanToday=t!!
                        }
                    }
                })
    }



    //获取剩余可查看用户的个数
    fun getRestScanTimesToday(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
                .getRestScanTimesToday(UserSession.getUser().id),object : MySubscriber<CpObjectCount>(null,null){
            override fun onSuccess(t: CpObjectCount?) {
                //剩余次数做个缓存
                if(t!=null){
                    sanCount=t!!.restScanTimes
                }
            }
        })
    }

    //最新的规则
    fun getLatestRule(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .accompanyService.getLatestRule(UserSession.getUser().id),
                object : MySubscriber<CpRule>(null,null){

                    override fun onSuccess(t: CpRule?) {
                        if(t!=null){
                            // Only a non-null rule replaces the one stored in CpUserSession.
                            CpUserSession.setLatestRule(t)
                        }
                    }

                })
    }

}
