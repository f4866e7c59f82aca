/*
 * Callbacks a sub-hope list adapter raises for row actions: showing the user, reporting, deleting,
 * screening, group playback with the row's holder, and loading more.
 */
package com.jalvelix.hope.ui.hope.adapter

import com.jalvelix.hope.api.model.LoadMoreData
import com.jalvelix.hope.api.model.SubHope

interface SubHopeAdapterClickListener {
    fun onShowUser(position: Int, hope: SubHope)
    fun onReport(position: Int, hope: SubHope)
    fun onDelete(position: Int, hope: SubHope)
    fun onScreen(position: Int, hope: SubHope)
    fun groupPlay(position: Int, holder: GroupHopeAdapterV2.SubHopeVH)
    fun onLoadMore(position: Int, v: LoadMoreData)
}
