/*
 * Holds typed references to the views of the activity_city_photo layout, whose root is a
 * DrawerLayout. Both inflate overloads inflate that layout, add it to a parent only when asked,
 * and hand the root to bind. bind looks up each required child id in a fixed order and stops at
 * the first id that is absent, then throws a NullPointerException that names that id's resource.
 * When every lookup succeeds, the private constructor stores all the views, so no field of a
 * returned instance is null. The included layout_main_right is exposed as its own
 * LayoutMainRightBinding rather than as a bare View.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code R.layout.activity_city_photo}.
 */
public final class ActivityCityPhotoBinding implements ViewBinding {
    /**
     * The inflated top-level view; getRoot returns it, and it is the same object as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final CoordinatorLayout clDiary;

    @NonNull
    public final ConstraintLayout clNotData;

    /**
     * The same instance as rootView. bind casts the root to fill this field instead of searching
     * for it, because the child lookup only looks below the root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ConstraintLayout flReport;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ImageView icMoon;

    @NonNull
    public final ImageView ivAddMenu;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivCapsule;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final ImageView ivTitleFoot;

    @NonNull
    public final TextView labelCount;

    /**
     * A nested holder built by LayoutMainRightBinding.bind on the included view, so the views
     * inside layout_main_right are reached through this field.
     */
    @NonNull
    public final LayoutMainRightBinding layoutMainRight;

    @NonNull
    public final ImageView lineHope;

    @NonNull
    public final TextView miniCityName;

    @NonNull
    public final MyTitleBar myTitleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Space spaceFl;

    @NonNull
    public final Space spaceLine;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View titleLine;

    @NonNull
    public final View titleLineBottom;

    @NonNull
    public final View titleLineTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvNow;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewCamera;

    @NonNull
    public final View viewCapsule;

    @NonNull
    public final View viewHopeCount;

