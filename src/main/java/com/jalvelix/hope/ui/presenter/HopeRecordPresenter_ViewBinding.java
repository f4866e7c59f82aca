/*
 * Binds a HopeRecordPresenter's view fields and click handlers to views found under a source view,
 * and releases them later. The constructor looks up each view by id, casts it, and stores it on
 * the target. For the three clickable views it also keeps the view here and attaches a debounced
 * listener that calls play, deleteVoice or ok on the target. unbind clears all of this once; a
 * second call throws.
 */
package com.jalvelix.hope.ui.presenter;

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
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private HopeRecordPresenter target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field is
   * nulled.
   */
  private View circleProgressView;

  private View ivDeleteView;

  private View ivOkView;

  public HopeRecordPresenter_ViewBinding(final HopeRecordPresenter target, View source) {
    this.target = target;

    target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
    View view;
    // A required lookup fails when the id is missing from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.circle_progress, "field 'circleProgress' and method 'play'");
    target.circleProgress = Utils.castView(view, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    circleProgressView = view;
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
    // Optional, so ivTalk stays null when the layout has no R.id.iv_voice.
    target.ivTalk = Utils.findOptionalViewAsType(source, R.id.iv_voice, "field 'ivTalk'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    HopeRecordPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mRlRecord = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.ivOk = null;
    target.ivTalk = null;
    target.tvRecord = null;

    // Detaching listeners stops these views from keeping the anonymous handlers, and through them
    // the target, reachable.
    circleProgressView.setOnClickListener(null);
    circleProgressView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
