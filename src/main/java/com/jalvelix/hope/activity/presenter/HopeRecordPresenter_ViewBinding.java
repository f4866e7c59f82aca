/*
 * Binds HopeRecordPresenter's view fields from a source view by id and wires three click handlers:
 * circle_progress to play, iv_delete to deleteVoice and iv_ok to ok. Required lookups throw when
 * an id is missing or has the wrong type; iv_voice is optional, so ivTalk may be null. unbind
 * clears the fields and listeners and may be called only once.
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

public class HopeRecordPresenter_ViewBinding implements Unbinder {
  private HopeRecordPresenter target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the presenter's fields
   * are nulled.
   */
  private View circleProgressView;

  private View ivDeleteView;

  private View ivOkView;

  @UiThread
  public HopeRecordPresenter_ViewBinding(final HopeRecordPresenter target, View source) {
    this.target = target;

    View view;
    target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.circle_progress, "field 'circleProgress' and method 'play'");
    target.circleProgress = Utils.castView(view, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    circleProgressView = view;
    // A DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not start
    // and immediately stop a recording.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'ok'");
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // Optional lookup: no exception when the layout has no iv_voice.
    target.ivTalk = Utils.findOptionalViewAsType(source, R.id.iv_voice, "field 'ivTalk'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeRecordPresenter target = this.target;
    // A second unbind fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRecord = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.ivOk = null;
    target.ivTalk = null;
    target.tvRecord = null;

    // Detaching the listeners stops the views from keeping the presenter reachable after unbind.
    circleProgressView.setOnClickListener(null);
    circleProgressView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
