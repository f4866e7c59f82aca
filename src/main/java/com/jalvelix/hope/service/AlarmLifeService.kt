/*
 * Runs a started service that calls AlarmUtils.innerAPPIntentAlarm each minute from a main-thread
 * Handler loop and holds a partial wake lock with a timeout. It returns START_STICKY. Below API 25
 * it also enters the foreground with an empty Notification and starts GrayInnerService, which does
 * the same with the same id and then stops. onDestroy cancels the loop and releases the lock.
 */
package com.jalvelix.hope.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import androidx.lifecycle.LifecycleService

import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.utils.LOG

class AlarmLifeService : LifecycleService() {


    /**
     * The timeout of 5*60*1000 = 300000 ms releases the lock after five minutes even if onDestroy
     * never runs. Because wakeLock stays non-null afterwards, later start commands do not acquire
     * it again.
     */
    private fun acquireWakeLock(){
        if(wakeLock==null){
            val pm= this.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock=pm.newWakeLock(PowerManager.ON_AFTER_RELEASE or PowerManager.PARTIAL_WAKE_LOCK,"PostLocationService")
            wakeLock?.acquire(5*60*1000L);//分钟的倍数

        }
    }
    override fun onCreate() {
        super.onCreate()
    }

    inner class AlarmLifeBinder : Binder(), IBinder {
        var service: AlarmLifeService? = null
    }

    var wakeLock:PowerManager.WakeLock? = null;
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Every bind returns the same binder instance, with service pointing back at this service.
        mBinder.service = this
        return mBinder
    }
    private val mBinder = AlarmLifeBinder()


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        LOG.d(TAG, "启动闹钟定时服务")
        startHeartbeat()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            //API 24 以下
            startService(Intent(this, GrayInnerService::class.java))
            startForeground(GRAY_SERVICE_ID,Notification())
        }
        acquireWakeLock();
        return START_STICKY
    }

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Removing before posting keeps at most one pending runnable when onStartCommand is called
     * repeatedly. The first tick comes one interval later, not at once.
     */
    private fun startHeartbeat(watiTime: Long = HEART_BEAT_RATE) {
        mHandler.removeCallbacks(runnable)
        mHandler.postDelayed(runnable, watiTime)
    }

    private val runnable = object : Runnable {
        override fun run() {
            /*心跳*/
            AlarmUtils.innerAPPIntentAlarm()
            // Reposting itself keeps the loop alive until onDestroy removes the callback.
            mHandler.postDelayed(this, HEART_BEAT_RATE) /*心跳间隔1min*/
        }
    }

    override fun onDestroy() {
        LOG.d(TAG, "服务关闭")
        mHandler.removeCallbacks(runnable)
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        super.onDestroy()
    }

    companion object {
         var TAG = "AlarmLife"
         /**
          * 1000 * 60 = 60000 ms, one minute between heartbeats.
          */
         private val HEART_BEAT_RATE = 1000 * 60L
         private const val LOST_OUT_TIME = 60
         private const val CLOSED_1006 = 1006
         private const val CLOSED_1006_OUT_TIME = "The connection was closed because the other endpoint did not respond with a pong in time"

        private const val GRAY_SERVICE_ID = 1001;

    }
    class GrayInnerService : Service() {

        /**
         * Uses the outer service's GRAY_SERVICE_ID, then leaves the foreground with its
         * notification removed and stops itself within the same call.
         */
        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            startForeground(GRAY_SERVICE_ID, Notification())
            stopForeground(true)
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        override fun onBind(intent: Intent): IBinder? {
            return null
        }
    }

}
