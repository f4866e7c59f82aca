/*
 * Binds GuiDeActivity.llCircle to the required LinearLayout with id ll_circle, searched under the
 * window's decor view unless another root is given, and clears it again on unbind.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class GuiDeActivity_ViewBinding implements Unbinder {
  private GuiDeActivity target;

  public GuiDeActivity_ViewBinding(GuiDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuiDeActivity_ViewBinding(GuiDeActivity target, View source) {
    this.target = target;
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuiDeActivity target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCircle = null;
  }
}
