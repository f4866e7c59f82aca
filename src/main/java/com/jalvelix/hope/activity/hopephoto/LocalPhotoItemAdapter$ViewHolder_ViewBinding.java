/*
 * Binds the three views of a local photo grid row to the holder's fields by id, and clears them
 * again on unbind.
 */
package com.jalvelix.hope.activity.hopephoto;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LocalPhotoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalPhotoItemAdapter.ViewHolder target;

  @UiThread
  public LocalPhotoItemAdapter$ViewHolder_ViewBinding(LocalPhotoItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view has a different type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckedTextView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPhotoItemAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.checkBox = null;
    target.ivIsVideo = null;
  }
}
