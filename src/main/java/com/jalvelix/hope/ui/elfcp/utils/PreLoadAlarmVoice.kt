/*
 * Fetches the current user's alarm audio details for an alarm type and passes their URLs to
 * DownVoiceNameManager to download and merge. It then stores the merged file's path in UserCache
 * under that type. getAlarmUrl starts the flow, downVoice picks which URLs to merge, and the
 * companion functions read, clear or match the stored path. Clearing a path starts a new preload
 * for the same type.
 */
package com.jalvelix.hope.ui.elfcp.utils

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PreLoadAlarmVoice  {
    fun getAlarmUrl(type: Int = AlarmType.TYPE_NIGHT){
        // Without a logged-in user, no request is made.
        val user = UserSession.getUser() ?: return
        RetrofitUtils.getInstance().alarmService.getAlarmUrl(user.id, type)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<SpiritAlarmAudio>(){
                    override fun onSuccess(t: SpiritAlarmAudio?) {
                        downVoice(t,type)
                    }
                })
    }
    var downJob : Job? =null
    val downVoiceManager: DownVoiceNameManager by lazy { DownVoiceNameManager() }
    fun downVoice(voiceBox: SpiritAlarmAudio?,alarmType: Int): Job? {
        if (voiceBox==null) return null
        // The coroutine starts on IO, but all its work runs on Main through withContext.
        return CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main){
                val hopeSound =  HopeElfCache.getOccupiedVoice()
                val elfSound =hopeSound?.url ?:""
                val list= mutableListOf<List<String>>()
                // Custom URLs are used only when an occupied voice has a non-empty URL. Otherwise
                // the single audioUrl is wrapped as a one-element group.
                if (!voiceBox.customUrl.isNullOrEmpty() && elfSound.isNotEmpty()){
                    list.add(voiceBox.customUrl!!)
                }else{
                    voiceBox.audioUrl?.apply {
                        val listt = arrayListOf<String>()
                        listt.add(this)
                        list.add(listt)
                    }
                }
                // Neither source gave any URLs, so nothing is started.
                if (list.size==0){
                    return@withContext
                }
                downVoiceManager.headerKey = DownVoiceNameManager.getAlarmHeaderKey(alarmType)

                downVoiceManager.start(list,elfSound,object :DownVoiceNameManager.CustomMeagerListener{
                    override fun meagerFinish() {
                        //将闹钟信息保存到本地
                        val pars = downVoiceManager.listToMergerFileName(list[0])
                        // The file name comes from list[0], the same group passed to start. The
                        // path is saved only if that merged file exists.
                        val file = File(downVoiceManager.pFile, pars)
                        if (file.exists()){
                            voiceBox .mergerPath= file.absolutePath
                            LOG.i("HW","预加载的文件名：  "+file.absolutePath)
                            saveNextPlayUtl(alarmType,file.absolutePath)
                        }
                    }

                    override fun error() {
                    }

                })
            }
        }
    }

    companion object{
        /**
         * Each alarm type gets its own cache entry, keyed as this prefix plus the type.
         */
        private  val key = "PRELOAD_ALARM_"
        fun saveNextPlayUtl(type:Int,url : String){
            UserCache.setCache(key+type,url)
        }
        fun cleanNextPlayUtl(type:Int) {
            UserCache.setCache(key+type,null)
            starDownNextPreLoad(type)
        }
        fun getNextPlayUrl(type: Int): String? {
            return UserCache.getCache(key+type)
        }
        fun getKey() : String =key
        /**
         * Returns the stored path when nameUrl is empty, or when the path contains the file name
         * from nameUrl. For example, "a/b/bell.mp3" matches any stored path containing "bell".
         * Otherwise it returns null.
         */
        fun getFileExit(type: Int, nameUrl: String?): String? {
            val nextPlayUrl = getNextPlayUrl(type) ?: return null
            if (StringUtils.isEmpty(nameUrl)) return nextPlayUrl
            val downFile = getUrlFileName(nameUrl)
            if (nextPlayUrl.contains(downFile!!)) return nextPlayUrl
            return null
        }
        //开始预加载语音文件
        fun starDownNextPreLoad(type: Int){
            // Each preload uses a fresh instance, so it has its own manager.
            PreLoadAlarmVoice().getAlarmUrl(type)
        }
        private fun getUrlFileName(url:String?):String?{
            if (StringUtils.isEmpty(url)) return null
           // Takes the text between the last "/" and the last ".", so "a/b/bell.mp3" gives "bell".
           return url!!.substring(url.lastIndexOf("/")+1,url.lastIndexOf(".")).apply {
               LOG.i("HW","通过url获取到下载的文件名 getDownFile    $url    $this")
           }
        }
    }
}
