/*
 * A suspending wrapper that moves loadMePlanPage onto the IO dispatcher, so page merging and cache
 * writes run off the caller's thread.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LifeAccompanyVm.getMePlanSuccess(page: Page<CpDayPlan>?){
    //合并缓存回调
    withContext(Dispatchers.IO){
        loadMePlanPage(page)
    }
}
