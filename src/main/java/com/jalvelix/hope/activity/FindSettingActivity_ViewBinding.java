/*
 * Connects a FindSettingActivity to its inflated layout: the constructor looks up each required
 * view, stores it into the activity's fields and attaches debounced click listeners that forward
 * to the activity's handlers, and unbind later reverses both steps. Three text views share
 * strangerOnClick and three share friendOnClick, each handler receiving the clicked view, while
 * two views are bound only for clicks and call myFinish and submit. The binding holds the activity
 * and the clicked views until unbind runs, and unbind may run only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HopeSwitch;

public class FindSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private FindSettingActivity target;

  /**
   * Views that received a click listener are kept here only so unbind can detach that listener;
   * views bound purely as fields are not tracked.
   */
  private View view2131363268;

  private View view2131363271;

  private View view2131363265;

  private View view2131363269;

  private View view2131363272;

  private View view2131363266;

  private View view2131363113;

  private View view2131363701;

  @UiThread
  public FindSettingActivity_ViewBinding(FindSettingActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSettingActivity_ViewBinding(final FindSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, so a layout
    // change fails here when the screen opens rather than later as a null field.
    target.strangerSvChoose = Utils.findRequiredViewAsType(source, R.id.stranger_sv_choose, "field 'strangerSvChoose'", HopeSwitch.class);
    // One lookup feeds both the field and the listener; the quoted description appears only in the
    // error message when the view cannot be found or cast.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'strangerOnClick'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", TextView.class);
    view2131363268 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished handling the first one, so a fast double tap reaches strangerOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_nick_name, "field 'showNickName' and method 'strangerOnClick'");
    target.showNickName = Utils.castView(view, R.id.show_nick_name, "field 'showNickName'", TextView.class);
    view2131363271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_avatar, "field 'showAvatar' and method 'strangerOnClick'");
    target.showAvatar = Utils.castView(view, R.id.show_avatar, "field 'showAvatar'", TextView.class);
    view2131363265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    target.switchFriend = Utils.findRequiredViewAsType(source, R.id.switch_friend, "field 'switchFriend'", HopeSwitch.class);
    // The friend group mirrors the stranger group above, with all three views routed to
    // friendOnClick and the clicked view passed as argument.
    view = Utils.findRequiredView(source, R.id.show_image_friend, "field 'showImageFriend' and method 'friendOnClick'");
    target.showImageFriend = Utils.castView(view, R.id.show_image_friend, "field 'showImageFriend'", TextView.class);
    view2131363269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_nick_name_friend, "field 'showNickNameFriend' and method 'friendOnClick'");
    target.showNickNameFriend = Utils.castView(view, R.id.show_nick_name_friend, "field 'showNickNameFriend'", TextView.class);
    view2131363272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_avatar_friend, "field 'showAvatarFriend' and method 'friendOnClick'");
    target.showAvatarFriend = Utils.castView(view, R.id.show_avatar_friend, "field 'showAvatarFriend'", TextView.class);
    view2131363266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendOnClick(p0);
      }
    });
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvStrangerLook = Utils.findRequiredViewAsType(source, R.id.tv_stranger_look, "field 'tvStrangerLook'", TextView.class);
    target.tvFriendLook = Utils.findRequiredViewAsType(source, R.id.tv_friend_look, "field 'tvFriendLook'", TextView.class);
    target.llStranger = Utils.findRequiredViewAsType(source, R.id.ll_stranger, "field 'llStranger'", LinearLayout.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    // Looked up only to attach a click handler; nothing is stored on the activity for this view or
    // for tv_save.
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'myFinish'");
    view2131363113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'submit'");
    view2131363701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a second unbind call hits the
    // IllegalStateException instead of touching the fields again.
    FindSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strangerSvChoose = null;
    target.showImage = null;
    target.showNickName = null;
    target.showAvatar = null;
    target.switchFriend = null;
    target.showImageFriend = null;
    target.showNickNameFriend = null;
    target.showAvatarFriend = null;
    target.tvBottom = null;
    target.tvStrangerLook = null;
    target.tvFriendLook = null;
    target.llStranger = null;
    target.llFriend = null;

    // Removing each listener drops the anonymous classes' reference to the activity, so views that
    // outlive it no longer keep it reachable.
    view2131363268.setOnClickListener(null);
    view2131363268 = null;
    view2131363271.setOnClickListener(null);
    view2131363271 = null;
    view2131363265.setOnClickListener(null);
    view2131363265 = null;
    view2131363269.setOnClickListener(null);
    view2131363269 = null;
    view2131363272.setOnClickListener(null);
    view2131363272 = null;
    view2131363266.setOnClickListener(null);
    view2131363266 = null;
    view2131363113.setOnClickListener(null);
    view2131363113 = null;
    view2131363701.setOnClickListener(null);
    view2131363701 = null;
  }
}
