/*
 * Holds typed references to the views of the activity_scan_user layout, so callers do not repeat
 * id lookups. A caller either uses inflate, which inflates the layout and hands its root to bind,
 * or calls bind directly on a root that is already inflated. bind looks up every required child by
 * id and wraps the included layout_main_right view in its own binding. It then passes all the
 * results to the private constructor, so an instance exists only when every view was found. The
 * references are final and are never reassigned after construction.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.RippleView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot, which
 * is typed here as DrawerLayout.
 */
public final class ActivityScanUserBinding implements ViewBinding {
    /**
     * The inflated layout root, which is the same object as drawerLayout because bind casts the
     * one root view for both fields.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ConstraintLayout clNoScanBottom;

    @NonNull
    public final ConstraintLayout clScan;

    /**
     * Not found by id: bind casts the root itself into this field, so it refers to the same
     * DrawerLayout that getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout flBottomCar;

    @NonNull
    public final FrameLayout flUser;

    /**
     * foot1 through foot8 are eight separate ImageViews, each bound to its own id from foot_1 to
     * foot_8; bind fails if any one of them is absent.
     */
    @NonNull
    public final ImageView foot1;

    @NonNull
    public final ImageView foot2;

    @NonNull
    public final ImageView foot3;

    @NonNull
    public final ImageView foot4;

    @NonNull
    public final ImageView foot5;

    @NonNull
    public final ImageView foot6;

    @NonNull
    public final ImageView foot7;

    @NonNull
    public final ImageView foot8;

    @NonNull
    public final ImageView ivBottomCar;

    @NonNull
    public final ImageView ivFindElf;

    @NonNull
    public final ImageView ivInner;

    @NonNull
    public final ImageView ivNoScanData;

    @NonNull
    public final ImageView ivOut;

    @NonNull
    public final ImageView ivQa;

    @NonNull
    public final ImageView ivScan;

    /**
     * A nested binding for the view with id layout_main_right rather than the View itself, so that
     * view's children are reached through this object.
     */
    @NonNull
    public final LayoutMainRightBinding layoutMainRight;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final LinearLayout llFoot;

    @NonNull
    public final LinearLayout llMove;

    @NonNull
    public final LinearLayout llNext;

    /**
     * Carries the ll prefix of the LinearLayout fields but is bound as a ConstraintLayout; the
     * declared type is what the layout must supply.
     */
    @NonNull
    public final ConstraintLayout llNoScanTop;

    @NonNull
    public final MyTitleBar myTitleBar;

    @NonNull
    public final Space noScanSpace;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RippleView rippleView;

    @NonNull
    public final FrameLayout rlBgCircle;

    @NonNull
    public final Space spaceCenter;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvBottomCar;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvKeyWord;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNoDataTitle;

    @NonNull
    public final TextView tvNotData;

    /**
     * Typed as CheckBox despite the tv prefix, so it carries a checked state in addition to its
     * text.
     */
    @NonNull
    public final CheckBox tvSexType;

    @NonNull
    public final TextView tvStart;

    /**
     * Typed as plain View, so any view class with this id satisfies bind; it must be cast before
     * any subclass method is used.
     */
    @NonNull
    public final View viewCenterScan;

