/*
 * Keeps the AutoScanCount stored in CpUserSession up to date. Each function reads the stored
 * object, changes timestamps or count fields, and writes the whole object back, so the session
 * always holds the latest merged copy.
 */
package com.jalvelix.hope.ui.accompany.utils

import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.model.AutoScanCount
import com.jalvelix.hope.utils.DateUtils
import java.util.Date

class AutoScanCountTools {

    companion object {
        /**
         * Does nothing when no record is stored yet; only showTime changes.
         */
        fun refreshShowTime() {
            val time: String = DateUtils.formatDateTime(Date())
            var acc: AutoScanCount? = CpUserSession.getAutoScanCount()
            if (acc != null) {
                acc.showTime = time
                CpUserSession.setAutoScanCount(acc)
            }
        }

        /**
         * With no stored record, the argument becomes the record, and then both timestamps are set
         * to the same current time.
         */
        fun refreshGetTime(count : AutoScanCount) {
            val time: String = DateUtils.formatDateTime(Date())
            var acc: AutoScanCount? = CpUserSession.getAutoScanCount()
            if (acc == null) {
                acc = count
            }
            acc.getDateTime = time
            acc.showTime = time
            CpUserSession.setAutoScanCount(acc)
        }

        /**
         * Copies only count and percent onto an existing record and keeps its timestamps; with
         * none stored, the whole argument is saved.
         */
        fun reFreshCount(count: AutoScanCount) {
            var acc: AutoScanCount? = CpUserSession.getAutoScanCount()
            if (acc != null) {
                acc.count = count.count
                acc.percent = count.percent
            } else {
                acc = count
            }

            CpUserSession.setAutoScanCount(acc)
        }

    }
}