    private ActivityCityPhotoBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView bgImage, @NonNull TextView cityName,
            @NonNull CoordinatorLayout clDiary, @NonNull ConstraintLayout clNotData,
            @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout flReport,
            @NonNull FrameLayout flTop, @NonNull ImageView icMoon, @NonNull ImageView ivAddMenu,
            @NonNull ImageView ivCamera, @NonNull ImageView ivCapsule, @NonNull ImageView ivElf,
            @NonNull ImageView ivTitleFoot, @NonNull TextView labelCount,
            @NonNull LayoutMainRightBinding layoutMainRight, @NonNull ImageView lineHope,
            @NonNull TextView miniCityName, @NonNull MyTitleBar myTitleBar,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull Space spaceFl,
            @NonNull Space spaceLine, @NonNull TextView textView, @NonNull View titleLine,
            @NonNull View titleLineBottom, @NonNull View titleLineTop, @NonNull Toolbar toolbar,
            @NonNull TextView tvCount, @NonNull TextView tvLast, @NonNull TextView tvNow,
            @NonNull TextView tvTime, @NonNull View viewCamera, @NonNull View viewCapsule,
            @NonNull View viewHopeCount) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bgImage = bgImage;
        this.cityName = cityName;
        this.clDiary = clDiary;
        this.clNotData = clNotData;
        this.drawerLayout = drawerLayout;
        this.flReport = flReport;
        this.flTop = flTop;
        this.icMoon = icMoon;
        this.ivAddMenu = ivAddMenu;
        this.ivCamera = ivCamera;
        this.ivCapsule = ivCapsule;
        this.ivElf = ivElf;
        this.ivTitleFoot = ivTitleFoot;
        this.labelCount = labelCount;
        this.layoutMainRight = layoutMainRight;
        this.lineHope = lineHope;
        this.miniCityName = miniCityName;
        this.myTitleBar = myTitleBar;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.spaceFl = spaceFl;
        this.spaceLine = spaceLine;
        this.textView = textView;
        this.titleLine = titleLine;
        this.titleLineBottom = titleLineBottom;
        this.titleLineTop = titleLineTop;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvLast = tvLast;
        this.tvNow = tvNow;
        this.tvTime = tvTime;
        this.viewCamera = viewCamera;
        this.viewCapsule = viewCapsule;
        this.viewHopeCount = viewHopeCount;
    }

    /**
     * Satisfies ViewBinding by returning the DrawerLayout root, the same object as the public
     * drawerLayout field.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no parent
     * to build layout params from, so layout_ attributes on the root element are dropped until the
     * caller adds the view somewhere.
     */
    @NonNull
    public static ActivityCityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; attaching, if wanted, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_city_photo, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. When it is false, parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a DrawerLayout that contains every listed id somewhere beneath it. A
     * missing id, or a found view whose class doesn't fit the declared type, makes this throw
     * instead of returning a partial binding.
     */
    @NonNull
    public static ActivityCityPhotoBinding bind(@NonNull View rootView) {
        // Always holds the last id tried, so the code after the labeled block can name the lookup
        // that failed.
        int id;
        // A break from any check leaves the block and falls through to the throw. Success always
        // leaves through the return inside the block, so the throw runs only on a missing view.
        missingId: {
            id = R.id.app_bar;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when no match exists.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.city_name;
            TextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.cl_diary;
            CoordinatorLayout clDiary = ViewBindings.findChildViewById(rootView, id);
            if (clDiary == null) {
                break missingId;
            }

            id = R.id.cl_not_data;
            ConstraintLayout clNotData = ViewBindings.findChildViewById(rootView, id);
            if (clNotData == null) {
                break missingId;
            }

            // A cast rather than a lookup, because the drawer is the root view. A root of any
            // other type throws ClassCastException here, before the remaining ids are checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fl_report;
            ConstraintLayout flReport = ViewBindings.findChildViewById(rootView, id);
            if (flReport == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ic_moon;
            ImageView icMoon = ViewBindings.findChildViewById(rootView, id);
            if (icMoon == null) {
                break missingId;
            }

            id = R.id.iv_add_menu;
            ImageView ivAddMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivAddMenu == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_capsule;
            ImageView ivCapsule = ViewBindings.findChildViewById(rootView, id);
            if (ivCapsule == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.iv_title_foot;
            ImageView ivTitleFoot = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleFoot == null) {
                break missingId;
            }

            id = R.id.label_count;
            TextView labelCount = ViewBindings.findChildViewById(rootView, id);
            if (labelCount == null) {
                break missingId;
            }

            id = R.id.layout_main_right;
            // Fetched as a plain View because it is the root of an included layout; its typed
            // wrapper is made on the next line.
            View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainRight == null) {
                break missingId;
            }
            // The nested bind runs its own checks and may throw for a view missing inside the
            // included layout, even though the include itself was found.
            LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

            id = R.id.line_hope;
            ImageView lineHope = ViewBindings.findChildViewById(rootView, id);
            if (lineHope == null) {
                break missingId;
            }

            id = R.id.mini_city_name;
            TextView miniCityName = ViewBindings.findChildViewById(rootView, id);
            if (miniCityName == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The lookups run in declaration order, so when several ids are absent only the first
            // one in this sequence is reported. For example, if both recycler and toolbar are
            // missing, the message names recycler.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.space_fl;
            Space spaceFl = ViewBindings.findChildViewById(rootView, id);
            if (spaceFl == null) {
                break missingId;
            }

            id = R.id.space_line;
            Space spaceLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceLine == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_line;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.title_line_bottom;
            View titleLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleLineBottom == null) {
                break missingId;
            }

            id = R.id.title_line_top;
            View titleLineTop = ViewBindings.findChildViewById(rootView, id);
            if (titleLineTop == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_last;
            TextView tvLast = ViewBindings.findChildViewById(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.id.tv_now;
            TextView tvNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNow == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_camera;
            View viewCamera = ViewBindings.findChildViewById(rootView, id);
            if (viewCamera == null) {
                break missingId;
            }

            id = R.id.view_capsule;
            View viewCapsule = ViewBindings.findChildViewById(rootView, id);
            if (viewCapsule == null) {
                break missingId;
            }

            id = R.id.view_hope_count;
            View viewHopeCount = ViewBindings.findChildViewById(rootView, id);
            if (viewHopeCount == null) {
                break missingId;
            }

            // rootView is cast again for the root field; it and the drawerLayout argument are one
            // object.
            return new ActivityCityPhotoBinding((DrawerLayout) rootView, appBar, bgImage,
                    cityName, clDiary, clNotData, drawerLayout, flReport, flTop, icMoon, ivAddMenu,
                    ivCamera, ivCapsule, ivElf, ivTitleFoot, labelCount, binding_layoutMainRight,
                    lineHope, miniCityName, myTitleBar, progressBar, recycler, refreshLayout,
                    spaceFl, spaceLine, textView, titleLine, titleLineBottom, titleLineTop, toolbar,
                    tvCount, tvLast, tvNow, tvTime, viewCamera, viewCapsule, viewHopeCount);
        }
        // Converts the failing int id into a full resource name of the form package:type/entry.
        // For example, a missing fl_report yields a name ending in id/fl_report. getResourceName
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore get an exception that names the layout element at fault rather than a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
