/*
 * Binds MeActivity's view fields and click handlers to a view hierarchy, and later undoes that
 * binding. The constructor looks up each required view by id under source, stores typed references
 * in the activity's fields, and attaches debounced click listeners that call activity methods.
 * Every view that gets a listener is also kept in this object's own fields so unbind can detach
 * it. unbind may succeed only once per instance: it clears the activity's fields and removes every
 * listener set here.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private MeActivity target;

  /**
   * Each View field below holds a view that was given a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View avatarView;

  private View rlBgSignView;

  private View feedBackView;

  private View leafCountView;

  private View moneyCountView;

  private View openShpreView;

  private View intentInfoView;

  private View settingView;

  public MeActivity_ViewBinding(MeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'job'", TextView.class);
    // One lookup serves both the field and the listener: the view is found as a plain View, cast
    // for the field, then given the click handler. The message names both uses, so a missing-view
    // error points at each of them.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'OpenUpdateUser'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    // Three views (avatar, rl_bg_sign, intent_info) all call OpenUpdateUser, so a change to that
    // method affects all three taps. The debouncing listener drops rapid repeat clicks, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OpenUpdateUser();
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'updateTime'", TextView.class);
    // settingMessage is bound with no cast, so a view of any type at this id is accepted.
    target.settingMessage = Utils.findRequiredView(source, R.id.setting_message, "field 'settingMessage'");
    view = Utils.findRequiredView(source, R.id.rl_bg_sign, "field 'rlBgSign' and method 'OpenUpdateUser'");
    target.rlBgSign = Utils.castView(view, R.id.rl_bg_sign, "field 'rlBgSign'", RelativeLayout.class);
    rlBgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OpenUpdateUser();
      }
    });
    target.tvLeafCount = Utils.findRequiredViewAsType(source, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // From here on the views are bound for clicks only; the activity gets no field for them, just
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_feed_back, "method 'feedBack'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leaf_count, "method 'leafCount'");
    leafCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leafCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_count, "method 'hopeMoney'");
    moneyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hopeMoney();
      }
    });
    // This lookup passes a number instead of an R.id constant, so that number must match the id
    // the layout is built with.
    view = Utils.findRequiredView(source, 2131428484, "method 'OpenShpre'");
    openShpreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OpenShpre();
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_info, "method 'OpenUpdateUser'");
    intentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OpenUpdateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'openSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MeActivity target = this.target;
    // A second call to unbind fails here because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any activity code that runs after unbind
    // must not touch them.
    target.title = null;
    target.job = null;
    target.avatar = null;
    target.tvSign = null;
    target.tvSexAge = null;
    target.updateTime = null;
    target.settingMessage = null;
    target.rlBgSign = null;
    target.tvLeafCount = null;
    target.tvMoneyCount = null;
    target.ivSex = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the activity and would otherwise keep it reachable through the views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    rlBgSignView.setOnClickListener(null);
    rlBgSignView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    leafCountView.setOnClickListener(null);
    leafCountView = null;
    moneyCountView.setOnClickListener(null);
    moneyCountView = null;
    openShpreView.setOnClickListener(null);
    openShpreView = null;
    intentInfoView.setOnClickListener(null);
    intentInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
