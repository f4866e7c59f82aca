/*
 * Wraps the views of the dialog_hope_send_coupon layout in typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind resolves each required child by id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name; otherwise it builds the instance through the
 * private constructor. The content field and getRoot return the same RelativeLayout. Every field
 * is set once in the constructor, and the binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class DialogHopeSendCouponBinding implements ViewBinding{
    /**
     * Root of the inflated layout. bind casts the given view to RelativeLayout, so a layout with
     * another root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView bgCoupon;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * Same object as rootView, because bind assigns it by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final LinearLayout llCouponRight;
    @NonNull
    public final RelativeLayout rlCouponLeft;
    /**
     * The three HksztTextView fields take the generic lookup result at this type, so a view of
     * another class under the same id fails with ClassCastException inside bind.
     */
    @NonNull
    public final HksztTextView tvBottom;
    @NonNull
    public final TextView tvCouponCost;
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView tvMinusCost;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final HksztTextView tvSend;
    @NonNull
    public final HksztTextView tvTop;
    @NonNull
    public final TextView tvUse;

    private DialogHopeSendCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgCoupon,
            @NonNull ConstraintLayout clContent, @NonNull RelativeLayout content,
            @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull LinearLayout llCouponRight,
            @NonNull RelativeLayout rlCouponLeft, @NonNull HksztTextView tvBottom,
            @NonNull TextView tvCouponCost, @NonNull TextView tvExpireDate, @NonNull TextView tvMinusCost,
            @NonNull TextView tvName, @NonNull HksztTextView tvSend, @NonNull HksztTextView tvTop,
            @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.bgCoupon = bgCoupon;
        this.clContent = clContent;
        this.content = content;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.llCouponRight = llCouponRight;
        this.rlCouponLeft = rlCouponLeft;
        this.tvBottom = tvBottom;
        this.tvCouponCost = tvCouponCost;
        this.tvExpireDate = tvExpireDate;
        this.tvMinusCost = tvMinusCost;
        this.tvName = tvName;
        this.tvSend = tvSend;
        this.tvTop = tvTop;
        this.tvUse = tvUse;
    }

    /**
     * Returns the narrowed RelativeLayout type, so callers can use layout-specific methods on the
     * dialog root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the inflater has nothing to resolve the root's layout attributes
     * against. Use the three-argument form when a parent is available.
     */
    @NonNull
    public static DialogHopeSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHopeSendCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view. The add happens below only on request, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hope_send_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root. Each lookup goes through
     * ViewBindings.findChildViewById beneath it, and the order of the steps decides which id is
     * reported when several are missing.
     */
    @NonNull
    public static DialogHopeSendCouponBinding bind(@NonNull View rootView) {
        // Breaking out of the labelled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bg_coupon;
            ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
            if (bgCoupon == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // No lookup is needed because this view is the root itself. The cast runs before the
            // remaining lookups, so a root of the wrong type fails here as soon as bg_coupon and
            // cl_content have both been found.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ll_coupon_right;
            LinearLayout llCouponRight = ViewBindings.findChildViewById(rootView, id);
            if (llCouponRight == null) {
                break missingId;
            }

            id = R.id.rl_coupon_left;
            RelativeLayout rlCouponLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlCouponLeft == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            HksztTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_coupon_cost;
            TextView tvCouponCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCost == null) {
                break missingId;
            }

            id = R.id.tv_expire_date;
            TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tv_minus_cost;
            TextView tvMinusCost = ViewBindings.findChildViewById(rootView, id);
            if (tvMinusCost == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            HksztTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_top;
            HksztTextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            return new DialogHopeSendCouponBinding((RelativeLayout) rootView, bgCoupon, clContent,
                    content, ivClose, ivCode, llCouponRight, rlCouponLeft, tvBottom, tvCouponCost,
                    tvExpireDate, tvMinusCost, tvName, tvSend, tvTop, tvUse);
        }
        // Reached only through a break, and id still holds the last id tried. For example, if
        // bg_coupon, cl_content and iv_close resolve but iv_code does not, id is R.id.iv_code and
        // its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
