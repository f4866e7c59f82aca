/*
 * Downloads voice clips for groups of URL fragments and joins each group into one merged MP3 in
 * the app's custom voice folder. start expands each group through modelToUrl into a flat pending
 * list. nextDown then downloads the last entry, and each success or failure removes that entry and
 * calls nextDown again, so downloads run one at a time. When the list is empty, startMeager maps
 * every group to a merged name and concatenates its local files with combine, skipping names that
 * already exist. isBegin blocks a second start until merging ends and the listener is told.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.util.Log
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.download.CustomizeException
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DownVoiceNameManager {

    var listenerList = mutableListOf<DownVoiceListener>()
    /**
     * Set by start and cleared only at the end of startMeager; while it is true, further start
     * calls only log.
     */
    var isBegin = false

    var downloadCount = 0
    var dowUrl: String? = null

    //记录需要下载的二维数组集合
    var modelList: List<List<String>> = mutableListOf()

    /**
     * Holds both the downloaded parts and the merged files; clearCache tells them apart by
     * HEADER_FILE.
     */
    var pFile = ExternalStorageUtils.getAppcustomVoiceDir(BaseApplication.context)

    /**
     * URLs still to download; entries are taken from the end and removed as each one finishes or
     * fails.
     */
    var fileList = mutableListOf<String>()

    var listener: CustomMeagerListener? = null

    /**
     * Base address from start; modelToUrl builds the full URL of each entry that contains NAME_KEY
     * from it.
     */
    var customUrl: String = ""

    /**
     * Optional extra prefix placed after HEADER_FILE in merged names, so the same group can yield
     * differently named files.
     */
    var headerKey: String? = ""

    companion object {
        //聲音包缓存文件的名字头   以用户id命名
        var HEADER_FILE: String = "@" + (UserSession.getUser()?.id ?: "") + "@"

        /**
         * Placeholder looked for in group entries; modelToUrl swaps it for "-", and
         * listToMergerFileName swaps it for the occupied voice's name.
         */
        var NAME_KEY = "name"

        fun getAlarmHeaderKey(type: Int): String {
            // For example, type 3 gives "ALARM_3@".
            return "ALARM_" + type + "@"
        }


        fun clearCache() {
            // Builds a throwaway instance only to reach pFile. Downloaded parts are named after
            // the URL's last segment, so they are kept unless that segment contains the prefix.
            val fileList = DownVoiceNameManager().pFile.listFiles()
            fileList?.forEach {
                val path = it.absolutePath
                if (it.exists() && path.contains(HEADER_FILE)) {
                    //这里删除 合并过的文件
                    it.delete()
                    LOG.i("Hw", "退出登录清空已经合的文件")
                }
            }
        }
    }


    fun checked() {

    }

    /**
     * When nothing is pending, merging runs on the calling thread. After a download, that is the
     * computation scheduler thread the observer callbacks run on.
     */
    fun nextDown() {
        if (fileList.size == 0) {
            LOG.i("HW", "全部下载完毕")
            startMeager()
        } else {
            downFile(fileList.last())
        }

    }

    /**
     * 合并
     */
    fun startMeager() {
        //获取本地的二维数据集合  每一个都是要合并的文件
        modelList.forEach {
            //转为要合并的文件路径
            val mergerUrl = listToMergerFileName(it)
            // 这里判断是否已经存在了 已经合并过了就不提示 不合并了哦
            val file = File(pFile, mergerUrl)
            // Groups whose merged file already exists are skipped, so a repeated start only merges
            // new groups.
            if (file.exists()) {
                LOG.i("HW", "该文件已经合并完成了")
                return@forEach
            }
            //转为 要合并的文件名字存在本地的名字
            combine(file.absolutePath, URlListToFileList(modelToUrl(it)))
        }
        // Reached after every group is handled, including groups whose combine returned false, so
        // meagerFinish does not mean every merge succeeded.
        isBegin = false
        listener?.meagerFinish()
    }


    /**
     * Nothing here suspends. The call returns once the first download is subscribed, or after
     * merging if every file is already local.
     */
    suspend fun start(modelList: List<List<String>>, modeUrl: String, listener: CustomMeagerListener) {
        if (!isBegin) {
            isBegin = true
            this.customUrl = modeUrl

            this.modelList = modelList
            this.listener = listener
            //将每一组的 集合存入
            modelList.forEach {
                val fileUrls = modelToUrl(it)
                fileList.addAll(fileUrls)
            }
            LOG.i("HW", "下载开始  " + GSON.toJSONString(fileList))
            //下载第一个文件
            nextDown()
            // Logged when nextDown returns, which comes before the downloads finish unless every
            // file was already present.
            LOG.i("HW", "下载好了")
        } else {
            LOG.i("HW", "加载中")
        }

    }


    /**
     * 第一步检测本地是否已经存在这个文件啦
     */
    fun checkedLocalFileExists(url: String): Boolean {
        val file = getDownFile(url)
        if (file.exists()) {
            LOG.i("HW", "文件已下载" + url + "   " + file.absolutePath)
            return true
        }
        return false
    }


    /**
     * 下载到本地
     */
    fun downFile(url: String) {
        // A part already on disk counts as done. This also covers a URL listed by two groups,
        // since the second copy is found after the first is saved.
        if (checkedLocalFileExists(url)) {
            fileList.remove(url)
            nextDown()
            return
        }
        val api = RetrofitUtils.getInstance().otherServer
        api.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext { responseBody ->

                    try {
                        LOG.i("HW",  "dddddddddddddddd  保存")
                        val byteStream = responseBody.byteStream()
                        val file = getDownFile(url)
                        // Runs on the computation thread; a failed write is rethrown so the chain
                        // ends in onError rather than onComplete.
                        FileUtils.writeFile(byteStream, file)
                        LOG.i("HW","dddddddddddddddd 保存成功")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw CustomizeException(e.message, e)
                    }
                }
                .subscribe(object : Observer<ResponseBody> {
                    // Only a successful download reaches here; removing the entry before nextDown
                    // keeps the same URL from being picked again.
                    override fun onComplete() {
                        //移除这个元素
                        fileList.remove(url)
                        nextDown()
                        LOG.i("HW","onComplete下载完毕  继续")
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ResponseBody) {
                    }

                    // A failed download is dropped as well and the chain moves on. Its group later
                    // fails in combine because the part is missing.
                    override fun onError(e: Throwable) {
                        fileList.remove(url)
                        nextDown()
                        LOG.i("HW","下载报错了  $url  ${e.message}")
                    }
                })
    }

    /**
     * 生成文件
     */
    private fun getDownFile(url: String): File {
        val str = url.substring(url.lastIndexOf("/"), url.length)
        val file = File(pFile, "$str")
        LOG.i("HW", "通过url获取到下载的文件名 getDownFile    $url    $str")
        return file
    }


    /**
     * 参数 合并过后的 名字 和  @url 集合
     * 合并文件
     * @param outPath 被合并后的文件名字
     * @param inFiles 合成前的文件名字
     */
    @Throws(Exception::class)
    fun combine(outPath: String, inFiles: MutableList<String>?): Boolean {
        try {
            val outFile = File(outPath.substring(0, outPath.lastIndexOf(".")) + "test")
            LOG.i("HW", "零时的文件名字 " + outPath.substring(0, outPath.lastIndexOf(".")) + "test" + "   " + outPath)

            val outFile2 = File(outPath)
            var isComplete = true
            if (inFiles != null) {
                // Opened in append mode, so any bytes already in the temp file stay ahead of the
                // new data.
                var out = FileOutputStream(outFile, true)
                var inputStream: FileInputStream? = null
                for (item in inFiles) {
                    // Entries without "mp3" in their path are passed over silently rather than
                    // treated as missing.
                    if (item.contains("mp3")) {
                        Log.e("Hw", item)
                        if (File(item).exists()) {
                            inputStream = FileInputStream(item)
                            val buffer = ByteArray(1024)
                            var length = inputStream.read(buffer)
                            while (length != -1) {
                                out.write(buffer, 0, length)
                                length = inputStream.read(buffer)
                            }
                            inputStream.close()
                        } else {
                            LOG.i("HW", "缺失文件 取消合并")
                            // One missing part aborts the whole group; both the temp and final
                            // paths are deleted and false is returned.
                            isComplete = false
                            break
                        }
                    }
                }
                out.close()
                if (!isComplete) {
                    FileUtils.deleteFile(outPath)
                    FileUtils.deleteFile(outPath.substring(0, outPath.lastIndexOf(".")) + "test")
                    return false
                }
                outFile.renameTo(outFile2)
                FileUtils.deleteFile(outFile)
                LOG.i("HW", "合并完成修改名字 ${outFile2.absolutePath}")
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        // A null inFiles list writes nothing and still reports true.
        return true
    }


    /**
     * 根据声音地址集合生成合并后的文件名
     */

    fun listToMergerFileName(list: List<String>): String {

        // Builds the name as HEADER_FILE, then headerKey if set, then one piece per entry, then
        // ".mp3".
        val sb = StringBuffer(HEADER_FILE + if (!headerKey.isNullOrEmpty()) headerKey else "")

        list.forEach {
            // An entry with the placeholder adds its whole text, with NAME_KEY replaced by the
            // occupied voice's name for that entry, or removed if none is cached.
            if (it.contains(NAME_KEY)) {
                val name = HopeElfCache.getOccupiedVoice()?.getUrlName(it) ?: ""
                sb.append(it.replace(NAME_KEY, name))
            } else {

                val startIndex = it.lastIndexOf("/") + 1
                val endIndex = it.lastIndexOf(".")
                if (startIndex != -1 && endIndex != -1 && endIndex >= startIndex) {
                    val fileName = it.substring(startIndex, endIndex)
                    //自定義的合並命名规则
                    sb.append(fileName)
                }
            }

        }
        sb.append(".mp3")
        LOG.i("HW", "截取的服务器文件名 $sb")
        return sb.toString()
    }


    /**
     * list 是每一个合并文件 地址list集合
     */
    fun URlListToFileList(list: MutableList<String>): MutableList<String> {
        // Maps each URL to the local path downFile saved it under, keeping the order, which is the
        // order combine joins them in.
        val urlList = mutableListOf<String>()
        list.forEach {
            urlList.add(getDownFile(it).absolutePath)
        }
        return urlList
    }


    fun modelToUrl(list: List<String>): MutableList<String> {
        val urlList = mutableListOf<String>()
        var modelUrl = ""
        var end = ""
        try {
            // A customUrl longer than five characters that contains "." becomes the base, with
            // ".mp3" stripped here and added back after the entry. Otherwise placeholder entries
            // stay bare relative strings.
            if (customUrl.length > 5 && customUrl.contains(".")) {
                modelUrl = customUrl.replace(".mp3", "")
                end = ".mp3"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        list.forEach {
            if (it.contains(NAME_KEY)) {
                val replace = it.replace(NAME_KEY, "-")
                urlList.add("$modelUrl$replace$end")
            } else {
                urlList.add(it)
            }
        }
        LOG.i("HW", " modelToUrl  " + GSON.toJSONString(urlList))
        return urlList
    }


    /**
     * startMeager calls meagerFinish; this class never calls error.
     */
    interface CustomMeagerListener {
        fun meagerFinish()
        fun error()
    }

}
