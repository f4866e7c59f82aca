/*
 * Saves the bitmap to the shared image collection as a JPEG at quality 100 and shows a toast once
 * it is written. On Android 10 and later the entry goes under Pictures/Hope. It stays pending
 * while the data is written and is published afterwards by setting IS_PENDING back to 0.
 */
package com.jalvelix.hope.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jalvelix.hope.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

/**
 * 保存bitmap到相册
 */
@Throws(FileNotFoundException::class)
fun Bitmap.saveBitmapPhoto(fileName: String, successMessage: String = "保存成功") {
    val contentResolver = BaseApplication.instance().contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "Hope")

            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
    }

    // If the insert returns null, nothing is written and no toast is shown.
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    uri?.let {
        contentResolver.openOutputStream(it)?.use { outputStream ->
            this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // The toast is launched on the main dispatcher, so the save can run on a background
            // thread; an empty message shows no toast.
            CoroutineScope(Dispatchers.Main).launch {
                if (StringUtils.isNotEmpty(successMessage)){
                    ToastUtils.getInstance().show(successMessage)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
        }
    }
}
