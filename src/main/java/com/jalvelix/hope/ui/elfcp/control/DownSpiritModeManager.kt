/*
 * Downloads a zip archive from a URL into a temporary file in the app cache directory, moves it
 * into the spirit directory on success, unzips it there, then caches up to three JSON model
 * descriptions and a version number. One lazily created instance holds the in-progress URL and
 * flag that reject a repeated request for the same URL, plus the last reported progress percent.
 * Progress goes out as local broadcasts only after init has supplied a context. Control runs from
 * down through the listener callbacks to downloadCompleted, which notifies registered listeners
 * and then calls saveToDb once unzipping completes.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.chat.Utils.FileUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.download.Download
import com.jalvelix.hope.download.DownloadAPI
import com.jalvelix.hope.download.DownloadListener
import com.jalvelix.hope.ui.elfcp.model.Elf3DModel
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownSpiritModeManager private constructor() {

    /**
     * Listeners stay registered until removeDownListener; each gets downFinish after every
     * successful unzip.
     */
    var listenerList:MutableList<DownAudioSceneListener> = ArrayList()
    companion object {

        val instance: DownSpiritModeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownSpiritModeManager()
        }
    }

    var IsDownload =false
    /**
     * Set to -1 by onStart so the first OnProgress always passes the check, whatever its percent.
     */
    var downloadCount = 0//进度
    /**
     * Cleared on success or failure so the same URL can be requested again.
     */
    var dowUrl:String? = null

    var mContext: Context? = null

    fun init(context: Context) {
        // Only the first context is kept and later calls are ignored; without init,
        // sendNotification sends nothing.
        if(mContext == null){
            mContext = context
        }
    }


    val downloadAPI: DownloadAPI by lazy {
        DownloadAPI()
    }


    fun down(url: String,version:Int) {

        // The substring keeps the slash, so ".../pack.zip" becomes the spirit directory plus
        // "//pack.zip".
        var file = getFile(BaseApplication.context, url)
        //如果正在下载的url 和传过来的url一样  只打印日志
        if (dowUrl != null && IsDownload && url == dowUrl) {

            LOG.i("HW","正在下载....不要重复下载")
            return
        }
        dowUrl = url
        // The temp name is the last path segment plus "temp", e.g. "pack.zip" gives "pack.ziptemp"
        // in the cache directory.
        val tempFile = File(ExternalStorageUtils.getAppLocalCacheFile(BaseApplication.context).toString()+"/"+ getTempFile(BaseApplication.context, url))
        // Old temp and target files are removed so the download writes fresh and the later rename
        // has no existing target.
        if (tempFile.exists()) {
            tempFile.delete()
        }
        if (file.exists()) {
            file.delete()
        }

        downloadAPI.downFile(url, tempFile, object : DownloadListener {
            override fun onStart() {
                IsDownload = true
                downloadCount = -1
            }
            override fun OnProgress(totalCount: Long, currentCount: Long, progress: Int) {
                // Only rising percentages are broadcast: reports of 5, 5, 7 send 5 and then 7.
                if (downloadCount == -1 || progress > downloadCount) {
                    downloadCount = progress

                    val download = Download()
                    download.totalFileSize = totalCount
                    download.currentFileSize = currentCount
                    download.progress = progress
                    sendNotification(download)
                    Log.i("HW", tempFile.absolutePath+"   "+url+" \n "+
                            String.format("    long totalCount, %d long currentCount: %d int progress %d",totalCount,currentCount,progress))

                }

            }
            override fun onSuccess(path: String?) {
                Log.i("HW,", "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.absolutePath + "/n" + "\\nAAAAAAAAAAAAAAAAA:   " + file.absolutePath)
                dowUrl = null
                // downloadCompleted checks that the file exists at the target path before it
                // unzips anything.
                tempFile.renameTo(file)
                downloadCompleted(file.absolutePath,version)
                IsDownload = false
            }
            override fun onFail(error: String) {
                dowUrl = null
                LOG.i("HW,", "" + url + "   onFail  出问题了啊" + error)
                IsDownload = false
            }
        })
    }

    private fun sendNotification(download:Download){

        val intent = Intent("ELF_AUDIO_PROGRESS")
        intent.putExtra("download",download)
        if(mContext!=null) {
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
        }
    }

    private fun downloadCompleted(file: String,version:Int) {
       var unzipFile = File(file)
      val isExist =unzipFile.exists()
        if(!isExist){
            LOG.i("HW","文件不存在无法解压")
            return
        }

        val observable = Observable.just(unzipFile)
        //解压
        observable.map {

            val path: String = ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath

            // Extracts into the same spirit directory that holds the archive, which is where
            // saveToDb looks for the JSON files.
            FileUtils.unzip(FileInputStream(unzipFile), path)
        }.compose(RxUtils.observableToMain())
            .doOnComplete {

                LOG.i("HW", "解压完成")
                listenerList.forEach {
                    it.downFinish()
                }
                // The version passed to down reaches the cache only through this call.
                saveToDb(version)
            }
            .doOnError{e: Throwable ->e.printStackTrace()}
            .subscribe({ }, { })

    }

    fun getFile(context: Context, url: String): File {
        var s = url.substring(url.lastIndexOf("/"))
        return File(ExternalStorageUtils.getSpiritDir(context).toString() + "/" + s)
    }

    fun getTempFile(context: Context, url: String): String {


        val s = url.substring(url.lastIndexOf("/")+1)
        return s+"temp"
    }

    fun addDownListener(listener: DownAudioSceneListener){
        listenerList.add(listener)
    }

    fun removeDownListener(listener: DownAudioSceneListener){
        listenerList.remove(listener)
    }

    /**
     * 保存到db
     */
    fun saveToDb(version:Int){
        CoroutineScope(Dispatchers.IO).launch {

            // The whole body switches to Main, so reading and parsing the files run on the main
            // thread despite the IO launch.
            withContext(Dispatchers.Main) {
                LOG.i("hw","保存数据库")
                var itis = true
                // Each existing sprite_scene_json1..3.json is cached under its index; if file 2 is
                // missing, 1 and 3 are still cached but the version is not saved.
                for ( i in 1..3) {
                    val filePath = ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath+"/"+"sprite_scene_json"+i+".json"
                    val file  = (File(filePath))
                    LOG.i("hw","保存数据库"+file +"  "+ file.exists())
                    if(file.exists()){
                        val fromFile: Elf3DModel =
                            GSON.fromFile(file, Elf3DModel::class.java)
                        LOG.i("Hw",fromFile.modeName)
                        HopeElfCache.set3DModelByModel(i,fromFile)
                    }else{
                        itis = false
                    }
                }

                if(itis){
                    HopeElfCache.setElfModelVersion(version)
                    LOG.i("HW","缓存成功"+version)
                }else{

                    LOG.i("HW","缓存失败  文件缺失"+version)
                }
            }
        }

    }
}
