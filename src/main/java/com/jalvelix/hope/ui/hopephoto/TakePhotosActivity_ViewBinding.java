/*
 * Connects the photo-taking activity to its layout. The constructor looks up each required view
 * under the given root, stores it in the activity's fields, and attaches click handlers that
 * forward to activity methods; the shutter button also forwards long presses. Views that get a
 * listener are kept in private fields so unbind() can detach those listeners. unbind() may run
 * only once, and afterwards every bound field on the activity is null.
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

public class TakePhotosActivity_ViewBinding implements Unbinder {
  private TakePhotosActivity target;

  /**
   * Each of these fields keeps a view that received a listener, so unbind() can remove it; views
   * that are only assigned to activity fields, such as the content layout, are not held here.
   */
  private View view7f0b0700;

  private View view7f0b0472;

  private View view7f0b0dd1;

  private View view7f0b0205;

  private View view7f0b00c6;

  public TakePhotosActivity_ViewBinding(TakePhotosActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotosActivity_ViewBinding(final TakePhotosActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if no view with this id exists under source; the
    // quoted text is used only in that error message.
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'flashlight' and method 'showFlashlight'");
    target.flashlight = Utils.castView(view, R.id.flashlight, "field 'flashlight'", ImageView.class);
    view7f0b0472 = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls
    // showFlashlight once.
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
    // The shutter button has both listeners. The value of TakeVideo() is returned to Android; when
    // it is true the long press counts as handled, and no click, hence no takePicture(), follows
    // on release.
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
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'glSurfaceView'", GLSurfaceView.class);
    target.panelTakePhoto = Utils.findRequiredViewAsType(source, R.id.panel_take_photo, "field 'panelTakePhoto'", RelativeLayout.class);
    // Back has no activity field, so only its listener is bound and tracked.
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
    TakePhotosActivity target = this.target;
    // A second call finds target already null and throws, so unbind() works only once.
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

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // holds the activity.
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
