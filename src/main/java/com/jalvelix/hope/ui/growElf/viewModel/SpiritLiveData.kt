/*
 * Process-wide LiveData holders, so every screen observing them sees the same spirit and
 * interaction stats.
 */
package com.jalvelix.hope.ui.growElf.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.ui.growElf.model.Spirit

object  SpiritLiveData {
    var spirit=MutableLiveData<Spirit>()
    val interactStat=MutableLiveData<InteractStat>()

}
