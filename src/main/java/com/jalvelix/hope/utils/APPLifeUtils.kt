package com.jalvelix.hope.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The app's life as a whole: whether it is in the foreground, and the activities that are open.
 */
object APPLifeUtils {

    /** Activities created and not yet destroyed, oldest first. */
    private val activityStack = ArrayList<Activity>()

    private var foreground = false

    /** Starts following whether any screen of the app is visible. Call on the main thread. */
    fun initAppLife() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                foreground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                foreground = false
            }
        })
    }

    /** Starts keeping the stack of open activities. */
    fun registerActivity(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        })
    }

    /** True while a screen of the app is visible. */
    fun isForeground(): Boolean = foreground

    /** The open activities, oldest first; the last one is on top. */
    fun getActivityStack(): List<Activity> = activityStack
}
