/*
 * Binds the avatar and message fields of a RightMessage to views found in a source view, and
 * clears them on unbind. Unlike the left-side binding, it looks up no name view. The one-argument
 * constructor uses the target as its own source.
 */
package com.jalvelix.hope.widght.userguideview;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RightMessage_ViewBinding implements Unbinder {
  private RightMessage target;

  @UiThread
  public RightMessage_ViewBinding(RightMessage target) {
    this(target, target);
  }

  @UiThread
  public RightMessage_ViewBinding(RightMessage target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", PrinterTextView.class);
  }

  @Override
  public void unbind() {
    RightMessage target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvMessage = null;
  }
}
