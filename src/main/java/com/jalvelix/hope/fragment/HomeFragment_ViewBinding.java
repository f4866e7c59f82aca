/*
 * Binds HomeFragment's view fields and click handlers to views found under a root view, then tears
 * that binding down again. The constructor looks up each id under source, casts the view to its
 * field's type and assigns it to the fragment. Clickable views also get a debouncing listener that
 * calls a fragment method, and those views are kept in private fields. unbind later nulls every
 * fragment field and removes the listeners from the kept views. The constructor must run first and
 * unbind at most once, because target doubles as the bound-or-cleared flag.
 */
package com.jalvelix.hope.fragment;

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
   * Non-null from construction until unbind, which sets it to null and treats a null found here as
   * a repeated call.
   */
  private HomeFragment target;

  /**
   * Each of the eight view fields below keeps a clickable view only so that unbind can detach its
   * listener later.
   */
  private View view7f0b0250;

  private View view7f0b0450;

  private View view7f0b04ed;

  private View view7f0b0807;

  private View view7f0b0ca2;

  private View view7f0b0437;

  private View view7f0b0c2a;

  private View view7f0b0c77;

  /**
   * Every lookup here is required, so a missing id under source makes ButterKnife throw an
   * IllegalStateException that quotes the description string. Any fields assigned before that
   * point stay set on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, 2131429272, "field 'recycler'", RecyclerView.class);
    // The lookup and the cast are split because the raw view is needed twice: cast for the elfTask
    // field, and uncast for the click listener and view7f0b0250.
    view = Utils.findRequiredView(source, R.id.elf_task, "field 'elfTask' and method 'showBirthday'");
    target.elfTask = Utils.castView(view, R.id.elf_task, "field 'elfTask'", NewGuidelineView.class);
    view7f0b0250 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, and
    // it gates all instances with one shared flag. Quick taps on this view, or on any other bound
    // view, therefore reach only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showBirthday is the only handler here that receives the clicked view; the others are
        // called with no arguments.
        target.showBirthday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_newbie_task, "field 'newbieTask' and method 'showElfTask'");
    target.newbieTask = Utils.castView(view, R.id.iv_newbie_task, "field 'newbieTask'", ImageView.class);
    view7f0b0450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showElfTask();
      }
    });
    // No type argument is given, so this field is bound as a plain View with no cast check.
    target.ivLocationPoint = Utils.findRequiredView(source, R.id.iv_location_point, "field 'ivLocationPoint'");
    target.flRecycle = Utils.findRequiredViewAsType(source, R.id.fl_recycle, "field 'flRecycle'", FrameLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, 2131430405, "field 'tvToday'", TextView.class);
    target.clockSetPassword = Utils.findRequiredViewAsType(source, 2131427802, "field 'clockSetPassword'", ClockPasswordView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, 2131429402, "field 'rlPassword'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.oneYearLine = Utils.findRequiredViewAsType(source, 2131429149, "field 'oneYearLine'", OneYearLine.class);
    target.llTimLine = Utils.findRequiredViewAsType(source, 2131428915, "field 'llTimLine'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPhotoSize = Utils.findRequiredViewAsType(source, R.id.tv_photo_size, "field 'tvPhotoSize'", TextView.class);
    target.ivMagazine = Utils.findRequiredViewAsType(source, R.id.iv_magazine, "field 'ivMagazine'", ImageView.class);
    target.clSandLock = Utils.findRequiredViewAsType(source, R.id.cl_sand_lock, "field 'clSandLock'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_sand, "field 'ivTopSand' and method 'goaTkeLocalPhoto'");
    target.ivTopSand = Utils.castView(view, R.id.iv_top_sand, "field 'ivTopSand'", ImageView.class);
    view7f0b04ed = view;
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
    view = Utils.findRequiredView(source, R.id.rl_my_count, "field 'rlMyCount' and method 'lookMePhoto'");
    target.rlMyCount = Utils.castView(view, R.id.rl_my_count, "field 'rlMyCount'", FrameLayout.class);
    view7f0b0807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMePhoto();
      }
    });
    target.clDiary = Utils.findRequiredViewAsType(source, R.id.cl_diary, "field 'clDiary'", ConstraintLayout.class);
    target.spaceTop = Utils.findRequiredViewAsType(source, R.id.space_top, "field 'spaceTop'", Space.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    // This view and the next three have no fragment field; each is looked up only to attach a
    // click handler, so its view field is the sole reference kept.
    view = Utils.findRequiredView(source, 2131430562, "method 'intentGoodLuck'");
    view7f0b0ca2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentGoodLuck();
      }
    });
    view = Utils.findRequiredView(source, 2131428407, "method 'showMenu'");
    view7f0b0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vivo, "method 'showVivoTrophy'");
    view7f0b0c2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVivoTrophy();
      }
    });
    view = Utils.findRequiredView(source, R.id.vew_location_foot, "method 'showFoot'");
    view7f0b0c77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFoot();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and checking for null makes a second unbind throw instead of clearing
    // again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no fragment reference once unbind returns.
    this.target = null;

    // Nulling every bound field drops the fragment's references into the view hierarchy, so those
    // views can be collected while the fragment instance lives on.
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
    target.tvPhotoSize = null;
    target.ivMagazine = null;
    target.clSandLock = null;
    target.ivTopSand = null;
    target.ivSandLockRight = null;
    target.ivSandLockLeft = null;
    target.ivSand = null;
    target.ivLocation = null;
    target.rlMyCount = null;
    target.clDiary = null;
    target.spaceTop = null;
    target.horizontalScroll = null;

    // Each anonymous listener captures target, so a listener left attached would keep the fragment
    // reachable from its old views. Each view field is nulled right after its listener is removed.
    view7f0b0250.setOnClickListener(null);
    view7f0b0250 = null;
    view7f0b0450.setOnClickListener(null);
    view7f0b0450 = null;
    view7f0b04ed.setOnClickListener(null);
    view7f0b04ed = null;
    view7f0b0807.setOnClickListener(null);
    view7f0b0807 = null;
    view7f0b0ca2.setOnClickListener(null);
    view7f0b0ca2 = null;
    view7f0b0437.setOnClickListener(null);
    view7f0b0437 = null;
    view7f0b0c2a.setOnClickListener(null);
    view7f0b0c2a = null;
    view7f0b0c77.setOnClickListener(null);
    view7f0b0c77 = null;
  }
}
