/*
 * Drives a home-screen widget that lists the tasks of today's plan. On update, getData asks the
 * server for a page of CpDayPlan and getPlanCall merges it with cached plans. getPlanCall then
 * stores today's tasks in the shared mList and sends ACTION_UPDATE_ALL back to this provider.
 * Every redraw goes through updateAllAppWidgets, which first reloads mList from the local cache
 * and then builds the RemoteViews, click intents and list adapter. A tap on a row returns as
 * ACTION_CLICK_ITEM: the task's done state is flipped locally and on the server, then
 * ACTION_REFRESH_ITEM triggers another redraw. State that must outlive one broadcast sits in the
 * companion object, because each broadcast can reach a new provider instance.
 */
package com.jalvelix.hope.widght.desktop

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.DesktopCpActivity
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.ui.user.LoginActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.NotificationUtil
import com.jalvelix.hope.utils.ScreenshotsUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * Implementation of App Widget functionality.
 */
class CpDesktopWidget : AppWidgetProvider() {

    private val TAG: String = javaClass.simpleName
    /**
     * Page requested by getData; only page 1 is written into PlanRepository by getPlanCall, and
     * nothing shown here changes it from 1.
     */
    var pageNum = 1
    /**
     * Formats the header date as month and day, e.g. 7 March becomes "03.07".
     */
    var dateFormatMonthData: SimpleDateFormat = SimpleDateFormat("MM.dd", Locale.CHINA)

