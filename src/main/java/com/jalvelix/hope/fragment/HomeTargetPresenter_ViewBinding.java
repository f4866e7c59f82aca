/*
 * Binds the views of a goal-detail screen into a HomeTargetPresenter and maps its clicks to the
 * presenter's methods with ButterKnife. The constructor resolves each view by id under one root,
 * casts it to the declared type and writes it into the presenter's package-visible field; views
 * that react to touch also get a debouncing listener and are kept in a ClickTarget field here.
 * unbind reverses all of this: it clears every presenter field, then detaches each listener from
 * the stored view. The instance holds the only link between presenter and views, so it must be
 * unbound once when the views go away.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class HomeTargetPresenter_ViewBinding implements Unbinder {
  private HomeTargetPresenter target;

  /**
   * One field per view that receives a listener, which is twelve; unbind uses them to remove
   * exactly those listeners.
   */
  private View tvRemindClickTarget;

  private View avatarClickTarget;

  private View tvLookGoodClickTarget;

  private View ivSetVisibleClickTarget;

  private View ivTargetMusicClickTarget;

  private View vTargetContentClickTarget;

  private View llHopeCountClickTarget;

  private View tvHopeClickTarget;

  private View tvGoAppointmentClickTarget;

  private View tvRecentOpenCountClickTarget;

  private View vCloseClickTarget;

  private View ivShareClickTarget;

  @UiThread
  public HomeTargetPresenter_ViewBinding(final HomeTargetPresenter target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at once when an id is missing, so a layout lacking any of these
    // views fails while binding rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.scrollTarget = Utils.findRequiredViewAsType(source, R.id.scroll_target, "field 'scrollTarget'", NestedScrollView.class);
    // The same view object becomes tvRemind and the source of remind clicks, so the lookup happens
    // once for both.
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'remind'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    tvRemindClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remind();
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.rlInputPassword = Utils.findRequiredViewAsType(source, R.id.rl_input_password, "field 'rlInputPassword'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only the avatar image opens user info; tvName next to it gets no listener.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showUserinfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserinfo();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The layout view under my_target_progress must be a CustomProgressBar, or the cast throws
    // with the field name in the message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.my_target_progress, "field 'progress'", CustomProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOtherLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_label, "field 'tvOtherLabel'", TextView.class);
    target.rlOtherLabel = Utils.findRequiredViewAsType(source, R.id.rl_other_label, "field 'rlOtherLabel'", RelativeLayout.class);
    target.tvLightCount = Utils.findRequiredViewAsType(source, R.id.tv_light_count, "field 'tvLightCount'", TextView.class);
    target.labelLight = Utils.findRequiredViewAsType(source, R.id.label_light, "field 'labelLight'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvCountPassword = Utils.findRequiredViewAsType(source, R.id.tv_count_password, "field 'tvCountPassword'", TextView.class);
    // tv_look_good and v_target_content both call intentPraise, so two different views lead to the
    // same action.
    view = Utils.findRequiredView(source, R.id.tv_look_good, "field 'tvLookGood' and method 'intentPraise'");
    target.tvLookGood = Utils.castView(view, R.id.tv_look_good, "field 'tvLookGood'", TextView.class);
    tvLookGoodClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPraise();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_visible, "field 'ivSetVisible' and method 'setVisible'");
    target.ivSetVisible = Utils.castView(view, R.id.iv_set_visible, "field 'ivSetVisible'", ImageView.class);
    ivSetVisibleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVisible();
      }
    });
    // The password clock view is bound for the presenter to drive and has no click handling here.
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.labelRemain = Utils.findRequiredViewAsType(source, R.id.label_remain, "field 'labelRemain'", TextView.class);
    // The lookup depends only on the id; the field name appears just in the error text, so it need
    // not match the id spelling.
    target.labelNoCreateoal = Utils.findRequiredViewAsType(source, R.id.label_no_create_goal, "field 'labelNoCreateoal'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    target.rlTargetList = Utils.findRequiredViewAsType(source, R.id.rl_target_list, "field 'rlTargetList'", RelativeLayout.class);
    // The music icon is both a field and a click source for showTargetMusic.
    view = Utils.findRequiredView(source, R.id.iv_target_music, "field 'ivTargetMusic' and method 'showTargetMusic'");
    target.ivTargetMusic = Utils.castView(view, R.id.iv_target_music, "field 'ivTargetMusic'", ImageView.class);
    ivTargetMusicClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTargetMusic();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.bgTargetLetter = Utils.findRequiredViewAsType(source, R.id.bg_target_letter, "field 'bgTargetLetter'", ImageView.class);
    // vTargetContent is cast to ImageView, so the view under that id must be an ImageView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.v_target_content, "field 'vTargetContent' and method 'intentPraise'");
    target.vTargetContent = Utils.castView(view, R.id.v_target_content, "field 'vTargetContent'", ImageView.class);
    vTargetContentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPraise();
      }
    });
    // ivClose is only stored; the close action is wired to the separate v_close view further down.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The whole hope-count row is clickable and calls initTimeLine, and it is also kept as a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_hope_count, "field 'llHopeCount' and method 'initTimeLine'");
    target.llHopeCount = Utils.castView(view, R.id.ll_hope_count, "field 'llHopeCount'", LinearLayout.class);
    llHopeCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initTimeLine();
      }
    });
    // tvHope starts cardHope when tapped and is also stored as a field.
    view = Utils.findRequiredView(source, R.id.tv_hope, "field 'tvHope' and method 'cardHope'");
    target.tvHope = Utils.castView(view, R.id.tv_hope, "field 'tvHope'", TextView.class);
    tvHopeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardHope();
      }
    });
    // tvGoAppointment triggers goAppointment when tapped and is also stored as a field.
    view = Utils.findRequiredView(source, R.id.tv_go_appointment, "field 'tvGoAppointment' and method 'goAppointment'");
    target.tvGoAppointment = Utils.castView(view, R.id.tv_go_appointment, "field 'tvGoAppointment'", TextView.class);
    tvGoAppointmentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAppointment();
      }
    });
    // Tapping tvRecentOpenCount calls intentCreate, not a counting method, so changing what this
    // view shows does not change where it leads.
    view = Utils.findRequiredView(source, R.id.tv_recent_open_count, "field 'tvRecentOpenCount' and method 'intentCreate'");
    target.tvRecentOpenCount = Utils.castView(view, R.id.tv_recent_open_count, "field 'tvRecentOpenCount'", TextView.class);
    tvRecentOpenCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentCreate();
      }
    });
    // These views are bound only as fields for the presenter to update; none of them gets a
    // listener.
    target.oneYearLine = Utils.findRequiredViewAsType(source, R.id.one_year_line, "field 'oneYearLine'", OneYearLine.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.flAddLeaf = Utils.findRequiredViewAsType(source, R.id.fl_add_leaf, "field 'flAddLeaf'", FrameLayout.class);
    target.tvadd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvadd'", TextView.class);
    // The id is target_bg_View with an uppercase V, and the lookup needs that exact resource name.
    target.targetBgView = Utils.findRequiredViewAsType(source, R.id.target_bg_View, "field 'targetBgView'", TargetBgView.class);
    // v_close and iv_share are bound for their clicks alone, so the presenter has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.v_close, "method 'close'");
    vCloseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // share is the last listener set; twelve listeners in all, matching the twelve ClickTarget
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    ivShareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTargetPresenter target = this.target;
    // A second call stops here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // Nulling each view field lets the views be collected even while the presenter lives on; the
    // presenter must not touch these fields after unbind.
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
    target.tvRank = null;
    target.tvCountPassword = null;
    target.tvLookGood = null;
    target.ivSetVisible = null;
    target.clockPasswordView = null;
    target.tvHour = null;
    target.tvDownTime = null;
    target.labelRemain = null;
    target.labelNoCreateoal = null;
    target.ivArrow = null;
    target.clockView = null;
    target.rlTargetList = null;
    target.ivTargetMusic = null;
    target.rlContent = null;
    target.bgTargetLetter = null;
    target.vTargetContent = null;
    target.ivClose = null;
    target.llHopeCount = null;
    target.tvHope = null;
    target.tvGoAppointment = null;
    target.tvRecentOpenCount = null;
    target.oneYearLine = null;
    target.tvToday = null;
    target.flAddLeaf = null;
    target.tvadd = null;
    target.targetBgView = null;

    // Listeners are removed from the stored views, not from the presenter's fields, which are
    // already null at this point.
    tvRemindClickTarget.setOnClickListener(null);
    tvRemindClickTarget = null;
    avatarClickTarget.setOnClickListener(null);
    avatarClickTarget = null;
    tvLookGoodClickTarget.setOnClickListener(null);
    tvLookGoodClickTarget = null;
    ivSetVisibleClickTarget.setOnClickListener(null);
    ivSetVisibleClickTarget = null;
    ivTargetMusicClickTarget.setOnClickListener(null);
    ivTargetMusicClickTarget = null;
    vTargetContentClickTarget.setOnClickListener(null);
    vTargetContentClickTarget = null;
    llHopeCountClickTarget.setOnClickListener(null);
    llHopeCountClickTarget = null;
    tvHopeClickTarget.setOnClickListener(null);
    tvHopeClickTarget = null;
    tvGoAppointmentClickTarget.setOnClickListener(null);
    tvGoAppointmentClickTarget = null;
    tvRecentOpenCountClickTarget.setOnClickListener(null);
    tvRecentOpenCountClickTarget = null;
    vCloseClickTarget.setOnClickListener(null);
    vCloseClickTarget = null;
    ivShareClickTarget.setOnClickListener(null);
    ivShareClickTarget = null;
  }
}
