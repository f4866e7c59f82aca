/*
 * Connects a HopeCpRightPopup to views found in a source view. The constructor looks up the pager,
 * the right panel and the top image by id, and wires a click on view_left to close(); unbind()
 * later drops those references and the listener.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeCpRightPopup_ViewBinding implements Unbinder {
  private HopeCpRightPopup target;

  private View viewLeft;

  public HopeCpRightPopup_ViewBinding(HopeCpRightPopup target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
    target.llRight = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.view_left, "method 'close'");
    viewLeft = view;
    // The debouncing listener ignores extra taps that arrive before the first one is handled, so a
    // quick double tap does not start close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    HopeCpRightPopup target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llRight = null;
    target.ivRightTop = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
