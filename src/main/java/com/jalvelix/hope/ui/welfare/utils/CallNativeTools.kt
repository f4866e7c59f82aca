/*
 * Dispatches JSON messages from web content to native actions. callNative parses the string into a
 * map, reads its module and event keys, and branches on both to post EventBus events, refresh user
 * data, open activities or show popups. Extra values come from the params object, or from
 * android_params when params is absent or empty. The held activity is the context for every screen
 * and popup it opens, and webAdditionParams supplies the Hope object for the entity gift flow.
 */
package com.jalvelix.hope.ui.welfare.utils

import android.content.Intent
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.WebAdditionParams
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.eventbus.CampUserChangeEvent
import com.jalvelix.hope.eventbus.SupportSuccessBus
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.hope.EntityStepCardActivity
import com.jalvelix.hope.ui.hope.EntityWriteInfoActivity
import com.jalvelix.hope.ui.hope.event.RefreshHopeEvent
import com.jalvelix.hope.ui.hope.event.RefreshVirtualEvent
import com.jalvelix.hope.ui.message.TimeTravelMessageActivity
import com.jalvelix.hope.ui.target.SetTargetPassWorldActivity
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * mActivity starts every activity and owns the fragment manager for popups; when webAdditionParams
 * is null, sendEntityGift does nothing.
 */
class CallNativeTools(var mActivity: BaseActivity, var webAdditionParams: WebAdditionParams? = null) {

