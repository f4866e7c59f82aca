/*
 * Binds the fragment_t_t_m_guide layout: its ConstraintLayout root, six views found by id, and one
 * child binding for the view under view_guide_play. bind looks up the ids in order and throws
 * naming the first one that is absent. For view_guide_play it wraps the found view in a
 * GuideVoicePlayViewBinding before passing everything to the private constructor. inflate builds
 * the tree and then delegates to bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LineNextView;

/**
 * This class is the ViewBinding implementation for
 * fragment_t_t_m_guide.xml.
 */
public final class FragmentTTMGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineNextView btnNext;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final TextView labelTips;

    /**
     * Typed as HksztTextView, so bind needs that class under tv_bottom.
     */
    @NonNull
    public final HksztTextView tvBottom;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Holds a nested binding object rather than the view found under view_guide_play.
     */
    @NonNull
    public final GuideVoicePlayViewBinding viewGuidePlay;

    private FragmentTTMGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineNextView btnNext, @NonNull FrameLayout flBottom,
            @NonNull TextView labelTips, @NonNull HksztTextView tvBottom,
            @NonNull TextView tvContent, @NonNull AppCompatTextView tvTips,
            @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flBottom = flBottom;
        this.labelTips = labelTips;
        this.tvBottom = tvBottom;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
        this.viewGuidePlay = viewGuidePlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTTMGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller receives a detached root without layout
        // params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTTMGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so it returns the layout root rather
        // than parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_t_t_m_guide, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTTMGuideBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // Lookups stop at the first absent id; with both fl_bottom and tv_content missing,
        // fl_bottom is the one named.
        missingId: {
            id = R.id.btn_next;
            LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.label_tips;
            TextView labelTips = ViewBindings.findChildViewById(rootView, id);
            if (labelTips == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            HksztTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_guide_play;
            // Fetched as a plain View, so any view type is accepted at this id before it is handed
            // to the nested binding.
            View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
            if (viewGuidePlay == null) {
                break missingId;
            }
            // Runs only after every outer lookup has passed, so any absent outer id is reported
            // first by the throw below.
            GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

            // The cast needs the layout's top element to be a ConstraintLayout.
            return new FragmentTTMGuideBinding((ConstraintLayout) rootView, btnNext, flBottom,
                    labelTips, tvBottom, tvContent, tvTips, binding_viewGuidePlay);
        }
        // id holds the failed lookup, e.g. "com.jalvelix.hope:id/tv_tips".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
