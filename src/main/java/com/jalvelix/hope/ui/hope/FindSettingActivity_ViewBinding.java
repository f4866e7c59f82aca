/*
 * Connects FindSettingActivity's fields to views under a root view, routes clicks on eight views
 * to its handlers, and undoes all of this in unbind. Each view is looked up by id with
 * Utils.findRequiredView or findRequiredViewAsType, and the quoted description names the field or
 * method that needed it if the lookup fails. Views that receive clicks are also kept in fields
 * here, so unbind can remove their listeners after it has nulled the activity's fields.
 */
package com.jalvelix.hope.ui.hope;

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
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private FindSettingActivity target;

  /**
   * These view references are held only so unbind can detach each view's click listener.
   */
  private View showImageView;
  private View showNickNameView;
  private View showAvatarView;
  private View showImageFriendView;
  private View showNickNameFriendView;
  private View showAvatarFriendView;
  private View rlCreateBottomView;
  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public FindSettingActivity_ViewBinding(FindSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public FindSettingActivity_ViewBinding(final FindSettingActivity target, View source) {
    this.target = target;

    View view;
    target.strangerSvChoose = Utils.findRequiredViewAsType(source, R.id.stranger_sv_choose, "field 'strangerSvChoose'", HopeSwitch.class);
    // A view that is both a field and a click source is found once, cast for the field and then
    // given a listener; the description names both members so a failed lookup says which one
    // needed it.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'strangerOnClick'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", TextView.class);
    showImageView = view;
    // DebouncingOnClickListener passes a click on to doClick and suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_nick_name, "field 'showNickName' and method 'strangerOnClick'");
    target.showNickName = Utils.castView(view, R.id.show_nick_name, "field 'showNickName'", TextView.class);
    showNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_avatar, "field 'showAvatar' and method 'strangerOnClick'");
    target.showAvatar = Utils.castView(view, R.id.show_avatar, "field 'showAvatar'", TextView.class);
    showAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strangerOnClick(p0);
      }
    });
    // The switches are bound only as fields; the activity attaches their state listeners itself.
    target.switchFriend = Utils.findRequiredViewAsType(source, R.id.switch_friend, "field 'switchFriend'", HopeSwitch.class);
    view = Utils.findRequiredView(source, R.id.show_image_friend, "field 'showImageFriend' and method 'friendOnClick'");
    target.showImageFriend = Utils.castView(view, R.id.show_image_friend, "field 'showImageFriend'", TextView.class);
    showImageFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_nick_name_friend, "field 'showNickNameFriend' and method 'friendOnClick'");
    target.showNickNameFriend = Utils.castView(view, R.id.show_nick_name_friend, "field 'showNickNameFriend'", TextView.class);
    showNickNameFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_avatar_friend, "field 'showAvatarFriend' and method 'friendOnClick'");
    target.showAvatarFriend = Utils.castView(view, R.id.show_avatar_friend, "field 'showAvatarFriend'", TextView.class);
    showAvatarFriendView = view;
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
    // rl_create_bottom and tv_save are bound only for their clicks, with no matching activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'myFinish'");
    rlCreateBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'submit'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    FindSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails the check above.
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

    // Listeners are removed through the references kept here, because the activity's fields were
    // just nulled.
    showImageView.setOnClickListener(null);
    showImageView = null;
    showNickNameView.setOnClickListener(null);
    showNickNameView = null;
    showAvatarView.setOnClickListener(null);
    showAvatarView = null;
    showImageFriendView.setOnClickListener(null);
    showImageFriendView = null;
    showNickNameFriendView.setOnClickListener(null);
    showNickNameFriendView = null;
    showAvatarFriendView.setOnClickListener(null);
    showAvatarFriendView = null;
    rlCreateBottomView.setOnClickListener(null);
    rlCreateBottomView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
