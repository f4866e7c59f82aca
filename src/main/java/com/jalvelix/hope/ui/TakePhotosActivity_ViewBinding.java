/*
 * Butter Knife view binding for TakePhotosActivity. The constructor finds each required view under
 * the source view and assigns it to the activity's fields. It wires clicks on flashlight, photo,
 * change and back, plus click and long click on take_picture, to the activity's methods. The view
 * fields keep the clicked views so unbind can remove their listeners after nulling the activity's
 * fields; a second unbind throws IllegalStateException.
 */
package com.jalvelix.hope.ui;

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

public class TakePhotosActivity_ViewBinding implements Unbinder {
  private TakePhotosActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewFlashlight;

  private View viewPhoto;

  private View viewTakePicture;

  private View viewChange;

  private View viewBack;

  public TakePhotosActivity_ViewBinding(TakePhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotosActivity_ViewBinding(final TakePhotosActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target; the description string names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'flashlight' and method 'showFlashlight'");
    target.flashlight = Utils.castView(view, R.id.flashlight, "field 'flashlight'", ImageView.class);
    viewFlashlight = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself shortly after
    // handling one, so a quick double tap calls showFlashlight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFlashlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'intentPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentPhoto();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CustomProgressBar.class);
    // take_picture carries both handlers: a tap calls takePicture and a long press calls
    // TakeVideo.
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture', method 'takePicture', and method 'TakeVideo'");
    target.takePicture = Utils.castView(view, R.id.take_picture, "field 'takePicture'", Button.class);
    viewTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from TakeVideo is returned to Android; true consumes the press, so no click,
        // and no takePicture, follows on release.
        return target.TakeVideo();
      }
    });
    target.tvCanVideo = Utils.findRequiredViewAsType(source, R.id.tv_can_video, "field 'tvCanVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'ivSwitchCamera' and method 'ChangeCamera'");
    target.ivSwitchCamera = Utils.castView(view, R.id.change, "field 'ivSwitchCamera'", ImageView.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeCamera();
      }
    });
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'glSurfaceView'", GLSurfaceView.class);
    target.panelTakePhoto = Utils.findRequiredViewAsType(source, R.id.panel_take_photo, "field 'panelTakePhoto'", RelativeLayout.class);
    // Back has a handler but no field, so unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashlight = null;
    target.ivPhoto = null;
    target.rlContent = null;
    target.progressBar = null;
    target.takePicture = null;
    target.tvCanVideo = null;
    target.ivSwitchCamera = null;
    target.mFocusIndicator = null;
    target.glSurfaceView = null;
    target.panelTakePhoto = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding the
    // activity after unbind.
    viewFlashlight.setOnClickListener(null);
    viewFlashlight = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewTakePicture.setOnClickListener(null);
    // take_picture also drops its long-click listener.
    viewTakePicture.setOnLongClickListener(null);
    viewTakePicture = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
