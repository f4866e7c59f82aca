/*
 * Binds AccompanyCapsuleActivity's fields and click handlers, by default searching the window's
 * decor view. The constructor looks up each required ID, casts it into the activity's field and
 * gives the fan-count label and both tab icons debouncing listeners. The label calls goFans, and
 * both icons call change with the clicked view, which change uses to pick the page. unbind clears
 * every field and listener and throws if called twice.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AccompanyCapsuleActivity_ViewBinding implements Unbinder {
  private AccompanyCapsuleActivity target;

  private View view7f0902c9;

  private View view7f090243;

  private View view7f090241;

  /**
   * Searches the whole window, so the content layout must already be set when binding runs.
   */
  public AccompanyCapsuleActivity_ViewBinding(AccompanyCapsuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccompanyCapsuleActivity_ViewBinding(final AccompanyCapsuleActivity target, View source) {
    this.target = target;

    View view;
    // The fan-count label is both a field and a click target, so it is looked up once, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_company_user_count, "field 'tvCompanyUserCount' and method 'goFans'");
    target.tvCompanyUserCount = Utils.castView(view, R.id.tv_company_user_count, "field 'tvCompanyUserCount'", TextView.class);
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFans();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'change'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    view7f090243 = view;
    // change(p0) receives the clicked icon so it can compare its ID with iv_open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
    target.vOpen = Utils.findRequiredView(source, R.id.v_open, "field 'vOpen'");
    view = Utils.findRequiredView(source, R.id.iv_not_open, "field 'ivNotOpen' and method 'change'");
    target.ivNotOpen = Utils.castView(view, R.id.iv_not_open, "field 'ivNotOpen'", ImageView.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
    target.vNotOpen = Utils.findRequiredView(source, R.id.v_not_open, "field 'vNotOpen'");
    target.tvOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_open_count, "field 'tvOpenCount'", TextView.class);
    target.tvNotOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_not_open_count, "field 'tvNotOpenCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AccompanyCapsuleActivity target = this.target;
    // Nulling target first makes any later unbind fail here instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyUserCount = null;
    target.viewPager = null;
    target.ivOpen = null;
    target.vOpen = null;
    target.ivNotOpen = null;
    target.vNotOpen = null;
    target.tvOpenCount = null;
    target.tvNotOpenCount = null;

    // Listeners are detached before the view references are dropped, so the views no longer point
    // back at the activity.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
  }
}
