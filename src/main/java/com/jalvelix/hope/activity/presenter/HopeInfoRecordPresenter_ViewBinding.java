/*
 * Binds the record panel's views into HopeInfoRecordPresenter's fields with ButterKnife, and
 * routes taps on five of those views to presenter methods. The constructor looks up each view
 * under source and casts it to the field's type. For each clickable view it also keeps the View in
 * a private field, so that unbind can detach its listener later. unbind clears the presenter's
 * fields and those listeners, and it may run only once per binding.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public class HopeInfoRecordPresenter_ViewBinding implements Unbinder {
  /**
   * The presenter being bound. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private HopeInfoRecordPresenter target;

  /**
   * These clickable views are held here only so unbind can remove their listeners. Each one is
   * non-null from construction until unbind.
   */
  private View rlRecordView;
  private View circleProgressView;
  private View ivDeleteView;
  private View tvOkView;
  private View tvCancelView;

  @UiThread
  public HopeInfoRecordPresenter_ViewBinding(final HopeInfoRecordPresenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, when rl_record is not under
    // source. A layout missing any required id therefore stops construction at that lookup.
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'mRlRecord' and method 'click'");
    target.mRlRecord = Utils.castView(view, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
    rlRecordView = view;
    // The listener is debounced, so rapid repeat taps do not call click more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_progress, "field 'circleProgress' and method 'play'");
    target.circleProgress = Utils.castView(view, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    circleProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    // A view with no click handler is found and cast in one call and needs no private copy.
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'deleteVoice'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'ok'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // iv_voice is looked up as optional, so ivTalk stays null when the layout lacks it, and
    // callers must check it before use. unbind still nulls it.
    target.ivTalk = Utils.findOptionalViewAsType(source, R.id.iv_voice, "field 'ivTalk'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancle'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    target.ivHopeInfoVoiceLabel = Utils.findRequiredViewAsType(source, R.id.iv_my_voice_label, "field 'ivHopeInfoVoiceLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeInfoRecordPresenter target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRecord = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.tvOk = null;
    target.ivTalk = null;
    target.tvRecord = null;
    target.tvCancel = null;
    target.ivHopeInfoVoiceLabel = null;

    // Removing the listeners means the views no longer reach the presenter through the anonymous
    // handlers once unbinding is done.
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    circleProgressView.setOnClickListener(null);
    circleProgressView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
