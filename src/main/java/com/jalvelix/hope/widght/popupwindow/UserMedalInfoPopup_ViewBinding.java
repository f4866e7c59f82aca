/*
 * Binds views from a popup's inflated layout into the fields of UserMedalInfoPopup and routes
 * clicks on two text views to its checkedHope and hope methods. The constructor looks up each
 * required view by id and fails if one is absent or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind then clears every bound field and works
 * only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class UserMedalInfoPopup_ViewBinding implements Unbinder {
  private UserMedalInfoPopup target;

  private View checkedHopeView;

  private View hopeView;

  /**
   * The quoted description strings are used only to build the error message when a required view
   * is missing or has the wrong type.
   */
  public UserMedalInfoPopup_ViewBinding(final UserMedalInfoPopup target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once untyped, cast for the
    // field, and kept in checkedHopeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_checked, "field 'tvChecked' and method 'checkedHope'");
    target.tvChecked = Utils.castView(view, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    checkedHopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkedHope();
      }
    });
    // Same pattern as tv_checked: one lookup feeds the field, the listener and the stored
    // hopeView.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'hope'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    hopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hope();
      }
    });
  }

  @Override
  public void unbind() {
    UserMedalInfoPopup target = this.target;
    // Nulling target first makes any second unbind call fail here instead of silently repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvJob = null;
    target.ivSex = null;
    target.ivFansGrade = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvExplain = null;
    target.rlContent = null;
    target.tvChecked = null;
    target.tvHelp = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the popup, reachable.
    checkedHopeView.setOnClickListener(null);
    checkedHopeView = null;
    hopeView.setOnClickListener(null);
    hopeView = null;
  }
}
