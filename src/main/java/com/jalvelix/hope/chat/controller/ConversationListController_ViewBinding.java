/*
 * Connects a ConversationListController to its views. The constructor finds iv_set and tv_set in
 * the source view, stores them in the controller's fields and routes iv_set clicks to ivset
 * through a debouncing listener. unbind reverses this by nulling the fields and the click
 * listener.
 */
package com.jalvelix.hope.chat.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ConversationListController_ViewBinding implements Unbinder {
  private ConversationListController target;

  private View ivSetClickView;

  public ConversationListController_ViewBinding(final ConversationListController target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'ivset'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivset();
      }
    });
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationListController target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSet = null;
    target.tvSet = null;

    ivSetClickView.setOnClickListener(null);
    ivSetClickView = null;
  }
}
