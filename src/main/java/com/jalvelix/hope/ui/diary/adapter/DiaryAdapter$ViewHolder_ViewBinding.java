/*
 * Binds the three swipe-row views that every diary row holder carries, and clears them on unbind;
 * the audio row binding extends it and calls this constructor first. Lookups throw through
 * ButterKnife's Utils when an id is missing or the view is of another type.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Binds the swipe row every diary row holder (DiaryAdapter.ViewHolder) has; subclass bindings call it first.
 */
public class DiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiaryAdapter.ViewHolder target;

  public DiaryAdapter$ViewHolder_ViewBinding(DiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing makes a repeated unbind throw.
    this.target = null;

    target.swipeLayout = null;
    target.bottomWrapper = null;
    target.shadowLayout = null;
  }
}
