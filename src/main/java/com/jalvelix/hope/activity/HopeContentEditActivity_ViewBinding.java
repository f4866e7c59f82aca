/*
 * Connects an activity's layout to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each required view by id in the given root, casts it and
 * stores it in a field of the target activity. Clickable views get a debouncing listener that
 * calls a method on the target, and those views are also kept here. unbind() clears the target's
 * fields and removes every listener; it may run only once per binding.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public class HopeContentEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind() sets it to null, and a null value there marks the
   * bindings as already cleared.
   */
  private HopeContentEditActivity target;

  /**
   * Clickable views are kept so unbind() can detach their listeners, including iv_close_voice and
   * tv_save, which have no field on the target.
   */
  private View circleProgressView;
  private View ivCancelView;
  private View ivDeleteView;
  private View ivOkView;
  private View ivTalkView;
  private View ivCloseVoiceView;
  private View tvSaveView;

  @UiThread
  public HopeContentEditActivity_ViewBinding(HopeContentEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeContentEditActivity_ViewBinding(final HopeContentEditActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source or if it is not the requested class; the
    // quoted description appears in that error.
    target.btnRecode = Utils.findRequiredViewAsType(source, R.id.btn_recode, "field 'btnRecode'", Button.class);
    target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    View view;
    // The view is looked up once, then cast into the field, kept as circleProgressView and given a
    // listener. The description names both the field and the method, so a missing view points at
    // both.
    view = Utils.findRequiredView(source, R.id.circle_progress, "field 'circleProgress' and method 'play'");
    target.circleProgress = Utils.castView(view, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    circleProgressView = view;
    // Clicks that arrive before the previous click has been re-enabled are dropped, so play() is
    // not run twice for one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.play();
      }
    });
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'cancel'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'deleteVoice'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'ok'");
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talk, "field 'ivTalk' and method 'showRecode'");
    target.ivTalk = Utils.castView(view, R.id.iv_talk, "field 'ivTalk'", ImageView.class);
    ivTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecode();
      }
    });
    // This view only triggers coloseRecode(); nothing on the target stores it.
    view = Utils.findRequiredView(source, R.id.iv_close_voice, "method 'coloseRecode'");
    ivCloseVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coloseRecode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared through
    // it.
    HopeContentEditActivity target = this.target;
    // A second unbind() call fails here instead of touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecode = null;
    target.mRlRecord = null;
    target.rlContent = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.tvTime = null;
    target.ivCancel = null;
    target.etContent = null;
    target.ivDelete = null;
    target.ivOk = null;
    target.ivTalk = null;

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them the activity, alive after unbind.
    circleProgressView.setOnClickListener(null);
    circleProgressView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
    ivTalkView.setOnClickListener(null);
    ivTalkView = null;
    ivCloseVoiceView.setOnClickListener(null);
    ivCloseVoiceView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
