/*
 * Connects FootPrintSearchPopup to its layout. The constructor looks up each required view by id,
 * stores it in the popup's fields, and sends clicks on the three person options, the submit icon
 * and the exit icon to chooseObject, submit and back. Each clickable view is also kept in a
 * private field so unbind can remove its listener later. unbind works once; a second call throws
 * because target is already cleared.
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

public class FootPrintSearchPopup_ViewBinding implements Unbinder {
  private FootPrintSearchPopup target;

  private View tvAllView;

  private View tvFriendView;

  private View tvMeView;

  private View submitView;

  private View backView;

  public FootPrintSearchPopup_ViewBinding(final FootPrintSearchPopup target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is missing or the view has a different
    // type, so the popup's fields are not left null.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chooseObject'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls chooseObject only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseObject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'chooseObject'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseObject(p0);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.wheelDistance = Utils.findRequiredViewAsType(source, R.id.loop_distance, "field 'wheelDistance'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'chooseObject'");
    target.tvMe = Utils.castView(view, R.id.tv_me, "field 'tvMe'", TextView.class);
    tvMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseObject(p0);
      }
    });
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    // The submit and exit icons have no field in the popup, so only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FootPrintSearchPopup target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the popup's view fields so it no longer holds the layout after unbinding.
    target.ll_content = null;
    target.tvAll = null;
    target.tvFriend = null;
    target.ivAll = null;
    target.ivFriend = null;
    target.wheelDistance = null;
    target.tvMe = null;
    target.ivMe = null;

    // Detaches each listener so the views stop referring to the popup through the anonymous
    // classes.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
