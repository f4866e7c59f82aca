/*
 * Returns, on each call, the ViewModelStore of the fragment's host activity, and throws through
 * requireActivity if the fragment is detached.
 */
package com.jalvelix.hope.ui.man.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
