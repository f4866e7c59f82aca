/*
 * Connects SealCapsuleFragment2's view fields to views found by id under a root view, and sends
 * clicks on seven views to the fragment's handler methods. The constructor does every lookup at
 * once, and any id missing from the source view or bound to a view of the wrong class makes the
 * lookup throw, so the layout must contain all of them. The private View fields keep the clickable
 * views so that unbind can detach their listeners later. unbind clears the fragment's fields and
 * those listeners, and can succeed only once.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CapsuleMenuView;
import com.jalvelix.hope.widght.OneYearLine;

public class SealCapsuleFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private SealCapsuleFragment2 target;

  /**
   * Kept only so unbind can remove the listener. The same holds for the other six View fields,
   * including rlNotDataCardView and viewMapClickView, which the fragment has no field for.
   */
  private View ivMenuView;

  private View llIndexCountView;

  private View menuShareView;

  private View menuPrivateView;

  private View menuDeleteView;

  private View rlNotDataCardView;

  private View viewMapClickView;

  /**
   * The source must be the root of the fragment's inflated layout. Each description string names
   * the field or method being bound and appears in the exception message if its id is not found.
   */
  public SealCapsuleFragment2_ViewBinding(final SealCapsuleFragment2 target, View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.ivLocationPoint = Utils.findRequiredView(source, R.id.view_hope_point, "field 'ivLocationPoint'");
    target.rlNotHope = Utils.findRequiredViewAsType(source, R.id.rl_not_hope, "field 'rlNotHope'", RelativeLayout.class);
    target.llHaveHope = Utils.findRequiredViewAsType(source, R.id.ll_have_hope, "field 'llHaveHope'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llHaveHopeNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_have_hope_not_open, "field 'llHaveHopeNotOpen'", ConstraintLayout.class);
    View view;
    // Looked up as a plain View first so the same instance can receive both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'showMenu'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener ignores further debounced clicks until its re-enable step runs on
    // the main thread, so a fast double tap does not call showMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    target.notDataOtherType = Utils.findRequiredViewAsType(source, R.id.view_not_data_other, "field 'notDataOtherType'", ConstraintLayout.class);
    target.tvNoteDataTypeRemind = Utils.findRequiredViewAsType(source, R.id.tv_not_data_type_remind, "field 'tvNoteDataTypeRemind'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.one_year_line, "field 'timeLine'", OneYearLine.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_index_count, "field 'llIndexCount' and method 'openTimeLine'");
    target.llIndexCount = Utils.castView(view, R.id.ll_index_count, "field 'llIndexCount'", LinearLayout.class);
    llIndexCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimeLine();
      }
    });
    // The description keeps the handler name muenShare as the fragment spells it. All three menu
    // entries are cast to CapsuleMenuView, so those ids must be that view class in the layout.
    view = Utils.findRequiredView(source, R.id.menu_share, "field 'menuShare' and method 'muenShare'");
    target.menuShare = Utils.castView(view, R.id.menu_share, "field 'menuShare'", CapsuleMenuView.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muenShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_private, "field 'menuPrivate' and method 'menuPrivate'");
    target.menuPrivate = Utils.castView(view, R.id.menu_private, "field 'menuPrivate'", CapsuleMenuView.class);
    menuPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuPrivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_delete, "field 'menuDelete' and method 'muenDelete'");
    target.menuDelete = Utils.castView(view, R.id.menu_delete, "field 'menuDelete'", CapsuleMenuView.class);
    menuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muenDelete();
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.spaceLocation = Utils.findRequiredViewAsType(source, R.id.space_location, "field 'spaceLocation'", Space.class);
    target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tvDistanceTime'", TextView.class);
    target.tvDistanceTimeMoon = Utils.findRequiredViewAsType(source, R.id.tv_distance_time_moon, "field 'tvDistanceTimeMoon'", TextView.class);
    target.rlMoonTime = Utils.findRequiredViewAsType(source, R.id.rl_distanceTime, "field 'rlMoonTime'", RelativeLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    // The views rl_not_data_card and view_map_click get only a click handler; no fragment field
    // refers to them.
    view = Utils.findRequiredView(source, R.id.rl_not_data_card, "method 'notDataTip'");
    rlNotDataCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notDataTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_map_click, "method 'intentLocation'");
    viewMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentLocation();
      }
    });
  }

  @Override
  public void unbind() {
    SealCapsuleFragment2 target = this.target;
    // A second call throws rather than doing nothing, so only one owner should call unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the check above also rejects later calls if a
    // step below throws.
    this.target = null;

    // Nulling these fields means the fragment no longer holds references to the views it was bound
    // to.
    target.viewPager2 = null;
    target.ivLocationPoint = null;
    target.rlNotHope = null;
    target.llHaveHope = null;
    target.scrollView = null;
    target.llHaveHopeNotOpen = null;
    target.ivMenu = null;
    target.notDataOtherType = null;
    target.tvNoteDataTypeRemind = null;
    target.tvIndex = null;
    target.timeLine = null;
    target.tvCount = null;
    target.llIndexCount = null;
    target.menuShare = null;
    target.menuPrivate = null;
    target.menuDelete = null;
    target.llMenu = null;
    target.spaceLocation = null;
    target.tvDistanceTime = null;
    target.tvDistanceTimeMoon = null;
    target.rlMoonTime = null;
    target.rlLocation = null;

    // Each listener is an anonymous class that holds the fragment. Removing the listeners stops
    // these views from keeping the fragment reachable.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llIndexCountView.setOnClickListener(null);
    llIndexCountView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
    menuPrivateView.setOnClickListener(null);
    menuPrivateView = null;
    menuDeleteView.setOnClickListener(null);
    menuDeleteView = null;
    rlNotDataCardView.setOnClickListener(null);
    rlNotDataCardView = null;
    viewMapClickView.setOnClickListener(null);
    viewMapClickView = null;
  }
}
