/*
 * Fills and clears the view fields of a TargetShareMaskPresenter from a given root view. The
 * constructor looks up each id with Utils.findRequiredViewAsType, or findRequiredView for viewRect
 * since it stays a plain View. A lookup fails at once if a view is missing or of another type, and
 * the quoted field description names which one. unbind nulls the same fields so the presenter
 * stops holding the views, and it can run only once per binding.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TargetShareMaskPresenter_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private TargetShareMaskPresenter target;

    public TargetShareMaskPresenter_ViewBinding(TargetShareMaskPresenter target, View source) {
        this.target = target;

        target.ivTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
        target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
        target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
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
    }

    @Override
    public void unbind() {
        TargetShareMaskPresenter target = this.target;
        // A second unbind throws instead of quietly doing nothing, which exposes a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released as soon as
        // unbind starts.
        this.target = null;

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
    }
}
