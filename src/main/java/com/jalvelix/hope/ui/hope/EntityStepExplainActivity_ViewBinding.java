/*
 * Binds EntityStepExplainActivity's views and clicks by hand in ButterKnife's generated style. The
 * constructor looks up each required view under source and assigns those that back fields to the
 * activity. It attaches debounced click listeners for coupon, next, story and egg taps. unbind
 * nulls those fields and detaches each stored listener.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EntityStepExplainActivity_ViewBinding implements Unbinder {
  private EntityStepExplainActivity target;

  /**
   * Views that received a listener are kept so unbind can remove it; views bound only as fields
   * are not stored here.
   */
  private View llCouponView;

  private View nextViewView;

  private View clickStoryView;

  private View viewHopeEggView;

  public EntityStepExplainActivity_ViewBinding(EntityStepExplainActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EntityStepExplainActivity_ViewBinding(final EntityStepExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    target.entityExplain = Utils.findRequiredViewAsType(source, R.id.label_entity_explain_1, "field 'entityExplain'", TextView.class);
    // One lookup serves both the llCoupon field and the showCoupon click. castView checks the type
    // and throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'showCoupon'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCoupon();
      }
    });
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_view, "method 'next'");
    nextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // click_story carries two handlers; the single listener calls showRight and then showStory on
    // each debounced tap.
    view = Utils.findRequiredView(source, R.id.click_story, "method 'showRight' and method 'showStory'");
    clickStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
        target.showStory();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_hope_egg, "method 'showHopeEgg'");
    viewHopeEggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopeEgg();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after
    // this.target is nulled.
    EntityStepExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.drawerRight = null;
    target.entityExplain = null;
    target.llCoupon = null;
    target.tvCouponCount = null;

    // Each anonymous listener captured target, so clearing it stops the views holding the activity
    // after unbind.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    nextViewView.setOnClickListener(null);
    nextViewView = null;
    clickStoryView.setOnClickListener(null);
    clickStoryView = null;
    viewHopeEggView.setOnClickListener(null);
    viewHopeEggView = null;
  }
}
