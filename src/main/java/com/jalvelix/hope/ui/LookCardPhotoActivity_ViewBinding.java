/*
 * Binds the two image views of LookCardPhotoActivity to the layout and makes a tap on the
 * foreground image call its exit method; unbind clears both fields and the listener, and may run
 * only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LookCardPhotoActivity_ViewBinding implements Unbinder {
  private LookCardPhotoActivity target;

  /**
   * Kept apart from target.ivImage so the listener can still be removed after unbind has cleared
   * the activity's field.
   */
  private View ivImageView;

  @UiThread
  public LookCardPhotoActivity_ViewBinding(LookCardPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCardPhotoActivity_ViewBinding(final LookCardPhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'exit'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCardPhotoActivity target = this.target;
    // A second unbind finds target already null and throws, rather than touching ivImageView,
    // which is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.bgImage = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
