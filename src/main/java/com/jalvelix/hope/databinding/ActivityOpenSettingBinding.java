/*
 * Binds the open-setting screen layout into one object holding typed references to a map view,
 * three wheel pickers, a switch, a time-progress view, several containers and many labels. The
 * root is kept alongside them. inflate builds the tree from R.layout.activity_open_setting and
 * passes its root to bind. bind first casts the root, then looks up 36 children by id in a fixed
 * sequence. It stops at the first missing one and throws with that id's name. Only a tree
 * containing every id yields a binding, so screen code can use any field without null checks.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.TimeSetProgressView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityOpenSettingBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. It is the same instance as activityOpenSetting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it by casting rootView, so it and getRoot refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout activityOpenSetting;

    @NonNull
    public final ImageView bgTip;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTime;

    /**
     * clickAddress, topMask, viewHideMap and viewQa are bound as plain View. Any view class in the
     * layout satisfies the lookup, but only View methods are available without a further cast.
     */
    @NonNull
    public final View clickAddress;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSetCircle;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView labelOpen;

    @NonNull
    public final TextView labelTime;

    @NonNull
    public final LinearLayout llOpenDateStatus;

    @NonNull
    public final LinearLayout llOpenStatus;

    /**
     * Map widget from the map SDK. The binding only stores the reference and calls nothing on it,
     * so any setup or lifecycle forwarding the widget needs is left to the code that owns this
     * binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rlHour;

    /**
     * The app's SwitchView, not a platform Switch. The layout must use that class for bind's
     * assignment to succeed.
     */
    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView text;

    /**
     * The app's TimeSetProgressView. bind checks only that a view with time_progress exists and is
     * castable, not its state.
     */
    @NonNull
    public final TimeSetProgressView timeProgress;

    @NonNull
    public final TextView title;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final View topMask;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressOpen;

    @NonNull
    public final TextView tvAfter;

    @NonNull
    public final TextView tvBefore;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvColon;

    @NonNull
    public final TextView tvDayCount;

    @NonNull
    public final TextView tvMinute;

    /**
     * A TextSwitcher, not a TextView, despite sharing the tv prefix with the labels. Text goes
     * through its setText, which switches between its two child views.
     */
    @NonNull
    public final TextSwitcher tvOpenTime;

    /**
     * Typed as ImageView despite the tv prefix. Code treating it as a TextView would not compile.
     */
    @NonNull
    public final ImageView tvSave;

    @NonNull
    public final TextView tvUpdateAddress;

    @NonNull
    public final View viewHideMap;

    @NonNull
    public final View viewQa;

    /**
     * wheelHour, wheelMinute and wheelTime share the LoopView type from the app's wheel package.
     * Only their ids distinguish them.
     */
    @NonNull
    public final LoopView wheelHour;

    @NonNull
    public final LoopView wheelMinute;

    @NonNull
    public final LoopView wheelTime;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * parameter order here is the contract bind's positional call must match.
     */
    private ActivityOpenSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityOpenSetting, @NonNull ImageView bgTip,
            @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clTime, @NonNull View clickAddress,
            @NonNull ImageView ivLocation, @NonNull ImageView ivSetCircle,
            @NonNull ImageView ivTriangle, @NonNull TextView labelOpen, @NonNull TextView labelTime,
            @NonNull LinearLayout llOpenDateStatus, @NonNull LinearLayout llOpenStatus,
            @NonNull MapView mapView, @NonNull RelativeLayout rlHour,
            @NonNull SwitchView switchView, @NonNull TextView text,
            @NonNull TimeSetProgressView timeProgress, @NonNull TextView title,
            @NonNull MyTitleBar titleBar, @NonNull View topMask, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressOpen, @NonNull TextView tvAfter, @NonNull TextView tvBefore,
            @NonNull TextView tvCity, @NonNull TextView tvColon, @NonNull TextView tvDayCount,
            @NonNull TextView tvMinute, @NonNull TextSwitcher tvOpenTime,
            @NonNull ImageView tvSave, @NonNull TextView tvUpdateAddress,
            @NonNull View viewHideMap, @NonNull View viewQa, @NonNull LoopView wheelHour,
            @NonNull LoopView wheelMinute, @NonNull LoopView wheelTime) {
        this.rootView = rootView;
        this.activityOpenSetting = activityOpenSetting;
        this.bgTip = bgTip;
        this.clAddress = clAddress;
        this.clBottom = clBottom;
        this.clTime = clTime;
        this.clickAddress = clickAddress;
        this.ivLocation = ivLocation;
        this.ivSetCircle = ivSetCircle;
        this.ivTriangle = ivTriangle;
        this.labelOpen = labelOpen;
        this.labelTime = labelTime;
        this.llOpenDateStatus = llOpenDateStatus;
        this.llOpenStatus = llOpenStatus;
        this.mapView = mapView;
        this.rlHour = rlHour;
        this.switchView = switchView;
        this.text = text;
        this.timeProgress = timeProgress;
        this.title = title;
        this.titleBar = titleBar;
        this.topMask = topMask;
        this.tvAddress = tvAddress;
        this.tvAddressOpen = tvAddressOpen;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvCity = tvCity;
        this.tvColon = tvColon;
        this.tvDayCount = tvDayCount;
        this.tvMinute = tvMinute;
        this.tvOpenTime = tvOpenTime;
        this.tvSave = tvSave;
        this.tvUpdateAddress = tvUpdateAddress;
        this.viewHideMap = viewHideMap;
        this.viewQa = viewQa;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
        this.wheelTime = wheelTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached form: no parent is supplied, so the root's XML layout params are ignored and the
     * caller must attach the root itself.
     */
    @NonNull
    public static ActivityOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the layout's root is returned. Attachment is handled
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_open_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all 36 lookups one shared error exit. id always holds the most
        // recently attempted resource, so the exception names exactly the view that was missing.
        missingId: {
            // Cast before any lookup, so a root of the wrong type fails with ClassCastException
            // rather than the missing-view exception. The root's own id is not searched for,
            // because the child lookup never matches the root.
            ConstraintLayout activityOpenSetting = (ConstraintLayout) rootView;

            id = R.id.bg_tip;
            // Each lookup searches the views under rootView and returns null when none carries the
            // id. The result is cast to the declared type on assignment.
            ImageView bgTip = ViewBindings.findChildViewById(rootView, id);
            if (bgTip == null) {
                break missingId;
            }

            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_time;
            ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.click_address;
            // Declared as View, so this lookup cannot fail on type. Only a missing id makes it
            // break out.
            View clickAddress = ViewBindings.findChildViewById(rootView, id);
            if (clickAddress == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_set_circle;
            ImageView ivSetCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivSetCircle == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.label_open;
            TextView labelOpen = ViewBindings.findChildViewById(rootView, id);
            if (labelOpen == null) {
                break missingId;
            }

            id = R.id.label_time;
            TextView labelTime = ViewBindings.findChildViewById(rootView, id);
            if (labelTime == null) {
                break missingId;
            }

            id = R.id.ll_open_date_status;
            LinearLayout llOpenDateStatus = ViewBindings.findChildViewById(rootView, id);
            if (llOpenDateStatus == null) {
                break missingId;
            }

            id = R.id.ll_open_status;
            LinearLayout llOpenStatus = ViewBindings.findChildViewById(rootView, id);
            if (llOpenStatus == null) {
                break missingId;
            }

            id = R.id.map_view;
            // Fails like any other child if the map widget is absent from the layout. No
            // map-specific check is done here.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rl_hour;
            RelativeLayout rlHour = ViewBindings.findChildViewById(rootView, id);
            if (rlHour == null) {
                break missingId;
            }

            id = R.id.switch_view;
            SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.text;
            // Uses the app's R.id.text, not android.R.id.text. A layout declaring the framework id
            // instead would break out here.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time_progress;
            TimeSetProgressView timeProgress = ViewBindings.findChildViewById(rootView, id);
            if (timeProgress == null) {
                break missingId;
            }

            id = R.id.title;
            // Also the app's own id, looked up like the rest. This TextView is separate from the
            // titleBar found next.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_mask;
            View topMask = ViewBindings.findChildViewById(rootView, id);
            if (topMask == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_open;
            TextView tvAddressOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressOpen == null) {
                break missingId;
            }

            id = R.id.tv_after;
            TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvAfter == null) {
                break missingId;
            }

            id = R.id.tv_before;
            TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvBefore == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_colon;
            TextView tvColon = ViewBindings.findChildViewById(rootView, id);
            if (tvColon == null) {
                break missingId;
            }

            id = R.id.tv_day_count;
            TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCount == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            // Assigned to a TextSwitcher variable, so a plain TextView carrying tv_open_time would
            // throw ClassCastException instead of breaking out.
            TextSwitcher tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_save;
            // The view with tv_save must be an ImageView or a subclass for this assignment to
            // succeed.
            ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_update_address;
            TextView tvUpdateAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateAddress == null) {
                break missingId;
            }

            id = R.id.view_hide_map;
            View viewHideMap = ViewBindings.findChildViewById(rootView, id);
            if (viewHideMap == null) {
                break missingId;
            }

            id = R.id.view_qa;
            View viewQa = ViewBindings.findChildViewById(rootView, id);
            if (viewQa == null) {
                break missingId;
            }

            id = R.id.wheel_hour;
            // The three wheel lookups run in the order hour, minute, time. If more than one is
            // missing, the first missing one in that order is the one reported.
            LoopView wheelHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelHour == null) {
                break missingId;
            }

            id = R.id.wheel_minute;
            LoopView wheelMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelMinute == null) {
                break missingId;
            }

            id = R.id.wheel_time;
            LoopView wheelTime = ViewBindings.findChildViewById(rootView, id);
            if (wheelTime == null) {
                break missingId;
            }

            // All 38 arguments are positional and must follow the constructor's order. Many
            // adjacent ones share a type (TextView, ConstraintLayout, ImageView, View, LoopView),
            // so a swap would compile yet bind views under the wrong names.
            return new ActivityOpenSettingBinding((ConstraintLayout) rootView, activityOpenSetting,
                    bgTip, clAddress, clBottom, clTime, clickAddress, ivLocation, ivSetCircle,
                    ivTriangle, labelOpen, labelTime, llOpenDateStatus, llOpenStatus, mapView,
                    rlHour, switchView, text, timeProgress, title, titleBar, topMask, tvAddress,
                    tvAddressOpen, tvAfter, tvBefore, tvCity, tvColon, tvDayCount, tvMinute,
                    tvOpenTime, tvSave, tvUpdateAddress, viewHideMap, viewQa, wheelHour, wheelMinute,
                    wheelTime);
        }
        // Resolves the numeric id of the first missing view to its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
