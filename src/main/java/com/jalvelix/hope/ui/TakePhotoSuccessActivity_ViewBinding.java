/*
 * Butter Knife view binding for TakePhotoSuccessActivity: the constructor finds the texture and
 * delete views under the source view, by default the window's decor view, and assigns them to the
 * activity's fields; unbind clears them once and throws IllegalStateException if called again.
 */
package com.jalvelix.hope.ui;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TakePhotoSuccessActivity_ViewBinding implements Unbinder {
  private TakePhotoSuccessActivity target;

  public TakePhotoSuccessActivity_ViewBinding(TakePhotoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoSuccessActivity_ViewBinding(TakePhotoSuccessActivity target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'textureView'", TextureView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakePhotoSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.ivDelete = null;
  }
}
