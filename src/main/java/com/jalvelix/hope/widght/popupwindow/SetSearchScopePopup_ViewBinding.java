/*
 * Wires SetSearchScopePopup to its layout: the constructor looks up each required view in source,
 * stores it in the popup's fields and attaches debounced click listeners that call chooseObject,
 * submit or back, and unbind undoes all of it. tvAll and tvFriend both call chooseObject with the
 * clicked view, so the popup tells the two apart by that view.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WheelView.LoopView;

public class SetSearchScopePopup_ViewBinding implements Unbinder {
  private SetSearchScopePopup target;

  /**
   * Kept only so unbind can remove the listener from the tv_all view; the other three View fields
   * do the same for tv_friend, iv_submit and iv_exit.
   */
  private View view7f0806b5;

  private View view7f0806b6;

  private View view7f0805db;

  private View view7f080584;

  public SetSearchScopePopup_ViewBinding(final SetSearchScopePopup target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source, and the typed lookups also
    // throw if the view has another class, so a layout change fails here rather than at first use.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chooseObject'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0806b5 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before it
    // re-enables itself, so a fast double tap does not call chooseObject twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseObject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'chooseObject'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view7f0806b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseObject(p0);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.wheelDistance = Utils.findRequiredViewAsType(source, R.id.loop_distance, "field 'wheelDistance'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'submit'");
    view7f0805db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'back'");
    view7f080584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SetSearchScopePopup target = this.target;
    // Clearing target first means a second unbind call hits this check and throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tvAll = null;
    target.tvFriend = null;
    target.ivAll = null;
    target.ivFriend = null;
    target.wheelDistance = null;

    // Removing the listeners releases the anonymous classes, which each hold the popup as target.
    view7f0806b5.setOnClickListener(null);
    view7f0806b5 = null;
    view7f0806b6.setOnClickListener(null);
    view7f0806b6 = null;
    view7f0805db.setOnClickListener(null);
    view7f0805db = null;
    view7f080584.setOnClickListener(null);
    view7f080584 = null;
  }
}
