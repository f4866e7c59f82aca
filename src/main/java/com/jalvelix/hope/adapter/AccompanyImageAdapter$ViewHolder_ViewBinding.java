/*
 * Wires an AccompanyImageAdapter.ViewHolder to the two image views of its inflated item layout and
 * clears them again; the constructor fails if either id is missing or has the wrong type.
 */
package com.jalvelix.hope.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AccompanyImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccompanyImageAdapter.ViewHolder target;

  @UiThread
  public AccompanyImageAdapter$ViewHolder_ViewBinding(AccompanyImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanyImageAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivIsVideo = null;
  }
}
