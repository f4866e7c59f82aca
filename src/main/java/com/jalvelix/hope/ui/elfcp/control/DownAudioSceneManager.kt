/*
 * Downloads a zip archive from a URL into a temporary file in the app cache, renames it into the
 * spirit directory and unzips it there. It then reads cat_source.json from that directory into an
 * ElfAudioScene and stores it in HopeElfCache. Progress goes out as a local broadcast carrying a
 * Download parcel, and completion is passed to registered DownModelListener objects. The singleton
 * keeps the current URL, an in-progress flag and the last progress value, so a second request for
 * the same URL is refused while the first runs. init must be called with a context before progress
 * broadcasts can be sent.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.chat.Utils.FileUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.download.Download
import com.jalvelix.hope.download.DownloadAPI
import com.jalvelix.hope.download.DownloadListener
import com.jalvelix.hope.ui.elfcp.model.ElfAudioScene
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownAudioSceneManager private constructor(){
    companion object {
        /**
         * One shared instance is created on first access under a lock, so every caller sees the
         * same download state and listener list.
         */
        val instance:DownAudioSceneManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){DownAudioSceneManager()}
    }

    val downloadAPI: DownloadAPI by lazy { DownloadAPI() }
    var mContext: Context? = null
    /**
     * URL of the running download. It is cleared on success or failure so the same URL can be
     * requested again.
     */
    var dowUrl:String? =null
    var IsDownload =false
    /**
     * Highest progress value broadcast so far. Setting it to -1 on start makes sure the first
     * progress report is always sent.
     */
    var downloadCount: Int = 0
    var listenerList: MutableList<DownModelListener> = ArrayList()


    /**
     * Only the first context given is kept, and later calls do nothing.
     */
    fun init(context: Context) {
        if (mContext == null){
            mContext = context
        }
    }
    /**
     * Only a repeat of the URL already downloading is refused. A different URL replaces dowUrl and
     * starts another download.
     */
    fun down(url:String) {
        val file: File = getFile( BaseApplication.context, url)
        dowUrl?.apply {
            if (IsDownload && url==this){
                LOG.i("HW","正在下载....不要重复下载")
                return
            }
        }
        this.dowUrl = url
        val tempFile =
            File(ExternalStorageUtils.getAppLocalCacheFile(BaseApplication.context).toString() + "/" + getTempFile(BaseApplication.context, url))
        if (tempFile.exists()) {
            tempFile.delete()
        }
        // Old temp and final files are deleted first, so the rename after success does not meet an
        // existing target.
        if (file.exists()) {
            file.delete()
        }
        downloadAPI.downFile(url, tempFile, object : DownloadListener {
            override fun onStart() {
                IsDownload =true
                downloadCount = -1

            }

            override fun OnProgress(totalCount: Long, currentCount: Long, progress: Int) {
                // A broadcast is sent only when progress rises, so reports of 3, 3, 5 send two
                // broadcasts.
                if (downloadCount == -1 || progress > downloadCount) {
                    downloadCount = progress
                    val model = Download()
                    model.totalFileSize = totalCount
                    model.currentFileSize = currentCount
                    model.progress = progress
                    sendNotification(model)
                    Log.i("HW", tempFile.absolutePath + "   " + url + " \n " + String.format(
                        "    long totalCount, %d long currentCount: %d int progress %d",
                        totalCount,
                        currentCount,
                        progress
                    ))
                }

            }

            override fun onSuccess(path: String?) {

                Log.i("HW,", "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.absolutePath + "/n\\nAAAAAAAAAAAAAAAAA:   " + file.absolutePath)
                dowUrl=null

                //下载解压
                tempFile.renameTo(file)
                // downloadCompleted checks that the renamed file exists before unzipping, so if
                // the rename did not happen, processing stops there with a log message.
                downloadCompleted(file.absolutePath,url)
                IsDownload=false
            }

            override fun onFail(error: String) {
                dowUrl=null
                LOG.i("HW,", "$url   onFail  出问题了啊"+error)
                IsDownload=false
            }

        })
    }


    //发广播告诉mode更新进度
    private fun sendNotification(model: Download) {
        val intent = Intent("ELF_AUDIO_PROGRESS")
        intent.putExtra("download", model as Parcelable)
        // Without a prior init call, no progress broadcast is sent.
        if (mContext != null){
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
        }
    }


    /**
     * Listeners are notified and the scene is saved only after the unzip finishes without error.
     * On an error the stack trace is printed and nothing else happens.
     */
    private fun downloadCompleted(file: String,url: String) {
        val zipFile = File(file)
        if (!zipFile.exists())
        {
            LOG.i("HW","文件不存在无法解压")
            return
        }
        Observable.just(zipFile)
                .map {
                    FileUtils.unzip(
                            FileInputStream(zipFile), ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath
                    )
                    Unit
                }.compose(RxUtils.observableToMain()).doOnComplete {
                    LOG.i("HW","解压完成")
                    for (i in listenerList){
                        i.downFinish()
                    }
                    saveToDb(url)
                }.doOnError {
                    it.printStackTrace()
                }.subscribe({}, {})
    }


     fun getFile(context: Context, url: String): File {
        // This name keeps the leading slash, giving "/scene.zip", while getTempFile drops it.
        val fileName = url.substring(url.lastIndexOf("/"))
        return File(ExternalStorageUtils.getSpiritDir(context).toString() + "/" +fileName )
    }

     fun getTempFile(context: Context, url: String): String {
        return url.substring(url.lastIndexOf("/") + 1) + "temp"

    }

    fun addDownListener(listener: DownModelListener) {
        this.listenerList.add(listener)

    }

    fun removeDownListener( listener: DownModelListener){
        this.listenerList.remove(listener)

    }

    fun saveToDb(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main){
                LOG.i("hw","保存数据库")
                // The JSON file is expected under a fixed name in the unzipped directory. The
                // block switches straight to Main, so the file is read and parsed on the main
                // thread.
                val file =  File(ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath +"/cat_source.json")

                LOG.i("hw","保存数据库"+file+"  "+file.exists())
                if (file.exists()){

                    var bean:ElfAudioScene
                    // If parsing fails, the failure is logged and the cache is left unchanged.
                    try{
                        bean = GSON.fromFile(file, ElfAudioScene::class.java)
                        bean.url = url
                        LOG.i("Hw",bean.toString())
                        HopeElfCache.setAudioScene(bean)
                        LOG.i("HW","缓存成功"+ url)
                    }catch (e:Exception){
                        e.printStackTrace()
                        LOG.i("Hw","json 解析失败")
                    }
                }else{
                    LOG.i("HW","缓存失败  文件缺失"+url)
                }
            }

        }
    }

}
