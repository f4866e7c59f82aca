/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Equality and hash come from
 * the wrapped function, so two wrappers around the same lambda count as one observer.
 */
package com.jalvelix.hope.ui.man.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver 将函数适配为 Observer
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
