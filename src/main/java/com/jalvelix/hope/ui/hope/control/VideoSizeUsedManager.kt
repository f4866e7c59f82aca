/*
 * Tracks a user's video storage: bytes used, the per-level capacity table and the current capacity
 * limit. A lazily created singleton seeds its cache from the stored session and falls back to a
 * built-in 1/2/3 GB table, then picks the limit from the user's membership. updateRemote stores
 * server data and recomputes used bytes as server bytes plus marked files in three local
 * directories. A separate pass prices files marked as pending purchase by size band.
 */
package com.jalvelix.hope.ui.hope.control

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.UserSession
import java.io.File

//视频大小管理类
class VideoSizeUsedManager {
    //mb
    val M = 1024 * 1024L

    //gb
    val G = 1024 * 1024L * 1024L

    //各等级对应的视频容量
    var totalList: MutableList<VideoSize> = ArrayList()

    //当前用户视频容量上限
    var userTotalCount = G

    //云端返回的用量
    var remoteSize: VideoSizeUsed

    //默认取本地缓存
    lateinit var cache: VideoSizeUsed


    private constructor() {
        remoteSize = VideoSizeUsed()
        // A missing stored value yields a fresh object, so the cache is non-null after
        // construction.
        cache = UserSession.getVideoUserSize() ?: VideoSizeUsed()
        cache.videoSize?.let {
            totalList = it
        } ?: kotlin.run {
            //1G 2G 3G
            intTotal()
            // The cache and totalList then refer to the same list.
            cache.videoSize = totalList

        }
        // Must run after totalList is filled, because the limit is looked up in it.
        refreshUserTotalCount()
    }

    fun updateRemote(size: VideoSizeUsed) {
        UserSession.setVideoUserSize(size)
        this.remoteSize = size
        // Only the amount and the capacity table are taken from the server object; userSize is
        // recomputed below so that it includes local files.
        cache.amountNotUsed = size.amountNotUsed
        cache.videoSize = size.videoSize
        var localVideoSize = getLocalFileSize()
        var cloudSize = size.userSize
        cache.userSize = localVideoSize + cloudSize
        // A null table from the server keeps the previous totalList.
        size.videoSize?.let {
            totalList = it
        }
    }

    fun intTotal() {
        val vip = VideoSize(VideoSize.TYPE_VIP, "会员", G * 1)
        // Entries are appended in ascending order of size.
        totalList.add(vip)
        val diamond = VideoSize(VideoSize.TYPE_DIAMOND_VIP, "钻石会员", 2 * G)
        totalList.add(diamond)
        val partner = VideoSize(VideoSize.TYPE_PARTNER_VIP, "钻石合伙人", 3 * G)
        totalList.add(partner)
    }

    //本地目录中视频文件的大小之和
    fun getLocalFileSize(): Long {
        var results = 0L
        //暂时就这3种类型

        val appPhotoDir = ExternalStorageUtils.getAppPhotoDir(BaseApplication.context)
        // Each directory adds only files whose names contain USE_SIZE_KEY; a missing directory
        // adds 0.
        results += getVideoFileUse(appPhotoDir)

        val appDiaryPhotoDir = ExternalStorageUtils.getAppDiaryPhotoDir(BaseApplication.context)
        results += getVideoFileUse(appDiaryPhotoDir)

        val appHopeLetter = ExternalStorageUtils.getAppHopeLetter(BaseApplication.context)
        results += getVideoFileUse(appHopeLetter)


        return results
    }


    //本地目录中待购买容量的费用之和
    fun getLocalAmountCount(): Double {
        // Sums one price per directory, not per file, so three non-empty directories give at most
        // 9.0.
        var userMaxRecover = 0.0

        val appPhotoDir = ExternalStorageUtils.getAppPhotoDir(BaseApplication.context)
        userMaxRecover += getUseAmount(appPhotoDir)

        val appDiaryPhotoDir = ExternalStorageUtils.getAppDiaryPhotoDir(BaseApplication.context)
        userMaxRecover += getUseAmount(appDiaryPhotoDir)

        val appHopeLetter = ExternalStorageUtils.getAppHopeLetter(BaseApplication.context)
        userMaxRecover += getUseAmount(appHopeLetter)

        return userMaxRecover

    }

    fun getBuySizeMoney(videoSize: Long): Double {
        // Integer division truncates to whole MiB, e.g. 150.9 MiB becomes 150 and costs 2.0.
        val videoSizeMiNi = videoSize / M
        if (videoSizeMiNi > 500) {
            return 3.0
        } else if (videoSizeMiNi in 100..500) {
            return 2.0
        } else {
            return 1.0
        }
    }

    fun getUseAmount(pFile: File): Double {
        var results = 0L
        if (!pFile.exists()) {
            return 0.0
        }
        // listFiles returns null for a non-directory or on an I/O error, and the total then stays
        // 0.
        val childFile = pFile.listFiles()
        if (childFile != null) {
            for (aChildFile in childFile) {
                if (aChildFile.exists()) {
                    val s = aChildFile.name
                    if (s.contains(VideoSizeUsed.USE_TEMP_MOUNT)) {
                        results += aChildFile.length()
                    }
                }
            }
        }
        // A directory with no marked bytes costs nothing rather than the minimum 1.0.
        if (results == 0L) {
            return 0.0
        }
        return getBuySizeMoney(results)
    }


    fun getVideoFileUse(pFile: File): Long {
        var results = 0L
        if (!pFile.exists()) {
            return results
        }
        val childFile = pFile.listFiles()
        if (childFile != null) {
            // Only direct children are examined; subdirectories are not searched.
            for (aChildFile in childFile) {
                if (aChildFile.exists()) {
                    val s = aChildFile.name
                    if (s.contains(VideoSizeUsed.Companion.USE_SIZE_KEY)) {
                        results += aChildFile.length()
                    }
                }
            }
        }
        return results

    }

    //1 更新本地视频大小
    fun refreshUserSize() {
        //云端与本地之和
        cache.userSize = remoteSize.userSize + getLocalFileSize()
    }

    //2更新本地最大视频大小
    fun refreshUserTotalCount(): Long {
        // Tiers are checked from highest down, so a partner level of 5 or more wins over diamond;
        // the constants apply when the table lacks that type.
        if (UserSession.getUser().partnerLevel >= 5) {
            userTotalCount =
                getTotalByType(VideoSize.TYPE_PARTNER_VIP)?.videoSize ?: 3 * G
        } else if (UserSession.getUser().isDiamondVip) {
            userTotalCount =
                getTotalByType(VideoSize.TYPE_DIAMOND_VIP)?.videoSize ?: 2 * G
        } else if (UserSession.getUser().vipLevel >= 1 || CpUserSession.getCpUser()?.isVip == true
        ) {
            userTotalCount = getTotalByType(VideoSize.TYPE_VIP)?.videoSize ?: 1 * G
        }
        return userTotalCount

    }

    fun getTotalByType(type: Int): VideoSize? {
        // Returns the first entry with that type, or null if none has it.
        for (videoSize in totalList) {
            if (videoSize.type == type) {
                return videoSize
            }
        }
        return null

    }


    companion object {

        /**
         * Synchronized lazy init runs the constructor, which reads the session, once across
         * threads.
         */
        val instance: VideoSizeUsedManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoSizeUsedManager()
        }
    }
}
