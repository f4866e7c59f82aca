/*
 * Declares the typed view fields for the activity_login_v2 layout on top of ViewDataBinding,
 * leaving a concrete subclass to fill them in. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or its static bind with this layout resource. When the caller
 * supplies no binding component, the default one is used. Unlike the plain view bindings alongside
 * it, the result carries dirty-flag state and rebinding from the data binding base class.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvelix.hope.R;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView bgIamge;

    @NonNull
    public final CheckedTextView cbAgreement;

    @NonNull
    public final FragmentContainerView fragment;

    @NonNull
    public final View myTitleBar;

    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvServe;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding
     * before storing the views; only subclasses can call it.
     */
    protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgIamge, CheckedTextView cbAgreement, FragmentContainerView fragment, View myTitleBar,
            ConstraintLayout rlContent, TextView tvPrivacy, TextView tvServe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIamge = bgIamge;
        this.cbAgreement = cbAgreement;
        this.fragment = fragment;
        this.myTitleBar = myTitleBar;
        this.rlContent = rlContent;
        this.tvPrivacy = tvPrivacy;
        this.tvServe = tvServe;
    }

    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; which concrete class is built for this
        // layout ID is resolved inside the data binding library.
        return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
    }

    public static ActivityLoginV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind for this layout ID and view; the cast assumes the
        // library returns this binding type for activity_login_v2.
        return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
    }
}
