/*
 * Returns, on each call, the host activity's default ViewModel factory; requireActivity throws
 * when the fragment is not attached to an activity.
 */
package com.jalvelix.hope.ui.man.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity()
            .defaultViewModelProviderFactory
}
