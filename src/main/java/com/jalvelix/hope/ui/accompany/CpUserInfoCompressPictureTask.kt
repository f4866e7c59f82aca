/*
 * Switches to the main thread, dismisses the progress dialog, and uploads the first path in the
 * list as a file Uri.
 */
package com.jalvelix.hope.ui.accompany

import android.net.Uri

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CpUserInfoActivity.compressPictureTask(paths: List<String>) {
    withContext(Dispatchers.Main) {
        mActivity.dismissDialog()
        upload(Uri.fromFile(File(paths.getOrNull(0))), null)
    }
}
