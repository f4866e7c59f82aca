/*
 * Supplies the rows of a home-screen widget's task list through RemoteViewsService. The launcher
 * gets a ListRemoteViewsFactory from onGetViewFactory. Each onDataSetChanged call rebuilds today's
 * tasks from the cached user, pair and plan data, and getCount and getViewAt then read that
 * result. The list is mList in CpDesktopWidget's companion, so this factory and that widget share
 * one list and a refill here is seen there. The companion's setTaskData separately stores a plan
 * as JSON in UserCache.
 */
package com.jalvelix.hope.widght.desktop

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.desktop.CpDesktopWidget.Companion.getTodayPlan
import com.jalvelix.hope.widght.desktop.CpDesktopWidget.Companion.mList

class CpTaskViewFactory : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        LOG.i("CpTaskViewFactory", "onGetViewFactory mRecipeId ")
        return ListRemoteViewsFactory(
            intent,
            application
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        val INITENT_DATA = "TASK_LIST"
        /**
         * A null plan writes a null entry under CP_TODAY_PLAN_WIDGET; any other plan is serialized
         * with GSON and stored under the same key.
         */
        fun setTaskData(
            plan: CpPlan?
        ) {
            if (plan == null) {
                UserCache.setCache("CP_TODAY_PLAN_WIDGET", null);
            } else {
                UserCache.setCache(
                    "CP_TODAY_PLAN_WIDGET",
                    GSON.toJSONString(plan)
                );
            }


        }
    }

    inner class ListRemoteViewsFactory(intent: Intent?, mContext: Context) :
        RemoteViewsFactory {
        var mContext: Context = mContext
        /**
         * A missing intent gives 0, and an intent without the extra gives
         * AppWidgetManager.INVALID_APPWIDGET_ID.
         */
        private val mAppWidgetId: Int = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )?:0

        init {
            LOG.i(
                "CpTaskViewFactory",
                "initinitinitinit" + mList?.size+mAppWidgetId
            )
        }

        /**
         * Without a logged-in user that has an id and a cached pair user, the list is only cleared
         * and the widget shows no rows. Otherwise each cached plan sorts its tasks by the stored
         * done-sorting setting, getTodayPlan picks one, and its tasks replace the list's contents.
         * If no plan is picked, the list stays empty.
         */
        fun getTaskData() {
            var user = UserSession.getCacheUser()
            var cacheCpUser = CpUserSession.getCacheCpUser()

            if (user == null || user?.getId() == null || cacheCpUser == null) {
                mList?.clear()
            } else {
                var plans = PlanRepository.instance.getCachePlans(
                    2,
                    false
                )
                val cpSortIsDone = CpUserSession.getCpSortIsDone()
                for (plan in plans) {
                    plan.sortIsDone(cpSortIsDone)
                }
                var plan = getTodayPlan(plans)
                mList?.clear()
                plan?.getTasks()?.let { mList?.addAll(it) }
            }
            LOG.i(
                "CpTaskViewFactory",
                "getTaskData getTaskData" + (mList?.size ?: 0)
            )
        }

        override fun onCreate() {
            LOG.i(
                "CpTaskViewFactory",
                "CpTaskViewFactory  onCreate "
            )
        }

        /**
         * The framework calls this before it asks for the count and rows again, and long work may
         * run synchronously here, so the list is rebuilt in place.
         */
        override fun onDataSetChanged() {
            //数据源发生改变，这个时候做一些数据加载相关的工作
            getTaskData()
            LOG.i(
                "CpTaskViewFactory",
                "触发刷新 onDataSetChanged" + mList?.size
            )
        }

        override fun getCount(): Int {
            //返回集合项目总数
            LOG.i(
                "CpTaskViewFactory",
                "getCount" + (mList?.size ?: 0)
            )
            return if (mList == null) 0 else mList!!.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            //获取具体位置的视图
            LOG.i(
                "CpTaskViewFactory",
                "getViewAt" + position + "  count" + mList?.size
            )
            val remoteViews = RemoteViews(
                mContext.packageName,
                R.layout.item_cp_taks_widget
            )
            // A position at or past the list's size returns the item layout with nothing filled
            // in.
            if (mList!!.size != 0 && mList!!.size > position) {
                val mTask = mList!![position]
                // Rows are numbered from one: position 0 shows "1.".
                remoteViews.setTextViewText(R.id.tv_index, "" + (position + 1) + ".")
                // A task with an audio URL shows a fixed voice-message label in place of its text
                // content.
                if (StringUtils.isNotEmpty(mTask.audioUrl)) {
                    remoteViews.setTextViewText(R.id.tv_content, "对方捎来一段语音")
                } else {
                    remoteViews.setTextViewText(R.id.tv_content, "" + mTask.content)
                }
                // Done tasks (isDone 1) get white text, a visible background and finish mark, and
                // the white importance icon. Any other value gets color_22 text with the
                // background and finish mark hidden.
                if (mTask.isDone == 1) {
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
                    remoteViews.setImageViewResource(
                        R.id.iv_imp,
                        R.drawable.ic_add_task_imp_white_checked
                    )
                } else {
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
                    remoteViews.setImageViewResource(R.id.iv_imp, R.drawable.ic_add_task_imp_checked)
                }
                // The importance icon chosen above shows only for important tasks; INVISIBLE keeps
                // its space in the row.
                if (mTask.isImportant) {
                    remoteViews.setViewVisibility(R.id.iv_imp, View.VISIBLE)
                } else {
                    remoteViews.setViewVisibility(R.id.iv_imp, View.INVISIBLE)
                }
                if (mTask.haveRemind()) {
                    remoteViews.setViewVisibility(R.id.tv_task_attr_time, View.VISIBLE)
                    var remindTime = mTask.remindTime
                    // Keeps the first five characters, so "08:30:00" becomes "08:30"; the remind
                    // time needs at least five characters or substring throws.
                    remindTime = remindTime.substring(0, 5)
                    remoteViews.setTextViewText(R.id.tv_task_attr_time, remindTime)
                } else {
                    remoteViews.setViewVisibility(R.id.tv_task_attr_time, View.GONE)
                }
                // The fill-in intent carries the task id, its row index and the click action. The
                // list view merges it into the pending-intent template set on the collection, so a
                // tap on rl_content sends both.
                val intent = Intent()
                intent.putExtra(Config.KEY._ID, mTask.taskId)
                intent.putExtra(Config.KEY.INDEX, position)
                intent.setAction("com.jalvelix.hope.ACTION_CLICK_ITEM")
                remoteViews.setOnClickFillInIntent(R.id.rl_content, intent)
                //设置点击的跳转
            }


            return remoteViews
        }

        /**
         * The placeholder is the same item layout with no data set.
         */
        override fun getLoadingView(): RemoteViews {
            //加载页面的布局
            val loadingView = RemoteViews(
                mContext.packageName,
                R.layout.item_cp_taks_widget
            )
            LOG.i(
                "CpTaskViewFactory",
                "getLoadingView" + mContext
            )
            return loadingView
        }

        /**
         * Must cover every layout getViewAt returns; only item_cp_taks_widget is used.
         */
        override fun getViewTypeCount(): Int {
            //返回View布局类型总数
            return 1
        }

        /**
         * Ids are the positions, and hasStableIds reports false, so an id does not follow a task
         * when the list is reordered.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun onDestroy() {
        }
    }
}
