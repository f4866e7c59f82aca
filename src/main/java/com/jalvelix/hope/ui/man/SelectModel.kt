/*
 * Holds one nullable LiveData flag, shared through SelectHomeManager.
 */
package com.jalvelix.hope.ui.man

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectModel : ViewModel() {
    var needSelectCp = MutableLiveData<Boolean?>()
}
