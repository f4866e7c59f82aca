/*
 * Gives shared access to cached user-log rows. Callers add entries, read those the dao reports as
 * needing upload, and write the batch back through the dao's update.
 */
package com.jalvelix.hope.ui.user.viewModel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.database.AppDatabase
import com.jalvelix.hope.database.dao.UserLogDao
import com.jalvelix.hope.database.entity.CacheUserLog

class UserLogRepository  {
    var logDao: UserLogDao = AppDatabase.getDatabase(BaseApplication.context).userLogDao()

    fun addUserLog(type: String, moudel: String) {
        // Records the entry with no extra info.
        addUserLog(null, type, moudel);
    }

    fun addUserLog(info: String?, type: String, moudel: String) {
        var log = CacheUserLog(type, moudel)
        log.extraInfo = info
        logDao.insert(log)
    }


    fun upload(list: List<CacheUserLog>) {
        logDao.update(list)
    }

    fun getNeedUpLoad(): List<CacheUserLog> {
        return logDao.getNeedUpLoad()
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy creates just one repository even under concurrent first access.
         */
        val instance: UserLogRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserLogRepository()
        }
    }

}
