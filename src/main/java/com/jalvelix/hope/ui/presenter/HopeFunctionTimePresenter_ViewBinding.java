/*
 * Finds the views of a HopeFunctionTimePresenter's layout under a given root view, stores them in
 * the presenter's fields, and wires six clickable views to presenter methods. The constructor does
 * every lookup and listener setup in one pass. unbind reverses it by nulling each presenter field
 * and removing each listener. The saved target and the six saved view references are the state
 * shared by the two, so unbind works only after a completed construction and only once.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.OneYearLine;

public class HopeFunctionTimePresenter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null value to reject a second call.
   */
  private HopeFunctionTimePresenter target;

  /**
   * The six View fields hold the clickable views so that unbind can detach their listeners. Four
   * of these views have no presenter field, so these references are the only handles to them.
   */
  private View view7f0b055b;

  private View view7f0b041f;

  private View view7f0b00b7;

  private View view7f0b0977;

  private View view7f0b07a2;

  private View view7f0b071d;

  /**
   * Precondition: source must contain every id requested through a Required lookup. ButterKnife's
   * Utils throws IllegalStateException, with the quoted description, when a view is missing or has
   * an incompatible class. If that happens, construction stops partway and leaves the presenter
   * partly bound. target is final so the anonymous listeners can capture it.
   */
  public HopeFunctionTimePresenter_ViewBinding(final HopeFunctionTimePresenter target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.tvEncounterCount = Utils.findRequiredViewAsType(source, R.id.tv_encounter_count, "field 'tvEncounterCount'", TextView.class);
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.rlInputPassword = Utils.findRequiredViewAsType(source, R.id.rl_input_password, "field 'rlInputPassword'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // For a view bound to both a field and a click method, the view is fetched once untyped. It is
    // then cast for the field and saved for unbind, so the lookup is not repeated.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showUserinfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view7f0b00b7 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls showUserinfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the target captured at construction, not this.target, so it does not depend on
        // unbind's clearing; unbind removes the listener instead.
        target.showUserinfo();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.my_target_progress, "field 'progress'", CustomProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLightCount = Utils.findRequiredViewAsType(source, R.id.tv_light_count, "field 'tvLightCount'", TextView.class);
    target.tvLookGood = Utils.findRequiredViewAsType(source, R.id.tv_look_good, "field 'tvLookGood'", TextView.class);
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.labelRemain = Utils.findRequiredViewAsType(source, R.id.label_remain, "field 'labelRemain'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    view = Utils.findRequiredView(source, R.id.fl_go_appointment, "field 'flGoAppointment' and method 'goAppointment'");
    target.flGoAppointment = Utils.castView(view, R.id.fl_go_appointment, "field 'flGoAppointment'", RelativeLayout.class);
    view7f0b041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAppointment();
      }
    });
    target.oneYearLine = Utils.findRequiredViewAsType(source, R.id.one_year_line, "field 'oneYearLine'", OneYearLine.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvadd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvadd'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvCreateHopeCount = Utils.findRequiredViewAsType(source, R.id.tv_create_hope_count, "field 'tvCreateHopeCount'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.message = Utils.findRequiredView(source, R.id.message, "field 'message'");
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.ivCpHeart = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivCpHeart'", ImageView.class);
    target.notData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'notData'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.ll_load_view, "field 'loadView'", LinearLayout.class);
    // iv_add is bound only to a click method, so the presenter gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'showMenu'");
    view7f0b055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // Same listener-only pattern: the saved view is the only reference used to detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'showTimeline'");
    view7f0b07a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimeline();
      }
    });
    // Listener-only binding that routes a click to QaElf.
    view = Utils.findRequiredView(source, R.id.iv_qa_elf, "method 'QaElf'");
    view7f0b071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.QaElf();
      }
    });
    // Listener-only binding; clicks on this layout call initTimeLine.
    view = Utils.findRequiredView(source, R.id.ll_time_line, "method 'initTimeLine'");
    view7f0b0977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initTimeLine();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining lines can still reach the
    // presenter.
    HopeFunctionTimePresenter target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the presenter with no references to views of the released
    // layout.
    target.tvEncounterCount = null;
    target.tvDiaryCount = null;
    target.tvRemind = null;
    target.rlPassword = null;
    target.llPassword = null;
    target.rlInputPassword = null;
    target.tvName = null;
    target.avatar = null;
    target.tvProgress = null;
    target.progress = null;
    target.tvDate = null;
    target.tvLightCount = null;
    target.tvLookGood = null;
    target.clockPasswordView = null;
    target.tvDownTime = null;
    target.labelRemain = null;
    target.ivArrow = null;
    target.clockView = null;
    target.flGoAppointment = null;
    target.oneYearLine = null;
    target.tvToday = null;
    target.tvadd = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.tvCreateHopeCount = null;
    target.tvMessageCount = null;
    target.message = null;
    target.rlCenter = null;
    target.ivCpHeart = null;
    target.notData = null;
    target.loadView = null;

    // Each saved view is non-null here because the constructor either assigned all six or threw. A
    // throw means no binding object exists to unbind.
    view7f0b00b7.setOnClickListener(null);
    view7f0b00b7 = null;
    view7f0b041f.setOnClickListener(null);
    view7f0b041f = null;
    view7f0b055b.setOnClickListener(null);
    view7f0b055b = null;
    view7f0b07a2.setOnClickListener(null);
    view7f0b07a2 = null;
    view7f0b071d.setOnClickListener(null);
    view7f0b071d = null;
    view7f0b0977.setOnClickListener(null);
    view7f0b0977 = null;
  }
}
