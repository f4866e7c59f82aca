/*
 * Binds FriendListActivity's two tab labels, its pager and its count label from a root view. It
 * forwards clicks on the labels to Exchange and clicks on the count to goCapsule. unbind nulls the
 * activity's fields and drops the three click listeners; a second call throws
 * IllegalStateException.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  /**
   * Kept so unbind can remove the click listeners from these views.
   */
  private View tvMyFansView;
  private View tvMyAccompanyView;
  private View tvCompanyHopeCountView;

  public FriendListActivity_ViewBinding(FriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both tab labels share Exchange, which tells them apart by the clicked view's id.
   */
  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFAns' and method 'Exchange'");
    target.tvMyFAns = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFAns'", TextView.class);
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Exchange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_accompany, "field 'tvMyAccompany' and method 'Exchange'");
    target.tvMyAccompany = Utils.castView(view, R.id.tv_my_accompany, "field 'tvMyAccompany'", TextView.class);
    tvMyAccompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Exchange(p0);
      }
    });
    // The pager is bound only as a field; the activity adds its page listener in init.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'myViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount' and method 'goCapsule'");
    target.tvCompanyHopeCount = Utils.castView(view, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount'", TextView.class);
    tvCompanyHopeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCapsule();
      }
    });
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check.
    this.target = null;

    target.tvMyFAns = null;
    target.tvMyAccompany = null;
    target.myViewPager = null;
    target.tvCompanyHopeCount = null;

    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyAccompanyView.setOnClickListener(null);
    tvMyAccompanyView = null;
    tvCompanyHopeCountView.setOnClickListener(null);
    tvCompanyHopeCountView = null;
  }
}
