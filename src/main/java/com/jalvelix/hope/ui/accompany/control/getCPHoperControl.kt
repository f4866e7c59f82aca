/*
 * Feeds a HopersAdapter with user entries in batches of up to 50. The entries come from a cached
 * list or from the random-user request, which is keyed by the current user's id and birthday.
 * getData fills allData and allSize, then calls addData. addData copies entries starting at
 * tempSize, formats their keywords, appends them to the adapter and notifies callBack. allData and
 * tempSize persist between calls, so repeated addData calls keep paging, and a fully used list is
 * reshuffled and restarted. callBack must be set before data arrives for its owner to be notified.
 */
package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.adapter.HopersAdapter
import com.jalvelix.hope.ui.accompany.view.GetHopersCall
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.Collections

class getCPHoperControl(context: BaseActivity?, mAdapter: HopersAdapter?) {
    var mActivity: BaseActivity? = null
    var mAdapter: HopersAdapter? = null
    var allSize = 0 // 总共多少个
    /**
     * Index of the next entry to hand out. It goes back to 0 after a full pass.
     */
    var tempSize = 0 // 当前取到的位置
    var allData : MutableList<CpHoper> = ArrayList() // 所有的心愿数据
    var callBack : GetHopersCall? = null


    init {
        this.mActivity = context
        this.mAdapter = mAdapter
    }

    fun   getData(){
        var hopers = CpUserSession.getHoperList()
        // When the cache has entries, they are shown at once. The request that follows only
        // refreshes the cache for a later getData and does not replace the current allData.
        if(hopers.size>0){ // 缓存有数据
            LOG.i("Hw","用缓存")
            allData = hopers as MutableList<CpHoper>
            allSize = allData.size
            addData()

            LOG.i("HW", getBirthday()+"%%%")
            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().accompanyService.getRandomUser(
                    UserSession.getUser().getId(),getBirthday())
                ,object  :MySubscriber<List<CpHoper>>(mActivity,null){
                    override fun onSuccess(bean: List<CpHoper>?) {
                        LOG.i("HW", "随机人数"+bean?.size)
                        CpUserSession.setHoperList(bean)
                    }

                }
            )
        }else{
            LOG.i("HW", getBirthday()+"%%%")
            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().accompanyService.getRandomUser(
                    UserSession.getUser().getId(),getBirthday())
                ,object  :MySubscriber<List<CpHoper>>(mActivity,null){
                    override fun onSuccess(bean: List<CpHoper>?) {
                        LOG.i("HW", "随机人数"+bean?.size)

                        CpUserSession.setHoperList(bean)

                        // A null response leaves allData unchanged, but addData still runs. With
                        // no entries it adds nothing and skips the callback.
                        if(bean != null) {
                            allData = bean as MutableList<CpHoper>
                        }
                        allSize = allData.size
                        addData()
                    }

                }
            )
        }

    }

    /**
     * 获取生日日期
     */
    fun  getBirthday() : String{
        var birthday = UserSession.getUser().getBirthday()
        // An empty birthday falls back to a fixed default. Otherwise the first ten characters are
        // kept with spaces removed, e.g. "1995-06-12 08:30:00" becomes "1995-06-12".
        return if (StringUtil.isEmpty(birthday)) {
            "2001-01-01"
        }
        else {
            birthday.substring(0,10).replace(" ","");
        }
    }

    /**
     * 添加数据，并回调数据列表
     */
    fun addData(){
        var hopers : MutableList<CpHoper> = ArrayList()


        // At most 50 entries per call. For example, 120 entries are handed out as 50, 50, then 20.
        for (i in 0..49) {
            if (allData.size <= tempSize) {
                break
            }
            else {
                var hoper = allData[tempSize]
                try {
                    // lineKeyWord is set on the object returned by clone(), not on the entry held
                    // in allData.
                    var clone =  hoper.clone()
                    if(clone.getKeywords().length >= 2 ){
                        // 关键字
                        clone.lineKeyWord = clone.getKeywords().substring(0,1) + "\n" + clone.getKeywords().substring(1,clone.getKeywords().length)
                        hopers.add(clone)
                    }else{
                        clone.lineKeyWord = clone.getKeywords()
                        hopers.add(clone)
                    }

                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
                // This runs even when cloning fails, so a failed entry is skipped rather than
                // retried.
                ++tempSize
            }
        }

        // 全部取完后重新打乱并从头开始
        if (tempSize >= allData.size) {
            Collections.shuffle(allData)
            tempSize = 0
            LOG.i("Hw", "0水機一次"+allData.size)
        }

        mAdapter?.addData(hopers)

        // The callback fires only when at least one entry was added.
        if(hopers.size>0){
            callBack?.getHopersSuccess(hopers)
        }

    }
}
