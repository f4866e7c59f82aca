/*
 * Gives typed access to the views of the activity_feed_back layout, either by inflating it or by
 * binding a root inflated elsewhere. Both inflate overloads end in bind, which looks up twelve
 * required descendants by id in a fixed order and hands them to the private constructor. The first
 * lookup that yields null ends the search and raises an exception naming that id. The root must be
 * a RelativeLayout, and it serves as both rootView and llContent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.FeedBackEditText;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FeedBackEditText feedbackContent;

    @NonNull
    public final ImageView ivCheckedUpdate;

    @NonNull
    public final ImageView ivChooseImage;

    @NonNull
    public final LinearLayout llCheckedUpdate;

    /**
     * Holds the same RelativeLayout as rootView, because bind takes the root itself for this field
     * instead of searching for it.
     */
    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final LinearLayout llQa;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlMessage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvCheckedUpdate;

    @NonNull
    public final TextView tvQa;

    @NonNull
    public final TextView tvSend;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is null.
     */
    private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
            @NonNull FeedBackEditText feedbackContent, @NonNull ImageView ivCheckedUpdate,
            @NonNull ImageView ivChooseImage, @NonNull LinearLayout llCheckedUpdate,
            @NonNull RelativeLayout llContent, @NonNull LinearLayout llQa,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout rlMessage,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MyTitleBar titleBar,
            @NonNull TextView tvCheckedUpdate, @NonNull TextView tvQa, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.feedbackContent = feedbackContent;
        this.ivCheckedUpdate = ivCheckedUpdate;
        this.ivChooseImage = ivChooseImage;
        this.llCheckedUpdate = llCheckedUpdate;
        this.llContent = llContent;
        this.llQa = llQa;
        this.recycler = recycler;
        this.rlMessage = rlMessage;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvCheckedUpdate = tvCheckedUpdate;
        this.tvQa = tvQa;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the root is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so that the root gets its layout params, but attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every step sets id before its lookup, so at a break id still holds the one that failed.
        // The block ends in a return, so only a break reaches the throw.
        missingId: {
            id = R.id.feedback_content;
            // The lookup checks each child of rootView and that child's descendants, in child
            // order, but never rootView itself, and it gives null if rootView is not a ViewGroup.
            // The result is cast to the declared type, so a view of another class under this id
            // throws ClassCastException.
            FeedBackEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContent == null) {
                break missingId;
            }

            id = R.id.iv_checked_update;
            ImageView ivCheckedUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckedUpdate == null) {
                break missingId;
            }

            id = R.id.iv_choose_image;
            ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseImage == null) {
                break missingId;
            }

            id = R.id.ll_checked_update;
            LinearLayout llCheckedUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llCheckedUpdate == null) {
                break missingId;
            }

            // There is no lookup here, so a root that is not a RelativeLayout fails with a
            // ClassCastException rather than the missing-view exception.
            RelativeLayout llContent = (RelativeLayout) rootView;

            id = R.id.ll_qa;
            LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
            if (llQa == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_message;
            RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_checked_update;
            TextView tvCheckedUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckedUpdate == null) {
                break missingId;
            }

            id = R.id.tv_qa;
            TextView tvQa = ViewBindings.findChildViewById(rootView, id);
            if (tvQa == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have found a view.
            return new ActivityFeedBackBinding((RelativeLayout) rootView, feedbackContent,
                    ivCheckedUpdate, ivChooseImage, llCheckedUpdate, llContent, llQa, recycler,
                    rlMessage, swipeRefresh, titleBar, tvCheckedUpdate, tvQa, tvSend);
        }
        // This gives the full resource name, such as "com.jalvelix.hope:id/tv_send", which the
        // message below carries.
        String missingId = rootView.getResources().getResourceName(id);
        // If rl_message is absent, the six lookups before it succeed and the rest never run, so
        // the message ends with that id's name. No binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
