/*
 * Mutable holder for one task's ids, text, done and deleted flags.
 */
package com.jalvelix.hope.ui.accompany.viewModel

class SyncTask
{
    var clientId: String? = null
    var taskId = 0
    var taskContent: String? = null
    var isDone = 0
    var isDeleted = 0
    var autoTaskId = 0
}
