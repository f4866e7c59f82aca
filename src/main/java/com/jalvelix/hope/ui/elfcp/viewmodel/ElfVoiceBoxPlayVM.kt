/*
 * ViewModel that plays the voice boxes of one type. getTodayVoiceBoxList loads the boxes already
 * played today and then calls getVoiceBox_2. That method fetches a new box from the server until
 * the list reaches maxOpenCount, and after that cycles through the list. voiceBox holds the
 * current item, and favor and share send operations keyed on its id. The lock is read from
 * VoiceBoxCache for the current type on first access, so type must be set before lock or unLock is
 * used.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.VoiceBoxCache
import com.jalvelix.hope.database.VoiceBoxLock
import com.jalvelix.hope.ui.elfcp.model.BoxShortVoice
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.ArrayList
import java.util.Date

class ElfVoiceBoxPlayVM:BaseViewModel(){
    var voiceBox = MutableLiveData<VoiceBox>()//当前播放

    var shortVoice = MutableLiveData<BoxShortVoice>()// 夜短语音

    var voiceBoxList: MutableList<VoiceBox> = ArrayList()// 今天已播放列表

    /**
     * Set to true after a favor call succeeds.
     */
    var needCahge = false

    var type = VoiceBox.TYPE_COMFORT

    var maxOpenCount = 3

    var openCount = 3

    /**
     * Lazy, so the type in effect at first access is the one used. Changing type later does not
     * reload the lock.
     */
    val lock:VoiceBoxLock by lazy {
        VoiceBoxCache.getAudioLock( type)
    }

    fun addCount(){
    }

    fun unLock(){
        // Stamps the lock with today's formatted date and writes it back to the cache under the
        // same type.
        lock.openDate = DateUtils.formatDate(Date())
        VoiceBoxCache.setAudioLock(type,lock)
    }


    fun getVoiceBox_2(){
        // A new box is requested only while fewer than maxOpenCount have been collected today. The
        // result is posted even when it is null, but only non-null results are added to the list.
        if(voiceBoxList.size < maxOpenCount) {
            RetrofitUtils.getInstance().voiceBoxService
                    .getVoiceBox(type,UserSession.getUser().id)
                    .compose(RxUtils.observableToMain())
                    .`as`(bindAutoDispose())
                    .subscribe(object : MySubscriber<VoiceBox>() {
                        override fun onSuccess(data: VoiceBox?) {
                            voiceBox.postValue(data)
                            if (data != null) {
                                voiceBoxList.add(data)
                            }


                        }
                    })
        }else{
            // Once the cap is reached, the first box is shown if nothing is current yet.
            if(voiceBox.value == null){
                voiceBox.postValue(voiceBoxList[0])
            }else{
                // Advances to the box after the current one and wraps at the end. With ids
                // [a,b,c], current b posts c and current c posts a. If the current id is not in
                // the list, nothing is posted. voiceBox.value changes only after postValue is
                // delivered on the main thread.
                for (i in 0 until voiceBoxList.size) {
                    if(voiceBox.value?.voiceBoxId == voiceBoxList[i].voiceBoxId){
                        voiceBox.postValue(if (i + 1 == voiceBoxList.size) {
                            voiceBoxList[0]
                        } else {
                            voiceBoxList[i + 1]
                        })
                        break
                    }
                }
            }
        }
    }

    fun getTodayVoiceBoxList(){
        RetrofitUtils.getInstance().voiceBoxService
                .getTodayVoiceBoxList(type,UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<List<VoiceBox>>(){
                    override fun onSuccess(t: List<VoiceBox>?) {
                        if(t != null) {
                            // Entries are appended without clearing the list, so a second call
                            // adds duplicates. getVoiceBox_2 runs even when the result is null.
                            voiceBoxList.addAll(t)

                        }
                        getVoiceBox_2()
                    }
                })
    }


    fun getShortVoice_2(){
        RetrofitUtils.getInstance().voiceBoxService
                .getShortVoice(type)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<BoxShortVoice>(){
                    // A null response is ignored, so the previous short voice stays posted.
                    override fun onSuccess(t: BoxShortVoice?) {
                        if(t != null){
                            shortVoice.postValue(t)
                        }
                    }
                })
    }

    fun favor(up:Boolean){
        val params:MutableMap<String,Any> = mutableMapOf()
        // opt 0 means up and 1 means down. optType 1 marks a favor. voiceBoxId falls back to 0
        // when no box is current.
        params["opt"] = if(up) 0 else 1
        params["optType"] = 1
        params["userId"] = UserSession.getUser().id
        params["voiceBoxId"] = voiceBox.value?.voiceBoxId?:0
        params["shareCount"] = 0
        params["favorCount"] = 0
        RetrofitUtils.getInstance().voiceBoxService.operate(params)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<Any>(){
                    override fun onSuccess(data: Any?) {
                        needCahge = true
                    }
                })
    }



    fun share(share:Int){
        val params:MutableMap<String,Any> = mutableMapOf()
        // optType 2 marks a share. A success leaves no local state changed.
        params["opt"] = 1
        params["optType"] = 2
        params["userId"] = UserSession.getUser().id
        params["voiceBoxId"] = voiceBox.value?.voiceBoxId?:0
        params["shareCount"] = 0
        params["favorCount"] = 0
        RetrofitUtils.getInstance().voiceBoxService.operate(params)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<Any>(){
                    override fun onSuccess(data: Any?) {
                    }
                })
    }

}
