/*
 * Declares the data-binding holder for the item_load_more layout: a ConstraintLayout with a
 * progress bar and a message text. The static factories inflate or bind the layout through the
 * data-binding runtime, which creates the concrete subclass. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one explicitly.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvLoadMsg;

    /**
     * Receives the views already found by the subclass and fixes them in final fields;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clLoading, ProgressBar pbLoading, TextView tvLoadMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoading = clLoading;
        this.pbLoading = pbLoading;
        this.tvLoadMsg = tvLoadMsg;
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_load_more and returns the binding the runtime creates for
        // it, adding the view to root when attachToRoot is true.
        return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, null, false, component);
    }

    public static ItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper returns the general ViewDataBinding type, hence the cast to this class.
        return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
    }
}
