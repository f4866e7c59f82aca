/*
 * Holds typed references to the views of the activity_search_diary layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes its root to bind. bind looks up eleven
 * required children by id and hands them to the private constructor, so a binding exists only when
 * all of them were found. None of the public fields refers to the root itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchDiaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flRecordView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A descendant ConstraintLayout found by the id search; it is a different view from rootView,
     * which is never looked up.
     */
    @NonNull
    public final ConstraintLayout search;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvCenterTitle;

    /**
     * Private, so instances come only from bind after every argument has been checked for null; it
     * only stores references.
     */
    private ActivitySearchDiaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSearch, @NonNull EditText etSearch,
            @NonNull FrameLayout flRecordView, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchClose, @NonNull TextView noDataView,
            @NonNull RecyclerView recycler, @NonNull ConstraintLayout search,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
            @NonNull TextView tvCenterTitle) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.flRecordView = flRecordView;
        this.ivSearch = ivSearch;
        this.ivSearchClose = ivSearchClose;
        this.noDataView = noDataView;
        this.recycler = recycler;
        this.search = search;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.tvCenterTitle = tvCenterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the ConstraintLayout root rather than the parent.
        // Attaching, when requested, happens by hand below, and then the parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every field here is a descendant found with findChildViewById; the root is used only for the
     * final cast to ConstraintLayout.
     */
    @NonNull
    public static ActivitySearchDiaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both btn_search and et_search are
            // missing, the message names btn_search, because the block is left at the first
            // failure.
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_record_view;
            FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
            if (flRecordView == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_close;
            ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClose == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            TextView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search;
            ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_center_title;
            TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups pass, so a root of
            // another type fails here with ClassCastException rather than a missing-view error.
            return new ActivitySearchDiaryBinding((ConstraintLayout) rootView, btnSearch, etSearch,
                    flRecordView, ivSearch, ivSearchClose, noDataView, recycler, search,
                    smartRefresh, titleBar, tvCenterTitle);
        }
        // Converts the id left set by the failed lookup into its full resource name, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
