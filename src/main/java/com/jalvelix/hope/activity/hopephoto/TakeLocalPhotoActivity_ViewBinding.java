/*
 * Wires TakeLocalPhotoActivity's views to its fields and handlers. It looks up each required id in
 * a source view tree and casts the view into the matching activity field. Debounced click
 * listeners forward to activity methods, and the take_picture button also gets a long-press
 * listener. Every view that received a listener is kept here so that unbind() can detach it, clear
 * the activity's fields and mark the binding as finished; a second unbind() throws.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class TakeLocalPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TakeLocalPhotoActivity target;

  /**
   * Each of these eight view fields holds a view that was given a listener, so unbind() can remove
   * that listener later; views bound only to fields are not kept here.
   */
  private View view2131362287;

  private View view2131362528;

  private View view2131362288;

  private View view2131362290;

  private View view2131362289;

  private View view2131363329;

  private View view2131362093;

  private View view2131361992;

  @UiThread
  public TakeLocalPhotoActivity_ViewBinding(TakeLocalPhotoActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeLocalPhotoActivity_ViewBinding(final TakeLocalPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // not found under source, so a layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'flashlight' and method 'showFlashlight'");
    // castView fails with the field description if the found view is not an ImageView.
    target.flashlight = Utils.castView(view, R.id.flashlight, "field 'flashlight'", ImageView.class);
    view2131362287 = view;
    // The debouncing listener drops clicks that arrive before an earlier debounced click has been
    // released on the main thread, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFlashlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'intentPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    view2131362528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.flashlight_auto, "field 'flashlightAuto' and method 'onClickTurnLight'");
    target.flashlightAuto = Utils.castView(view, R.id.flashlight_auto, "field 'flashlightAuto'", TextView.class);
    view2131362288 = view;
    // All three flashlight mode views call onClickTurnLight with the clicked view, so the activity
    // must tell the mode apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurnLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashlight_open, "field 'flashlightOpen' and method 'onClickTurnLight'");
    target.flashlightOpen = Utils.castView(view, R.id.flashlight_open, "field 'flashlightOpen'", TextView.class);
    view2131362290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurnLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashlight_down, "field 'flashlightDown' and method 'onClickTurnLight'");
    target.flashlightDown = Utils.castView(view, R.id.flashlight_down, "field 'flashlightDown'", TextView.class);
    view2131362289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurnLight(p0);
      }
    });
    // These views get no listener, so no reference to them is kept for unbind().
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CustomProgressBar.class);
    // The same view is bound to one field and two handlers: a short click takes a picture and a
    // long press calls TakeVideo.
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture', method 'takePicture', and method 'TakeVideo'");
    target.takePicture = Utils.castView(view, R.id.take_picture, "field 'takePicture'", Button.class);
    view2131363329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    // This long-click listener is not debounced, and TakeVideo's return value tells Android
    // whether the long press was consumed; true stops the click that would otherwise fire on
    // release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.TakeVideo();
      }
    });
    target.tvCanVideo = Utils.findRequiredViewAsType(source, R.id.tv_can_video, "field 'tvCanVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'ivSwitchCamera' and method 'ChangeCamera'");
    target.ivSwitchCamera = Utils.castView(view, R.id.change, "field 'ivSwitchCamera'", ImageView.class);
    view2131362093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeCamera();
      }
    });
    // The back view is not stored in any activity field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLocalPhotoActivity target = this.target;
    // Calling unbind() a second time reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding counts as released even before the fields below are reset.
    this.target = null;

    target.flashlight = null;
    target.ivPhoto = null;
    target.flashlightAuto = null;
    target.flashlightOpen = null;
    target.flashlightDown = null;
    target.llStatus = null;
    target.rlContent = null;
    target.progressBar = null;
    target.takePicture = null;
    target.tvCanVideo = null;
    target.ivSwitchCamera = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the activity.
    view2131362287.setOnClickListener(null);
    view2131362287 = null;
    view2131362528.setOnClickListener(null);
    view2131362528 = null;
    view2131362288.setOnClickListener(null);
    view2131362288 = null;
    view2131362290.setOnClickListener(null);
    view2131362290 = null;
    view2131362289.setOnClickListener(null);
    view2131362289 = null;
    view2131363329.setOnClickListener(null);
    // take_picture had two listeners, so both are cleared before its reference is dropped.
    view2131363329.setOnLongClickListener(null);
    view2131363329 = null;
    view2131362093.setOnClickListener(null);
    view2131362093 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
  }
}
