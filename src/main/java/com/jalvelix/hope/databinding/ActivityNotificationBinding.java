/*
 * Gives typed access to the notification screen's views: a RecyclerView inside a
 * SmartRefreshLayout-typed container, a ProgressBar, a RelativeLayout, a title bar and a text
 * label. inflate builds the tree from R.layout.activity_notification and passes its root to bind.
 * bind looks up six children by id, takes the root itself as the seventh field, and throws naming
 * the first id it cannot find. A caller gets either a binding with every field non-null or an
 * exception, never a partly filled object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. It is the same instance as the public root field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlNotData;

    /**
     * Same object as rootView. bind obtains it by casting the root, because the child lookup does
     * not inspect the root itself.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Typed from the SmartRefresh library. The view with id smart_refresh must be of this class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvLast;

    private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlNotData, @NonNull RelativeLayout root,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
            @NonNull TextView tvLast) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.rlNotData = rlNotData;
        this.root = root;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.tvLast = tvLast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment: the returned root is detached and its XML layout params are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's root is returned. Adding it to the
        // parent is a separate, optional step.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id set to the missing resource. Falling through to the
        // return means all six lookups succeeded.
        missingId: {
            id = R.id.progress_bar;
            // findChildViewById searches below rootView. The root's own id, if any, is never
            // matched here.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_not_data;
            RelativeLayout rlNotData = ViewBindings.findChildViewById(rootView, id);
            if (rlNotData == null) {
                break missingId;
            }

            // Taken from rootView directly, not by lookup. A non-RelativeLayout root throws
            // ClassCastException here, before smart_refresh and the ids after it are checked.
            RelativeLayout root = (RelativeLayout) rootView;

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

            id = R.id.tv_last;
            TextView tvLast = ViewBindings.findChildViewById(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            // Arguments are positional. rlNotData and root are both RelativeLayout, so swapping
            // them would compile but expose the wrong view under each name.
            return new ActivityNotificationBinding((RelativeLayout) rootView, progressBar, recycler,
                    rlNotData, root, smartRefresh, titleBar, tvLast);
        }
        // Converts the failing numeric id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
