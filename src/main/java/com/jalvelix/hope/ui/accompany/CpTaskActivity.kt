/*
 * Hosts CpTaskFragment in fl_content and reacts to the outside events that concern it. A new
 * intent whose JOIN_CP_SUCCESS extra is true makes the fragment reload everything. The companion
 * flag PLAN_DATA_CHANGE is cleared in initData and can be set from other code. When the user
 * presses back with the flag set, a HomeLifeRefreshEvent with refreshType 1 is posted on the
 * default EventBus.
 */
package com.jalvelix.hope.ui.accompany

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.jalvelix.hope.R
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.NotificationUtil
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.jalvelix.hope.widght.desktop.HpWidgetProvider

import org.greenrobot.eventbus.EventBus

class CpTaskActivity : BaseActivity() {

    companion object {
        /**
         * This is shared across all instances because it lives in the companion object.
         */
        var PLAN_DATA_CHANGE = false
    }

    lateinit var cpTaskFragment: CpTaskFragment

    override fun setContentLayout(): Int {
        // The layout is set in onCreate instead, after super.onCreate runs.
        return 0
    }

    override fun viewBind() {
        super.viewBind()
    }

    override fun initData() {
        PLAN_DATA_CHANGE = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cp_task)
    }

    override fun init() {
        //状态栏
        immersionBar
            .transparentStatusBar()
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.primary)
            .init()
        // Reusing a fragment that the manager already holds avoids stacking a second copy in
        // fl_content when the activity is recreated.
        cpTaskFragment = supportFragmentManager.findFragmentById(R.id.fl_content) as? CpTaskFragment
            ?: CpTaskFragment().also { supportFragmentManager.beginTransaction().add(R.id.fl_content, it).commit() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // success is null when the intent is null, and only an explicit true triggers the refresh.
        val success = intent?.getBooleanExtra("JOIN_CP_SUCCESS", false)
        val homeType = intent?.getStringExtra("HOME_TYPE")

        LOG.i("Hw", "onNewIntentonNewIntent$success  \$\$\$$homeType${mActivity==null}")
        if (success==true){
            // This relies on init having already assigned cpTaskFragment, because reading an unset
            // lateinit throws.
            cpTaskFragment.refreshAll()
        }
        // This stores the new intent so that later getIntent calls return it and not the one that
        // first started the activity.
        setIntent(intent)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        //返回刷新计划页面
        if (PLAN_DATA_CHANGE) {
            // refreshType 1 is the same value that DesktopCpActivity posts after a widget change.
            var homeLifeRefreshEvent = HomeLifeRefreshEvent()
            homeLifeRefreshEvent.refreshType = 1
            EventBus.getDefault().post(homeLifeRefreshEvent)
        }
    }
    private fun showAddWidget() {
        //判断当前系统是否支持添加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager: AppWidgetManager =
                getSystemService(AppWidgetManager::class.java)
            val componentName = ComponentName(this, CpDesktopWidget::class.java)
            val bundle: Bundle = Bundle()
            if (!HpWidgetProvider.isAppWidgetAdded(
                    mActivity,
                    CpDesktopWidget::class.java
                ) && mAppWidgetManager.isRequestPinAppWidgetSupported
            ) {
                val successCallback: PendingIntent =
                    NotificationUtil.getBroadcastPendingIntent(
                        this, 0,
                        Intent(this, CpDesktopWidget::class.java)
                    )
                mAppWidgetManager.requestPinAppWidget(
                    componentName,
                    bundle,
                    successCallback
                );
            }
        }

    }
}
