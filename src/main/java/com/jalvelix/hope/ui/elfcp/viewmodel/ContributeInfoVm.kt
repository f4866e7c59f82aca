/*
 * ViewModel behind the screen for creating and editing a contribution (text plus optional images,
 * labelled with a numeric tag). It holds LiveData for the contribution being edited, a paged list
 * of the user's contributions, the available tags and the coin balance. Tags come either from
 * getLocalTag, built from fixed tables and the elf's goal, or from the server via
 * getContributeTagList; both publish to tagData, which getTagType later searches to turn a tag
 * name into its number. addContribute and update build multipart maps and send them through the
 * spirit service, returning results to the caller's subscriber on the main thread. The isUpdate
 * flag lives in the SavedStateHandle and decides whether save writes a local draft.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeActivityImg
import com.jalvelix.hope.api.model.HopeCoin
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.ContributeCache
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.ContributeTag
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class ContributeInfoVm(var handle:SavedStateHandle) : BaseViewModel() {
    var contribute = MutableLiveData<ElfContribute>()
    var listData = MutableLiveData<List<ElfContribute>>()
    var tagData = MutableLiveData<List<ContributeTag>>()
    var list = mutableListOf<ElfContribute>()
    var hopeCoin = MutableLiveData<HopeCoin>()
    /**
     * Read from the SavedStateHandle once at construction; the setter writes every change back so
     * the flag survives process recreation.
     */
    var isUpdate:Boolean = handle["isUpdate"] ?: false
    set(value) {
        handle["isUpdate"] = value
        field = value
    }
    /**
     * Key under which save stores the draft in ContributeCache; this class never changes it, so
     * callers must set it.
     */
    var contributeType:Int = 0
    /**
     * Offset of the next page for getAllContribute; 0 means a fresh load that resets list and
     * totalCont. Nothing in this class advances it.
     */
    var begindex = 0
    /**
     * -1 until the first page arrives, then the server's totalCount, or 0 when the reply lacks
     * one.
     */
    var totalCont = -1
    /**
     * Initial values here are replaced whenever getLocalTag runs.
     */
    var tagListOneStr = mutableListOf(1,  7,9,10)
    var videoTagListTowStr = mutableListOf(2, 3, 4, 5, 8,9)
    var tagListOne = mutableListOf<ContributeTag>()
    var tagListTwo = mutableListOf<ContributeTag>()
    /**
     * getLocalTag sets this to 5 for type 0 and to 4 for the 中考 and 高考 goals; the other goal
     * branches leave the previous value as it is.
     */
    var tagMiniSize = 5

    /**
     * 生成本地Tag
     */
    fun getLocalTag(type: Int) {
        // Clearing first matters when no goal branch matches: tagListOneStr then stays empty,
        // every key from 1 to 10 ends up in the remaining list, and all ten tags are published.
        videoTagListTowStr.clear()
        tagListOneStr.clear()
        tagListTwo.clear()
        tagListOne.clear()
        if (type == 0) {
            tagListOneStr = mutableListOf(1, 2, 3, 4, 5)
            val videoTagListOne = mutableListOf("心理学", "诗词美文", "精灵趣事", "DD日常", "hope趣闻")
            // Each position indexes the name list of the same length, so tag 1 is paired with the
            // first name, and so on.
            tagListOneStr.forEachIndexed { index, value ->
                val contributeTag = ContributeTag()
                contributeTag.tagName = videoTagListOne[index]
                contributeTag.tag = value
                tagListOne.add(contributeTag)
            }
            tagMiniSize = tagListOne.size
        } else {
            //根据精灵的目标来固定第一行显示的标签
            val videoTagLoacalHasMap = mapOf(1 to "中考", 2 to "高考", 3 to "专升本", 4 to "考研", 5 to "找工作", 6 to "升职加薪",7 to "人际关系",8 to "桃花朵朵",9 to "轻松时刻",10 to "温馨治愈")
            val videoTagKeys = mutableListOf(1, 2, 3, 4, 5, 6,7,8,9,10)
            val ance = HopeElfCache.getHopeElf()
            // A missing elf or goal becomes "", which matches no branch.
            when (ance?.goal?.goalName ?: "") {
                "中考" -> {
                    tagListOneStr = mutableListOf(1,  7,9,10)
                    tagMiniSize = 4
                }
                "高考" -> {
                    tagListOneStr = mutableListOf(2,  7,9,10)
                    tagMiniSize = 4
                }
                "专升本" -> {
                    tagListOneStr = mutableListOf(3,7,8,9,10)
                }
                "考研" -> {
                    tagListOneStr = mutableListOf(4,  7,8,9,10)
                }
                "找工作" -> {
                    tagListOneStr = mutableListOf(5,  7,8,9,10)
                }
                "升职加薪" -> {
                    tagListOneStr = mutableListOf(6, 7,8,9,10)
                }
            }

            //去掉固定显示的标签剩下的是第二行显示的标签
            videoTagKeys.removeAll(tagListOneStr)
            videoTagListTowStr = videoTagKeys

            tagListOneStr.forEach {
                val contributeTag = ContributeTag()
                contributeTag.tagName = videoTagLoacalHasMap[it]
                contributeTag.tag = it
                tagListOne.add(contributeTag)
            }
            // Both loops append to tagListOne, so the published list holds the first-row keys
            // followed by the remaining keys; tagListTwo stays empty after this method.
            videoTagListTowStr.forEach {
                val contributeTag = ContributeTag()
                contributeTag.tagName = videoTagLoacalHasMap[it]
                contributeTag.tag = it
                tagListOne.add(contributeTag)
            }
        }
        // postValue lets this run off the main thread; observers receive the same list instance
        // that this method clears on its next call.
        tagData.postValue(tagListOne)
    }

    /**
     * 创建投稿
     * @param cType 投稿类型
     * @param contentInfo 投稿内容
     * @param callback
     */
    fun addContribute(
        cType: Int,
        contentInfo: String,
        tagType: Int,
        path: List<HopeActivityImg?>?,
        callback: MySubscriber<ElfContribute>
    ) {
        // Each entry becomes one multipart part, named by its key.
        val map = mutableMapOf<String, RequestBody>()
        map["userId"] = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().id)
        map["tag"] = RequestBody.create(MediaType.parse("text/plain"), "$tagType")
        map["type"] = RequestBody.create(MediaType.parse("text/plain"), "$cType")
        map["content"] = RequestBody.create(MediaType.parse("text/plain"), contentInfo)
        if (path != null) {
            for(i in  path.indices){
                val activityImg =path?.getOrNull(i)
                val img = activityImg?.imgUrl ?: ""
                val file = File(img)
                // Entries with a null element, a null imgUrl or a path with no local file are
                // skipped without error.
                if (file.exists()) {
                    val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
                    // The key is placed in the part's Content-Disposition name, so the embedded
                    // quote adds a filename attribute. The number comes from the list position,
                    // not a running count: for [missing, a.jpg] only img2 is sent.
                    map["img" + (i + 1) + "\";filename=\"" + file.name] = requestFile
                    LOG.i("HW", "上传的图片" + file.absoluteFile)
                }
            }

        }
        LOG.i("HW", GSON.toJSONString(map))
        // The reply goes straight to the caller's subscriber, delivered through observableToMain
        // and disposed through bindAutoDispose.
        RetrofitUtils.getInstance().spiritService.AddContribute(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(callback)
    }

    /**
     * 根据标签名获取标签类型，找不到时返回1
     */
    fun getTagType(taginfo: String): Int {
        // The first entry whose name matches wins. Only the current value is read, so a tag list
        // posted but not yet dispatched is not searched.
        tagData.value?.forEach {
            if (it.tagName == taginfo) {
                return it.tag
            }
        }
        return 1
    }


    //获取所有的投稿
    fun getAllContribute() {
        val map = mutableMapOf<String, Any>()
        // With no logged-in user no request is made and the LiveData stay unchanged.
        if (UserSession.getUser() == null) {
            return
        }
        map["beginIndex"] = begindex
        map["perPageCount"] = 20
        map["userId"] = UserSession.getUser().id
        LOG.i("HW", GSON.toJSONString(map))

        RetrofitUtils.getInstance().spiritService.getAllContribute(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Page<ElfContribute>?>() {
                override fun onSuccess(t: Page<ElfContribute>?) {
                    // A page at offset 0 replaces the accumulated list; any later offset appends,
                    // e.g. two pages of 20 give 40 entries.
                    if (begindex == 0) {
                        totalCont = t?.totalCount ?: 0
                        list.clear()
                    }
                    t?.datas?.let { list.addAll(it) }
                    // The same mutable list instance is posted each time.
                    listData.postValue(list)
                }
            })
    }
    /**
     * 获取投稿的标签列表
     */

    fun getContributeTagList(type: Int) {
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance().spiritService.getContributeTagList(
            type, UserSession.getUser().id
        )
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<ContributeTag?>?>() {
                override fun onSuccess(t: List<ContributeTag?>?) {
                    if (t != null) {
                        // A null reply is ignored, so the previously published tags remain.
                        tagData.postValue(t as MutableList<ContributeTag>?)
                    }
                }
            })
    }


    /**
     * 修改投稿
     * @param cType
     * @param contentInfo
     * @param tagType
     * @param path
     * @param callback
     */
    fun update(
        cType: Int,
        contentInfo: String,
        tagType: Int,
        path: List<HopeActivityImg?>?,
        callback: MySubscriber<ElfContribute>
    ) {
        val map = mutableMapOf<String, RequestBody>()
        // Sends 0 when no contribution has been loaded into contribute.
        map["contributeId"] = RequestBody.create(MediaType.parse("text/plain"), "${contribute?.value?.contributeId ?: 0}")
        map["tag"] = RequestBody.create(MediaType.parse("text/plain"), "$tagType")
        map["type"] = RequestBody.create(MediaType.parse("text/plain"), "$cType")
        map["content"] = RequestBody.create(MediaType.parse("text/plain"), contentInfo)
        // Images are attached only for type 0; other types send just the four text parts. Unlike
        // addContribute, no userId part is sent.
        if (cType == 0) {
            if (path != null){
                for (i in path.indices) {
                    val element = path[i]
                    val img = element?.imgUrl ?: ""
                    val file = File(img)
                    if (file.exists()) {
                        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
                        map["img" + (i + 1) + "\";filename=\"" + file.name] = requestFile
                        LOG.i("HW", "修改的图片" + file.absoluteFile)
                    }
                }
            }
        }
        LOG.i("HW", GSON.toJSONString(map))
        RetrofitUtils.getInstance().spiritService
            .updateContribute(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(callback)
    }

    fun getHopeCoin_2() {
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance().hopeserver
            .getHopeCoin(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<HopeCoin?>() {
                override fun onSuccess(t: HopeCoin?) {
                    // A null balance is posted as well, clearing any earlier value for observers.
                    hopeCoin.postValue(t)
                }
            })
    }



    /**
     * 删除图片
     */
    fun deletePhoto(
        imageId: Int
    ) {
        val map = mutableMapOf<String, Any>()
        map["contributeId"] = contribute?.value?.contributeId ?: 0
        map["imageId"] = imageId
        map["userId"] = UserSession.getUser().id
        // The local copy is changed before the request is sent and does not depend on the server's
        // reply.
        contribute.value?.imgs?.let {
            // An explicit iterator allows removal during traversal; every image with a matching id
            // is removed, not just the first.
            val iterator = it.iterator()
            while (iterator.hasNext()){
                if (imageId == iterator.next().contributeImgId){
                    iterator.remove()
                }
            }
        }
        RetrofitUtils.getInstance().spiritService.deleteContributeImg(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any?>() {
                // The reply is ignored; the image list has already been changed locally.
                override fun onSuccess(t: Any?) {
                }
            })
    }

    fun save(){
        // A draft is cached only while creating; in edit mode nothing is written. The cached value
        // may be null when no contribution is set.
        if(!isUpdate) {
            ContributeCache.saveContributeCache(contributeType, contribute.value)
        }
    }

}
