/*
 * Assigns the activity's videoView and ivDelete from the source view, throwing if either id is
 * missing or has another type. unbind nulls both fields and drops the activity reference.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.VideoPlayView;

/**
 * Binds TakePhotoSuccessActivity's video_view and iv_delete; unbind clears them.
 */
public class TakePhotoSuccessActivity_ViewBinding implements Unbinder {
  private TakePhotoSuccessActivity target;

  /**
   * Searches from the decor view, so it must be called after the content view is set.
   */
  public TakePhotoSuccessActivity_ViewBinding(TakePhotoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoSuccessActivity_ViewBinding(TakePhotoSuccessActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoPlayView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakePhotoSuccessActivity target = this.target;
    // Only one unbind is allowed; target is null afterwards and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivDelete = null;
  }
}
