/*
 * Binds LocalPhotoPreviewActivity's pager and title bar and wires the delete and write icons to
 * delete() and showWrite() through debouncing click listeners. unbind reverses all of this and may
 * run only once.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public class LocalPhotoPreviewActivity_ViewBinding implements Unbinder {
  private LocalPhotoPreviewActivity target;

  /**
   * Kept only so unbind can remove the delete icon's listener.
   */
  private View view7f0b05e6;

  private View view7f0b07d8;

  public LocalPhotoPreviewActivity_ViewBinding(LocalPhotoPreviewActivity target) {
    // Without a given root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LocalPhotoPreviewActivity_ViewBinding(final LocalPhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if a view is missing or has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_title_bar, "field 'myTitleBar'", MyTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
    view7f0b05e6 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'showWrite'");
    view7f0b07d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWrite();
      }
    });
  }

  @Override
  public void unbind() {
    LocalPhotoPreviewActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.myTitleBar = null;

    view7f0b05e6.setOnClickListener(null);
    view7f0b05e6 = null;
    view7f0b07d8.setOnClickListener(null);
    view7f0b07d8 = null;
  }
}
