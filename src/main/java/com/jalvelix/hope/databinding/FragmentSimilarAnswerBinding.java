/*
 * Binds the fragment_similar_answer layout: its ConstraintLayout root plus nine views looked up by
 * id and exposed as public final fields. inflate builds the tree and delegates to bind. bind
 * fetches each id in a fixed order and either passes all nine views to the private constructor or
 * throws, naming the first id it could not find. The fields are set once in the constructor, so a
 * binding never holds a partial set of views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedLeftBoxView;

/**
 * This class is the ViewBinding implementation for
 * fragment_similar_answer.xml.
 */
public final class FragmentSimilarAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ElfFeedLeftBoxView leftBox;

    @NonNull
    public final LinearLayout llChange;

    /**
     * Declared as FrameLayout, so the view with the ll_content id must be a FrameLayout or a
     * subclass. The generic lookup in bind casts on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final FrameLayout llContent;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIndex;

    /**
     * Typed as plain View, so any widget with the view_line id is accepted.
     */
    @NonNull
    public final View viewLine;

    private FragmentSimilarAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChange, @NonNull ElfFeedLeftBoxView leftBox,
            @NonNull LinearLayout llChange, @NonNull FrameLayout llContent,
            @NonNull TextView tvAdd, @NonNull TextView tvChange, @NonNull TextView tvCount,
            @NonNull TextView tvIndex, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivChange = ivChange;
        this.leftBox = leftBox;
        this.llChange = llChange;
        this.llContent = llContent;
        this.tvAdd = tvAdd;
        this.tvChange = tvChange;
        this.tvCount = tvCount;
        this.tvIndex = tvIndex;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimilarAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the inflater builds no layout params for the root from its
        // XML layout_ attributes, and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimilarAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // false keeps the root detached. Attaching is a separate step below, which needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_similar_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimilarAnswerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // Lookups run in field order and stop at the first miss; if both iv_change and tv_add are
        // absent, only iv_change is reported.
        missingId: {
            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.left_box;
            ElfFeedLeftBoxView leftBox = ViewBindings.findChildViewById(rootView, id);
            if (leftBox == null) {
                break missingId;
            }

            id = R.id.ll_change;
            LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.ll_content;
            FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast needs the root itself to be a
            // ConstraintLayout.
            return new FragmentSimilarAnswerBinding((ConstraintLayout) rootView, ivChange, leftBox,
                    llChange, llContent, tvAdd, tvChange, tvCount, tvIndex, viewLine);
        }
        // getResourceName yields package:type/entry, e.g. "com.jalvelix.hope:id/tv_index".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
