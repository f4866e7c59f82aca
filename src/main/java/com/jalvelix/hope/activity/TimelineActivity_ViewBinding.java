/*
 * Connects TimelineActivity's view fields and click handlers to the views under a root view, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and casts it to
 * its field type. Clickable views get a debouncing listener that forwards to an activity method,
 * and each of them is also kept here for later listener removal. Two different views, the password
 * overlay and the back icon, both call back(). unbind may run once; it nulls target first, so a
 * second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyHorizontalScrollView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TimelineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TimelineActivity target;

  /**
   * Eight listener-bearing views; several have no activity field, so unbind reaches them only
   * through these references.
   */
  private View viewTvHopeCount;
  private View viewBackTop;
  private View viewShowMenu;
  private View viewVPassword;
  private View viewBack;
  private View viewSupplement;
  private View viewShowRight;
  private View viewAdd;

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineActivity_ViewBinding(final TimelineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleRecycle = Utils.findRequiredViewAsType(source, R.id.title_recycle, "field 'titleRecycle'", RecyclerView.class);
    // The field name differs from the id's spelling; the lookup goes by R.id.rl_password.
    target.rlPassworld = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassworld'", RelativeLayout.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    target.rlNotAge = Utils.findRequiredViewAsType(source, R.id.rl_not_age, "field 'rlNotAge'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    // This view is both a field and a click target, so it is found once as a View, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_hope_count, "field 'tvHopeCount' and method 'HopeCapsule'");
    target.tvHopeCount = Utils.castView(view, R.id.tv_hope_count, "field 'tvHopeCount'", TextView.class);
    viewTvHopeCount = view;
    // Debouncing ignores repeated clicks until it resets, so a quick double tap calls HopeCapsule
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HopeCapsule();
      }
    });
    target.myHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.my_horizontal_scroll_view, "field 'myHorizontalScrollView'", MyHorizontalScrollView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    // Found once, cast to ImageView for the field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_time_line_back_top, "field 'ivTimeLineBackTop' and method 'backTop'");
    target.ivTimeLineBackTop = Utils.castView(view, R.id.iv_time_line_back_top, "field 'ivTimeLineBackTop'", ImageView.class);
    viewBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
    // Handler-only view: the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_show_menu, "method 'showMenu'");
    viewShowMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // Tapping the password view runs the same back() as the back icon below.
    view = Utils.findRequiredView(source, R.id.v_password, "method 'back'");
    viewVPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A second view routed to back(); both have to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_supplement, "method 'supplement'");
    viewSupplement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplement();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_right, "method 'showRight'");
    viewShowRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a re-entrant call fails at the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object lives
    // on.
    target.recyclerView = null;
    target.titleRecycle = null;
    target.rlPassworld = null;
    target.bgImage = null;
    target.flContent = null;
    target.swipyRefreshLayout = null;
    target.rlNotAge = null;
    target.llTitle = null;
    target.llContent = null;
    target.tvHopeCount = null;
    target.myHorizontalScrollView = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.clockPasswordView = null;
    target.ivTimeLineBackTop = null;

    // Detaching listeners removes their references to the activity; all eight views are handled,
    // including those without activity fields.
    viewTvHopeCount.setOnClickListener(null);
    viewTvHopeCount = null;
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
    viewShowMenu.setOnClickListener(null);
    viewShowMenu = null;
    viewVPassword.setOnClickListener(null);
    viewVPassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSupplement.setOnClickListener(null);
    viewSupplement = null;
    viewShowRight.setOnClickListener(null);
    viewShowRight = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
