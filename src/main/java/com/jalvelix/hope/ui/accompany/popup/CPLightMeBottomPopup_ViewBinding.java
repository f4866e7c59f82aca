/*
 * Looks up the popup's title, pass icon and content text by id and stores them on the popup;
 * unbind() nulls them again.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds CPLightMeBottomPopup's title, pass mark and content (dialog_cp_light_mee_bottom).
 */
public class CPLightMeBottomPopup_ViewBinding implements Unbinder {
  private CPLightMeBottomPopup target;

  /**
   * None of these views gets a click listener, so unbind() only has fields to clear.
   */
  public CPLightMeBottomPopup_ViewBinding(CPLightMeBottomPopup target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CPLightMeBottomPopup target = this.target;
    // Calling unbind() a second time throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPass = null;
    target.tvContent = null;
  }
}
