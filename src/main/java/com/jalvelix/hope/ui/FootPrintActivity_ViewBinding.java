/*
 * Connects FootPrintActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field, and attaches debounced click listeners that call the
 * activity's handlers. unbind reverses this by clearing every field and detaching the listeners.
 * It must be called at most once, because a second call throws.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FootPrintActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target marks the binding as already released.
     */
    private FootPrintActivity target;

    /**
     * The clickable views are kept here because tv_now, rl_capsule, rl_land and rl_image_count
     * have no activity field, and unbind needs each one to detach its listener.
     */
    private View ivAddView;
    private View tvNowView;
    private View rlCapsuleView;
    private View rlLandView;
    private View rlImageCountView;

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of unbind still reach
        // the activity.
        FootPrintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdd = null;
        target.ivMap = null;
        target.tvAddDistance = null;
        target.tvSumDistance = null;
        target.ivAvatar = null;
        target.tvCityCount = null;
        target.tvImageCount = null;
        target.tvHopeCount = null;
        target.tvLandCount = null;
        target.recyclerView = null;
        target.rlBottom = null;
        target.clNotData = null;
        target.drawerLayout = null;
        target.llRight = null;
        target.rlTop = null;

        // Removing the listeners drops the anonymous click handlers, which hold a reference to the
        // activity.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvNowView.setOnClickListener(null);
        tvNowView = null;
        rlCapsuleView.setOnClickListener(null);
        rlCapsuleView = null;
        rlLandView.setOnClickListener(null);
        rlLandView = null;
        rlImageCountView.setOnClickListener(null);
        rlImageCountView = null;
    }

    public FootPrintActivity_ViewBinding(FootPrintActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }


    public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent, so a layout missing any of these views fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'showMeun'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap opens the menu
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMeun();
            }
        });
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
        target.tvAddDistance = Utils.findRequiredViewAsType(source, R.id.tv_add_distance, "field 'tvAddDistance'", TextView.class);
        target.tvSumDistance = Utils.findRequiredViewAsType(source, R.id.tv_sum_distance, "field 'tvSumDistance'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvCityCount = Utils.findRequiredViewAsType(source, R.id.tv_city_count, "field 'tvCityCount'", TextView.class);
        target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
        target.tvHopeCount = Utils.findRequiredViewAsType(source, R.id.tv_hope_count, "field 'tvHopeCount'", TextView.class);
        target.tvLandCount = Utils.findRequiredViewAsType(source, R.id.tv_land_count, "field 'tvLandCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.clNotData = Utils.findRequiredViewAsType(source, R.id.cl_not_data, "field 'clNotData'", ConstraintLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // rl_top is found and cast in two steps, with the same required-view and type checks as
        // the lines above.
        target.rlTop = Utils.castView(Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);

        // tv_now has no bound field; only the click handler that calls takePhoto is attached.
        view = Utils.findRequiredView(source, R.id.tv_now, "method 'takePhoto'");
        tvNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_capsule, "method 'intentCapsule'");
        rlCapsuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intentCapsule();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_land, "method 'ShowLand'");
        rlLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShowLand();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_image_count, "method 'showLocal'");
        rlImageCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showLocal();
            }
        });
    }
}
