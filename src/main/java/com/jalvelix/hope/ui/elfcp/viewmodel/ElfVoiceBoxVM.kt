/*
 * ViewModel for the voice box overview. Statistics are first posted from the cache at construction
 * and then replaced by getStat's server result, which also updates maxOpenCount. getHistory
 * publishes only the number of custom voice history entries. unLock and getShortVoice_2 both act
 * on the current type. Unlike the play screen, the lock is read fresh from the cache on every
 * getLock call.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.VoiceBoxCache
import com.jalvelix.hope.database.VoiceBoxLock
import com.jalvelix.hope.ui.elfcp.model.BoxShortVoice
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.ArrayList
import java.util.Date

class ElfVoiceBoxVM:BaseViewModel(){
  var voiceBoxStat = MutableLiveData<VoiceBoxStat>()

  var customHistorySize = MutableLiveData<Int>(0)

  var type = VoiceBox.TYPE_COMFORT

  /**
   * Reads the cached lock for the given type each time it is called, with no local copy kept.
   */
  fun getLock(type:Int):VoiceBoxLock{
      return VoiceBoxCache.getAudioLock(type)
  }

  var maxOpenCount = 3

  init {
      // The cached value is posted at once, so observers see statistics before the network result
      // arrives.
      voiceBoxStat.postValue(VoiceBoxCache.getVoiceBoxStat())
  }


  fun getStat(){
      RetrofitUtils.getInstance().voiceBoxService.getVoiceBoxStat(UserSession.getUser().id)
              .compose(RxUtils.observableToMain())
              .`as`(bindAutoDispose())
              .subscribe(object : MySubscriber<VoiceBoxStat>(){
                  override fun onSuccess(data: VoiceBoxStat?) {
                      voiceBoxStat.postValue(data)
                      // maxOpenCount falls back to 3 when the response or its maxCountPerDay is
                      // null.
                      maxOpenCount = data?.maxCountPerDay?:3
                  }
              })
  }

  var shortVoice = MutableLiveData<BoxShortVoice>()// 夜短语音

  var voiceBoxList: MutableList<VoiceBox> = ArrayList()// 今天已播放列表


    fun getHistory(){
        // Without a session user, no request is sent and customHistorySize keeps its current
        // value, starting at 0.
        if(UserSession.getUser() == null){
            return
        }
        RetrofitUtils.getInstance().customVoiceService
                .getHistoryList(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<List<CustomNameVoice>>(null, null){
                    override fun onSuccess(t: List<CustomNameVoice>?) {
                        // A null list is counted as 0 entries.
                        customHistorySize.postValue(t?.size?:0)
                    }
                })
    }


    fun unLock(){
        // Reads the lock for the current type, sets openDate to today's formatted date and saves
        // it back under that type.
        val lock = getLock(type)
        lock.openDate = DateUtils.formatDate(Date())
        VoiceBoxCache.setAudioLock(type,lock)
    }

    fun getShortVoice_2(){
        RetrofitUtils.getInstance().voiceBoxService
                .getShortVoice(type)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<BoxShortVoice>(){
                    override fun onSuccess(t: BoxShortVoice?) {
                        // A null response is ignored and shortVoice keeps its previous value.
                        if(t != null){
                            shortVoice.postValue(t)
                        }
                    }
                })
    }




}
