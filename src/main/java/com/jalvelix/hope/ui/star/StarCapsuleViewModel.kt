/*
 * Keeps the capsule's card list as LiveData that starts as an empty list, plus a page counter
 * starting at 1.
 */
package com.jalvelix.hope.ui.star

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvelix.hope.api.model.StarHope

class StarCapsuleViewModel : ViewModel() {
    val cardDataList: MutableLiveData<List<StarHope>> by lazy {
        MutableLiveData<List<StarHope>>().apply {
            value = mutableListOf()
        }
    }
    var pageNuM = 1
}
