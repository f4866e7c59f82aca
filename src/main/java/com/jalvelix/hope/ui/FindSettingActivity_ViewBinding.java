/*
 * Connects FindSettingActivity's annotated fields and click handlers to the views of its layout
 * using ButterKnife helpers. The constructor looks up each id in the source view and assigns the
 * typed view to the activity field. For clickable ids it also keeps the view in a private field
 * and installs a DebouncingOnClickListener that forwards the click to the matching activity
 * method. unbind reverses this once: it clears the activity fields, removes the listeners through
 * the kept views and drops those views.
 */
package com.jalvelix.hope.ui;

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
   * Becomes null after unbind, so a second unbind finds null and throws.
   */
  private FindSettingActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View showImageView;
  private View showNickNameView;
  private View showAvatarView;
  private View showImageFriendView;
  private View showNickNameFriendView;
  private View showAvatarFriendView;
  private View rlCreateBottomView;
  private View submitView;

  /**
   * Binds against the activity's decor view, so any view in the window's hierarchy can be found.
   */
  public FindSettingActivity_ViewBinding(FindSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindSettingActivity_ViewBinding(final FindSettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has another type; the quoted
    // string names the field or method in that error.
    target.strangerSvChoose = Utils.findRequiredViewAsType(source, R.id.stranger_sv_choose, "field 'strangerSvChoose'", HopeSwitch.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'strangerOnClick'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", TextView.class);
    showImageView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap does not flip a chip twice.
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
    // Switches are bound as fields only; the activity sets their listeners itself in strangerSet
    // and friendSet.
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
    // Display-only views get no listener, so no reference to them is kept here.
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvStrangerLook = Utils.findRequiredViewAsType(source, R.id.tv_stranger_look, "field 'tvStrangerLook'", TextView.class);
    target.tvFriendLook = Utils.findRequiredViewAsType(source, R.id.tv_friend_look, "field 'tvFriendLook'", TextView.class);
    target.llStranger = Utils.findRequiredViewAsType(source, R.id.ll_stranger, "field 'llStranger'", LinearLayout.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    // These two ids have no matching field; only a click listener is bound, and the view is kept
    // just so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'myFinish'");
    rlCreateBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_friend, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FindSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity; any activity method
    // that touches them afterwards would hit null.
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

    // Each listener holds the target activity, so removing it breaks that reference from the view.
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
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
