/*
 * Downloads a spirit voice archive into a temporary cache file, renames it into the spirit
 * directory, then unzips it there and notifies registered listeners. The lazily created singleton
 * drives the flow: getTAskUrl fetches the archive URL, down streams the file while broadcasting
 * progress, and downloadCompleted unzips it. IsDownload, dowUrl and downloadCount hold the state
 * of the one active download. Call init first, because progress broadcasts are skipped while
 * mContext is null.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.chat.Utils.FileUtils
import com.jalvelix.hope.download.Download
import com.jalvelix.hope.download.DownloadAPI
import com.jalvelix.hope.download.DownloadListener
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream

class DownSpiritVoiceManager private constructor() {

    var listenerList: MutableList<DownVoiceListener> = mutableListOf<DownVoiceListener>()

    companion object {
        val instance: DownSpiritVoiceManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownSpiritVoiceManager()
        }
    }

    var IsDownload: Boolean = false

    var downloadCount: Int = 0
    fun init(context: Context) {
        if (mContext == null) {
            this.mContext = context
        }
    }

    fun getFile(context: Context, url: String): File {
        val fileName = url.substring(url.lastIndexOf("/"))
        return File(ExternalStorageUtils.getSpiritDir(context).toString() + "/" + fileName)
    }

    fun getTempFile(context: Context, url: String): String {
        val fileName = url.substring(url.lastIndexOf("/") + 1)


        return "${fileName}temp"
    }

    var dowUrl: String? = null

    val downloadAPI: DownloadAPI by lazy { DownloadAPI() }
    var mContext: Context? = null


    fun down(url: String) {
        dowUrl = url
        val file = getFile(BaseApplication.context, url)
        // dowUrl was set to url just above, so this check depends only on IsDownload. Any call
        // made while a download is running returns here.
        if (dowUrl != null && IsDownload && url == dowUrl) {
            LOG.i("HW", "正在下载....不要重复下载")
            return
        }
        dowUrl = url
        // Setting -1 makes the first progress callback always broadcast, whatever its value.
        downloadCount = -1
        var tempFile = File(ExternalStorageUtils.getAppLocalCacheFile(BaseApplication.context).toString() + "/" + getTempFile(BaseApplication.context, url))
        // Removes stale temp and final files so that the rename in onSuccess has a clear target.
        if (tempFile.exists()) {
            tempFile.delete()
        }
        if (file.exists()) {
            file.delete()
        }
        downloadAPI.downFile(url, tempFile, object : DownloadListener {
            override fun onStart() {
                IsDownload = true
            }

            override fun OnProgress(totalCount: Long, currentCount: Long, progress: Int) {
                // Broadcasts only when progress rises. For example, callbacks of 3, 3, 4 send 3
                // and 4.
                if (downloadCount == -1 || progress > downloadCount) {
                    downloadCount = progress
                    var download = Download()
                    download.totalFileSize = totalCount
                    download.currentFileSize = currentCount
                    download.progress = progress
                    sendNotification(download)

                    android.util.Log.i("HW", "${tempFile.absolutePath}   $url \n ${String.format("    long totalCount, %d long currentCount: %d int progress %d", totalCount, currentCount, progress)}")
                }
            }

            override fun onSuccess(path: String) {
                android.util.Log.i("HW,", "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.absolutePath + "/n\\nAAAAAAAAAAAAAAAAA:   " + file.absolutePath)
                dowUrl = null
                // Moves the finished temp file into the spirit directory before unzipping it from
                // there.
                tempFile.renameTo(file)

                downloadCompleted(file.absolutePath)
                IsDownload = false
            }

            // Clears the state so a later down call can retry. Listeners are not told about the
            // failure.
            override fun onFail(error: String) {

                dowUrl = null
                LOG.i("HW,", "$url   onFail  出问题了啊$error")
                IsDownload = false
            }

        })


    }

    private fun sendNotification(download: Download) {
        // Receivers listen for this action on LocalBroadcastManager and read the "download"
        // Parcelable extra.
        var intent = Intent("ELF_AUDIO_PROGRESS")
        intent.putExtra("download", download as Parcelable)
        mContext?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * A null URL from the service is ignored, so no download starts.
     */
    fun getTAskUrl() {
        RetrofitUtils.getInstance().getSpiritService().getSpiritAudioUrl().compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<String?>() {
                    override fun onSuccess(sdcardAudioUrl: String?) {
                        sdcardAudioUrl?.let {
                            down(it)
                        }
                    }
                })
    }

    /**
     * 下载完成后 解压
     */
    private fun downloadCompleted(file: String) {

        val accFile = File(file)
        if (!accFile.exists()) {
            LOG.i("HW", "文件不存在无法解压")
            return
        }
        // The unzip runs inside map. Listeners get downFinish only when it completes; errors are
        // only printed.
        Observable.just(accFile)
                .map {
                    //文件保存路径
                    val saveFilePath: String = ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath
                    FileUtils.unzip(FileInputStream(accFile),
                            saveFilePath)
                }
                .compose(RxUtils.observableToMain<Unit>())
                .doOnComplete {
                    LOG.i("HW", "解压完成")
                    for (handle in listenerList) {
                        handle.downFinish()
                    }
                }
                .doOnError { throwable -> throwable.printStackTrace() }
                .subscribe({ }, { })

    }
    /**
     * 监听下载进度
     *
     * @param listener 监听器
     */
    fun addDownListener(listener: DownVoiceListener) {
        listenerList.add(listener)
    }

    fun removeDownListener(listener: DownVoiceListener) {
        listenerList.remove(listener)
    }
}
