/*
 * Connects CpChoosePhotoPopup to its layout through ButterKnife's Utils lookups, and undoes that
 * link in unbind. The constructor assigns three views found by ID to the target's fields. It then
 * gives three more views debouncing click listeners that call choosePhoto, exit and takePhoto on
 * the target. The binding keeps its own references to the clickable views so that unbind can
 * detach their listeners. Only one unbind call is allowed: after it, target is null and a second
 * call throws.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpChoosePhotoPopup_ViewBinding implements Unbinder {
  private CpChoosePhotoPopup target;

  private View leftLeafView;

  private View ivExitView;

  private View rightLeafView;

  public CpChoosePhotoPopup_ViewBinding(final CpChoosePhotoPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source has no view with this ID or if the view has a
    // different type. The layout must therefore contain every ID used in this constructor.
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.left_leaf, "method 'choosePhoto'");
    leftLeafView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap calls
    // choosePhoto only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'exit'");
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_leaf, "method 'takePhoto'");
    rightLeafView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    CpChoosePhotoPopup target = this.target;
    // The field is copied to a local and then set to null before anything else is cleared. This
    // makes the method run at most once; any later call ends at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.tvTakePhoto = null;
    target.rootContent = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    // Otherwise the views would still reach the popup after unbinding.
    leftLeafView.setOnClickListener(null);
    leftLeafView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    rightLeafView.setOnClickListener(null);
    rightLeafView = null;
  }
}
