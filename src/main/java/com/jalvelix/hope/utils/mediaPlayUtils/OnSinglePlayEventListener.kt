/*
 * Receives player event codes, plus an optional bundle of extra values.
 */
package com.jalvelix.hope.utils.mediaPlayUtils

import android.os.Bundle

interface OnSinglePlayEventListener {
    fun onPlayEvent(eventCode: Int, bundle: Bundle?)
}