    @NonNull
    public final View viewSetTag;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor only stores references and does no lookups.
     */
    private ActivityScanUserBinding(@NonNull DrawerLayout rootView,
            @NonNull ConstraintLayout clNoScanBottom, @NonNull ConstraintLayout clScan,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flBottomCar,
            @NonNull FrameLayout flUser, @NonNull ImageView foot1, @NonNull ImageView foot2,
            @NonNull ImageView foot3, @NonNull ImageView foot4, @NonNull ImageView foot5,
            @NonNull ImageView foot6, @NonNull ImageView foot7, @NonNull ImageView foot8,
            @NonNull ImageView ivBottomCar, @NonNull ImageView ivFindElf,
            @NonNull ImageView ivInner, @NonNull ImageView ivNoScanData,
            @NonNull ImageView ivOut, @NonNull ImageView ivQa, @NonNull ImageView ivScan,
            @NonNull LayoutMainRightBinding layoutMainRight, @NonNull LinearLayout llChange,
            @NonNull LinearLayout llFoot, @NonNull LinearLayout llMove, @NonNull LinearLayout llNext,
            @NonNull ConstraintLayout llNoScanTop, @NonNull MyTitleBar myTitleBar,
            @NonNull Space noScanSpace, @NonNull RecyclerView recyclerView,
            @NonNull RippleView rippleView, @NonNull FrameLayout rlBgCircle,
            @NonNull Space spaceCenter, @NonNull TextView tvBottom, @NonNull TextView tvBottomCar,
            @NonNull TextView tvChange, @NonNull TextView tvDown, @NonNull TextView tvKeyWord,
            @NonNull TextView tvLabel, @NonNull TextView tvNext, @NonNull TextView tvNoDataTitle,
            @NonNull TextView tvNotData, @NonNull CheckBox tvSexType, @NonNull TextView tvStart,
            @NonNull View viewCenterScan, @NonNull View viewSetTag) {
        this.rootView = rootView;
        this.clNoScanBottom = clNoScanBottom;
        this.clScan = clScan;
        this.drawerLayout = drawerLayout;
        this.flBottomCar = flBottomCar;
        this.flUser = flUser;
        this.foot1 = foot1;
        this.foot2 = foot2;
        this.foot3 = foot3;
        this.foot4 = foot4;
        this.foot5 = foot5;
        this.foot6 = foot6;
        this.foot7 = foot7;
        this.foot8 = foot8;
        this.ivBottomCar = ivBottomCar;
        this.ivFindElf = ivFindElf;
        this.ivInner = ivInner;
        this.ivNoScanData = ivNoScanData;
        this.ivOut = ivOut;
        this.ivQa = ivQa;
        this.ivScan = ivScan;
        this.layoutMainRight = layoutMainRight;
        this.llChange = llChange;
        this.llFoot = llFoot;
        this.llMove = llMove;
        this.llNext = llNext;
        this.llNoScanTop = llNoScanTop;
        this.myTitleBar = myTitleBar;
        this.noScanSpace = noScanSpace;
        this.recyclerView = recyclerView;
        this.rippleView = rippleView;
        this.rlBgCircle = rlBgCircle;
        this.spaceCenter = spaceCenter;
        this.tvBottom = tvBottom;
        this.tvBottomCar = tvBottomCar;
        this.tvChange = tvChange;
        this.tvDown = tvDown;
        this.tvKeyWord = tvKeyWord;
        this.tvLabel = tvLabel;
        this.tvNext = tvNext;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvNotData = tvNotData;
        this.tvSexType = tvSexType;
        this.tvStart = tvStart;
        this.viewCenterScan = viewCenterScan;
        this.viewSetTag = viewSetTag;
    }

    /**
     * The view to place on screen; every other field except drawerLayout is a descendant of it.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ActivityScanUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent, which is what bind needs; a non-null parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_scan_user, parent, false);
        // Attaching is done here by hand, so attachToParent true requires a non-null parent, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view in declaration order and throws on the first one that is missing.
     * Views are found with ViewBindings.findChildViewById, which searches the root's descendants
     * but never matches the root itself.
     */
    @NonNull
    public static ActivityScanUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup, so when a break happens it already names the view
        // that failed. For example, if cl_scan is missing, cl_no_scan_bottom has already been
        // found and id equals R.id.cl_scan at the throw.
        missingId: {
            id = R.id.cl_no_scan_bottom;
            ConstraintLayout clNoScanBottom = ViewBindings.findChildViewById(rootView, id);
            if (clNoScanBottom == null) {
                break missingId;
            }

            id = R.id.cl_scan;
            ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
            if (clScan == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById does not match the
            // root itself. A root that is not a DrawerLayout throws ClassCastException here,
            // before any later view is checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fl_bottom_car;
            FrameLayout flBottomCar = ViewBindings.findChildViewById(rootView, id);
            if (flBottomCar == null) {
                break missingId;
            }

            id = R.id.fl_user;
            FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
            if (flUser == null) {
                break missingId;
            }

            id = R.id.foot_1;
            ImageView foot1 = ViewBindings.findChildViewById(rootView, id);
            if (foot1 == null) {
                break missingId;
            }

            id = R.id.foot_2;
            ImageView foot2 = ViewBindings.findChildViewById(rootView, id);
            if (foot2 == null) {
                break missingId;
            }

            id = R.id.foot_3;
            ImageView foot3 = ViewBindings.findChildViewById(rootView, id);
            if (foot3 == null) {
                break missingId;
            }

            id = R.id.foot_4;
            ImageView foot4 = ViewBindings.findChildViewById(rootView, id);
            if (foot4 == null) {
                break missingId;
            }

            id = R.id.foot_5;
            ImageView foot5 = ViewBindings.findChildViewById(rootView, id);
            if (foot5 == null) {
                break missingId;
            }

            id = R.id.foot_6;
            ImageView foot6 = ViewBindings.findChildViewById(rootView, id);
            if (foot6 == null) {
                break missingId;
            }

            id = R.id.foot_7;
            ImageView foot7 = ViewBindings.findChildViewById(rootView, id);
            if (foot7 == null) {
                break missingId;
            }

            id = R.id.foot_8;
            ImageView foot8 = ViewBindings.findChildViewById(rootView, id);
            if (foot8 == null) {
                break missingId;
            }

            id = R.id.iv_bottom_car;
            ImageView ivBottomCar = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomCar == null) {
                break missingId;
            }

            id = R.id.iv_find_elf;
            ImageView ivFindElf = ViewBindings.findChildViewById(rootView, id);
            if (ivFindElf == null) {
                break missingId;
            }

            id = R.id.iv_inner;
            ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
            if (ivInner == null) {
                break missingId;
            }

            id = R.id.iv_no_scan_data;
            ImageView ivNoScanData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoScanData == null) {
                break missingId;
            }

