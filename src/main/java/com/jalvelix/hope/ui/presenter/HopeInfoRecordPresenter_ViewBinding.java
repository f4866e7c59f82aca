/*
 * Binds the record, playback and confirm controls of a HopeInfoRecordPresenter's layout to its
 * fields and wires five clickable views to its methods. The constructor performs all lookups in
 * one pass. unbind clears the fields and listeners, and may run once after a completed
 * construction. One view is looked up as optional, and the rest must exist in the source view.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.FrameLayout;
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
   * Null after unbind; it serves as the guard against a second unbind.
   */
  private HopeInfoRecordPresenter target;

  /**
   * These five fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0b0c71;

  private View view7f0b022c;

  private View view7f0b040b;

  private View view7f0b0440;

  private View view7f0b0415;

  /**
   * Every Required lookup throws IllegalStateException when its id is missing from source or the
   * view has the wrong class.
   */
  public HopeInfoRecordPresenter_ViewBinding(final HopeInfoRecordPresenter target, View source) {
    this.target = target;

    View view;
    // Fetched once, then cast for the field and saved for unbind; clicks call click through a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'mRlRecord' and method 'click'");
    target.mRlRecord = Utils.castView(view, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
    view7f0b0c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    // The ring progress view serves both as a field and as the play button.
    view = Utils.findRequiredView(source, R.id.circle_progress, "field 'circleProgress' and method 'play'");
    target.circleProgress = Utils.castView(view, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    view7f0b022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // The only optional lookup: when iv_voice is absent, ivTalk becomes null instead of throwing.
    // Presenter code that uses ivTalk must handle null.
    target.ivTalk = Utils.findOptionalViewAsType(source, R.id.iv_voice, "field 'ivTalk'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The method name cancle is used exactly as the presenter declares it.
    view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'cancle'");
    target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", FrameLayout.class);
    view7f0b040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    target.ivHopeInfoVoiceLabel = Utils.findRequiredViewAsType(source, R.id.iv_my_voice_label, "field 'ivHopeInfoVoiceLabel'", ImageView.class);
    // Confirm area, bound both to the flOk field and to the ok method.
    view = Utils.findRequiredView(source, R.id.fl_ok, "field 'flOk' and method 'ok'");
    target.flOk = Utils.castView(view, R.id.fl_ok, "field 'flOk'", FrameLayout.class);
    view7f0b0440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_delete, "field 'flDelete' and method 'deleteVoice'");
    target.flDelete = Utils.castView(view, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    view7f0b0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVoice();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before it is cleared, so the fields below can still be
    // nulled.
    HopeInfoRecordPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRecord = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.tvTime = null;
    target.tvOk = null;
    // Assigning null is harmless even when the optional view was never found.
    target.ivTalk = null;
    target.tvRecord = null;
    target.tvCancel = null;
    target.flCancel = null;
    target.ivHopeInfoVoiceLabel = null;
    target.flOk = null;
    target.flDelete = null;

    // Detaches all five listeners. The saved views are non-null because construction assigned each
    // one or threw before any binding object existed.
    view7f0b0c71.setOnClickListener(null);
    view7f0b0c71 = null;
    view7f0b022c.setOnClickListener(null);
    view7f0b022c = null;
    view7f0b040b.setOnClickListener(null);
    view7f0b040b = null;
    view7f0b0440.setOnClickListener(null);
    view7f0b0440 = null;
    view7f0b0415.setOnClickListener(null);
    view7f0b0415 = null;
  }
}
