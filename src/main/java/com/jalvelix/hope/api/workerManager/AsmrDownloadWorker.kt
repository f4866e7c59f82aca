/*
 * Runs a WorkManager job that downloads the file at an input URL into the app cache directory. If
 * the finished file already exists, the job succeeds. Otherwise it measures any partial temp file,
 * passes the URL and the temp file to DownloadAPI.downRangeFile with an empty listener, and
 * reports failure.
 */
package com.jalvelix.hope.api.workerManager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jalvelix.hope.Config
import com.jalvelix.hope.download.DownloadAPI
import com.jalvelix.hope.download.DownloadListener
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG

import java.io.File
import java.io.RandomAccessFile

class AsmrDownloadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        //get data from input data
        val url = inputData.getString(Config.KEY.URL)
        // A missing URL key yields null, which toString below turns into the text null.
        LOG.i("HW", "Url${url.toString()}")

        //this is where we will do the work
        val code = downloadFile(url.toString())
        return if (code == 0) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
    }

    private fun downloadFile(uri: String): Int {
        // The finished file is named after the URL's last path segment, and the temp file after
        // that segment's text before its first dot.
        val file = getFile(applicationContext, uri)
        val tempFilePath = ExternalStorageUtils.getAppLocalCacheFile(applicationContext).toString() + "/" + getTempFile(uri)
        val tempFile = File(tempFilePath)
        LOG.i("Hw", "file   :  ${file.name}")
        if (file.exists()) {
            LOG.i("HW", "兄弟下完了啊")
            return 0
        }
        val downLoadSize = if (tempFile.exists()) {
            tempFile.length()
        } else {

            0L
        }
        try {
            RandomAccessFile(tempFile, "rwd").use { r ->
                r.seek(downLoadSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val api = DownloadAPI()
        api.downRangeFile(uri, tempFile, object : DownloadListener {
            override fun onStart() {}

            override fun OnProgress(totalCount: Long, currentCount: Long, progress: Int) {
            }

            override fun onFail(error: String?) {

            }

            override fun onSuccess(path: String?) {
            }
        })
        // Only an already finished file yields 0, so reaching here makes doWork report failure.
        return 1
    }

    //真实文件
    fun getFile(context: Context, url: String): File {
        var fileUrl = url
        val index = url.indexOfLast { it == '/' }
        fileUrl = url.substring(url.lastIndexOf("/"), url.length)
        val file = File(ExternalStorageUtils.getAppLocalCacheFile(context).toString() + "/" + fileUrl)
        return file
    }

    //临时文件
    fun getTempFile(url: String): String {
        var fileUrl = url
        fileUrl = fileUrl.substring(url.lastIndexOf("/") + 1)
        // Splits on literal dots and keeps the first piece: song.v1.mp3 gives song.
        val name = fileUrl.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        return name
    }
}
