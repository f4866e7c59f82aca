/*
 * Binds the picture row's three extra views, the rounded photo, the mask and the count label, on
 * top of everything the plain diary binding sets. It clears those three before delegating to that
 * binding's unbind.
 */
package com.jalvelix.hope.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.RoundeImage.RoundedImageView;

public class DiaryAdapter$HavePictureHolder_ViewBinding extends DiaryAdapter$DiaryViewHolder_ViewBinding {
  private DiaryAdapter.HavePictureHolder target;

  @UiThread
  public DiaryAdapter$HavePictureHolder_ViewBinding(DiaryAdapter.HavePictureHolder target,
      View source) {
    // Builds the whole text-row binding first, including the base row level, before this level
    // adds its own views.
    super(target, source);

    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    // view_already_mask is declared as a plain View, so it uses the untyped lookup and no cast is
    // made.
    target.viewAlreadyMask = Utils.findRequiredView(source, R.id.view_already_mask, "field 'viewAlreadyMask'");
    target.ivPictureCount = Utils.findRequiredViewAsType(source, R.id.iv_picture_count, "field 'ivPictureCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.HavePictureHolder target = this.target;
    // Throws on a repeated unbind, like every level of this binding chain.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.viewAlreadyMask = null;
    target.ivPictureCount = null;

    super.unbind();
  }
}
