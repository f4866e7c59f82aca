/*
 * Binds ConversationListController to its views: it finds iv_set and tv_set in the source view,
 * stores them in the controller's fields and sends debounced iv_set clicks to ivset(). unbind
 * reverses this.
 */
package com.jalvelix.hope.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ConversationListController_ViewBinding implements Unbinder {
  private ConversationListController target;

  /**
   * Kept so that unbind can detach the click listener from iv_set.
   */
  private View ivSetView;

  public ConversationListController_ViewBinding(final ConversationListController target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'ivset'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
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
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSet = null;
    target.tvSet = null;

    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}
