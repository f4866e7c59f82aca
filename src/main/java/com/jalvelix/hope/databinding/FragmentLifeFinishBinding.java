/*
 * Declares the public, non-null view fields for the fragment_life_finish layout and the static
 * entry points that create a binding for it. The inflate overloads pass that layout ID to
 * ViewDataBinding.inflateInternal, and bind attaches a binding to an already inflated view. A
 * concrete subclass supplies the views through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLifeFinishBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final View etLine;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchClose;
    @NonNull
    public final ImageView ivSearchLeft;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvFindCount;
    @NonNull
    public final TextView tvRemind;

    /**
     * Takes views that were already found in the inflated tree and stores each one in its matching
     * field. _localFieldCount is passed on to the superclass unchanged.
     */
    protected FragmentLifeFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, ConstraintLayout clContent, ConstraintLayout clSearch, View etLine, EditText etSearch, ImageView ivSearch, ImageView ivSearchClose, ImageView ivSearchLeft, TextView noData, RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvFindCount, TextView tvRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clContent = clContent;
        this.clSearch = clSearch;
        this.etLine = etLine;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSearchClose = ivSearchClose;
        this.ivSearchLeft = ivSearchLeft;
        this.noData = noData;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvFindCount = tvFindCount;
        this.tvRemind = tvRemind;
    }



    /**
     * parent may be null when attachToParent is false. In either case the returned binding refers
     * to the layout's own views, not to parent.
     */
    public static FragmentLifeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLifeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_finish, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    public static FragmentLifeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLifeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_finish, null, false, component);
    }

    /**
     * Meant for a view inflated from fragment_life_finish. The layout ID is passed along so that
     * the binding is created for that layout, and the result is cast to this type.
     */
    public static FragmentLifeFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLifeFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLifeFinishBinding)bind(component, view, R.layout.fragment_life_finish);
    }
}
