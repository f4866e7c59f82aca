/*
 * Binds group_recycle into HopeInfoSubHopePresenter's groupRecycle field, and construction fails
 * if that id is not under source. unbind nulls the field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeInfoSubHopePresenter_ViewBinding implements Unbinder {
  private HopeInfoSubHopePresenter target;

  @UiThread
  public HopeInfoSubHopePresenter_ViewBinding(HopeInfoSubHopePresenter target, View source) {
    this.target = target;

    target.groupRecycle = Utils.findRequiredViewAsType(source, R.id.group_recycle, "field 'groupRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeInfoSubHopePresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecycle = null;
  }
}
