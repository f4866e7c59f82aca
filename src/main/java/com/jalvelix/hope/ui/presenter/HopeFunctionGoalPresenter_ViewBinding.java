/*
 * Binds views from an inflated layout to the fields of a HopeFunctionGoalPresenter, wires ten
 * clickable views to its methods, and undoes all of it in unbind. The constructor looks up each
 * view by id in source, casts it to the field's type and stores it on target. Each clickable view
 * is also kept in a private holder field so unbind can detach its listener. Between construction
 * and the single allowed unbind call, the presenter's view fields are non-null. Each wired click
 * reaches the presenter through a debouncing listener.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.TargetBgView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeFunctionGoalPresenter_ViewBinding implements Unbinder {
  /**
   * The presenter being filled in. unbind sets it to null, so a null here marks the bindings as
   * already cleared.
   */
  private HopeFunctionGoalPresenter target;

  /**
   * These holder fields keep the clickable views only so unbind can remove their listeners.
   * tv_diary has no field on the presenter, so diaryClickView is its only reference.
   */
  private View shareClickView;

  private View avatarClickView;

  private View cardTargetClickView;

  private View otherExitClickView;

  private View selfExitClickView;

  private View updateClickView;

  private View publicClickView;

  private View passClickView;

  private View shareLookClickView;

  private View diaryClickView;

  public HopeFunctionGoalPresenter_ViewBinding(final HopeFunctionGoalPresenter target,
      View source) {
    this.target = target;

    // This variable is reused for each click binding. The view is found once, cast into the typed
    // presenter field, then kept in a holder and given a listener.
    View view;
    // The quoted description is used only in the error raised when the id is missing from source
    // or the view has another type. A missing view fails the whole construction rather than
    // leaving a null field.
    target.targetBgView = Utils.findRequiredViewAsType(source, R.id.target_bg_View, "field 'targetBgView'", TargetBgView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvLookGood = Utils.findRequiredViewAsType(source, R.id.tv_look_good, "field 'tvLookGood'", TextView.class);
    target.vTargetContent = Utils.findRequiredViewAsType(source, R.id.v_target_content, "field 'vTargetContent'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTargetList = Utils.findRequiredViewAsType(source, R.id.rl_target_list, "field 'rlTargetList'", RelativeLayout.class);
    target.bgTargetLetter = Utils.findRequiredViewAsType(source, R.id.bg_target_letter, "field 'bgTargetLetter'", ImageView.class);
    // The lookup is split into two steps because the same view must become both a typed field and
    // a listener owner. The description names both the field and the method, so an error points at
    // both.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    // The debouncing listener drops extra clicks in quick succession, so a rapid double tap calls
    // share() once. It captures the final constructor parameter rather than this.target. It would
    // keep calling the presenter after unbind, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // A tap on the avatar calls showUserinfo(), and the same view is also stored as a
    // CircleImageView field.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showUserinfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserinfo();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.myTargetProgress = Utils.findRequiredViewAsType(source, R.id.my_target_progress, "field 'myTargetProgress'", CustomProgressBar.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.card_target, "field 'cardTarget' and method 'intentPraise'");
    target.cardTarget = Utils.castView(view, R.id.card_target, "field 'cardTarget'", LinearLayout.class);
    cardTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPraise();
      }
    });
    // The views below are found in the order they are assigned, and the click bindings are
    // interleaved among them. Reordering changes only which missing id is reported first.
    target.tvSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_switcher, "field 'tvSwitcher'", TextSwitcher.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOtherLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_label, "field 'tvOtherLabel'", HksztTextView.class);
    target.rlOtherLabel = Utils.findRequiredViewAsType(source, R.id.rl_other_label, "field 'rlOtherLabel'", ConstraintLayout.class);
    // Both tv_other_exit and iv_self_exit call close(). Each has its own holder because each
    // view's listener must be removed separately.
    view = Utils.findRequiredView(source, R.id.tv_other_exit, "field 'tvOtherExit' and method 'close'");
    target.tvOtherExit = Utils.castView(view, R.id.tv_other_exit, "field 'tvOtherExit'", TextView.class);
    otherExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.rlOtherTarget = Utils.findRequiredViewAsType(source, R.id.rl_other_target, "field 'rlOtherTarget'", ConstraintLayout.class);
    target.tvLightCount = Utils.findRequiredViewAsType(source, R.id.tv_light_count, "field 'tvLightCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_self_exit, "field 'ivSelfExit' and method 'close'");
    target.ivSelfExit = Utils.castView(view, R.id.iv_self_exit, "field 'ivSelfExit'", ImageView.class);
    selfExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ivBottomCircle = Utils.findRequiredViewAsType(source, R.id.iv_bottom_circle, "field 'ivBottomCircle'", ImageView.class);
    target.tvHopeList = Utils.findRequiredViewAsType(source, R.id.tv_hope_list, "field 'tvHopeList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'goUpdate'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUpdate();
      }
    });
    // A tap on tv_public calls setVisible(), with no argument taken from the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'setVisible'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    publicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVisible();
      }
    });
    target.clSelfTarget = Utils.findRequiredViewAsType(source, R.id.cl_self_target, "field 'clSelfTarget'", ConstraintLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.flAddLeaf = Utils.findRequiredViewAsType(source, R.id.fl_add_leaf, "field 'flAddLeaf'", FrameLayout.class);
    target.scrollTarget = Utils.findRequiredViewAsType(source, R.id.scroll_target, "field 'scrollTarget'", NestedScrollView.class);
    // A tap on cl_pass calls goNewGoal(). The sibling cl_no_pass below is bound only as a field,
    // with no listener.
    view = Utils.findRequiredView(source, R.id.cl_pass, "field 'clPass' and method 'goNewGoal'");
    target.clPass = Utils.castView(view, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewGoal();
      }
    });
    target.clNoPass = Utils.findRequiredViewAsType(source, R.id.cl_no_pass, "field 'clNoPass'", ConstraintLayout.class);
    target.tvPassRemind = Utils.findRequiredViewAsType(source, R.id.tv_pass_remind, "field 'tvPassRemind'", TextView.class);
    // tv_share_look routes to share() just like iv_share, so two views trigger the same presenter
    // method.
    view = Utils.findRequiredView(source, R.id.tv_share_look, "field 'tvShareLook' and method 'share'");
    target.tvShareLook = Utils.castView(view, R.id.tv_share_look, "field 'tvShareLook'", TextView.class);
    shareLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.cardContentBottom = Utils.findRequiredViewAsType(source, R.id.card_content_bottom, "field 'cardContentBottom'", RelativeLayout.class);
    // This view is bound only for its click: no presenter field receives it, and the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_diary, "method 'openDiary'");
    diaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDiary();
      }
    });
  }

  /**
   * Must be called at most once per binding. It clears the presenter's view fields first, then
   * detaches and forgets every listener.
   */
  @Override
  public void unbind() {
    // target is copied to a local before this.target is nulled, so the clears below still reach
    // the presenter.
    HopeFunctionGoalPresenter target = this.target;
    // A second call fails here with "Bindings already cleared." instead of a NullPointerException
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the presenter's references to the layout's views. Any presenter
    // code run later that touches them will see null.
    target.targetBgView = null;
    target.recyclerView = null;
    target.tvLookGood = null;
    target.vTargetContent = null;
    target.ivClose = null;
    target.rlTargetList = null;
    target.bgTargetLetter = null;
    target.ivShare = null;
    target.ivArrow = null;
    target.avatar = null;
    target.tvProgress = null;
    target.tvDate = null;
    target.myTargetProgress = null;
    target.rlUserInfo = null;
    target.cardTarget = null;
    target.tvSwitcher = null;
    target.tvName = null;
    target.tvOtherLabel = null;
    target.rlOtherLabel = null;
    target.tvOtherExit = null;
    target.rlOtherTarget = null;
    target.tvLightCount = null;
    target.ivSelfExit = null;
    target.ivBottomCircle = null;
    target.tvHopeList = null;
    target.tvUpdate = null;
    target.tvPublic = null;
    target.clSelfTarget = null;
    target.tvAdd = null;
    target.flAddLeaf = null;
    target.scrollTarget = null;
    target.clPass = null;
    target.clNoPass = null;
    target.tvPassRemind = null;
    target.tvShareLook = null;
    target.cardContentBottom = null;

    // Each holder is non-null here, because the constructor either found every required view or
    // threw. Removing the listener stops a late click from reaching the presenter through the
    // target captured in the listener.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    cardTargetClickView.setOnClickListener(null);
    cardTargetClickView = null;
    otherExitClickView.setOnClickListener(null);
    otherExitClickView = null;
    selfExitClickView.setOnClickListener(null);
    selfExitClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    publicClickView.setOnClickListener(null);
    publicClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    shareLookClickView.setOnClickListener(null);
    shareLookClickView = null;
    // The diary view has no presenter field, so clearing its listener and holder leaves this
    // binding with no reference to it.
    diaryClickView.setOnClickListener(null);
    diaryClickView = null;
  }
}
