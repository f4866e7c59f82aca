/*
 * Looks up four required views of a TargetSetVisiblePopup in the source view and stores them in
 * the popup's fields. unbind nulls those fields and the kept reference, so the popup no longer
 * holds its views, and a second unbind throws.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvelix.hope.R;

/**
 * Binds TargetSetVisiblePopup's @BindView fields (what butterknife-compiler generates for them).
 */
public class TargetSetVisiblePopup_ViewBinding implements Unbinder {
  private TargetSetVisiblePopup target;

  /**
   * Each lookup throws when the id is missing from source or the view has another type, so a
   * layout change fails here at once rather than later with a null field.
   */
  public TargetSetVisiblePopup_ViewBinding(final TargetSetVisiblePopup target, View source) {
    this.target = target;

    target.rbVisible = Utils.findRequiredViewAsType(source, R.id.rb_visible, "field 'rbVisible'", RadioButton.class);
    target.rbGone = Utils.findRequiredViewAsType(source, R.id.rb_gone, "field 'rbGone'", RadioButton.class);
    target.rgVisible = Utils.findRequiredViewAsType(source, R.id.rg_visible, "field 'rgVisible'", RadioGroup.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetSetVisiblePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbVisible = null;
    target.rbGone = null;
    target.rgVisible = null;
    target.tvLabel = null;
  }
}
