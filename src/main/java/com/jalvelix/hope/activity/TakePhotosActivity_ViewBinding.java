/*
 * Wires TakePhotosActivity's view fields and click handlers to views in its layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id, casts it to the field's type
 * and, for clickable views, keeps the View in a field of its own so unbind can detach the listener
 * later. Taps go through DebouncingOnClickListener to methods on the target; the take_picture
 * button also forwards long presses to TakeVideo. unbind clears the target's fields and every
 * listener, and may run only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class TakePhotosActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind checks for null here to detect a second call.
   */
  private TakePhotosActivity target;

  /**
   * Only views that receive listeners are kept, one field each, so unbind can remove those
   * listeners.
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
  public TakePhotosActivity_ViewBinding(TakePhotosActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotosActivity_ViewBinding(final TakePhotosActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'flashlight' and method 'showFlashlight'");
    target.flashlight = Utils.castView(view, R.id.flashlight, "field 'flashlight'", ImageView.class);
    view2131362287 = view;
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
    // The three flashlight views share onClickTurnLight and pass the tapped view p0, so the
    // handler can tell which one was pressed.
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
    // Views without handlers are found and cast in one call; nothing else is kept for them.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.ivCameraBefore = Utils.findRequiredViewAsType(source, R.id.iv_camera_before, "field 'ivCameraBefore'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CustomProgressBar.class);
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture', method 'takePicture', and method 'TakeVideo'");
    target.takePicture = Utils.castView(view, R.id.take_picture, "field 'takePicture'", Button.class);
    view2131363329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    // Returns TakeVideo's result; when it is true the long press is consumed and Android does not
    // also deliver a click to takePicture.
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
    // back has no field on the target, only a click handler.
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
    TakePhotosActivity target = this.target;
    // A second unbind call ends here with an exception, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbind.
    target.flashlight = null;
    target.ivPhoto = null;
    target.flashlightAuto = null;
    target.flashlightOpen = null;
    target.flashlightDown = null;
    target.llStatus = null;
    target.ivCameraBefore = null;
    target.rlContent = null;
    target.progressBar = null;
    target.takePicture = null;
    target.tvCanVideo = null;
    target.ivSwitchCamera = null;

    // Removes the listeners because they capture target; long press is cleared only on
    // take_picture, the one view that has it.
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
    view2131363329.setOnLongClickListener(null);
    view2131363329 = null;
    view2131362093.setOnClickListener(null);
    view2131362093 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
  }
}
