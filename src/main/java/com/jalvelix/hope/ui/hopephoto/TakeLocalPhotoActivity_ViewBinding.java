/*
 * Connects TakeLocalPhotoActivity to its layout. Each view is looked up by id under a source view,
 * cast to the expected widget type and stored in the activity's fields, and several views get
 * listeners that forward clicks to activity methods. The views that received listeners are also
 * kept here so unbind() can detach those listeners later. All binding happens in the constructor,
 * and unbind() may be called at most once; after it the activity's bound fields are null.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.FocusIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class TakeLocalPhotoActivity_ViewBinding implements Unbinder {
  private TakeLocalPhotoActivity target;

  private View view7f0b0472;

  private View view7f0b0700;

  private View view7f0b0dd1;

  private View view7f0b0205;

  private View view7f0b00c6;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this constructor runs.
   */
  public TakeLocalPhotoActivity_ViewBinding(TakeLocalPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeLocalPhotoActivity_ViewBinding(final TakeLocalPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method wired here and appears in the error
    // ButterKnife reports when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'flashlight' and method 'showFlashlight'");
    target.flashlight = Utils.castView(view, R.id.flashlight, "field 'flashlight'", ImageView.class);
    view7f0b0472 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap triggers showFlashlight()
    // once; the other click listeners here behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFlashlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'intentPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    view7f0b0700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPhoto();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CustomProgressBar.class);
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture', method 'takePicture', and method 'TakeVideo'");
    target.takePicture = Utils.castView(view, R.id.take_picture, "field 'takePicture'", Button.class);
    view7f0b0dd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    // The same button also handles long presses, and whatever TakeVideo() returns becomes the
    // long-click result; a true result consumes the press, so Android does not also deliver the
    // click that would call takePicture().
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.TakeVideo();
      }
    });
    target.tvCanVideo = Utils.findRequiredViewAsType(source, R.id.tv_can_video, "field 'tvCanVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'ivSwitchCamera' and method 'ChangeCamera'");
    target.ivSwitchCamera = Utils.castView(view, R.id.change, "field 'ivSwitchCamera'", ImageView.class);
    view7f0b0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeCamera();
      }
    });
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'glSurfaceView'", GLSurfaceView.class);
    target.panelTakePhoto = Utils.findRequiredViewAsType(source, R.id.panel_take_photo, "field 'panelTakePhoto'", RelativeLayout.class);
    // The back view is bound only for its click handler and has no field in the activity, which is
    // why unbind() only detaches its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f0b00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TakeLocalPhotoActivity target = this.target;
    // A second unbind() finds target already null and throws, so calls must not repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashlight = null;
    target.ivPhoto = null;
    target.rlContent = null;
    target.progressBar = null;
    target.takePicture = null;
    target.tvCanVideo = null;
    target.ivSwitchCamera = null;
    target.ivAnimation = null;
    target.mFocusIndicator = null;
    target.glSurfaceView = null;
    target.panelTakePhoto = null;

    // The listeners reach the activity through anonymous classes; clearing them and the stored
    // view references removes that link. The take-picture view needs both its click and its
    // long-click listener cleared.
    view7f0b0472.setOnClickListener(null);
    view7f0b0472 = null;
    view7f0b0700.setOnClickListener(null);
    view7f0b0700 = null;
    view7f0b0dd1.setOnClickListener(null);
    view7f0b0dd1.setOnLongClickListener(null);
    view7f0b0dd1 = null;
    view7f0b0205.setOnClickListener(null);
    view7f0b0205 = null;
    view7f0b00c6.setOnClickListener(null);
    view7f0b00c6 = null;
  }
}
