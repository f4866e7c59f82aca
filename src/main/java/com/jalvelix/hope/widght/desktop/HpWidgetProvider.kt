/*
 * Reports the size of a placed widget in pixels and tells whether any widget of a given provider
 * class is on the home screen. getWidgetsSize reads the widget's dp options from AppWidgetManager,
 * picks min or max values by orientation, and scales them by the screen density.
 */
package com.jalvelix.hope.widght.desktop

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import com.jalvelix.hope.utils.LOG

class HpWidgetProvider(private val context: Context) {

    private val appWidgetManager = AppWidgetManager.getInstance(context)

    fun getWidgetsSize(widgetId: Int): Pair<Int, Int> {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width = getWidgetWidth(isPortrait, widgetId)
        val height = getWidgetHeight(isPortrait, widgetId)
         val screenWidth = context.dip(width)
            val screenHeight = context.dip(height)
            return Pair(screenWidth,screenHeight)
    }
    private fun getWidgetWidth(isPortrait: Boolean, widgetId: Int): Int {
        // Portrait uses the minimum width and maximum height, landscape the maximum width and
        // minimum height; an absent option reads as 0.
        return if (isPortrait) {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        } else {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        }
    }
    private fun getWidgetHeight(isPortrait: Boolean, widgetId: Int): Int {
        return if (isPortrait) {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        } else {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        }
    }

    private fun getWidgetSizeInDp(widgetId: Int, key: String): Int {
        return appWidgetManager.getAppWidgetOptions(widgetId).getInt(key, 0)
    }

    // Context.dip(Int) extension function to convert dp to pixels
    fun Context.dip(value: Int): Int {
        // Truncates toward zero: 110 dp at density 2.75 is 302.5, giving 302.
        return (value * resources.displayMetrics.density).toInt()
    }

    companion object {
        /**
         * True when at least one widget id exists for the provider component built from clazz.
         */
        fun isAppWidgetAdded(
            context: Context,
            clazz: Class<*>
        ): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, clazz))
            LOG.i("HW", "组件个数"+appWidgetIds.size)
            return appWidgetIds.size != 0
        }
    }

}
