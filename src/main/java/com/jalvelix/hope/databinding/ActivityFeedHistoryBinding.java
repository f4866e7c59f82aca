/*
 * Gives typed access to the views of the activity_feed_history layout, whose root is a
 * ConstraintLayout, either by inflating it or by binding a root inflated elsewhere. Both inflate
 * overloads end in bind, which looks up twelve required descendants by id in a fixed order and
 * passes them to the private constructor. The first lookup that yields null stops the search and
 * raises an exception naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityFeedHistoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgTop;

    /**
     * A second ConstraintLayout, distinct from the root. bind finds it by lookup, which never
     * matches rootView itself, so the id cl_top must sit on a descendant.
     */
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvRecordCount;

    @NonNull
    public final TextView upAnswer;

    @NonNull
    public final TextView upCount;

    /**
     * Only bind calls this, after all twelve lookups have succeeded.
     */
    private ActivityFeedHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgTop, @NonNull ConstraintLayout clTop, @NonNull ImageView ivElf,
            @NonNull LinearLayout llAnswer, @NonNull LinearLayout llUpload,
            @NonNull RecyclerView recycler, @NonNull MyTitleBar titleBar,
            @NonNull TextView tvCount, @NonNull TextView tvNoData,
            @NonNull TextView tvRecordCount, @NonNull TextView upAnswer,
            @NonNull TextView upCount) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.clTop = clTop;
        this.ivElf = ivElf;
        this.llAnswer = llAnswer;
        this.llUpload = llUpload;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvNoData = tvNoData;
        this.tvRecordCount = tvRecordCount;
        this.upAnswer = upAnswer;
        this.upCount = upCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root joins parent only through the addView below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the failed id. The block ends
        // in a return, so only a break reaches the throw.
        missingId: {
            id = R.id.bg_top;
            // Each lookup walks the children of rootView in order and searches each child's
            // subtree. A rootView that is not a ViewGroup makes every lookup return null, so the
            // first id, bg_top, is the one reported.
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.ll_upload;
            LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            // If recycler is absent, the five lookups before it have succeeded, id is left as
            // R.id.recycler, and the six lookups after it never run.
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_record_count;
            TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordCount == null) {
                break missingId;
            }

            id = R.id.up_answer;
            TextView upAnswer = ViewBindings.findChildViewById(rootView, id);
            if (upAnswer == null) {
                break missingId;
            }

            id = R.id.up_count;
            TextView upCount = ViewBindings.findChildViewById(rootView, id);
            if (upCount == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a
            // ConstraintLayout therefore passes the lookups and then throws ClassCastException.
            return new ActivityFeedHistoryBinding((ConstraintLayout) rootView, bgTop, clTop, ivElf,
                    llAnswer, llUpload, recycler, titleBar, tvCount, tvNoData, tvRecordCount,
                    upAnswer, upCount);
        }
        // For example, this gives "com.jalvelix.hope:id/up_count" if the final lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of a null result, so no caller receives a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
