/*
 * Binds the temp_item layout, whose root is a swipe layout, to typed fields for nine child views.
 * The two inflate methods inflate the layout, attach it to the parent if asked, and then call
 * bind; a caller can also pass an already inflated root straight to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all of them are found. The root fills
 * both rootView and swipeLayout, so those two fields hold the same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TempItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final View isNewMessage;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Taken by casting the root rather than by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View viewTop;

  private TempItemBinding(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout bottomWrapper, @NonNull View isNewMessage,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llMessage,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView time, @NonNull TextView tvName,
      @NonNull TextView tvSendTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomWrapper = bottomWrapper;
    this.isNewMessage = isNewMessage;
    this.ivMessageType = ivMessageType;
    this.llMessage = llMessage;
    this.swipeLayout = swipeLayout;
    this.time = time;
    this.tvName = tvName;
    this.tvSendTime = tvSendTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static TempItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards. With attach set to
    // true the inflater would return the parent, and bind would search the wrong view. Passing the
    // parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.temp_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception. Views are checked in field order, so if avatar and tv_name are both absent,
    // only avatar is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.is_new_message;
      View isNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (isNewMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // Needs no id check, but the cast throws ClassCastException if the root is not a
      // SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new TempItemBinding((SwipeLayout) rootView, avatar, bottomWrapper, isNewMessage,
          ivMessageType, llMessage, swipeLayout, time, tvName, tvSendTime, viewTop);
    }
    // The message carries the full resource name, for example "com.jalvelix.hope:id/avatar" when the
    // avatar view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
