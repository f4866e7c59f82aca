/*
 * Root binding shared by every diary row. It fills the four views that every row layout must have,
 * the swipe layout, card, shadow and bottom wrapper, and releases them on unbind. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.jalvelix.hope.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

public class DiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is how a repeated unbind is detected.
   */
  private DiaryAdapter.ViewHolder target;

  @UiThread
  public DiaryAdapter$ViewHolder_ViewBinding(DiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // These four ids must exist in every row layout, because each subclass binding runs this
    // constructor.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
  }

  /**
   * Marked so that overriding bindings must call it, since only this method clears the base
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.cardView = null;
    target.shadowLayout = null;
    target.bottomWrapper = null;
  }
}
