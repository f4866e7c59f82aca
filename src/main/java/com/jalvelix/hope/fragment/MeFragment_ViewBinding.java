/*
 * Connects MeFragment's annotated fields and click handlers to views inside a root view. The
 * constructor looks up each ID in source and throws if a required view is missing or has the wrong
 * type. It writes each view into the fragment's field and gives clickable views a debouncing
 * listener that calls the fragment's handler. Each clickable view is also kept in a field so
 * unbind can detach its listener; unbind then nulls every bound field and may run only once.
 */
package com.jalvelix.hope.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private MeFragment target;

  /**
   * These clickable views are kept only so unbind can clear their listeners.
   */
  private View view7f09006b;

  private View view7f090450;

  private View view7f090063;

  private View view7f090295;

  private View view7f09046c;

  /**
   * There is no single-argument form; the caller passes the fragment's inflated root view as
   * source.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'job'", TextView.class);
    // The avatar is both a field and a click target, so it is looked up once, cast for the field
    // and then given a listener; the description string names both uses in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'OpenUpdateUser'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view7f09006b = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens the user-info screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
    target.settingMessage = Utils.findRequiredView(source, R.id.setting_message, "field 'settingMessage'");
    view = Utils.findRequiredView(source, R.id.share, "method 'OpenShpre'");
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenShpre();
      }
    });
    // ll_bottom and intent_info also call OpenUpdateUser, which together with the avatar gives
    // three ways into the same screen.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'OpenUpdateUser'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_info, "method 'OpenUpdateUser'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenUpdateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'openSetting'");
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.job = null;
    target.avatar = null;
    target.tvSign = null;
    target.tvSexAge = null;
    target.updateTime = null;
    target.settingMessage = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point at the fragment.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
  }
}
