/*
 * Supplies the activity's ViewModelStore on each call, so view models found through it are scoped
 * to that activity.
 */
package com.jalvelix.hope.ui.camp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CampLightViewModelStoreProducer(
    val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
