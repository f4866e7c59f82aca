package com.jalvelix.hope.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base of the app's view models. The screen hands over its lifecycle with setLifecycle; the
 * requests a view model makes with bindAutoDispose() are then dropped when that screen is
 * destroyed.
 */
public class BaseViewModel extends ViewModel {

    /** The screen (activity or fragment) the view model serves; null until setLifecycle. */
    protected LifecycleOwner lifecycle;

    public LifecycleOwner getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Disposes the subscription when the screen set with setLifecycle is destroyed. */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY));
    }
}
