/*
 * Drives a scrolling-comment overlay on the hope info screen. It turns replies from VIP users into
 * DanmuReplay entries and feeds them one at a time to DanmuControl from a Handler message that
 * reposts itself. The saved user preference and the toggle row decide whether the overlay is
 * shown. Lifecycle events pause, resume or stop the view and cancel pending messages, and tapping
 * a comment scrolls the activity to its reply.
 */
package com.jalvelix.hope.ui.hope.control

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.api.model.HopeReply
import com.jalvelix.hope.databinding.ActivityHopeInfoBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.hope.HopeInfoActivity
import com.jalvelix.hope.ui.hope.adapter.HopeReplayLetterAdapter
import com.jalvelix.hope.ui.hope.danmaku.DanmuControl
import com.jalvelix.hope.ui.hope.danmaku.DanmuReplay
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus

class HopeInfoDanmakuControl(var mActivity:HopeInfoActivity): LifecycleEventObserver{
    var mBind:ActivityHopeInfoBinding
    lateinit var danmakuControl:DanmuControl
    lateinit var mAdapter:HopeReplayLetterAdapter
    /**
     * Rotation queue for the overlay; danmakuIndex is the cursor into it and wraps back to 0 once
     * it passes the end.
     */
    var dataList =mutableListOf<DanmuReplay>()
    var danmakuIndex = 0;
    /**第一次创建弹幕控制*/
    var fistAddDanmu = true
    var time = 300

    private fun initView() {
        // The switch only reflects state; toggling goes through viewVipDanmaku's click listener,
        // which flips the switch, saves the choice and shows or hides the view.
        mBind.danmakuSwitch.setCanClick(false)

        /**弹幕*/
        mBind.viewVipDanmaku.setOnClickListener {
            val opened = !mBind.danmakuSwitch.isOpened
            mBind.danmakuSwitch.toggleSwitch(opened)
            UserSession.setDanmakuIsOpen(opened)
            showDanmaku(opened)
        }
        // Must be created before showDanmaku runs at the end of initView, because showDanmaku
        // calls danmakuControl.lazy() and an unset lateinit would throw.
        danmakuControl = DanmuControl(mActivity,mBind.danmakuView)


        mBind.danmakuView.setOnDanmakuClickListener(object:IDanmakuView.OnDanmakuClickListener{
            override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size())
                // Only the newest danmaku in the tapped set is used, and its tag must be a map,
                // since a non-map or null tag makes the cast throw.
                val latest: BaseDanmaku? = danmakus.last()
                if (null != latest) {
                    var obj = latest.tag as MutableMap<String, Any>
                    val replay = obj.get(DanmuReplay.REPLAY)
                    if (replay is DanmuReplay) {
                        val replayId = replay.replayId
                        mActivity.scrollToReplay(replayId)
                    }

                    Log.d("DFM", "  onDanmakuClick: text of latest danmaku:" + latest.text)
                    // Returning true marks the tap as consumed; an empty set returns false so the
                    // click passes on.
                    return true
                }
                return false
            }

            override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                return false
            }

