/*
 * Per-row notices HopeLinkVM sends after parallel-user requests succeed.
 */
package com.jalvelix.hope.ui.accompany.viewModel

interface ParallelUserCall {
    fun removeParallelUser(position: Int)

    fun lightUpCall(position: Int)

    fun addParallelLifeMatchCall(position: Int)
}
