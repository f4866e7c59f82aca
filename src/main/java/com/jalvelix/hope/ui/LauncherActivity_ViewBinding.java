/*
 * Binds LauncherActivity's bgImageView and ivMedal to the required ImageViews with ids bg_image
 * and iv_medal, found under the window's decor view by default. unbind nulls both fields again.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImageView'", ImageView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with an exception instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImageView = null;
    target.ivMedal = null;
  }
}
