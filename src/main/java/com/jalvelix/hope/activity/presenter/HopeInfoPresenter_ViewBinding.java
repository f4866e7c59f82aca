/*
 * Binds the six view fields of HopeInfoPresenter by resource id from a source view, and clears
 * them again on unbind.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInfoPresenter_ViewBinding implements Unbinder {
  private HopeInfoPresenter target;

  @UiThread
  public HopeInfoPresenter_ViewBinding(HopeInfoPresenter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type, so a layout lacking any of the six views stops construction.
    target.ivReplayAvatar = Utils.findRequiredViewAsType(source, R.id.iv_replay_avatar, "field 'ivReplayAvatar'", CircleImageView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_replay_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_replay_job, "field 'tvJob'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_replay_sign, "field 'tvSign'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_replay_nickname, "field 'tvNickname'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_replay_user_info, "field 'llUserInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeInfoPresenter target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the presenter's references to the views.
    target.ivReplayAvatar = null;
    target.tvSexAge = null;
    target.tvJob = null;
    target.tvSign = null;
    target.tvNickname = null;
    target.llUserInfo = null;
  }
}
