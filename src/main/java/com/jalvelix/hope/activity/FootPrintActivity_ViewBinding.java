/*
 * Connects a FootPrintActivity's layout views and click handlers to its fields and methods, and
 * later disconnects them. The one-argument constructor searches the activity's window decor view,
 * and the two-argument constructor does the work. It finds each required view by id, stores it on
 * the activity, and attaches debounced click listeners that call activity methods. The five
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once per binding, since a second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FootPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared for later unbind calls.
   */
  private FootPrintActivity target;

  /**
   * Each of these five view fields holds a view only so unbind can remove its click listener,
   * because the activity keeps no field for most of them.
   */
  private View ivAddView;
  private View tvNowView;
  private View rlCapsuleView;
  private View vBackHomeView;
  private View rlLandView;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    // Using the decor view as the root means an id anywhere in the activity's window is found. The
    // views must therefore already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the error message if the id is missing or the view has
    // another type, so binding fails loudly rather than leaving a null field.
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", FrameLayout.class);
    View view;
    // iv_add is both a field and a click target. It is looked up once as a plain View and then
    // cast, so the stored field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'showMeun'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls showMeun
    // once rather than twice.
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
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvCityPictureCount = Utils.findRequiredViewAsType(source, R.id.tv_city_picture_count, "field 'tvCityPictureCount'", TextView.class);
    target.leftBracket = Utils.findRequiredViewAsType(source, R.id.left_bracket, "field 'leftBracket'", TextView.class);
    target.rightBracket = Utils.findRequiredViewAsType(source, R.id.right_bracket, "field 'rightBracket'", TextView.class);
    target.tvNotOpen = Utils.findRequiredViewAsType(source, R.id.tv_not_open, "field 'tvNotOpen'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.rlStatistic = Utils.findRequiredViewAsType(source, R.id.rl_statistic, "field 'rlStatistic'", RelativeLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clNotData = Utils.findRequiredViewAsType(source, R.id.cl_not_data, "field 'clNotData'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_now is bound for its click only, so the activity gets no field for it and the view
    // reference lives just in tvNowView.
    view = Utils.findRequiredView(source, R.id.tv_now, "method 'takePhoto'");
    tvNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    // The same pattern repeats here: look the view up, keep it for unbind, and forward its click
    // to intentCapsule.
    view = Utils.findRequiredView(source, R.id.rl_capsule, "method 'intentCapsule'");
    rlCapsuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentCapsule();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_back_home, "method 'back'");
    vBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The handler name ShowLand is used exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.rl_land, "method 'ShowLand'");
    rlLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowLand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintActivity target = this.target;
    // The null target is the only record that unbind already ran, so a repeat call fails here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the cleared state is recorded even
    // though the activity is still reachable through the local variable.
    this.target = null;

    // After this block, every bound field on the activity is null, so any activity code that reads
    // one after unbind must handle null.
    target.backHome = null;
    target.ivAdd = null;
    target.ivMap = null;
    target.tvAddDistance = null;
    target.tvSumDistance = null;
    target.ivAvatar = null;
    target.tvCityCount = null;
    target.tvImageCount = null;
    target.tvHopeCount = null;
    target.tvLandCount = null;
    target.cardView = null;
    target.tvCityPictureCount = null;
    target.leftBracket = null;
    target.rightBracket = null;
    target.tvNotOpen = null;
    target.tvOpen = null;
    target.rlStatistic = null;
    target.tvIndex = null;
    target.recyclerView = null;
    target.rlBottom = null;
    target.clNotData = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.tvName = null;

    // Removing each listener drops the inner class's reference to the activity held by the view,
    // and the field is then nulled so this object holds no views either.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvNowView.setOnClickListener(null);
    tvNowView = null;
    rlCapsuleView.setOnClickListener(null);
    rlCapsuleView = null;
    vBackHomeView.setOnClickListener(null);
    vBackHomeView = null;
    rlLandView.setOnClickListener(null);
    rlLandView = null;
  }
}
