/*
 * Connects the popup's view fields and click handlers to views in the inflated layout, then clears
 * them when unbound. The constructor looks up each id in the source view, stores it in the popup's
 * fields and attaches a debounced listener that forwards clicks to the matching popup method. It
 * keeps each clicked view so unbind can detach the listeners and drop every reference.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LocalPhotoWritePopup_ViewBinding implements Unbinder {
  private LocalPhotoWritePopup target;

  private View etContentClickView;
  private View ivVoiceClickView;
  private View submitImageClickView;
  private View viewMissClickView;
  private View createClickView;

  @UiThread
  public LocalPhotoWritePopup_ViewBinding(LocalPhotoWritePopup target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
    target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    // et_content and iv_voice are both a field and a click target, so they are found once and cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentClickView = view;
    // DebouncingOnClickListener suppresses a second click arriving right after the first, so rapid
    // taps do not toggle the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since performAnimByView compares its id with the last
        // button.
        target.showRecode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
    submitImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_miss, "method 'blank'");
    viewMissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'create'");
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPhotoWritePopup target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.rlHopeImage = null;
    target.ivHopePhoto = null;
    target.ivIsVideo = null;
    target.tvImageCount = null;
    target.rlImage = null;
    target.rlRecord = null;
    target.etContent = null;
    target.ivVoice = null;

    // Listeners are detached before the references go, so the views no longer call into the popup.
    etContentClickView.setOnClickListener(null);
    etContentClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
    submitImageClickView.setOnClickListener(null);
    submitImageClickView = null;
    viewMissClickView.setOnClickListener(null);
    viewMissClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
