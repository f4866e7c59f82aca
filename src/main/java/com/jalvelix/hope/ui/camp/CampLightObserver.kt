/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.jalvelix.hope.ui.camp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CampLightObserver<T : Any?>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {

        // Only objects that are both Observer and FunctionAdapter can be equal, and then only when
        // their delegates match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function.invoke(value)
}
