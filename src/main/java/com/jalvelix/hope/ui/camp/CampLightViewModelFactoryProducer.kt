/*
 * Supplies the activity's default ViewModelProvider.Factory, read anew at each invoke rather than
 * stored.
 */
package com.jalvelix.hope.ui.camp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CampLightViewModelFactoryProducer(
    val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
