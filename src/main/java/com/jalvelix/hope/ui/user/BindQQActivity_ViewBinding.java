/*
 * Connects BindQQActivity's status text, QQ number field and confirm button, and makes the button
 * call bind. The button is looked up once, cast for the field, and also kept in viewBtnSure. That
 * way unbind can remove the listener after it has nulled the activity's fields. unbind may run
 * only once.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds BindQQActivity's status, number field and button, and routes btn_sure to bind(); unbind
 * clears them.
 */
public class BindQQActivity_ViewBinding implements Unbinder {
  private BindQQActivity target;

  /**
   * The one clickable view; kept apart from target.btnSure, which unbind nulls first.
   */
  private View viewBtnSure;

  public BindQQActivity_ViewBinding(BindQQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindQQActivity_ViewBinding(final BindQQActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etQqNumber = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'etQqNumber'", EditText.class);
    // castView on the next line throws if the view found for btn_sure is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'bind'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  public void unbind() {
    BindQQActivity target = this.target;
    // A second unbind throws here instead of touching a cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.etQqNumber = null;
    target.btnSure = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
