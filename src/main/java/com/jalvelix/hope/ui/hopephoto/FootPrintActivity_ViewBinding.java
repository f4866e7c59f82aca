/*
 * Binds FootPrintActivity's annotated fields to views in the given root and links five views'
 * clicks to the activity's handler methods. The constructor finds each required view by id and
 * casts it where a field needs one. For click targets, it keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this by clearing the activity's view fields and
 * detaching the kept listeners, and it must be called at most once.
 */
package com.jalvelix.hope.ui.hopephoto;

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
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private FootPrintActivity target;

  /**
   * Click-target views are kept here only so unbind can remove their listeners; tv_now,
   * rl_capsule, rl_land and rl_image_count have no matching field in the activity.
   */
  private View viewIvAdd;

  private View viewTvNow;

  private View viewRlCapsule;

  private View viewRlLand;

  private View viewRlImageCount;

  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method so that error is readable.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'showMeun'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    // DebouncingOnClickListener drops extra taps that arrive right after one it has just handled,
    // so a double tap opens the menu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMeun();
      }
    });
    // The remaining fields have no click handler, so they are only found, cast and assigned.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvAddDistance = Utils.findRequiredViewAsType(source, R.id.tv_add_distance, "field 'tvAddDistance'", TextView.class);
    target.tvSumDistance = Utils.findRequiredViewAsType(source, R.id.tv_sum_distance, "field 'tvSumDistance'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvCityCount = Utils.findRequiredViewAsType(source, R.id.tv_city_count, "field 'tvCityCount'", TextView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.tvHopeCount = Utils.findRequiredViewAsType(source, R.id.tv_hope_count, "field 'tvHopeCount'", TextView.class);
    target.tvLandCount = Utils.findRequiredViewAsType(source, R.id.tv_land_count, "field 'tvLandCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clNotData = Utils.findRequiredViewAsType(source, R.id.cl_not_data, "field 'clNotData'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_now, "method 'takePhoto'");
    viewTvNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_capsule, "method 'intentCapsule'");
    viewRlCapsule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentCapsule();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_land, "method 'ShowLand'");
    viewRlLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowLand();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image_count, "method 'showLocal'");
    viewRlImageCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocal();
      }
    });
  }

  @Override
  public void unbind() {
    FootPrintActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch these views after unbinding.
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

    // Removes each listener so the views no longer reach the activity through the anonymous
    // listener classes.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvNow.setOnClickListener(null);
    viewTvNow = null;
    viewRlCapsule.setOnClickListener(null);
    viewRlCapsule = null;
    viewRlLand.setOnClickListener(null);
    viewRlLand = null;
    viewRlImageCount.setOnClickListener(null);
    viewRlImageCount = null;
  }
}
