/*
 * Binds tvMobile and connects the close icon and back button to close(). The two clickable views
 * have no fields in the activity, so the binding keeps them itself, letting unbind detach their
 * listeners. unbind may run only once.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChangeMobileSuccessActivity_ViewBinding implements Unbinder {
  private ChangeMobileSuccessActivity target;

  private View ivCloseView;

  private View btnBackView;

  public ChangeMobileSuccessActivity_ViewBinding(ChangeMobileSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileSuccessActivity_ViewBinding(final ChangeMobileSuccessActivity target,
      View source) {
    this.target = target;

    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    View view;
    // Found without a cast because this view is used only as a click target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'close'");
    btnBackView = view;
    // Debounced like the close icon, so rapid taps call close() only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileSuccessActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
