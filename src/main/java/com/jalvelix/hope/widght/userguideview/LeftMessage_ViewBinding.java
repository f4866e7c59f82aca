/*
 * Binds the avatar, message and name fields of a LeftMessage to views found in a source view, and
 * clears them again on unbind. The one-argument constructor uses the message view itself as the
 * source, matching ButterKnife.bind(this, this).
 */
package com.jalvelix.hope.widght.userguideview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftMessage_ViewBinding implements Unbinder {
  private LeftMessage target;

  @UiThread
  public LeftMessage_ViewBinding(LeftMessage target) {
    this(target, target);
  }

  @UiThread
  public LeftMessage_ViewBinding(LeftMessage target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", PrinterTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_guide_left_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LeftMessage target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvMessage = null;
    target.tvName = null;
  }
}
