/*
 * Mutable holder for a plan's ids, date, summary state, match type and SyncTask list.
 */
package com.jalvelix.hope.ui.accompany.viewModel

class SyncPlan {
    var accompanyUserId = 0 //我的theOtherId
    var planId = 0
    var userId: String? = null
    var planDate: String? = null
    var isSummed = 0
    var planSumContent: String? = null
    var matchType = "d"
    var tasks: MutableList<SyncTask>? = null
}
