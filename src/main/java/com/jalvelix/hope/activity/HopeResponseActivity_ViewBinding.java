/*
 * Connects HopeResponseActivity's annotated view fields and its bottom-bar click to the inflated
 * layout, following ButterKnife's Unbinder contract. The constructor finds each required view
 * under the given root and casts it to the field's type, failing at once if an id is missing or
 * the type differs. unbind reverses this and may run only once, on the UI thread.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public class HopeResponseActivity_ViewBinding implements Unbinder {
  private HopeResponseActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View view2131363113;

  @UiThread
  public HopeResponseActivity_ViewBinding(HopeResponseActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeResponseActivity_ViewBinding(final HopeResponseActivity target, View source) {
    this.target = target;

    View view;
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.leftPoint = Utils.findRequiredViewAsType(source, R.id.left_point, "field 'leftPoint'", TextView.class);
    target.righttPoint = Utils.findRequiredViewAsType(source, R.id.right_point, "field 'righttPoint'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.sv_choose, "field 'svChoose'", SwitchView.class);
    target.contentYes = Utils.findRequiredViewAsType(source, R.id.content_yes, "field 'contentYes'", LinearLayout.class);
    target.contentNo = Utils.findRequiredViewAsType(source, R.id.content_no, "field 'contentNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'myFinish'");
    view2131363113 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives together with the first
    // one, so myFinish is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeResponseActivity target = this.target;
    // A second unbind throws instead of passing silently, because the fields were already cleared
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this object no longer holds the activity once
    // unbinding is done.
    this.target = null;

    target.tvBottom = null;
    target.leftPoint = null;
    target.righttPoint = null;
    target.tvYes = null;
    target.tvNo = null;
    target.svChoose = null;
    target.contentYes = null;
    target.contentNo = null;

    view2131363113.setOnClickListener(null);
    view2131363113 = null;
  }
}
