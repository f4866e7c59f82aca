/*
 * Declares the typed view fields for the timing-set dialog layout and the static entry points that
 * inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_elf_cp_timing_set layout. The shorter overloads fill in DataBindingUtil's default
 * component. bind does the same for a view that is already inflated. A concrete subclass supplies
 * the views to the protected constructor, which only stores them.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public abstract class DialogElfCpTimingSetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRemindTime;
    @NonNull
    public final ConstraintLayout flContent;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView remindRecycler;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRemindTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SwitchView vSwitchType;
    @NonNull
    public final View viewTop;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches. The views must arrive in this parameter order, which the subclass's casts follow.
     */
    protected DialogElfCpTimingSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRemindTime, ConstraintLayout flContent, LinearLayout llSwitch,
            RecyclerView recycler, RecyclerView remindRecycler, TextView tvCancel, TextView tvRemindTitle,
            TextView tvTitle, SwitchView vSwitchType, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRemindTime = clRemindTime;
        this.flContent = flContent;
        this.llSwitch = llSwitch;
        this.recycler = recycler;
        this.remindRecycler = remindRecycler;
        this.tvCancel = tvCancel;
        this.tvRemindTitle = tvRemindTitle;
        this.tvTitle = tvTitle;
        this.vSwitchType = vSwitchType;
        this.viewTop = viewTop;
    }

    @NonNull
    public static DialogElfCpTimingSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogElfCpTimingSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogElfCpTimingSetBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_timing_set, root, attachToRoot, component);
    }

    @NonNull
    public static DialogElfCpTimingSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogElfCpTimingSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogElfCpTimingSetBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_timing_set, null, false, component);
    }

    public static DialogElfCpTimingSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogElfCpTimingSetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_elf_cp_timing_set; the
        // layout id lets the lookup pick the matching binding class.
        return (DialogElfCpTimingSetBinding)bind(component, view, R.layout.dialog_elf_cp_timing_set);
    }
}
