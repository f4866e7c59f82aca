/*
 * Binds a BigCapsuleAdapter.ViewHolder's message-count TextView from its item view and clears that
 * field again on unbind.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class BigCapsuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BigCapsuleAdapter.ViewHolder target;

  @UiThread
  public BigCapsuleAdapter$ViewHolder_ViewBinding(BigCapsuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCapsuleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageCount = null;
  }
}
