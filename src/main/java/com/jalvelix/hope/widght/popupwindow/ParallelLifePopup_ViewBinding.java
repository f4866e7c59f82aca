/*
 * Connects ParallelLifePopup's fields to views found by id in the inflated layout, and routes
 * btn_join and btn_jump clicks to join and jump through debouncing listeners. A required view that
 * is missing or of the wrong type makes the constructor throw. unbind nulls the fields, detaches
 * both click listeners, and may run only once per binding.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ParallelLifePopup_ViewBinding implements Unbinder {
  private ParallelLifePopup target;

  /**
   * Holds the join button so unbind can remove its click listener.
   */
  private View view2131427719;

  /**
   * Holds the jump button for the same purpose.
   */
  private View view2131427720;

  public ParallelLifePopup_ViewBinding(final ParallelLifePopup target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'join'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    view2131427719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btnJump' and method 'jump'");
    target.btnJump = Utils.castView(view, R.id.btn_jump, "field 'btnJump'", Button.class);
    view2131427720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
  }

  @Override
  public void unbind() {
    ParallelLifePopup target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvQa = null;
    target.btnJoin = null;
    target.btnJump = null;

    // Clearing the listeners drops the anonymous classes that keep a reference to target.
    view2131427719.setOnClickListener(null);
    view2131427719 = null;
    view2131427720.setOnClickListener(null);
    view2131427720 = null;
  }
}
