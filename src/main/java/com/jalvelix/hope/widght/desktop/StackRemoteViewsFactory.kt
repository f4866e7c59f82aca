/*
 * Supplies the rows of a home-screen collection widget from today's cached plan. onCreate and
 * onDataSetChanged both rebuild the shared list mWidgetItems through getTaskData. getCount and
 * getViewAt then read that list by position, so each view request shows the result of the last
 * reload. Each row's fill-in intent carries its position, which StackWidgetProvider uses to find
 * the tapped task.
 */
package com.jalvelix.hope.widght.desktop

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class StackRemoteViewsFactory(private val mContext: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {
	private val mAppWidgetId: Int

	companion object {
		/**
		 * Shared by every factory instance and by StackWidgetProvider, which clears it on an item
		 * click; getViewAt indexes it by the position the host passes.
		 */
		var mWidgetItems: MutableList<CpTask> = ArrayList<CpTask>()
	}

	init {
		// Falls back to INVALID_APPWIDGET_ID when the intent has no widget id extra.
		mAppWidgetId = intent.getIntExtra(
			AppWidgetManager.EXTRA_APPWIDGET_ID,
			AppWidgetManager.INVALID_APPWIDGET_ID
		)
	}

	override fun onCreate() {
		//query data here
		getTaskData()
	}

	fun getTaskData() {
		val cacheUser: User? = UserSession.getCacheUser()
		// Cleared first so that a missing user, a missing CP user or no plan for today leaves
		// getCount at 0, and the widget shows its empty view instead of old tasks.
		mWidgetItems.clear()
		if(cacheUser!=null && cacheUser.getId()!=null && CpUserSession.getCpUser()!=null){
			val plans = PlanRepository.instance.getCachePlans(2, false)
			val cpSortIsDone = CpUserSession.getCpSortIsDone()
			// Applies the stored cpSortIsDone setting to every cached plan before today's plan is
			// picked from them.
			for (plan in plans) {
				plan.sortIsDone(cpSortIsDone)
			}
			val toDayPlan = CpDesktopWidget.getTodayPlan(plans);
			if(toDayPlan!=null){
				toDayPlan.getTasks()?.let { mWidgetItems.addAll(it) }
			}
		}
		LOG.i("CpTaskViewFactory", "getTaskData getTaskData")
	}

	override fun onDataSetChanged() {
		// Refresh the widget items
		LOG.i("HW", "触发刷新 onDataSetChanged")
		// The host calls this after notifyAppWidgetViewDataChanged, as sent for the UPDATE_ALL
		// broadcast, and it reloads the list before asking for new rows.
		getTaskData()
	}

	override fun onDestroy() {
		mWidgetItems.clear()
	}

	override fun getCount(): Int {
		return mWidgetItems.size
	}

	override fun getViewAt(position: Int): RemoteViews {
		val remoteViews = RemoteViews(mContext.getPackageName(), R.layout.item_cp_taks_widget)
		val task = mWidgetItems.get(position)
		if (position == 0) {
			LOG.i("HW", "getViewAt 刷新item  isdonw "+task.isDone)
		}
		// Shows a 1-based number, so position 0 reads "1.".
		remoteViews.setTextViewText(R.id.tv_index, (position + 1).toString() + ".")
		if (StringUtils.isNotEmpty(task.getAudioUrl())) {
			remoteViews.setTextViewText(R.id.tv_content, "对方捎来一段语音")
		} else {
			remoteViews.setTextViewText(R.id.tv_content, "" + task.getContent())
		}
		// An isDone of 1 shows white text, the background view, the finish icon and the white
		// importance icon. Any other value uses color_22, hides those views and uses the plain
		// importance icon.
		if(task.isDone == 1){
			remoteViews.setTextColor(
				R.id.tv_index,
				ContextCompat.getColor(mContext, R.color.white)
			)
			remoteViews.setTextColor(
				R.id.tv_content,
				ContextCompat.getColor(mContext, R.color.white)
			)
			remoteViews.setViewVisibility(R.id.bg_view, View.VISIBLE)
			remoteViews.setViewVisibility(R.id.iv_finish, View.VISIBLE)
			remoteViews.setImageViewResource(R.id.iv_imp,R.drawable.ic_add_task_imp_white_checked)
		}else{
			remoteViews.setTextColor(
				R.id.tv_index,
				ContextCompat.getColor(mContext, R.color.color_22)
			)
			remoteViews.setTextColor(
				R.id.tv_content,
				ContextCompat.getColor(mContext, R.color.color_22)
			)
			remoteViews.setViewVisibility(R.id.bg_view, View.GONE)
			remoteViews.setViewVisibility(R.id.iv_finish, View.INVISIBLE)
			remoteViews.setImageViewResource(R.id.iv_imp,R.drawable.ic_add_task_imp_checked)
		}

		// Only the icon's visibility is set here; its image was already chosen by the isDone
		// branch.
		if(task.isImportant){
			remoteViews.setViewVisibility(R.id.iv_imp, View.VISIBLE)
		}else{
			remoteViews.setViewVisibility(R.id.iv_imp, View.INVISIBLE)
		}
		if(task.haveRemind()){
			remoteViews.setViewVisibility(R.id.tv_task_attr_time, View.VISIBLE)
			var remindTime = task.remindTime
			// Displays only the first five characters of remindTime.
			val substring = remindTime.substring(0, 5)
			remoteViews.setTextViewText(R.id.tv_task_attr_time,substring)
		}else{
			remoteViews.setViewVisibility(R.id.tv_task_attr_time, View.GONE)
		}

		// Only the position is added. It merges into the pending intent template set on
		// stack_view, and the click handler reads it back under EXTRA_ITEM to look up the task.
		val fillInIntent = Intent()
		fillInIntent.putExtra(
			StackWidgetProvider.Companion.EXTRA_ITEM,
			position
		)
		remoteViews.setOnClickFillInIntent(R.id.rl_content, fillInIntent)
		return remoteViews
	}

	override fun getLoadingView(): RemoteViews? {
		return null
	}

	override fun getViewTypeCount(): Int {
		return 1
	}

	/**
	 * Ids are the row positions, and hasStableIds declares them stable.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun hasStableIds(): Boolean {
		return true
	}
}
