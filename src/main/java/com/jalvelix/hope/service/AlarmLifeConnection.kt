/*
 * Keeps the binder returned when a component binds to AlarmLifeService, holding it while connected
 * and clearing it on disconnect.
 */
package com.jalvelix.hope.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.jalvelix.hope.utils.LOG

class AlarmLifeConnection : ServiceConnection {
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected.
     */
    var mBind: AlarmLifeService.AlarmLifeBinder? = null
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        LOG.e("call", "服务已链接 onServiceConnected")
        this.mBind = binder as AlarmLifeService.AlarmLifeBinder

    }

    override fun onServiceDisconnected(name: ComponentName?) {
        LOG.e("call", "服务已断开 onServiceDisconnected")
        mBind = null
    }
}
