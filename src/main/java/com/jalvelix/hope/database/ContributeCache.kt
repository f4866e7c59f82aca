/*
 * Saves and restores an ElfContribute record in UserCache and deletes unlisted files from the
 * contribute directory. The type argument picks the key: 0 selects the story key and any other
 * value the video key. getContributeCache always returns an object. With nothing stored it creates
 * one with only type set; otherwise it drops listed cache paths that no longer exist on disk.
 * removeUpdateFile deletes each directory file that the given record's cacheFileList does not
 * name.
 */
package com.jalvelix.hope.database

import android.content.Context
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import java.io.File

class ContributeCache {
    companion object {
        const val ELF_CONTRIBUTE_STORY = "ELF_CONTRIBUTE_STORY"
        const val ELF_CONTRIBUTE_VIDEO = "ELF_CONTRIBUTE_VIDEO"

        fun getContributeCache(type: Int): ElfContribute? {
            val elfContribute = if (type == 0) {
                val str = UserCache.getCache(ELF_CONTRIBUTE_STORY)
                if (str != null) {
                    GSON.fromJSONString(str, ElfContribute::class.java)
                } else {
                    null
                }
            } else {
                val str = UserCache.getCache(ELF_CONTRIBUTE_VIDEO)
                if (str != null) {
                    GSON.fromJSONString(str, ElfContribute::class.java)
                } else {
                    null
                }
            }
            if (elfContribute == null) {
                val cache = ElfContribute()
                cache.type = type
                return cache
            } else {
                // The iterator's remove lets missing files be dropped while walking the list. The
                // pruned list is only in the returned object and is not written back until
                // saveContributeCache is called.
                if (elfContribute.cacheFileList != null) {
                    val iterator = elfContribute.cacheFileList!!.iterator()
                    while (iterator.hasNext()) {
                        val fileName = iterator.next()
                        val file = File(fileName)
                        if (!file.exists()) {
                            iterator.remove()
                        }
                    }
                }
            }
            return elfContribute
        }

        fun saveContributeCache(type: Int, cache: ElfContribute?) {
            if (type == 0) {
                UserCache.setCache(ELF_CONTRIBUTE_STORY, GSON.toJSONString(cache))
            } else {
                UserCache.setCache(ELF_CONTRIBUTE_VIDEO, GSON.toJSONString(cache))
            }
        }


        /**
         * A file survives only if its absolutePath equals an entry of cacheFileList. With a null
         * record or an empty list, every file in the directory is deleted. Example: if the
         * directory holds a.jpg and b.jpg and the list contains only a.jpg's absolute path, only
         * b.jpg is deleted.
         */
        fun removeUpdateFile(context: Context, elfContribute: ElfContribute?) {
            var removeFlag = false
            val dir = ExternalStorageUtils.getAppSpiritContributeDir(context)
            //如果目录存在
            if (dir.exists()) {
                // listFiles returns null when the path is not a directory or an I/O error occurs;
                // nothing is deleted then.
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        // Reset to true for each file and cleared only when a matching path is
                        // found in the list.
                        removeFlag = true
                        val fileName = file.absolutePath
                        val cacheList = elfContribute?.cacheFileList ?: ArrayList()
                        if (cacheList.isEmpty()) {
                            FileUtils.deleteFile(file)
                        } else {
                            for (temp in cacheList) {
                                if (temp == fileName) {
                                    removeFlag = false
                                    break
                                }
                            }
                            if (removeFlag) {
                                FileUtils.deleteFile(file)
                            }
                        }
                    }
                }
            }
        }
    }
}
