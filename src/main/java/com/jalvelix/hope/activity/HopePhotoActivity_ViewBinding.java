/*
 * Binds the photo viewer's texture view, pager, counter, badge and delete button into
 * HopePhotoActivity, and routes delete-button clicks to the activity's delete method. unbind
 * clears the fields, removes the click listener and forgets the button. A second unbind throws
 * because the stored target is already null.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopePhotoActivity_ViewBinding implements Unbinder {
  private HopePhotoActivity target;

  /**
   * Kept apart from the activity's ivDelete field so unbind can still remove the click listener
   * after that field is nulled.
   */
  private View ivDeleteView;

  @UiThread
  public HopePhotoActivity_ViewBinding(HopePhotoActivity target) {
    // Searching from the decor view needs the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopePhotoActivity_ViewBinding(final HopePhotoActivity target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'textureView'", TextureView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivHopeImageType = Utils.findRequiredViewAsType(source, R.id.iv_hope_image_type, "field 'ivHopeImageType'", ImageView.class);
    View view;
    // A missing id fails here, and the message names both the field and the click method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap reaches delete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HopePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.viewPager = null;
    target.tvIndex = null;
    target.ivHopeImageType = null;
    target.ivDelete = null;

    // Removing the listener keeps the button from holding the activity reference captured by the
    // click handler.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
