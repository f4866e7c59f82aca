/*
 * Binds views and clicks for `BindQQActivity`. The constructor looks up the required views in the
 * given root and assigns them to the activity's fields. It also routes `btn_sure` clicks through a
 * debouncing listener to `bind()`. `unbind` clears those fields and the listener, and it can
 * succeed only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class BindQQActivity_ViewBinding implements Unbinder {
  private BindQQActivity target;

  private View btnSureView;

  public BindQQActivity_ViewBinding(BindQQActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindQQActivity_ViewBinding(final BindQQActivity target, View source) {
    this.target = target;

    View view;
    target.etQqNumber = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'etQqNumber'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'bind'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);

    // Keeps the button view so `unbind` can detach its click listener after the field on the
    // target is cleared.
    btnSureView = view;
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
    // A second `unbind` call throws, because `target` was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQqNumber = null;
    target.tvStatus = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
