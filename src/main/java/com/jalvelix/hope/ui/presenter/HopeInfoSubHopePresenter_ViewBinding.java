/*
 * Connects the presenter's groupRecycle field to the group_recycle view found under the source
 * view, and clears that field again on unbind.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeInfoSubHopePresenter_ViewBinding implements Unbinder {
  private HopeInfoSubHopePresenter target;

  public HopeInfoSubHopePresenter_ViewBinding(HopeInfoSubHopePresenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.groupRecycle = Utils.findRequiredViewAsType(source, R.id.group_recycle, "field 'groupRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HopeInfoSubHopePresenter target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecycle = null;
  }
}
