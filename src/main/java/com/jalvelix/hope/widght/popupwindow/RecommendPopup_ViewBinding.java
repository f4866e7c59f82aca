/*
 * Binds RecommendPopup's tveRcommendNumber to the view with id tv_recommend_number, and throws if
 * that view is missing or is not a TextView. unbind nulls the field and may run only once; a
 * second call throws IllegalStateException.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class RecommendPopup_ViewBinding implements Unbinder {
  private RecommendPopup target;

  public RecommendPopup_ViewBinding(RecommendPopup target, View source) {
    this.target = target;

    target.tveRcommendNumber = Utils.findRequiredViewAsType(source, R.id.tv_recommend_number, "field 'tveRcommendNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tveRcommendNumber = null;
  }
}
