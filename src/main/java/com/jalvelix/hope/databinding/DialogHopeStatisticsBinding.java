/*
 * Binds the dialog_hope_statistics layout, whose root is a LinearLayout, to typed final fields for
 * an exit icon, several row containers, text views and a divider. inflate feeds the inflated root
 * to bind, which resolves sixteen children by id in a fixed order. bind throws
 * NullPointerException naming the first id it cannot find; otherwise it passes them all, with the
 * cast root, to the private constructor. The field named root is a child RelativeLayout found by
 * the id root, not the binding's root view, which only getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogHopeStatisticsBinding implements ViewBinding{
    /**
     * The LinearLayout returned by getRoot. It is a different view from the root field below,
     * which is a descendant.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final TextView lastDate;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llLast;
    @NonNull
    public final LinearLayout llLink;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView messageCount;
    @NonNull
    public final TextView nextDate;
    @NonNull
    public final TextView openCount;
    /**
     * Found by the id root beneath rootView, so despite its name it is a separate view from
     * rootView.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textView2;
    /**
     * Typed as plain View, so a widget of any class with id top_line satisfies the lookup.
     */
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNowRank;
    @NonNull
    public final TextView tvRanking;

    private DialogHopeStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
            @NonNull TextView lastDate, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llLast, @NonNull LinearLayout llLink, @NonNull LinearLayout llNext,
            @NonNull LinearLayout llTop, @NonNull TextView messageCount, @NonNull TextView nextDate,
            @NonNull TextView openCount, @NonNull RelativeLayout root, @NonNull TextView textView2,
            @NonNull View topLine, @NonNull TextView tvCount, @NonNull TextView tvNowRank,
            @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.lastDate = lastDate;
        this.llBottom = llBottom;
        this.llLast = llLast;
        this.llLink = llLink;
        this.llNext = llNext;
        this.llTop = llTop;
        this.messageCount = messageCount;
        this.nextDate = nextDate;
        this.openCount = openCount;
        this.root = root;
        this.textView2 = textView2;
        this.topLine = topLine;
        this.tvCount = tvCount;
        this.tvNowRank = tvNowRank;
        this.tvRanking = tvRanking;
    }

    /**
     * Narrowed to LinearLayout, so callers can use its methods directly on the dialog root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against one.
     * Prefer the three-argument form when a parent exists.
     */
    @NonNull
    public static DialogHopeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHopeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. Attaching is
        // done separately below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hope_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the LinearLayout root of this layout. Each id is looked up among the children of
     * rootView and their subtrees, so the root element itself never matches an id.
     */
    @NonNull
    public static DialogHopeStatisticsBinding bind(@NonNull View rootView) {
        // Breaking out of the labelled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.last_date;
            TextView lastDate = ViewBindings.findChildViewById(rootView, id);
            if (lastDate == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_last;
            LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
            if (llLast == null) {
                break missingId;
            }

            id = R.id.ll_link;
            LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
            if (llLink == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.message_count;
            TextView messageCount = ViewBindings.findChildViewById(rootView, id);
            if (messageCount == null) {
                break missingId;
            }

            id = R.id.next_date;
            TextView nextDate = ViewBindings.findChildViewById(rootView, id);
            if (nextDate == null) {
                break missingId;
            }

            id = R.id.open_count;
            TextView openCount = ViewBindings.findChildViewById(rootView, id);
            if (openCount == null) {
                break missingId;
            }

            // This id is searched beneath rootView like the others, so only a descendant named
            // root satisfies it. If the top element alone carried this id, bind would throw here.
            id = R.id.root;
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_now_rank;
            TextView tvNowRank = ViewBindings.findChildViewById(rootView, id);
            if (tvNowRank == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all sixteen lookups succeed. A missing
            // child is therefore reported before a wrong root type would surface.
            return new DialogHopeStatisticsBinding((LinearLayout) rootView, ivExit, lastDate,
                    llBottom, llLast, llLink, llNext, llTop, messageCount, nextDate, openCount,
                    root, textView2, topLine, tvCount, tvNowRank, tvRanking);
        }
        // id keeps the value set just before the failing lookup. If the first fifteen lookups
        // succeed and tv_ranking is absent, the message names R.id.tv_ranking's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
