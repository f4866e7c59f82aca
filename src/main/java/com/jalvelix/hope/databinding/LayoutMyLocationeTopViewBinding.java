/*
 * Binds the views of the my-location top layout to typed final fields, so callers reach each child
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up twelve children by id in a fixed order and builds the instance only when all
 * of them are found. The first missing child stops the search and is reported by its resource name
 * in a NullPointerException. The fields are set once in the private constructor and never change
 * afterwards.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * 我的位置顶部
 * {@link R.layout.layout_my_locatione_top_view}
 */
public final class LayoutMyLocationeTopViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
     * RelativeLayout, so a root of any other type fails with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivLevel;

    public final ImageView ivMyLocationTop;

    public final ImageView lineLeft;

    public final LinearLayout llCount;

    public final RelativeLayout rlMyData;

    public final TextView tvAreaCount;

    public final TextView tvCapsuleCount;

    public final TextView tvClaimCount;

    public final TextView tvCount;

    public final TextView tvCountInfo;

    public final TextView tvLevel;

    public final ViewFlipper viewFlipper;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private LayoutMyLocationeTopViewBinding(RelativeLayout rootView, ImageView ivLevel,
            ImageView ivMyLocationTop, ImageView lineLeft, LinearLayout llCount,
            RelativeLayout rlMyData, TextView tvAreaCount, TextView tvCapsuleCount,
            TextView tvClaimCount, TextView tvCount, TextView tvCountInfo, TextView tvLevel,
            ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivMyLocationTop = ivMyLocationTop;
        this.lineLeft = lineLeft;
        this.llCount = llCount;
        this.rlMyData = rlMyData;
        this.tvAreaCount = tvAreaCount;
        this.tvCapsuleCount = tvCapsuleCount;
        this.tvClaimCount = tvClaimCount;
        this.tvCount = tvCount;
        this.tvCountInfo = tvCountInfo;
        this.tvLevel = tvLevel;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyLocationeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyLocationeTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only to resolve the root's layout params; attaching is always
        // done separately by addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_my_locatione_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyLocationeTopViewBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it names the first child
        // that was not found.
        int id;
        // Each null lookup breaks out of this labeled block. Only when all twelve lookups succeed
        // does the return inside run, so the code after the block is reached only on failure.
        missingId: {
            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_my_location_top;
            ImageView ivMyLocationTop = ViewBindings.findChildViewById(rootView, id);
            if (ivMyLocationTop == null) {
                break missingId;
            }

            id = R.id.line_left;
            ImageView lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.rl_my_data;
            RelativeLayout rlMyData = ViewBindings.findChildViewById(rootView, id);
            if (rlMyData == null) {
                break missingId;
            }

            id = R.id.tv_area_count;
            TextView tvAreaCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCount == null) {
                break missingId;
            }

            id = R.id.tv_capsule_count;
            TextView tvCapsuleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCapsuleCount == null) {
                break missingId;
            }

            id = R.id.tv_claim_count;
            TextView tvClaimCount = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimCount == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count_info;
            TextView tvCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountInfo == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast relies on the layout root being a RelativeLayout, matching the type of
            // rootView and getRoot.
            return new LayoutMyLocationeTopViewBinding((RelativeLayout) rootView, ivLevel,
                    ivMyLocationTop, lineLeft, llCount, rlMyData, tvAreaCount, tvCapsuleCount,
                    tvClaimCount, tvCount, tvCountInfo, tvLevel, viewFlipper);
        }
        // Example: if iv_level is found but iv_my_location_top is not, id still equals
        // R.id.iv_my_location_top, and getResourceName turns it into the full package:type/entry
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
