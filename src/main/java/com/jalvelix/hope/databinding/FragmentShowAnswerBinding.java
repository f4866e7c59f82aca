/*
 * Wraps a view tree built from the fragment_show_answer layout, holding its FrameLayout root and
 * the ViewPager2 found under it. Callers either inflate, which builds the tree and then calls
 * bind, or call bind on a tree they already have. Both paths end in the private constructor, so an
 * instance is made only when both views are present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;

/**
 * This class is the ViewBinding implementation for
 * fragment_show_answer.xml.
 */
public final class FragmentShowAnswerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewPage;

    private FragmentShowAnswerBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params from parent
        // without attaching it. Attaching happens only through the addView call below, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_show_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowAnswerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        missingId: {
            id = R.id.view_page;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout; any other root type
            // throws ClassCastException here instead of the NullPointerException below.
            return new FragmentShowAnswerBinding((FrameLayout) rootView, viewPage);
        }
        // id still holds the lookup that failed, so the message names it, e.g.
        // "com.jalvelix.hope:id/view_page".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