    /**
     * A module or event that matches no branch, or is missing, does nothing, because the safe
     * casts turn it into null and no when branch matches.
     */
    fun callNative(params: String?) {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // The Gson TypeToken only supplies the target Type to fastjson; a malformed string is not
        // caught here and throws out of this method.
        val map = JSON.parseObject<Map<String, Any>>(params, type)

        val module = map?.get("module") as? String
        val event = map?.get("event") as? String
        val content = (map?.get("content") as? String)
        // A params value that is absent or not a map becomes an empty map, so later lookups return
        // null instead of failing.
        var content_params = (map?.get("params") as? Map<String, Any>) ?: mutableMapOf()
        val android_params = (map?.get("android_params") as? Map<String, Any>) ?: mutableMapOf()
        // Example: with params {} and android_params {otherUserId: 5}, content_params becomes the
        // android map; if params has any entry, android_params is ignored.
        if (content_params.size == 0 && android_params.size > 0) {
            content_params = android_params
        }
        LOG.i("callNative", GSON.toJSONString(map))
        when (module) {
            "user" -> {
                LOG.i("HW", "刷新用户")
                when (event) {
                    "refreshUser" -> {
                        UserViewModel.getUserByMobile()
                    }
                }
            }
            "camp" -> {
                when (event) {
                    "SignContractSuccess" -> {
                        LOG.i("HW", "成功")
                        EventBus.getDefault().post(com.jalvelix.hope.eventbus.CampChangeEvent(com.jalvelix.hope.eventbus.CampChangeEvent.signContractSuccess))

                    }
                    //你加入我的阵营成功后
                    "submitCampSuccess" -> {
                        LOG.i("HW", "设置成长营成功")
                        EventBus.getDefault().post(CampUserChangeEvent())
                    }
                    "finishCardSuccess" -> {
                        LOG.i("HW", "完成卡片")
                        EventBus.getDefault().post(com.jalvelix.hope.eventbus.CampChangeEvent(com.jalvelix.hope.eventbus.CampChangeEvent.finishCardSuccess))
                    }
                    "chatWithCampUser"->{
                        LOG.i("HW", "去和用户聊天")
                        // toString accepts numeric ids as well as strings; a missing id becomes an
                        // empty string, and no chat opens.
                        var otherUserId = content_params["otherUserId"]?.toString() ?: ""
                        if(otherUserId.isNotEmpty()) {
                            ChatActivity.intentChat(null, otherUserId, null, mActivity)
                        }
                    }
                    "sendCardSuccess"->{
                        EventBus.getDefault().post(com.jalvelix.hope.eventbus.CampChangeEvent(com.jalvelix.hope.eventbus.CampChangeEvent.sendCardSuccess))
                        LOG.i("HW", "送出卡片成功")
                    }
                    "deductionDiamond"->{
                        LOG.i("HW","钻石抵扣会员成功")
                        EventBus.getDefault().post(CapDeductionDiamondEVent())
                    }
                }
            }
            "hope" -> {
                when (event) {
                    "crossAudio" -> {
                        LOG.i("HW", "去送穿越语音")
                        var sendCount = 0
                        try {
                            ((content_params["crossAudioCount"]) as? Int)?.let {
                                sendCount = it
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        intentTimeTravel(sendCount)
                    }
                    "sendEntityGift" -> {
                        LOG.i("HW", "去写实物信")
                        (webAdditionParams?.getParams("HOPE") as? Hope)?.apply {
                            if (this.isGroupHope) { // 是多人胶囊
                                BottomRemindPopup().apply {
                                    setTitle("暂不支持多人胶囊")
                                        .setContent("将当前时间胶囊转成时光慢递寄出\n暂不支持多人胶囊的转换\n另选一颗普通时间胶囊叭！")
                                        .setContentTopMargin(50).setTopText("OK").setBottomText(null)
                                    show(mActivity.supportFragmentManager, "groupHopeRemind")
                                }
                            } else {
                                // Order status 2 or 3 goes straight to the write-info screen; any
                                // other status starts at the step card screen.
                                if (this.ordersStatus == 2 || this.ordersStatus == 3)
                                    EntityWriteInfoActivity.open(mActivity, this, null)
                                else
                                    EntityStepCardActivity.open(mActivity, this)
                            }
                        }
                    }
                    "refreshHopeList" -> {
                        LOG.i("HW", "刷新hope 列表")
                        // Three events are posted and all users are reloaded, so screens listening
                        // for hope, support or VIP changes all refresh at once.
                        EventBus.getDefault().post(RefreshHopeEvent())
                        EventBus.getDefault().post(SupportSuccessBus())
                        EventBus.getDefault().post(BuyVipEvent())
                        UserViewModel.refreshAllUser()

                    }
                    "finishPostCard" -> {
                        //关闭寄出封面页面
                        LOG.i("HW", "销毁埋胶囊选卡片页面")
                        // Walks the activity list from the top down to index 1, so index 0 is
                        // never finished, and closes only the topmost EntityStepCardActivity.
                        // Example: with size 5 it checks indexes 4, 3, 2, 1.
                        for (num in BaseActivity.activityList.size - 1 downTo 1) {
                            if (BaseActivity.activityList[num] != null && BaseActivity.activityList[num]!!::class.java == EntityStepCardActivity::class.java) {
                                BaseActivity.activityList[num]!!.finish()
                                break
                            }
                        }
                    }
                    "refreshVirtualEvent" -> {
                        LOG.i("HW", "刷新虚拟号数量")
                        EventBus.getDefault().post(RefreshVirtualEvent())
                    }
                }
            }
            "goal" -> {
                when (event) {
                    "setPassword" -> { //点击去设置密码
                        val goalReport = GoalReport()
                        try {
                            // goal must arrive as a JSON string, not as a nested object; any other
                            // type gives null here.
                            val goalJson = (content_params["goal"] as? String)
                            val goal = GSON.fromJSONString(goalJson, Goal::class.java)
                            var goalId = 0
                            (content_params["goalId"] as? Int)?.let {
                                goalId = it
                            }
                            // If the goal cannot be parsed, an empty GoalReport is still passed to
                            // the password screen.
                            if (goal != null) {
                                goal.user = UserSession.getUser()
                                goalReport.goalId = goal.id.toLong()
                                goalReport.goal = goal
                            }
                            //密码设置界面
                            val it = Intent(mActivity, SetTargetPassWorldActivity::class.java)
                            it.putExtra("IS_UPDATE", true)
                            it.putExtra(SetTargetPassWorldActivity.GOAL_ID, goalId)
                            // The report travels as a JSON string extra, not as a parcel.
                            it.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport))
                            mActivity.startActivity(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            "hopeSet" -> {
                when (event) {
                    "reputableHope" -> {
                        showGiveGood()
                    }
                }
            }
        }
    }

    /**
     * Shows the reputation popup with content type 1 over the held activity.
     */
    fun showGiveGood() {
        var giveGoodReputationPopup = GiveGoodReputationPopup()
        giveGoodReputationPopup.setContType(1)
        giveGoodReputationPopup.show(mActivity.supportFragmentManager, "giveGoodReputationPopup")
    }

    /**
     * sendCount is passed through unchanged; the crossAudio branch passes 0 when no valid count
     * arrives.
     */
    fun intentTimeTravel(sendCount: Int) {
        //去时间穿越留言
        TimeTravelMessageActivity.open(mActivity,sendCount)
    }
}
