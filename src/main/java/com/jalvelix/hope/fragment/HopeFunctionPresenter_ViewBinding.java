/*
 * Binds views from an inflated layout into the fields of a HopeFunctionPresenter and routes clicks
 * on eleven of those views to its methods. The constructor takes the layout root, looks up each
 * id, checks its type, stores it on the target and attaches a debounced click listener where a
 * method is bound. Every view that gets a listener is also kept in a field here, so unbind can
 * detach it later. Calling unbind once clears every assigned target field, removes all the
 * listeners and makes a second call fail.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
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
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.TargetBgView;

/**
 * One instance serves one target and one layout; it is live from construction until its single
 * unbind call.
 */
public class HopeFunctionPresenter_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as "already unbound" and
   * refuses to run again.
   */
  private HopeFunctionPresenter target;

  /**
   * These click-view fields exist only so unbind can remove the listeners. Some of them (iv_add,
   * view_hope_line, v_close, iv_exit, iv_share) have no matching field on the target, so this is
   * the only place they are held.
   */
  private View avatarClickView;
  private View tvLookGoodClickView;
  private View ivSetVisibleClickView;
  private View vTargetContentClickView;
  private View tvGoAppointmentClickView;
  private View oneYearLineClickView;
  private View addClickView;
  private View hopeLineClickView;
  private View closeClickView;
  private View exitClickView;
  private View shareClickView;

  /**
   * Must run on the UI thread with a source root that already contains every id listed. A missing
   * id or a view of the wrong class makes the Utils lookups throw, so construction either binds
   * everything or fails. The quoted strings are used only in those error messages.
   */
  @UiThread
  public HopeFunctionPresenter_ViewBinding(final HopeFunctionPresenter target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so each id is looked up only
    // once.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.scrollTarget = Utils.findRequiredViewAsType(source, R.id.scroll_target, "field 'scrollTarget'", NestedScrollView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.rlInputPassword = Utils.findRequiredViewAsType(source, R.id.rl_input_password, "field 'rlInputPassword'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The avatar needs a field and a click handler, so it is found untyped, then cast for the
    // field, then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showUserinfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickView = view;
    // The anonymous listener captures the final target parameter, so the view holds the presenter
    // until unbind sets the listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserinfo();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.my_target_progress, "field 'progress'", CustomProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOtherLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_label, "field 'tvOtherLabel'", TextView.class);
    target.rlOtherLabel = Utils.findRequiredViewAsType(source, R.id.rl_other_label, "field 'rlOtherLabel'", RelativeLayout.class);
    target.tvLightCount = Utils.findRequiredViewAsType(source, R.id.tv_light_count, "field 'tvLightCount'", TextView.class);
    target.labelLight = Utils.findRequiredViewAsType(source, R.id.label_light, "field 'labelLight'", TextView.class);
    // tvLookGood and vTargetContent both call intentPraise, so either view opens the same action.
    view = Utils.findRequiredView(source, R.id.tv_look_good, "field 'tvLookGood' and method 'intentPraise'");
    target.tvLookGood = Utils.castView(view, R.id.tv_look_good, "field 'tvLookGood'", TextView.class);
    tvLookGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPraise();
      }
    });
    // Tapping ivSetVisible calls target.setVisible with no argument; the view itself is not
    // passed.
    view = Utils.findRequiredView(source, R.id.iv_set_visible, "field 'ivSetVisible' and method 'setVisible'");
    target.ivSetVisible = Utils.castView(view, R.id.iv_set_visible, "field 'ivSetVisible'", ImageView.class);
    ivSetVisibleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVisible();
      }
    });
    // clockPasswordView is bound only as a field; any touch handling it has is its own, not wired
    // here.
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.labelRemain = Utils.findRequiredViewAsType(source, R.id.label_remain, "field 'labelRemain'", TextView.class);
    target.labelNoCreateoal = Utils.findRequiredViewAsType(source, R.id.label_no_create_goal, "field 'labelNoCreateoal'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    target.rlTargetList = Utils.findRequiredViewAsType(source, R.id.rl_target_list, "field 'rlTargetList'", RelativeLayout.class);
    target.bgTargetLetter = Utils.findRequiredViewAsType(source, R.id.bg_target_letter, "field 'bgTargetLetter'", ImageView.class);
    // Although vTargetContent is typed as ImageView, castView checks its actual class against
    // ImageView and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.v_target_content, "field 'vTargetContent' and method 'intentPraise'");
    target.vTargetContent = Utils.castView(view, R.id.v_target_content, "field 'vTargetContent'", ImageView.class);
    vTargetContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPraise();
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // tvGoAppointment both fills a field and forwards clicks to goAppointment.
    view = Utils.findRequiredView(source, R.id.tv_go_appointment, "field 'tvGoAppointment' and method 'goAppointment'");
    target.tvGoAppointment = Utils.castView(view, R.id.tv_go_appointment, "field 'tvGoAppointment'", TextView.class);
    tvGoAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAppointment();
      }
    });
    // Tapping the OneYearLine custom view calls initTimeLine, so that method runs on each
    // debounced tap as well as wherever the target calls it itself.
    view = Utils.findRequiredView(source, R.id.one_year_line, "field 'oneYearLine' and method 'initTimeLine'");
    target.oneYearLine = Utils.castView(view, R.id.one_year_line, "field 'oneYearLine'", OneYearLine.class);
    oneYearLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initTimeLine();
      }
    });
    // Plain field bindings from here to llMenu; none of these views gets a listener, so unbind
    // only nulls them.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.flAddLeaf = Utils.findRequiredViewAsType(source, R.id.fl_add_leaf, "field 'flAddLeaf'", FrameLayout.class);
    target.tvadd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvadd'", TextView.class);
    target.targetBgView = Utils.findRequiredViewAsType(source, R.id.target_bg_View, "field 'targetBgView'", TargetBgView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvCreateHopeCount = Utils.findRequiredViewAsType(source, R.id.tv_create_hope_count, "field 'tvCreateHopeCount'", TextView.class);
    target.tvEncounterCount = Utils.findRequiredViewAsType(source, R.id.tv_encounter_count, "field 'tvEncounterCount'", TextView.class);
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // iv_add is bound only for its click, which calls showMenu; the target never gets a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'showMenu'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // view_hope_line is likewise click-only and forwards to showTimeline.
    view = Utils.findRequiredView(source, R.id.view_hope_line, "method 'showTimeline'");
    hopeLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimeline();
      }
    });
    // v_close and iv_exit below both call close, giving two separate controls for the same action.
    view = Utils.findRequiredView(source, R.id.v_close, "method 'close'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'close'");
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The last binding; if an earlier lookup throws, this listener and all that follow are never
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the target fields and listeners stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because the field itself is cleared on the next lines.
    HopeFunctionPresenter target = this.target;
    // A second call, or a call after a failed clear, stops here with an exception instead of
    // dereferencing null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the rest means that if later steps throw, a retry still hits the guard
    // rather than running twice.
    this.target = null;

    // Nulling each field lets the target outlive the layout without keeping its views reachable;
    // the target must not touch these fields after unbind.
    target.recyclerView = null;
    target.scrollTarget = null;
    target.tvRemind = null;
    target.rlPassword = null;
    target.llPassword = null;
    target.rlInputPassword = null;
    target.tvName = null;
    target.avatar = null;
    target.tvProgress = null;
    target.progress = null;
    target.tvDate = null;
    target.tvOtherLabel = null;
    target.rlOtherLabel = null;
    target.tvLightCount = null;
    target.labelLight = null;
    target.tvLookGood = null;
    target.ivSetVisible = null;
    target.clockPasswordView = null;
    target.tvDownTime = null;
    target.labelRemain = null;
    target.labelNoCreateoal = null;
    target.ivArrow = null;
    target.clockView = null;
    target.rlTargetList = null;
    target.bgTargetLetter = null;
    target.vTargetContent = null;
    target.ivClose = null;
    target.tvGoAppointment = null;
    target.oneYearLine = null;
    target.tvToday = null;
    target.flAddLeaf = null;
    target.tvadd = null;
    target.targetBgView = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.tvCreateHopeCount = null;
    target.tvEncounterCount = null;
    target.tvDiaryCount = null;
    target.llMenu = null;

    // Each listener holds the target, so removing it cuts the link from the view back to the
    // presenter. The click views are then nulled so this binding no longer references them either.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    tvLookGoodClickView.setOnClickListener(null);
    tvLookGoodClickView = null;
    ivSetVisibleClickView.setOnClickListener(null);
    ivSetVisibleClickView = null;
    vTargetContentClickView.setOnClickListener(null);
    vTargetContentClickView = null;
    tvGoAppointmentClickView.setOnClickListener(null);
    tvGoAppointmentClickView = null;
    oneYearLineClickView.setOnClickListener(null);
    oneYearLineClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    hopeLineClickView.setOnClickListener(null);
    hopeLineClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    // The exit and close listeners are removed separately because they sit on two different views,
    // even though both call close.
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
