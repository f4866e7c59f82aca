/*
 * Connects a HopeMenuRightPopup to its layout by looking up the pager, the right-hand container
 * and the top image from the source view and storing them in its fields. A debounced click on the
 * left view calls close(). unbind() reverses all of this and may be called only once per binding.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeMenuRightPopup_ViewBinding implements Unbinder {
  private HopeMenuRightPopup target;

  /**
   * The left view is kept here only so that unbind() can detach its click listener afterwards.
   */
  private View viewLeft;

  public HopeMenuRightPopup_ViewBinding(final HopeMenuRightPopup target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
    target.llRight = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_left, "method 'close'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    HopeMenuRightPopup target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
    target.llRight = null;
    target.ivRightTop = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
