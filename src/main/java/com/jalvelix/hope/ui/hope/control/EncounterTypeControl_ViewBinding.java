/*
 * ButterKnife binding for EncounterTypeControl. It finds the label, the icon and the view_type
 * clickable in the source view, and routes debounced clicks to showPopPup. unbind clears them
 * again.
 */
package com.jalvelix.hope.ui.hope.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EncounterTypeControl_ViewBinding implements Unbinder {
  private EncounterTypeControl target;

  private View viewType;

  public EncounterTypeControl_ViewBinding(final EncounterTypeControl target, View source) {
    this.target = target;

    target.tvDigType = Utils.findRequiredViewAsType(source, R.id.tv_dig_type, "field 'tvDigType'", TextView.class);
    target.ivCapsuleType = Utils.findRequiredViewAsType(source, R.id.iv_capsule_type, "field 'ivCapsuleType'", ImageView.class);
    viewType = Utils.findRequiredView(source, R.id.view_type, "method 'showPopPup'");
    viewType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopPup();
      }
    });
  }

  @Override
  public void unbind() {
    EncounterTypeControl target = this.target;
    // Unbinding only works once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDigType = null;
    target.ivCapsuleType = null;

    viewType.setOnClickListener(null);
    viewType = null;
  }
}
