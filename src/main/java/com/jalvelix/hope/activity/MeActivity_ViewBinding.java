/*
 * Looks up MeActivity's widgets in a root view, stores them in the activity's fields and attaches
 * click listeners that call the activity's handler methods; unbind later clears those fields and
 * listeners. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content must already be set. Views that carry a listener are also kept here, because
 * several of them have no field on the activity and unbind must still reach them to detach the
 * listener.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MeActivity target;

  /**
   * One reference per clickable view; they exist so that unbind can remove the listeners installed
   * in the constructor.
   */
  private View viewAvatar;
  private View viewRlBgSign;
  private View viewFeedBack;
  private View viewRlLeafCount;
  private View viewRlMoneyCount;
  private View viewIvShare;
  private View viewIntentInfo;
  private View viewIvSetting;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field or method if the id is
    // absent from the root, so a layout missing any of these ids cannot be bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'job'", TextView.class);
    // The avatar is both a field and a click target, so it is found once as a plain View, cast for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'OpenUpdateUser'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    viewAvatar = view;
    // Debouncing listeners drop further clicks that arrive before the next frame, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'updateTime'", TextView.class);
    target.settingMessage = Utils.findRequiredView(source, R.id.setting_message, "field 'settingMessage'");
    // The sign background, the avatar and intent_info all route to the same OpenUpdateUser
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_bg_sign, "field 'rlBgSign' and method 'OpenUpdateUser'");
    target.rlBgSign = Utils.castView(view, R.id.rl_bg_sign, "field 'rlBgSign'", RelativeLayout.class);
    viewRlBgSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    target.tvLeafCount = Utils.findRequiredViewAsType(source, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    // Listener-only views: no activity field is written, so the private field is their only
    // reference here.
    view = Utils.findRequiredView(source, R.id.iv_feed_back, "method 'feedBack'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leaf_count, "method 'leafCount'");
    viewRlLeafCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leafCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_count, "method 'hopeMoney'");
    viewRlMoneyCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OpenShpre'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenShpre();
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_info, "method 'OpenUpdateUser'");
    viewIntentInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'openSetting'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    // Throwing here makes unbinding one-shot, and clearing target before touching any view marks
    // the bindings as cleared even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners hold the activity, so detaching them keeps the views from holding it
    // after unbinding.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewRlBgSign.setOnClickListener(null);
    viewRlBgSign = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewRlLeafCount.setOnClickListener(null);
    viewRlLeafCount = null;
    viewRlMoneyCount.setOnClickListener(null);
    viewRlMoneyCount = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIntentInfo.setOnClickListener(null);
    viewIntentInfo = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
