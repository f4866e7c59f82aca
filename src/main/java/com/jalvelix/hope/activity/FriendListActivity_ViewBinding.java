/*
 * Binds FriendListActivity's two tab labels, its pager and its count label to the layout and
 * routes their clicks. Both tab labels share one handler, Exchange, which receives the clicked
 * view so it can tell them apart; the count label calls goCapsule. unbind clears the four fields
 * and the three listeners and throws if called a second time.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  private View tvMyFans;

  private View tvMyAccompany;

  private View tvCompanyHopeCount;

  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports every use that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFAns' and method 'Exchange'");
    target.tvMyFAns = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFAns'", TextView.class);
    tvMyFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, because Exchange picks the page from its id.
        target.Exchange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_accompany, "field 'tvMyAccompany' and method 'Exchange'");
    target.tvMyAccompany = Utils.castView(view, R.id.tv_my_accompany, "field 'tvMyAccompany'", TextView.class);
    tvMyAccompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Exchange(p0);
      }
    });
    // The pager gets no listener here; page changes go through the listener that init adds.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'myViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount' and method 'goCapsule'");
    target.tvCompanyHopeCount = Utils.castView(view, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount'", TextView.class);
    tvCompanyHopeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCapsule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListActivity target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFAns = null;
    target.tvMyAccompany = null;
    target.myViewPager = null;
    target.tvCompanyHopeCount = null;

    // The listeners capture target, so they are detached from all three clickable views.
    tvMyFans.setOnClickListener(null);
    tvMyFans = null;
    tvMyAccompany.setOnClickListener(null);
    tvMyAccompany = null;
    tvCompanyHopeCount.setOnClickListener(null);
    tvCompanyHopeCount = null;
  }
}
