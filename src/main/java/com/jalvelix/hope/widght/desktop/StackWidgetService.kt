/*
 * Hands the widget host a new StackRemoteViewsFactory, built with the application context, for
 * each adapter intent.
 */
package com.jalvelix.hope.widght.desktop

import android.content.Intent
import android.widget.RemoteViewsService

class StackWidgetService : RemoteViewsService() {
	override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory? {
		return StackRemoteViewsFactory(applicationContext, intent)
	}
}