    /**
     * Counts tasks whose isDone equals 1 while holding the lock on mList; for tasks with isDone 1,
     * 0, 1 it returns 2.
     */
    fun getFinishCount(): Int {
        var count = 0
        synchronized(mList) {
            mList.forEach {
                if (it.isDone == 1) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Shows the done/total counter row when there are tasks and the empty-state text when mList is
     * empty.
     */
    fun bindNoDataView(remoteView: RemoteViews) {
        if (mList.size == 0) {
            remoteView.setViewVisibility(R.id.ll_count, View.GONE)
            remoteView.setViewVisibility(R.id.tv_not_data, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.ll_count, View.VISIBLE)
            remoteView.setViewVisibility(R.id.tv_not_data, View.GONE)
        }
    }

    /**
     * Reloads mList from the cache before building views, so the counters and empty state reflect
     * cached data, not the list getPlanCall just filled.
     */
    private fun updateAllAppWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
    ) {
        getCachePlan()
        // taskList is the same object as mList, so its size is read when the posted block runs,
        // not when this method is called.
        val taskList: MutableList<CpTask> = mList

        // The view building runs later on the main thread, so anything that changes mList before
        // then shows up in the counts.
        Handler(Looper.getMainLooper()).post {
            for (item in appWidgetIds) {
                LOG.i("HW", "updateAllAppWidgets id    $item   appWidgetIds size：${appWidgetIds.size}")
                val appWidgetId = item

                val date = Date()
                val views: RemoteViews = RemoteViews(context.packageName, R.layout.new_app_widget)
                views.setTextViewText(R.id.tv_date, dateFormatMonthData.format(date))
                //星期
                views.setTextViewText(R.id.tv_week, DateUtils.WeekName2[DateUtils.getWeekIndex()])

                bindNoDataView(views)

                // Two done out of five tasks displays "2" in tv_index and "/5" in tv_count.
                val index = String.format("%d", getFinishCount())
                views.setTextViewText(R.id.tv_index, index)
                val count = String.format("/%d", taskList.size)
                views.setTextViewText(R.id.tv_count, count)

                addClick(views, context, appWidgetId)

                // Pushes the new views first, then tells the list adapter to reload its rows; the
                // notify call gets the whole id array on every pass of the loop.
                appWidgetManager.updateAppWidget(appWidgetId, views)
                //   视图上的listView有所变化的时候才调用（数据发生变化的时候）
                //   注意这个地方，第一个参数是包含该类组件的appwidgetId,第二个是视图上listView的id
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_view)
            }
        }
    }

    /**
     * The last parameter holds a single widget id despite its name; it picks the adapter for that
     * widget and travels in the item-click template.
     */
    fun addClick(remoteView: RemoteViews, context: Context, appWidgetIds: Int) {
        cpUser = CpUserSession.getCacheCpUser()
        var addIntent: Intent
        // A cached CpUser with isJoined == 1 sends the add button to DesktopCpActivity; otherwise
        // the user goes to login or to the home screen's life tab.
        if (cpUser != null && cpUser!!.isJoined == 1) {//恋人
            addIntent = Intent(context, DesktopCpActivity::class.java)
            addIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Every activity PendingIntent here uses request code 200, and extras don't take part
            // in PendingIntent matching, so identical targets resolve to one PendingIntent.
            remoteView.setOnClickPendingIntent(R.id.iv_add, NotificationUtil.getActivityPendingIntent(context, 200, addIntent))
        } else {
            if (UserSession.getCacheUser() == null) {
                addIntent = Intent(context, LoginActivity::class.java)
            } else {
                addIntent = Intent(context, MainActivity::class.java)
            }
            addIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addIntent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP")
            addIntent.putExtra("HOME_SECOND_TYPE", "SECOND_TYPE_LIFE")
            remoteView.setOnClickPendingIntent(R.id.iv_add, NotificationUtil.getActivityPendingIntent(context, 200, addIntent))
        }

        // Tapping the content area opens LoginActivity when no user is cached, else MainActivity
        // on the same tab extras as the add button.
        var mainIntent: Intent
        if (UserSession.getCacheUser() == null) {
            mainIntent = Intent(context, LoginActivity::class.java)
        } else {
            mainIntent = Intent(context, MainActivity::class.java)
        }
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainIntent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP")
        mainIntent.putExtra("HOME_SECOND_TYPE", "SECOND_TYPE_LIFE")
        remoteView.setOnClickPendingIntent(R.id.rl_content, NotificationUtil.getActivityPendingIntent(context, 200, mainIntent))

        // The refresh button broadcasts ACTION_REFRESH_LIST to this provider; onReceive answers
        // with refreshSelf, which runs a full onUpdate including a network fetch.
        val intent4 = Intent().setAction(ACTION_REFRESH_LIST)
                .setClass(context, CpDesktopWidget::class.java)
        remoteView.setOnClickPendingIntent(R.id.view_refresh, NotificationUtil.getBroadcastPendingIntent(context, 201, intent4))

        val adapterIntent = Intent(context, CpTaskViewFactory::class.java)
        // 通过appWidgetId传递过来的参数判断需要更新的是哪一个界面
        adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds)
        // Setting the intent's own URI as its data makes the adapter intent differ per widget id;
        // extras alone don't distinguish intents, so widgets would otherwise share one adapter.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteView.setRemoteAdapter(R.id.list_view, adapterIntent)
        LOG.i(
            TAG,
            "updateAllAppWidgets 刷新  list" + mList.size.toString() + "    id:" + appWidgetIds + " CpTaskViewFactory.mTaskList"
        )

        // Template for row taps: onReceive reads Config.KEY.INDEX and Config.KEY._ID from the
        // merged intent, and both default to 0 when a row's fill-in intent omits them.
        val itemIntent = Intent(context, CpDesktopWidget::class.java)
        itemIntent.setAction(ACTION_CLICK_ITEM)
        itemIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds)
        itemIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)))
        // The template has to be mutable so that the fill-in intents of the rows can be merged
        // into it when a row is tapped.
        val itemPendingIntent = NotificationUtil.getMutableBroadcastPendingIntent(context, 0, itemIntent)
        remoteView.setPendingIntentTemplate(R.id.list_view, itemPendingIntent)
    }

    /**
     * The cache-based redraw below happens right away; when getData's result is handled,
     * getPlanCall sends ACTION_UPDATE_ALL, which redraws again with the merged data.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        getData(context)

        LOG.i(TAG, "onUpdateonUpdateonUpdate" + GSON.toJSONString(appWidgetIds) + "    " + appWidgetIds.size)
        val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
        updateAllAppWidgets(context, manager, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        LOG.i(TAG, "onEnabled")
    }

    override fun onDisabled(context: Context) {
        LOG.i(TAG, "onDisabled")
    }

    /**
     * Custom actions are handled first, then super.onReceive dispatches the standard widget
     * broadcasts, such as ACTION_APPWIDGET_UPDATE to onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        LOG.i("Hw", "onReceive action :$action")
        when (action) {
            // Redraws every instance of this provider, not only the one whose options changed.
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(
                        context, CpDesktopWidget::class.java
                    )
                )
                val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                updateAllAppWidgets(context, manager, appWidgetIds)
            }

            ACTION_DELETE_ALL -> {
                mList.clear()
                val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(
                        context, CpDesktopWidget::class.java
                    )
                )
                val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                updateAllAppWidgets(context, manager, appWidgetIds)
            }

            ACTION_REFRESH_ITEM -> {
                val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(
                        context, CpDesktopWidget::class.java
                    )
                )
                LOG.i("HW", "ACTION_REFRESH_ITEM" + GSON.toJSONString(appWidgetIds) + "     ")
                val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                updateAllAppWidgets(context, manager, appWidgetIds)
            }

            // Starts a full refresh (network plus cache), unlike the other branches, which redraw
            // only from the cache.
            ACTION_REFRESH_LIST -> {
                LOG.i("Hw", "点击 刷新：ACTION_REFRESH_LIST$action" + mList.size)
                refreshSelf(context)
            }

            // Sent by getPlanCall once the server result, or its failure, has been handled.
            ACTION_UPDATE_ALL -> {
                LOG.i(TAG, idsSet.size.toString() + "  获取到数据了 刷新：$action" + mList.size)
                val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(
                        context, CpDesktopWidget::class.java
                    )
                )
                val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                updateAllAppWidgets(context, manager, appWidgetIds)
            }

            // Taps on a list row arrive here with the row position and task id merged in from the
            // row's fill-in intent.
            ACTION_CLICK_ITEM -> {
                intent!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                itemClick(context, intent.getIntExtra(Config.KEY.INDEX, 0), intent.getIntExtra(Config.KEY._ID, 0))
            }
        }
        super.onReceive(context, intent)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LOG.i("HW", "onAppWidgetOptionsChanged")
    }

    /**
     * Drops removed widget ids from idsSet; the array is asserted non-null.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds!!.forEach {
            idsSet.remove(it)
        }
    }

    /**
     * Without a cached user that has an id, or without a cached CpUser, mList is cleared and
     * getPlanCall runs at once with no page, so the ACTION_UPDATE_ALL broadcast is still sent.
     */
    fun getData(context: Context) {
        LOG.i("HW", "HttpRequestHttpRequestHttpRequestHttpRequestHttpRequest")

        val cacheUser = UserSession.getCacheUser()
        cpUser = CpUserSession.getCacheCpUser()
        if (cacheUser == null || cacheUser.getId() == null || cpUser == null) {
            LOG.i(TAG, "没有用户")
            mList.clear()
            getPlanCall(context, null)
            return
        }

        // The request carries the user id, the current page and a page size of 3 day plans.
        val sMap = LinkedHashMap<String, Any?>()
        sMap["userId"] = cacheUser.getId()
        sMap["pageNum"] = pageNum
        sMap["pageSize"] = 3
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().accompanyService.getMyTasks(sMap), object : MySubscriber<Page<CpDayPlan>>(null, null) {
                    // All three outcomes end in getPlanCall; errors pass null, so only cached
                    // plans are shown.
                    override fun onSuccess(t: Page<CpDayPlan>?) {
                        getPlanCall(context, t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getPlanCall(context, null)

                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpDayPlan>>?) {
                        super.onStatusError(tBaseJsonModel)
                        getPlanCall(context, null)
                    }
                })
    }

    /**
     * Flattens each day plan into CpPlan items, copying the day's date, summary and end status
     * onto every task plan before the parse helpers run.
     */
    fun getPlanCall(context: Context, page: Page<CpDayPlan>?) {
        val listNet: MutableList<CpPlan> = ArrayList<CpPlan>()
        if (page != null && page.getDatas() != null) {
            for (dayPlan in page.getDatas()!!) {
                // planTasks is asserted non-null, so a day plan without it throws here.
                for (cpPlan in dayPlan.planTasks!!) {
                    cpPlan.planDate = dayPlan.planDate
                    cpPlan.planSumContent = dayPlan.planSumContent
                    cpPlan.myEndStatus = dayPlan.endStatus

                    PlanParseTools.setEndDate(cpPlan, dayPlan.planDate)
                    PlanParseTools.analysisTask(cpPlan)
                    cpPlan.addAllRely()
                    cpPlan.convertReplay(false)

                    // Only the first page is persisted, as a cached plan together with its tasks.
                    if (pageNum == 1) {
                        PlanRepository.instance.createNetToCachePlan(cpPlan)
                        PlanRepository.instance.insertNetTask(cpPlan.tasks, cpPlan, false)
                    }

                    // Orders each plan's tasks by the shared CpMeFragment.sortIsDone setting
                    // before it joins the list.
                    cpPlan.sortIsDone(CpMeFragment.sortIsDone)
                    listNet.add(cpPlan)
                }

                // After a day's task plans, changeDate may add one more plan built from that day
                // plan itself.
                val plan: CpPlan? = PlanParseTools.changeDate(dayPlan)
                if (plan != null) {
                    listNet.add(plan)
                }
            }
        }

        // Merges up to what getCachePlans(2, true) returns with the network list; with a null page
        // the result comes from the cache alone.
        val cacheList = PlanRepository.instance.getCachePlans(2, true)
        val listShow = PlanParseTools.mergePlanList(cacheList, listNet)

        // Today's plan is chosen from the merged list and given to the list factory; meToDayPlan
        // is not updated here, only by getCachePlan.
        val meToday = getTodayPlan(listShow)
        CpTaskViewFactory.setTaskData(meToday)

        mList.clear()
        meToday?.tasks?.let {
            mList.addAll(it)
        }

        LOG.i(TAG, "获取到数据了 发送：com.jalvelix.hope.UPDATE_ALL" + mList.size + "    ")
        val intent = Intent()
        intent.setClass(context, CpDesktopWidget::class.java)
        // Addressed explicitly to this class, so only this provider gets the redraw request.
        intent.setAction(ACTION_UPDATE_ALL)
        // 发送广播刷新界面
        context.sendOrderedBroadcast(intent, null)
    }

    /**
     * mList lives only in process memory; when it is empty it is refilled from the cache before
     * the tap is resolved.
     */
    fun itemClick(context: Context, position: Int, taskId: Int) {
        if (mList.size == 0) {
            getCachePlan()
        }

        LOG.i(
            "Hw",
            "点击 item：com.jalvelix.hope.ACTION_CLICK_ITEM   size " + mList.size + "    " + position + " taskId" + taskId
        )
        if (mList.size == 0) {
            return
        }

        // A position past the end means the rows and mList are out of step, so a full refresh
        // replaces the tap.
        if (position >= mList.size) {
            // 这里数据出错了 直接刷新
            refreshSelf(context)
            return
        }

        // A nonzero task id wins over the position; with position 2 and taskId 57 not in the list,
        // mList[2] is toggled instead.
        val mTask: CpTask? = if (taskId != 0) mList.findLast { it.taskId == taskId } else null
        val cpTask = if (mTask != null) mTask else mList[position]
        commitTask(cpTask)

        // The first tap on a plan whose isSummed is 0 marks the whole plan as summed and submits
        // it to the server.
        if (meToDayPlan != null && meToDayPlan!!.isSummed == 0) {
            meToDayPlan?.isSummed = 1
            commitToday()
        }

        // Redraws all widgets from the cache, then an EventBus event with refreshType 1 lets open
        // app screens reload.
        val intent = Intent()
        intent.setClass(context, CpDesktopWidget::class.java)
        intent.setAction(ACTION_REFRESH_ITEM)
        // 发送广播刷新界面
        context.sendOrderedBroadcast(intent, null)

        val event = HomeLifeRefreshEvent()
        event.refreshType = 1
        EventBus.getDefault().post(event)
    }

    /**
     * Flips isDone from 1 to 0 and any other value to 1, then sends the new value as opt.
     */
    fun commitTask(cpTask: CpTask?) {
        if (cpTask == null) {
            return
        }

        // 请求接口同步成功后修改 syncStatus = 10
        cpTask.isDone = if (cpTask.isDone == 1) 0 else 1
        commitTask(cpTask, cpTask.isDone)
    }

    /**
     * Saves the plan with syncStatus 2 before the request; only a successful response sets 10 and
     * saves again, so a failure leaves it at 2.
     */
    fun commitToday() {
        val meToDayId = "" + meToDayPlan?.planId

        meToDayPlan?.syncStatus = 2
        PlanRepository.instance.submitMyPlan(meToDayPlan)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.submitMyPlan(meToDayId),
            object : MySubscriber<Void>(null, null) {
                override fun onSuccess(t: Void?) {
                    meToDayPlan?.syncStatus = 10
                    PlanRepository.instance.submitMyPlan(meToDayPlan)
                }
            })
    }

    /**
     * Same local-then-remote order as commitToday: syncStatus 2 is stored first, and 10 only after
     * the server accepts the taskId/opt pair.
     */
    fun commitTask(cpTask: CpTask, opt: Int) {
        cpTask.syncStatus = 2
        PlanRepository.instance.commitTask(cpTask)

        val taskId = cpTask.taskId
        val sMap: MutableMap<String?, Any?> =
            LinkedHashMap<String?, Any?>()
        sMap["taskId"] = taskId
        sMap["opt"] = opt

        LOG.i("HW", cpTask.content + "   " + cpTask.taskId + " isdown " + cpTask.isDone)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.sumTask(sMap),
            object : MySubscriber<Void>(null, null) {
                override fun onSuccess(t: Void?) {
                    cpTask?.syncStatus = 10
                    PlanRepository.instance.commitTask(cpTask)
                }

            })
    }


    /**
     * Draws the tasks into an off-screen view sized to the widget and returns it as a bitmap, or
     * null when the widget size is unknown or too small.
     */
    private fun getTaskToBitmap(context: Context, appWidgetId: Int): Bitmap? {
        val taskView: View = LayoutInflater.from(context).inflate(R.layout.view_widget_task_screenshots, null, false);
        val ll_content: LinearLayout = taskView.findViewById(R.id.ll_content)
        val list = mList

        var index = 1
        for (item in list) {
            val v: View = LayoutInflater.from(context).inflate(R.layout.item_cp_taks_widget, null, false);
            val tv_index = v.findViewById<TextView>(R.id.tv_index);
            val tv_content = v.findViewById<TextView>(R.id.tv_content);
            val bg_view = v.findViewById<View>(R.id.bg_view);
            tv_index.setText("" + index + ".")
            // list[index - 1] is the current item; tasks with an audio URL show a fixed
            // voice-message line instead of their text.
            if (StringUtils.isNotEmpty(list[index - 1].audioUrl)) {
                tv_content.setText("对方捎来一段语音")
            } else {
                tv_content.setText("" + list[index - 1].content)
            }

            // Done tasks get white text over the visible background view; open ones use color_22
            // with the background hidden.
            if (list[index - 1].isDone == 1) {
                tv_index.setColor(R.color.white)
                tv_content.setColor(R.color.white)
                bg_view.visibility = View.VISIBLE
            } else {
                tv_index.setColor(R.color.color_22)
                tv_content.setColor(R.color.color_22)
                bg_view.visibility = View.GONE
            }
            ll_content.addView(v)
            // 最多绘制 16 条
            if (index == 16) {
                break
            }
            index++
        }


        val widgetSize = HpWidgetProvider(context).getWidgetsSize(appWidgetId)
        if (widgetSize.first == 0 || widgetSize.second == 0) {
            Log.i("Hw", "没有获取到桌面插件宽高")
            return null
        }
        // Leaves 20dp of width and 70dp of height for the widget's own margins and header; at
        // density 3 a 1000 x 800 px widget gives 940 x 590 px.
        val width = widgetSize.first - DimenUtils.dip2px(context, 20f)
        val height = widgetSize.second - DimenUtils.dip2px(context, 70f)
        Log.i("Hw", "width    $width     ${height}    ${widgetSize.first}    ${widgetSize.second}");
        if (width <= 0 || height <= 0) {
            return null
        }

        // Each side is measured exactly but capped at 3000 px.
        taskView.measure(
            View.MeasureSpec.makeMeasureSpec(if (width > 3000) 3000 else width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(if (height > 3000) 3000 else height, View.MeasureSpec.EXACTLY)
        );

        val bitmap = ScreenshotsUtils.loadBitmapFromView(taskView)
        return bitmap
    }
    /**
     * Shared by all provider instances, since the system may create a new AppWidgetProvider for
     * each broadcast.
     */
    companion object {
        /**
         * Actions this provider sends to itself, either directly or through the PendingIntents set
         * in addClick.
         */
        const val ACTION_REFRESH_LIST = "com.jalvelix.hope.ACTION_REFRESH_LIST"
        const val ACTION_CLICK_ITEM = "com.jalvelix.hope.ACTION_CLICK_ITEM"
        const val ACTION_REFRESH_ITEM = "com.jalvelix.hope.ACTION_REFRESH_ITEM"
        const val ACTION_UPDATE_ALL = "com.jalvelix.hope.UPDATE_ALL"
        const val ACTION_DELETE_ALL = "com.jalvelix.hope.ACTION_DELETE_ALL"

        const val CONTENT_CLICK = 1


        /**
         * Exposed to Java callers as a static field holding the widget layout id.
         */
        @JvmField
        val lauout = R.layout.new_app_widget

        /**
         * Re-read from CpUserSession by addClick, getData and getCachePlan before use.
         */
        var cpUser: CpUser? = null

        /**
         * Set by getCachePlan and read by itemClick to decide whether the plan still needs
         * submitting.
         */
        var meToDayPlan: CpPlan? = null

        val idsSet: MutableSet<Int> = LinkedHashSet()
        /**
         * Tasks of today's plan in display order; cleared and refilled by getCachePlan and
         * getPlanCall, and indexed by row position in itemClick.
         */
        val mList: MutableList<CpTask> = ArrayList()


        /**
         * Reads cached plans with getCachePlans(2, false), sorts each one's tasks, and makes
         * today's plan both meToDayPlan and the factory's data; with no user the list is only
         * cleared.
         */
        fun getCachePlan() {
            val cacheUser = UserSession.getCacheUser()
            cpUser = CpUserSession.getCacheCpUser()
            if (cacheUser == null || cacheUser.getId() == null || cpUser == null) {
                mList.clear()
                LOG.i("Hw", "插件缓存取出来的list" + mList.size)
                return
            }

            val cacheList = PlanRepository.instance.getCachePlans(2, false)
            cacheList.forEach {
                it.sortIsDone(CpMeFragment.sortIsDone)
            }
            meToDayPlan = getTodayPlan(cacheList)
            CpTaskViewFactory.setTaskData(meToDayPlan)

            mList.clear()
            meToDayPlan?.tasks?.let {
                mList.addAll(it)
            }
            LOG.i("Hw", "插件缓存取出来的list" + mList.size)
        }



        /**
         * Sends the standard update broadcast for every id of this provider; super.onReceive turns
         * it into onUpdate, which fetches from the server again.
         */
        @JvmStatic
        fun refreshSelf(context: Context) {
            //获取AppWidgetManager实例
            val manager = AppWidgetManager.getInstance(context)
            //获取要更新的Appwidget组件的ID数组
            val ids = manager.getAppWidgetIds(
                ComponentName(
                    context,
                    CpDesktopWidget::class.java
                )
            )
            //创建一个Intent, 并添加更新动作
            val intent = Intent(context, CpDesktopWidget::class.java)
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            //通过Intent添加程序窗口小部件的ID数组
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            //发送广播刷新界面
            context.sendBroadcast(intent)
        }

        /**
         * Matches planDate against today's DateUtils.formatDate string; the loop keeps going, so
         * when two plans match the later one is returned, and null comes back when none match.
         */
        fun getTodayPlan(listShow: List<CpPlan>): CpPlan? {
            var toDayPlan: CpPlan? = null
            val today = DateUtils.formatDate(Date())
            listShow.forEach {
                if (it.planDate == today) {
                    toDayPlan = it
                }
            }

            return toDayPlan
        }
    }
}
