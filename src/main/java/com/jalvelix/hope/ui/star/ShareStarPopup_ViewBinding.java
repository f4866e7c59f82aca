/*
 * Sets ShareStarPopup's circle image, avatar, age, age label and label fields from views found in
 * the given view, and nulls them again in unbind.
 */
package com.jalvelix.hope.ui.star;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires the five views of ShareStarPopup's card and releases them in unbind.
 */
public class ShareStarPopup_ViewBinding implements Unbinder {
  private ShareStarPopup target;

  public ShareStarPopup_ViewBinding(ShareStarPopup target, View source) {
    this.target = target;

    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    // The avatar must be a CircleImageView; any other view type under this id throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeLabel = Utils.findRequiredViewAsType(source, R.id.tv_age_label, "field 'tvAgeLabel'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareStarPopup target = this.target;
    // Calling unbind again after it has run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since no listeners were attached here.
    target.ivCircle = null;
    target.ivAvatar = null;
    target.tvAge = null;
    target.tvAgeLabel = null;
    target.tvLabel = null;
  }
}
