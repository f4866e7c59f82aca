/*
 * Wires a TargetLightPopup to the views of an inflated layout. The constructor looks up fifteen
 * views in source by id and stores each one in a field of the target, and unbind undoes this by
 * clearing the same fields. The target reference held here is the only state, and it records
 * whether the bindings are still live.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TargetLightPopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it both to reach the fields and
   * to detect a repeated call.
   */
  private TargetLightPopup target;

  public TargetLightPopup_ViewBinding(TargetLightPopup target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view is not of the given
    // class, ButterKnife throws an exception whose message names the field in the quoted text, so
    // a layout mismatch surfaces at bind time.
    target.ivTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
    // Looked up without a type check, so viewRect holds a plain View.
    target.viewRect = Utils.findRequiredView(source, R.id.view_rect, "field 'viewRect'");
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.ivMaskAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mask_avatar, "field 'ivMaskAvatar'", CircleImageView.class);
    target.tvMaskName = Utils.findRequiredViewAsType(source, R.id.tv_mask_name, "field 'tvMaskName'", TextView.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", ConstraintLayout.class);
    target.tvMaskDay = Utils.findRequiredViewAsType(source, R.id.tv_mask_day, "field 'tvMaskDay'", TextView.class);
    target.ivTopLine2 = Utils.findRequiredViewAsType(source, R.id.iv_top_line_2, "field 'ivTopLine2'", ImageView.class);
    target.ivDay2 = Utils.findRequiredViewAsType(source, R.id.iv_day_2, "field 'ivDay2'", ImageView.class);
    target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle_2, "field 'ivCircle2'", ImageView.class);
    target.labelNumber = Utils.findRequiredViewAsType(source, R.id.label_number, "field 'labelNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetLightPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the check above and throws instead
    // of running again.
    this.target = null;

    // Nulling each field drops the target's references to the old view tree.
    target.ivTopLine = null;
    target.ivDay = null;
    target.ivCircle = null;
    target.tvDateCount = null;
    target.viewRect = null;
    target.tvAppName = null;
    target.center = null;
    target.ivMaskAvatar = null;
    target.tvMaskName = null;
    target.rlMask = null;
    target.tvMaskDay = null;
    target.ivTopLine2 = null;
    target.ivDay2 = null;
    target.ivCircle2 = null;
    target.labelNumber = null;
  }
}
