/*
 * Connects LookCardPhotoActivity to its layout. It looks up both image views, stores them in the
 * activity's fields, and wires a debounced click on the foreground image to exit. unbind undoes
 * this once; a second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LookCardPhotoActivity_ViewBinding implements Unbinder {
  private LookCardPhotoActivity target;

  private View ivImageClickView;

  @UiThread
  public LookCardPhotoActivity_ViewBinding(LookCardPhotoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCardPhotoActivity_ViewBinding(final LookCardPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_image is missing; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'exit'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    ivImageClickView = view;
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
    // The target doubles as a flag: once it is null, the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.bgImage = null;

    ivImageClickView.setOnClickListener(null);
    ivImageClickView = null;
  }
}
