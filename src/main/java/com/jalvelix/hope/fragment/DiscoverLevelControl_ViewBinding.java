/*
 * Finds the seven views DiscoverLevelControl shows (the level badge, the location photo and its
 * count, the avatar and the name) in a given view and stores them in its fields, then clears them
 * in unbind(). Binding must come before any use of those fields, and unbind() must come after the
 * last use.
 */
package com.jalvelix.hope.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds DiscoverLevelControl's @BindView fields (what butterknife-compiler generates for them).
 */
public class DiscoverLevelControl_ViewBinding implements Unbinder {
  private DiscoverLevelControl target;

  public DiscoverLevelControl_ViewBinding(DiscoverLevelControl target, View source) {
    this.target = target;

    // Every lookup is required: if one id is missing from source, or its view is not of the named
    // class, construction throws at that line and the fields after it stay unset.
    target.clDiscoverLevel = Utils.findRequiredViewAsType(source, R.id.cl_discover_level, "field 'clDiscoverLevel'", ConstraintLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivLocationPhoto = Utils.findRequiredViewAsType(source, R.id.iv_location_photo, "field 'ivLocationPhoto'", ImageView.class);
    target.tvLocationCount = Utils.findRequiredViewAsType(source, R.id.tv_location_count, "field 'tvLocationCount'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverLevelControl target = this.target;
    // target is nulled before the fields, so a repeated unbind() fails at this check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this has run, any code in DiscoverLevelControl that still touches these fields gets
    // null.
    target.clDiscoverLevel = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.ivLocationPhoto = null;
    target.tvLocationCount = null;
    target.ivAvatar = null;
    target.tvName = null;
  }
}