            override fun onViewClick(view: IDanmakuView): Boolean {
                return false
            }

        })

        val danmakuIsOpen = UserSession.getDanmakuIsOpen()
        mBind.danmakuSwitch.toggleSwitch(danmakuIsOpen)
        showDanmaku(danmakuIsOpen)
    }

    /**
     * Clearing any pending add message before posting the next one keeps repeated show calls from
     * starting a second rotation loop; hiding drops every pending message, which ends the loop.
     */
    fun showDanmaku(show:Boolean){
        mBind.danmakuView.visibility = if(show) View.VISIBLE else View.GONE
        if(show){
            mBind.danmakuView.resume()
            danmakuControl.lazy()
            mHandler.removeMessages(MESAGE_ADD)
            mHandler.sendEmptyMessageDelayed(MESAGE_ADD,500);
        }else{
            mBind.danmakuView.pause()
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    var MESAGE_ADD = 100;

    /**
     * Each run posts one entry and reschedules itself, so one message keeps the rotation going
     * until it is removed.
     */
    var mCallback = Handler.Callback {
        if(it.what == MESAGE_ADD){
            if(danmakuIndex >= dataList.size){
                danmakuIndex = 0
            }
            // The delay shrinks as the queue grows: 0 or 1 entry waits 8000 ms, 2 waits 6000, 3
            // waits 4000 and 4 or more wait 2000. An empty queue still reposts, so entries added
            // later are picked up on the next tick.
            var time:Long? = 2000
            if(dataList.size == 1 || dataList.size == 0) time = 8000;
            if(dataList.size == 2) time = 6000;
            if(dataList.size == 3) time = 4000;
            val replay = if(dataList.size == 0)null else dataList.getOrNull(danmakuIndex)
            if(replay != null){
                danmakuControl.addDanmu(replay)
            }

            danmakuIndex+=1
            mHandler.sendEmptyMessageDelayed(it.what,time!!)
        }
        true
    }

    val mHandler: Handler = WeakRefHandler(mCallback)

    /**
     * This block must stay below mCallback and mHandler, because Kotlin runs initializers in
     * declaration order and initView already uses mHandler.
     */
    init {
        mBind = mActivity.myViewBind
        initView()
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY){
            //退出
            mBind.danmakuView.stop()
            mHandler.removeCallbacksAndMessages(null)
            LOG.i("Hw","HopeInfoDanmakuControl  ON_DESTROY");
        }
        if(event == Lifecycle.Event.ON_PAUSE){
            mBind.danmakuView.pause()
            mHandler.removeCallbacksAndMessages(null)
        }
        // Restarts the rotation only when the switch is on, with the same 500 ms first delay that
        // showDanmaku uses.
        if(event == Lifecycle.Event.ON_RESUME){
            LOG.i("Hw","HopeInfoDanmakuControl  ON_RESUME");
            if(mBind.danmakuSwitch.isOpened()){
                mBind.danmakuView.resume()
                mHandler.removeMessages(MESAGE_ADD)
                mHandler.sendEmptyMessageDelayed(MESAGE_ADD,500)
            }
        }
    }

    public fun bindReplaysData(body: MutableList<HopeReply>) {
        // With equal sizes, existing entries are refreshed in place by index. Entries are matched
        // against qualifying replies only.
        val qualified = body.filter { HopeReplyToDanmuReplay(null,it) != null }
        // Example: with 5 stored entries and 5 qualifying replies, dataList[i] is refreshed from
        // qualified[i]. With 4 qualifying replies, the list is rebuilt. danmakuIndex is not reset
        // here; the callback wraps it on its next run.
        if(dataList.size == qualified.size){
            //更新data
            qualified.forEachIndexed { index, hopeReply ->
                val danmuReplay = dataList[index]
                HopeReplyToDanmuReplay(danmuReplay,hopeReply)
            }
        }else{
            dataList.clear()
            body.forEach {

                val replay = HopeReplyToDanmuReplay(null,it)
                if(replay != null) this.dataList.add(replay)
            }
        }


        val layoutParams = mBind.danmakuView.layoutParams as FrameLayout.LayoutParams
        // The first call with no entries collapses the view to 1 px with no top margin, and the
        // first call with entries leaves the layout untouched. Every later call sets 110 dp height
        // and a 10 dp margin, whatever the count.
        if(fistAddDanmu){
            //第一次创建且没有弹幕时高度设为1
            fistAddDanmu = false
            if(dataList.size == 0){
                layoutParams.height = 1
                layoutParams.topMargin = 0
                mBind.danmakuView.layoutParams =layoutParams
                mBind.danmakuView.requestLayout()
            }
        }else{
            layoutParams.height = 110.dp
            layoutParams.topMargin = 10.dp
            mBind.danmakuView.layoutParams =layoutParams
            mBind.danmakuView.requestLayout()
        }
    }

    /**
     * Returns null unless the reply has a VIP user and non-empty content. It fills the given entry
     * or a new one, and the parent-reply fields are set only when the parent, its user and its
     * content are all present. The mbti text joins type and description with a space only when
     * both are non-empty.
     */
    fun HopeReplyToDanmuReplay(danmuReplay:DanmuReplay?,hope: HopeReply):DanmuReplay? {
        if(hope.user != null && hope.user.getIsVip() && ( hope.replayContent?.length ?: 0 > 0)){
            val danmuReplay = danmuReplay ?: DanmuReplay()
            danmuReplay.replayId = hope.id;
            danmuReplay.replayContent = StringUtils.getIndexText(hope.replayContent?:"",99,true)
            danmuReplay.headImage = hope.user.headImgUrl?:""
            danmuReplay.userName = hope.user.nickName?:""
            if(hope.getpReply() != null && hope.getpReply().user != null && hope.getpReply().replayContent != null){
                danmuReplay.pReplay = StringUtils.getIndexText(hope.getpReply().replayContent?:"",49,true)
                danmuReplay.pHeader = hope.getpReply().user.headImgUrl?:""
                danmuReplay.pUserName = hope.getpReply().user.nickName?:""
            }
            if(StringUtils.isNotEmpty(hope.user?.mbtiType) && StringUtils.isNotEmpty(hope.user?.mbtiDes)){
                danmuReplay.mbti = hope.user?.mbtiType + " "+hope.user?.mbtiDes
            }
            return danmuReplay
        }
        return null
    }
}
