/*
 * Connects LocalPhotoPreviewActivity to its layout. It assigns the pager and title bar fields and
 * routes the delete and write icons to delete() and showWrite(). It keeps those two views so
 * unbind can detach their listeners.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public class LocalPhotoPreviewActivity_ViewBinding implements Unbinder {
  private LocalPhotoPreviewActivity target;

  private View viewIvDelete;
  private View viewIvWrite;

  @UiThread
  public LocalPhotoPreviewActivity_ViewBinding(LocalPhotoPreviewActivity target) {
    // Without an explicit source view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalPhotoPreviewActivity_ViewBinding(final LocalPhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_title_bar, "field 'myTitleBar'", MyTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
    viewIvDelete = view;
    // DebouncingOnClickListener drops further clicks until its reset is posted to the main thread,
    // so a fast double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'showWrite'");
    viewIvWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWrite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPhotoPreviewActivity target = this.target;
    // Clearing twice throws; the click listeners are removed so the two views no longer reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.myTitleBar = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvWrite.setOnClickListener(null);
    viewIvWrite = null;
  }
}
