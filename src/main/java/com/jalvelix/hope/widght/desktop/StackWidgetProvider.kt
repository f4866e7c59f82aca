package com.jalvelix.hope.widght.desktop

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import android.widget.Toast
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.NotificationUtil

class StackWidgetProvider() : AppWidgetProvider() {
	val planRepository: PlanRepository by lazy { PlanRepository.instance }

	override fun onDeleted(context: Context, appWidgetIds: IntArray) {
		super.onDeleted(context, appWidgetIds)
	}

	override fun onDisabled(context: Context) {
		super.onDisabled(context)
	}

	override fun onEnabled(context: Context) {
		super.onEnabled(context)
	}

	override fun onReceive(context: Context, intent: Intent) {
		println("onReceive " + intent.getAction())
		AppWidgetManager.getInstance(context)
		if (intent.getAction() == StackWidgetProvider.Companion.IITEM_CLICK_ACTION) {
			val appWidgetId = intent.getIntExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID
			)
			val viewIndex = intent.getIntExtra(Companion.EXTRA_ITEM, 0)
			Toast.makeText(context, "AppWidget ID: " + appWidgetId + ", Touched view " + viewIndex, Toast.LENGTH_SHORT).show();
			itemClick(context, viewIndex,appWidgetId)
		} else if (intent.getAction() == StackWidgetProvider.Companion.UPDATE_ALL) {
			val appWidgetId = intent.getIntExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID
			)
			val mgr = AppWidgetManager.getInstance(context)
			val appWidgetIds: IntArray = mgr.getAppWidgetIds(
				ComponentName(
					context,
					StackWidgetProvider::class.java
				)
			)
			LOG.i("HW", "UPDATE_ALL"+GSON.toJSONString(appWidgetIds)+ "     "+appWidgetId)
			mgr.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.stack_view)
		}
		super.onReceive(context, intent)
	}

	override fun onUpdate(
		context: Context,
		appWidgetManager: AppWidgetManager,
		appWidgetIds: IntArray
	) {
		// Loop through each widget and set up each widget.
		val N = appWidgetIds.size
		for (i in 0 until N) {
			// Here we setup the intent which points to the StackWidgetService which will
			// provide the views for this collection.
			val intent = Intent(context, StackWidgetService::class.java)
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i])
			// When intents are compared, the extras are ignored, so we need to embed the extras
			// into the data so that the extras will not be ignored.
			intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)))
			val widget = RemoteViews(context.getPackageName(), R.layout.widget_layout)
			widget.setRemoteAdapter(R.id.stack_view, intent)

			// The empty view is displayed when the collection has no items. It should be a sibling
			// of the collection view.
			widget.setEmptyView(R.id.stack_view, R.id.empty_view)

			// Here we setup the a pending intent template. Individuals items of a collection
			// cannot setup their own pending intents, instead, the collection as a whole can
			// setup a pending intent template, and the individual items can set a fillInIntent
			// to create unique behavior on an item to item basis.
			val toastIntent = Intent(context, StackWidgetProvider::class.java)
			toastIntent.setAction(StackWidgetProvider.Companion.IITEM_CLICK_ACTION)
			toastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i])
			toastIntent.setData(Uri.parse(toastIntent.toUri(Intent.URI_INTENT_SCHEME)))
			widget.setPendingIntentTemplate(R.id.stack_view, NotificationUtil.getMutableBroadcastPendingIntent(context, 0,toastIntent))
			appWidgetManager.updateAppWidget(appWidgetIds[i], widget)
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds)
	}

	fun itemClick(
		context: Context,
		position: Int,
		appWidgetId: Int
	) {
		val plans = PlanRepository.instance.getCachePlans(2, false)
		for (plan in plans) {
			plan.sortIsDone(CpMeFragment.sortIsDone)
		}
		var list1=ArrayList<CpTask?>()
		val toDayPlan = CpDesktopWidget.getTodayPlan(plans);
		StackRemoteViewsFactory.mWidgetItems.clear()
		if(toDayPlan!=null){
			toDayPlan.getTasks()?.let { list1.addAll(it) }
		}
		 commitTask(list1.getOrNull(position))
		val intent = Intent()
		intent.setClass(context, StackWidgetProvider::class.java)
		intent.setAction(StackWidgetProvider.Companion.UPDATE_ALL)
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
		context.sendOrderedBroadcast(intent, null)
	}

	fun commitTask(cpTask: CpTask?) {
		if (cpTask == null) {
			return
		}
		val isDone = cpTask.isDone
		val opt = if (isDone == 1) 0 else 1
		cpTask.setIsDone(opt)
		commitTask(cpTask, opt)
	}

	/**
	 * 提交伴宝
	 */
	fun commitToday() {
		val planId: String = "" + meToDayPlan?.planId
		meToDayPlan?.syncStatus = 2
		planRepository.submitMyPlan(meToDayPlan)
		RxUtils.getInstance().setSubscribe(
			RetrofitUtils.getInstance().getAccompanyService().submitMyPlan(planId),
			object : MySubscriber<Void?>(null, null) {
				override fun onSuccess(t: Void?) {
					meToDayPlan?.syncStatus = 10
					planRepository.submitMyPlan(meToDayPlan)
				}
			})
	}

	/**
	 * 提交任务
	 */
	fun commitTask(cpTask: CpTask, opt: Int) {
		cpTask.syncStatus = 2 //同步中
		planRepository.commitTask(cpTask)

		val map: MutableMap<String, Any> = LinkedHashMap()
		map["taskId"] = cpTask.taskId
		map["opt"] = opt
		LOG.i("HW", cpTask.content+"   "+cpTask.taskId+" isdown "+cpTask.isDone)
		RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService()
			.sumTask(map), object : MySubscriber<Void?>(null, null) {
			override fun onSuccess(t: Void?) {
				if (cpTask != null) {
					cpTask.syncStatus = 10
				}
				planRepository.commitTask(cpTask)
			}
		})
	}

	companion object {
		const val IITEM_CLICK_ACTION = "com.example.android.stackwidget.TOAST_ACTION"
		const val EXTRA_ITEM = "com.example.android.stackwidget.EXTRA_ITEM"
		const val UPDATE_ALL = "com.example.android.stackwidget.UPDATE_ALL"

		var meToDayPlan: CpPlan? = null //当天计划
	}
}
