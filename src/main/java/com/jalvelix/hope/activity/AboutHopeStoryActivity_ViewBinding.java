/*
 * Connects AboutHopeStoryActivity's fields and click handlers to its views. The constructor finds
 * each required view in the given root, fills the fields, and adds debouncing click listeners that
 * call share or hopeIntro. Views that get listeners are kept, so unbind can remove the listeners
 * and clear the activity's references, and it can do so only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AboutHopeStoryActivity_ViewBinding implements Unbinder {
  private AboutHopeStoryActivity target;

  /**
   * Keeps the tv_share view so unbind can remove its listener.
   */
  private View view2131363714;

  private View view2131363605;

  private View view2131362561;

  @UiThread
  public AboutHopeStoryActivity_ViewBinding(AboutHopeStoryActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutHopeStoryActivity_ViewBinding(final AboutHopeStoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131363714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'hopeIntro'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131363605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeIntro();
      }
    });
    // iv_share is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    view2131362561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutHopeStoryActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvMenu = null;

    view2131363714.setOnClickListener(null);
    view2131363714 = null;
    view2131363605.setOnClickListener(null);
    view2131363605 = null;
    view2131362561.setOnClickListener(null);
    view2131362561 = null;
  }
}