            id = R.id.iv_out;
            ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
            if (ivOut == null) {
                break missingId;
            }

            id = R.id.iv_qa;
            ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
            if (ivQa == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            // Looked up as a plain View because it is handed on to LayoutMainRightBinding.bind
            // rather than stored directly.
            id = R.id.layout_main_right;
            View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainRight == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates out of this method unchanged, before
            // the remaining views are checked.
            LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

            id = R.id.ll_change;
            LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.ll_foot;
            LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
            if (llFoot == null) {
                break missingId;
            }

            id = R.id.ll_move;
            LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
            if (llMove == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.ll_no_scan_top;
            ConstraintLayout llNoScanTop = ViewBindings.findChildViewById(rootView, id);
            if (llNoScanTop == null) {
                break missingId;
            }

            id = R.id.my_title_bar;
            MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }

            id = R.id.no_scan_space;
            Space noScanSpace = ViewBindings.findChildViewById(rootView, id);
            if (noScanSpace == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ripple_view;
            RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
            if (rippleView == null) {
                break missingId;
            }

            id = R.id.rl_bg_circle;
            FrameLayout rlBgCircle = ViewBindings.findChildViewById(rootView, id);
            if (rlBgCircle == null) {
                break missingId;
            }

            id = R.id.space_center;
            Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_bottom_car;
            TextView tvBottomCar = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCar == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_key_word;
            TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWord == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_no_data_title;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }

            id = R.id.tv_not_data;
            TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
            if (tvNotData == null) {
                break missingId;
            }

            id = R.id.tv_sex_type;
            CheckBox tvSexType = ViewBindings.findChildViewById(rootView, id);
            if (tvSexType == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.view_center_scan;
            View viewCenterScan = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterScan == null) {
                break missingId;
            }

            id = R.id.view_set_tag;
            View viewSetTag = ViewBindings.findChildViewById(rootView, id);
            if (viewSetTag == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast a second time for the
            // root field, so the root and drawerLayout end up as the same object.
            return new ActivityScanUserBinding((DrawerLayout) rootView, clNoScanBottom, clScan,
                    drawerLayout, flBottomCar, flUser, foot1, foot2, foot3, foot4, foot5, foot6,
                    foot7, foot8, ivBottomCar, ivFindElf, ivInner, ivNoScanData, ivOut, ivQa,
                    ivScan, binding_layoutMainRight, llChange, llFoot, llMove, llNext, llNoScanTop,
                    myTitleBar, noScanSpace, recyclerView, rippleView, rlBgCircle, spaceCenter,
                    tvBottom, tvBottomCar, tvChange, tvDown, tvKeyWord, tvLabel, tvNext,
                    tvNoDataTitle, tvNotData, tvSexType, tvStart, viewCenterScan, viewSetTag);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view (for example, one ending in id/cl_scan) rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull return contract; only the
        // first missing id is reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
