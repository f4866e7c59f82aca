/*
 * Keeps the elf cards of the day and their read history in HopeElfCache.myElfCardCache.
 * saveNewCard stamps the day's card list, and canGetNewCard checks that stamp. saveRead appends
 * dated read records and prunes old ones. getTodayCache and getHomeElfCard build their results
 * from today's reads, as returned by getReadList, and fall back to the cached card list. Cards
 * count as the same when both contentId and contentType are equal.
 */
package com.jalvelix.hope.ui.elfcp.utils

import android.util.Log
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.MyElfCardCache
import com.jalvelix.hope.ui.elfcp.model.MyElfReadCard
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import java.util.Calendar
import java.util.Date

class ElfTodayCardUtils {
    companion object {
        fun canGetNewCard():Boolean{
            val myElfCardCache = HopeElfCache.myElfCardCache
            // When the cache is null, today's value is compared against null.
            if (DateUtils.getTodayData(Date()).equals(myElfCardCache?.newCardDate)){
                return false
            }
            return true
        }

        fun saveNewCard(list: MutableList<ElfUserContent>?) {

            // With no cache object, both assignments are skipped and null is passed to
            // setMyElfCardCache.
            var myElfCardCache = HopeElfCache.myElfCardCache
            myElfCardCache?.elfUserContents = list
            myElfCardCache?.newCardDate = DateUtils.getTodayData(Date())
            HopeElfCache.setMyElfCardCache(myElfCardCache)
        }

        /**
         * Never returns null: a missing cache or list yields a new empty ArrayList.
         */
        fun getNewCard(): MutableList<ElfUserContent> {
            val myElfCardCache = HopeElfCache.myElfCardCache

            val elfUserContents = myElfCardCache?.elfUserContents
            if (elfUserContents != null){
                return elfUserContents
            }
            return ArrayList()
        }

        /**
         * Days of read history kept; saveRead subtracts it from today to get the pruning cutoff.
         */
        var removeDateCount = 1
        fun saveRead(elfUserContent: ElfUserContent?, readContent: ElfUserContent?) {
            //如果弹框或者以读存在一个为空，则不操作缓存
            if (elfUserContent == null)return
            if (readContent == null)return

            // With removeDateCount 1, the cutoff is the previous day's formatted date, so records
            // dated yesterday or today are kept.
            val time = Calendar.getInstance()
            val todayTime = DateUtils.formatDate(time.time)
            time.add(Calendar.DAY_OF_YEAR,-ElfTodayCardUtils.removeDateCount)
            val yesterdayTime = DateUtils.formatDate(time.time)
            val myElfCardCache = HopeElfCache.myElfCardCache

            var card = MyElfReadCard(elfUserContent,readContent,todayTime)
            myElfCardCache?.addReadCard(card)

            //删除早于 removeDateCount 天前的已读缓存
            myElfCardCache?.readCards?.iterator()?.run {
                while (hasNext()){
                    // readDate is compared with String.compareTo; a null readDate becomes "",
                    // which sorts before any nonempty cutoff and is removed.
                    if ((next().readDate ?: "").compareTo(yesterdayTime)<0) remove()
                }
            }
            HopeElfCache.setMyElfCardCache(myElfCardCache)
            LOG.i("HW", "添加已读缓存")
        }
        //获取当天的卡片缓存
        fun getTodayCache(): MutableList<ElfUserContent> {
            val time = Calendar.getInstance()
            val todayTime = DateUtils.formatDate(time.time)

            val myElfCardCache = HopeElfCache.myElfCardCache

            val readList = getReadList(myElfCardCache, todayTime)

            //首尾各补一张，便于循环切换
            if (readList.size >= 3){
                val content = readList.lastOrNull()
                val first = readList.firstOrNull()
                if (content != null)readList.add(0,content)
                if (first != null)readList.add(first)
                return readList
            }else {
                //已读不足3条时，把缓存卡片中没有的今日已读追加进去
                val list = myElfCardCache?.elfUserContents ?: ArrayList()
                for (elfUserContent in readList){
                    var isAdd = true
                    for (elfUserContent1 in list){
                        if (elfUserContent.contentId == elfUserContent1.contentId
                            && elfUserContent.contentType == elfUserContent1.contentType){
                            isAdd = false
                        }
                    }
                    if (isAdd)list.add(elfUserContent)
                }
                // Padding needs more than two items; for example, [A,B] is returned as it is.
                if (list.size > 2) {
                    val content = list.lastOrNull()
                    val first = list.firstOrNull()
                    if (content != null) list.add(0, content)
                    if (first != null) list.add(first)
                }
                return list
            }
        }

        /**
         * 获取指定日期的已读
         */
        fun getReadList(myElfCardCache: MyElfCardCache?, date:String):MutableList<ElfUserContent>{
            // Keeps only records whose readDate equals date exactly and skips null contents; each
            // call builds a new list.
            val readList = ArrayList<ElfUserContent>()
            myElfCardCache?.readCards?.forEach {
                if (it.readDate == date){
                    if (it.elfUserContent != null) readList.add(it.elfUserContent!!)
                }
            }
            return readList
        }

        /**
         * 获取卡片对应的已读内容
         */
        fun getReadContentInfo(elfUserContent: ElfUserContent?): ElfUserContent? {
            val myElfCardCache = HopeElfCache.myElfCardCache
            myElfCardCache?.readCards?.forEach {
                // Returns the first matching readContent; a null argument matches a record whose
                // content, id and type are all null.
                if (elfUserContent?.contentId == it.elfUserContent?.contentId && elfUserContent?.contentType == it.elfUserContent?.contentType){
                    return it?.readContent
                }
            }
            return null
        }

        /**
         * 获取首页未读惊喜
         */
        fun getHomeElfCard():ElfUserContent? {
            val time = Calendar.getInstance()
            val todayTime = DateUtils.formatDate(time.time)
            val myElfCardCache = HopeElfCache.myElfCardCache

            val readList = getReadList(myElfCardCache, todayTime)

            // With three or more reads today, the result is the read card at the random index
            // nextInt.
            if (readList.size >= 3){
                val nextInt = ((0..readList.size-1).random()).also { LOG.i("GW", "首页精灵随机下标$it") }
                for (i in 0 .. 100){

                    val random = ((0 until readList.size).random())

                    val random1 = readList.random()
                    Log.i("GW", "首页精灵随机下标$random   ${(readList.size-1)}   CCC${random1.contentId}")
                }
                //随机抽一张精灵
                return readList.getOrNull(nextInt)
            }else {
                // toMutableList works on a copy. The result is the first cached card not read
                // today, then a random cached card if all were read, and null if there are none.
                var list = myElfCardCache?.elfUserContents?.toMutableList()
                if (list == null)list = ArrayList()
                for (elfUserContent in list){
                    var isAdd = true
                    for (elfUserContent1 in readList){
                        if (elfUserContent1.contentId == elfUserContent.contentId
                            && elfUserContent1.contentType == elfUserContent.contentType){
                            isAdd = false
                        }
                    }
                    if (isAdd)return elfUserContent
                }
                if (list.isEmpty()) return null
                return list.getOrNull((0 until list.size).random())
            }
        }
    }
}
