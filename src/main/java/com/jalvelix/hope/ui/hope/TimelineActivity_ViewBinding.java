/*
 * Connects TimelineActivity's view fields to views in its window, and sends clicks on seven views
 * to activity methods; v_password and iv_back both call back. The one-argument constructor uses
 * the activity's decor view as the root, so it must run after the content view is set, or the
 * required lookups throw. The private View fields let unbind detach each listener. unbind clears
 * the activity's fields and the listeners, and a second call throws.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyHorizontalScrollView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  private View tvHopeCountView;

  private View ivTimeLineBackTopView;

  private View ivTimeLuckView;

  private View vPasswordView;

  private View ivBackView;

  private View icSupplementView;

  private View ivAddView;

  public TimelineActivity_ViewBinding(TimelineActivity target) {
    // The decor view contains the layout set through setContentView. Calling this before that
    // leaves the ids absent, and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TimelineActivity_ViewBinding(final TimelineActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleRecycle = Utils.findRequiredViewAsType(source, R.id.title_recycle, "field 'titleRecycle'", RecyclerView.class);
    // Field names such as rlPassworld are fixed by the activity's declarations. The description
    // strings only feed exception messages.
    target.rlPassworld = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassworld'", RelativeLayout.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // SwipyRefreshLayout is a library class. The view with id swipe_refresh must be that class, or
    // the typed lookup throws.
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    target.rlNotAge = Utils.findRequiredViewAsType(source, R.id.rl_not_age, "field 'rlNotAge'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    // The handler HopeCapsule is called exactly as the activity declares it, with a leading
    // capital letter.
    view = Utils.findRequiredView(source, R.id.tv_hope_count, "field 'tvHopeCount' and method 'HopeCapsule'");
    target.tvHopeCount = Utils.castView(view, R.id.tv_hope_count, "field 'tvHopeCount'", TextView.class);
    tvHopeCountView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_time_line_back_top, "field 'ivTimeLineBackTop' and method 'backTop'");
    target.ivTimeLineBackTop = Utils.castView(view, R.id.iv_time_line_back_top, "field 'ivTimeLineBackTop'", ImageView.class);
    ivTimeLineBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
    // The view iv_time_luck is bound to showMenu only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_time_luck, "method 'showMenu'");
    ivTimeLuckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // Two separate listeners, one on v_password and one on iv_back, both run the same back
    // handler.
    view = Utils.findRequiredView(source, R.id.v_password, "method 'back'");
    vPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_supplement, "method 'supplement'");
    icSupplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplement();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    TimelineActivity target = this.target;
    // The target reference doubles as the bound or unbound state, so a second unbind is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen field-backed views are cleared here. The five listener-only views are
    // reachable solely through the private View fields handled below.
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

    // Each listener captures the activity. Detaching the listeners stops these views from keeping
    // the activity reachable after unbind.
    tvHopeCountView.setOnClickListener(null);
    tvHopeCountView = null;
    ivTimeLineBackTopView.setOnClickListener(null);
    ivTimeLineBackTopView = null;
    ivTimeLuckView.setOnClickListener(null);
    ivTimeLuckView = null;
    vPasswordView.setOnClickListener(null);
    vPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    icSupplementView.setOnClickListener(null);
    icSupplementView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
