/*
 * Binds FriendListActivity's two label TextViews, its ViewPager and its count TextView from a root
 * view, and hooks three debounced click listeners to the activity. Both labels call the same
 * Exchange method with the clicked view, and Exchange tells them apart by id. unbind clears the
 * four fields, detaches the three listeners and throws if it is called a second time.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  private View tvMyFansViewRef;

  private View tvMyAccompanyViewRef;

  private View tvCompanyHopeCountViewRef;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public FriendListActivity_ViewBinding(FriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendListActivity_ViewBinding(FriendListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFAns' and method 'Exchange'");
    target.tvMyFAns = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFAns'", TextView.class);
    tvMyFansViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that Exchange can tell the two labels apart by id.
        target.Exchange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_accompany, "field 'tvMyAccompany' and method 'Exchange'");
    target.tvMyAccompany = Utils.castView(view, R.id.tv_my_accompany, "field 'tvMyAccompany'", TextView.class);
    tvMyAccompanyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Exchange(p0);
      }
    });
    // The pager has no click handler, so no extra reference to it is kept.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'myViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount' and method 'goCapsule'");
    target.tvCompanyHopeCount = Utils.castView(view, R.id.tv_company_hope_count, "field 'tvCompanyHopeCount'", TextView.class);
    tvCompanyHopeCountViewRef = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFAns = null;
    target.tvMyAccompany = null;
    target.myViewPager = null;
    target.tvCompanyHopeCount = null;

    // Listener removal goes through the saved references because the activity fields are already
    // null at this point.
    tvMyFansViewRef.setOnClickListener(null);
    tvMyFansViewRef = null;
    tvMyAccompanyViewRef.setOnClickListener(null);
    tvMyAccompanyViewRef = null;
    tvCompanyHopeCountViewRef.setOnClickListener(null);
    tvCompanyHopeCountViewRef = null;
  }
}
