/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks and tells
 * registered listeners when that changes. A resume marks the app as foreground at once and cancels
 * any pending check. A pause schedules a check 600 ms later, which marks the app as background
 * only if no activity resumed in the meantime. This way, moving between two activities raises no
 * background event.
 */
package com.jalvelix.hope.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 前后台切换
 */
class Foreground : Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = Foreground::class.java.name

        private const val DELAY = 600L

        var instance: Foreground? = null


        /**
         * Returns the existing instance if there is one, so the callbacks are registered only on
         * the first call.
         */
        fun init(application: Application): Foreground {
            return instance ?: Foreground().apply {
                instance = this
                application.registerActivityLifecycleCallbacks(this)
            }
        }


        fun get(ctx: Context): Foreground {
            // Initialises lazily from the application context and throws if that context is not an
            // Application.
            instance ?: run {
                val app = ctx.applicationContext
                if (app is Application)
                    init(app)
                else
                    throw IllegalStateException("Foreground is not initialised and cannot obtain the Application object")
            }
            return instance!!
        }
    }

    /**
     * Starts as true, so the first resume after launch counts as "still foreground" and fires no
     * onBecameForeground.
     */
    private var foreground = true
    private var paused = true

    private val mHandler = Handler(Looper.getMainLooper())
    private var mRunnable: Runnable? = null

    /**
     * Copy-on-write, so a listener can add or remove itself while listeners are being notified.
     */
    private val mLists: MutableList<Listener> = CopyOnWriteArrayList()

    val isForeground: kotlin.Boolean
        get() = foreground

    val isBackground: kotlin.Boolean
        get() = !foreground

    fun addListener(listener: Listener) {
        mLists.add(listener)
    }

    fun removeListener(listener: Listener) {
        mLists.remove(listener)
    }


    override fun onActivityCreated(activity: Activity, p1: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        val wasBackground = !foreground
        foreground = true

        mRunnable?.let {
            mHandler.removeCallbacks(it)
        }

        // Listeners are told only about the change from background to foreground, not about every
        // resume.
        if (wasBackground) {
            Log.i(TAG, "went foreground")
            for (listener in mLists) {
                listener.onBecameForeground()
            }
        } else {
            Log.i(TAG, "still foreground")
        }
    }

    // 延迟判断是否真正进入后台
    override fun onActivityPaused(activity: Activity) {
        paused = true

        mRunnable?.let {
            mHandler.removeCallbacks(it)
        }

        mHandler.postDelayed(object : Runnable {
            override fun run() {
                // For example, if activity A pauses and B resumes 200 ms later, that resume
                // removes this runnable before it runs. If nothing resumes, paused is still true
                // after 600 ms and listeners get onBecameBackground.
                if (foreground && paused) {
                    foreground = false
                    Log.i(TAG, "移动到 不可视状态")
                    for (l in mLists) {
                        l.onBecameBackground()
                    }
                } else {
                    Log.i(TAG, "可视状态")
                }
            }
        }.also { mRunnable = it }, DELAY)
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }
}
