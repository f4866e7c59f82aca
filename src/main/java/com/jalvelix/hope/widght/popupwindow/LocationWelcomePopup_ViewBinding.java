/*
 * Fills LocationWelcomePopup's four view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvelix.hope.R;

/**
 * Binds LocationWelcomePopup's @BindView fields (what butterknife-compiler generates for them).
 */
public class LocationWelcomePopup_ViewBinding implements Unbinder {
  private LocationWelcomePopup target;

  public LocationWelcomePopup_ViewBinding(final LocationWelcomePopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted text names the field in that message.
    target.tvLookOver = Utils.findRequiredViewAsType(source, R.id.tv_look_over, "field 'tvLookOver'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationWelcomePopup target = this.target;
    // Only one unbind is allowed: the first clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookOver = null;
    target.avatar = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
