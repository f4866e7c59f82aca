/*
 * Binds a HomeFragment to the views of its layout root and wires their clicks to the fragment's
 * handler methods, as a ButterKnife Unbinder. The constructor does all the work at once: each view
 * is looked up by resource id, most are stored into a fragment field, and seven get a debounced
 * click listener that calls a fragment method. The binding keeps the fragment and those seven
 * clicked views so that unbind can later null every fragment field and detach every listener. It
 * is one-shot: construct once after the layout exists, then call unbind once, since a second call
 * throws.
 */
package com.jalvelix.hope.ui.man.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which also serves as the marker that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Each of the seven fields ending in Click keeps a view that got a listener, so unbind can
   * detach it; for view_good_time and tv_vivo this is the only reference, as the fragment has no
   * field for them.
   */
  private View viewGoodTimeClick;

  private View tvVivoClick;

  private View elfTaskClick;

  private View newbieTaskClick;

  private View ivPigmentClick;

  private View ivMenuClick;

  private View ivTopSandClick;

  /**
   * source must contain every id used below; a missing id or a view of the wrong type makes the
   * lookup fail with an exception whose message uses the quoted description, naming the field and
   * method involved.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The view is looked up once and then cast, so the same View object becomes both the fragment
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.elf_task, "field 'elfTask' and method 'showBirthday'");
    target.elfTask = Utils.castView(view, R.id.elf_task, "field 'elfTask'", NewGuidelineView.class);
    elfTaskClick = view;
    // The debouncing listener ignores a repeat click arriving before the previous one was handled,
    // so a quick double tap calls showBirthday once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showBirthday is the only handler here that receives the clicked view; the other six take
        // no argument.
        target.showBirthday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_newbie_task, "field 'newbieTask' and method 'showElfTask'");
    target.newbieTask = Utils.castView(view, R.id.iv_newbie_task, "field 'newbieTask'", ImageView.class);
    newbieTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showElfTask();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted; flActivity
    // below is bound the same way.
    target.ivLocationPoint = Utils.findRequiredView(source, R.id.iv_location_point, "field 'ivLocationPoint'");
    target.flRecycle = Utils.findRequiredViewAsType(source, R.id.fl_recycle, "field 'flRecycle'", FrameLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.clockSetPassword = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockSetPassword'", ClockPasswordView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.oneYearLine = Utils.findRequiredViewAsType(source, R.id.one_year_line, "field 'oneYearLine'", OneYearLine.class);
    target.llTimLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'llTimLine'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivMagazine = Utils.findRequiredViewAsType(source, R.id.iv_magazine, "field 'ivMagazine'", ImageView.class);
    target.clSandLock = Utils.findRequiredViewAsType(source, R.id.cl_sand_lock, "field 'clSandLock'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_sand, "field 'ivTopSand' and method 'goaTkeLocalPhoto'");
    target.ivTopSand = Utils.castView(view, R.id.iv_top_sand, "field 'ivTopSand'", ImageView.class);
    ivTopSandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goaTkeLocalPhoto();
      }
    });
    target.ivSandLockRight = Utils.findRequiredViewAsType(source, R.id.iv_sand_lock_right, "field 'ivSandLockRight'", ImageView.class);
    target.ivSandLockLeft = Utils.findRequiredViewAsType(source, R.id.iv_sand_lock_left, "field 'ivSandLockLeft'", ImageView.class);
    target.ivSand = Utils.findRequiredViewAsType(source, R.id.iv_sand, "field 'ivSand'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.clDiary = Utils.findRequiredViewAsType(source, R.id.cl_diary, "field 'clDiary'", ConstraintLayout.class);
    target.spaceTop = Utils.findRequiredViewAsType(source, R.id.space_top, "field 'spaceTop'", Space.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_pigment, "field 'ivPigment' and method 'showChooseColor'");
    target.ivPigment = Utils.castView(view, R.id.iv_pigment, "field 'ivPigment'", ImageView.class);
    ivPigmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChooseColor();
      }
    });
    // Unlike the other click targets, iv_menu is stored uncast into IvMenu, so the fragment field
    // only needs to be a View.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'IvMenu' and method 'showMenu'");
    target.IvMenu = view;
    ivMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    target.flActivity = Utils.findRequiredView(source, R.id.fl_activity, "field 'flActivity'");
    target.ivHopeActivity = Utils.findRequiredViewAsType(source, R.id.iv_hope_activity, "field 'ivHopeActivity'", ImageView.class);
    // Bound only for its click: the description names a method and no field, so the view is kept
    // solely in viewGoodTimeClick.
    view = Utils.findRequiredView(source, R.id.view_good_time, "method 'intentGoodLuck'");
    viewGoodTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentGoodLuck();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vivo, "method 'showVivoTrophy'");
    tvVivoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVivoTrophy();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Fails on a second unbind rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Nulls every view field the constructor filled, so the fragment keeps no references to its
    // views after unbinding.
    target.recycler = null;
    target.elfTask = null;
    target.newbieTask = null;
    target.ivLocationPoint = null;
    target.flRecycle = null;
    target.tvToday = null;
    target.clockSetPassword = null;
    target.clockView = null;
    target.rlPassword = null;
    target.center = null;
    target.rlTop = null;
    target.oneYearLine = null;
    target.llTimLine = null;
    target.tvLocation = null;
    target.ivMagazine = null;
    target.clSandLock = null;
    target.ivTopSand = null;
    target.ivSandLockRight = null;
    target.ivSandLockLeft = null;
    target.ivSand = null;
    target.ivLocation = null;
    target.clDiary = null;
    target.spaceTop = null;
    target.horizontalScroll = null;
    target.ivPigment = null;
    target.IvMenu = null;
    target.flActivity = null;
    target.ivHopeActivity = null;

    // Each anonymous listener holds the fragment, so it is removed from its view; otherwise the
    // views would keep the fragment reachable after unbind.
    viewGoodTimeClick.setOnClickListener(null);
    viewGoodTimeClick = null;
    tvVivoClick.setOnClickListener(null);
    tvVivoClick = null;
    elfTaskClick.setOnClickListener(null);
    elfTaskClick = null;
    newbieTaskClick.setOnClickListener(null);
    newbieTaskClick = null;
    ivPigmentClick.setOnClickListener(null);
    ivPigmentClick = null;
    ivMenuClick.setOnClickListener(null);
    ivMenuClick = null;
    ivTopSandClick.setOnClickListener(null);
    ivTopSandClick = null;
  }
}
