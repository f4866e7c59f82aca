/*
 * Gives typed access to the views of the activity_feed_elf layout, whose root is a
 * NestedScrollView, either by inflating it or by binding a root inflated elsewhere. Both inflate
 * overloads end in bind, which looks up 22 required descendants by id in a fixed order and passes
 * them, with the root, to the private constructor. The first lookup that yields null stops the
 * search and raises an exception naming that id, so a returned binding has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ReplayRandomView;
import com.jalvelix.hope.widght.SQLFlowLayout;

public final class ActivityFeedElfBinding implements ViewBinding {

    /**
     * Returned by getRoot. The lookups never match this view itself, so every other field refers
     * to a view beneath it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clBalloon;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView feedBall;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flFeed;

    @NonNull
    public final FrameLayout flKey;

    /**
     * Typed as a RelativeLayout. bind casts the lookup result to this type, so the layout's view
     * with id fl_report must be one.
     */
    @NonNull
    public final RelativeLayout flReport;

    @NonNull
    public final ImageView ivElfMoney;

    @NonNull
    public final SQLFlowLayout layoutFlow;

    @NonNull
    public final MyTitleBar titleBar;

    /**
     * topLine, viewBackground and viewLine are plain View fields, so any view class under those
     * ids is accepted.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvFeed;

    @NonNull
    public final TextView tvFeedCount;

    @NonNull
    public final TextView tvFeedKey;

    @NonNull
    public final TextView tvHopeCoin;

    @NonNull
    public final TextView tvQa;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvTalk;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ReplayRandomView viewRandom;

    /**
     * Only bind calls this, once all 22 views have been found.
     */
    private ActivityFeedElfBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clBalloon, @NonNull EditText etContent,
            @NonNull ImageView feedBall, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flFeed, @NonNull FrameLayout flKey,
            @NonNull RelativeLayout flReport, @NonNull ImageView ivElfMoney,
            @NonNull SQLFlowLayout layoutFlow, @NonNull MyTitleBar titleBar, @NonNull View topLine,
            @NonNull TextView tvAdd, @NonNull TextView tvFeed, @NonNull TextView tvFeedCount,
            @NonNull TextView tvFeedKey, @NonNull TextView tvHopeCoin, @NonNull TextView tvQa,
            @NonNull TextView tvRemind, @NonNull TextView tvTalk, @NonNull View viewBackground,
            @NonNull View viewLine, @NonNull ReplayRandomView viewRandom) {
        // Fields are assigned in parameter order, and each is final, so a binding's views cannot
        // be swapped later.
        this.rootView = rootView;
        this.clBalloon = clBalloon;
        this.etContent = etContent;
        this.feedBall = feedBall;
        this.flContent = flContent;
        this.flFeed = flFeed;
        this.flKey = flKey;
        this.flReport = flReport;
        this.ivElfMoney = ivElfMoney;
        this.layoutFlow = layoutFlow;
        this.titleBar = titleBar;
        this.topLine = topLine;
        this.tvAdd = tvAdd;
        this.tvFeed = tvFeed;
        this.tvFeedCount = tvFeedCount;
        this.tvFeedKey = tvFeedKey;
        this.tvHopeCoin = tvHopeCoin;
        this.tvQa = tvQa;
        this.tvRemind = tvRemind;
        this.tvTalk = tvTalk;
        this.viewBackground = viewBackground;
        this.viewLine = viewLine;
        this.viewRandom = viewRandom;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedElfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are dropped and the root is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedElfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here. The root joins parent only through the addView below, and
        // only after inflation has finished.
        View root = inflater.inflate(R.layout.activity_feed_elf, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups in bind run whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityFeedElfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed. The block
        // ends in a return, so only a break reaches the code after it.
        missingId: {
            id = R.id.cl_balloon;
            // Each lookup searches the children of rootView and their descendants in child order,
            // never rootView itself. If two views share an id, the first one found is used.
            ConstraintLayout clBalloon = ViewBindings.findChildViewById(rootView, id);
            if (clBalloon == null) {
                break missingId;
            }

            id = R.id.et_content;
            // The lookup casts its result to the declared type, so a view of another class under
            // et_content throws ClassCastException here instead of breaking out.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.feed_ball;
            ImageView feedBall = ViewBindings.findChildViewById(rootView, id);
            if (feedBall == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_feed;
            FrameLayout flFeed = ViewBindings.findChildViewById(rootView, id);
            if (flFeed == null) {
                break missingId;
            }

            id = R.id.fl_key;
            FrameLayout flKey = ViewBindings.findChildViewById(rootView, id);
            // If fl_key is absent, the five lookups before it have succeeded, id stays
            // R.id.fl_key, and the sixteen lookups after it never run.
            if (flKey == null) {
                break missingId;
            }

            id = R.id.fl_report;
            RelativeLayout flReport = ViewBindings.findChildViewById(rootView, id);
            if (flReport == null) {
                break missingId;
            }

            id = R.id.iv_elf_money;
            ImageView ivElfMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivElfMoney == null) {
                break missingId;
            }

            id = R.id.layout_flow;
            SQLFlowLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlow == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_feed;
            TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvFeed == null) {
                break missingId;
            }

            id = R.id.tv_feed_count;
            TextView tvFeedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedCount == null) {
                break missingId;
            }

            id = R.id.tv_feed_key;
            TextView tvFeedKey = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedKey == null) {
                break missingId;
            }

            id = R.id.tv_hope_coin;
            TextView tvHopeCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvHopeCoin == null) {
                break missingId;
            }

            id = R.id.tv_qa;
            TextView tvQa = ViewBindings.findChildViewById(rootView, id);
            if (tvQa == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tv_talk;
            TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
            if (tvTalk == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_random;
            // This is the last of the 22 lookups; a binding is built only once it succeeds.
            ReplayRandomView viewRandom = ViewBindings.findChildViewById(rootView, id);
            if (viewRandom == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a
            // NestedScrollView therefore passes all 22 lookups and then throws ClassCastException.
            return new ActivityFeedElfBinding((NestedScrollView) rootView, clBalloon, etContent,
                    feedBall, flContent, flFeed, flKey, flReport, ivElfMoney, layoutFlow, titleBar,
                    topLine, tvAdd, tvFeed, tvFeedCount, tvFeedKey, tvHopeCoin, tvQa, tvRemind,
                    tvTalk, viewBackground, viewLine, viewRandom);
        }
        // For example, this gives "com.jalvelix.hope:id/view_random" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception takes the place of a null result, so no caller receives a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
