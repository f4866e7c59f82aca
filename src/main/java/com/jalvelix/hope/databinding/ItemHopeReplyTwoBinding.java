/*
 * Holds typed references to the views of the item_hope_reply_two layout, whose root is a
 * SwipeLayout. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and either returns a filled binding or throws at the
 * first id it cannot find. Callers then read the public final fields, and getRoot returns the same
 * SwipeLayout instance that bind received.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHopeReplyTwoBinding implements ViewBinding {
  /**
   * Same object as swipeLayout, because bind stores the root view in both fields, so either one
   * reaches the swipe container.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flLookMore;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView labelReply;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final Space spaceMore;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final HksztTextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewPraise;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be declared non-null.
   */
  private ItemHopeReplyTwoBinding(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout bottomWrapper, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flLookMore, @NonNull ImageView ivMenu, @NonNull ImageView ivMore,
      @NonNull ImageView ivPraise, @NonNull TextView labelReply, @NonNull LinearLayout llPraise,
      @NonNull Space spaceMore, @NonNull SwipeLayout swipeLayout, @NonNull HksztTextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPName, @NonNull TextView tvPraise,
      @NonNull TextView tvSendTime, @NonNull View viewBottom, @NonNull View viewMask,
      @NonNull View viewPraise) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomWrapper = bottomWrapper;
    this.clContent = clContent;
    this.flLookMore = flLookMore;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.labelReply = labelReply;
    this.llPraise = llPraise;
    this.spaceMore = spaceMore;
    this.swipeLayout = swipeLayout;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPName = tvPName;
    this.tvPraise = tvPraise;
    this.tvSendTime = tvSendTime;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewPraise = viewPraise;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeReplyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until some
    // container adds it; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeReplyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the parent only supplies layout parameters.
    // Attaching is done by hand afterwards so that bind still gets the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_hope_reply_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeReplyTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each step sets id before its lookup and leaves this block on null, so after the block id
    // names the first missing view and later views are never checked. The return at the end of the
    // block means the code below runs only after such a break.
    missingId: {
      id = R.id.avatar;
      // The lookup is generic, and its result is cast on assignment, so a view with this id of the
      // wrong type throws ClassCastException here rather than being reported as missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_look_more;
      FrameLayout flLookMore = ViewBindings.findChildViewById(rootView, id);
      if (flLookMore == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.label_reply;
      TextView labelReply = ViewBindings.findChildViewById(rootView, id);
      if (labelReply == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.space_more;
      Space spaceMore = ViewBindings.findChildViewById(rootView, id);
      if (spaceMore == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, because it is itself the swipe container.
      // A root that is not a SwipeLayout throws ClassCastException here, but only after the ten
      // earlier lookups have found their views.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_info;
      HksztTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p_name;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_praise;
      View viewPraise = ViewBindings.findChildViewById(rootView, id);
      if (viewPraise == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, since the same object already passed the cast
      // above.
      return new ItemHopeReplyTwoBinding((SwipeLayout) rootView, avatar, bottomWrapper, clContent,
          flLookMore, ivMenu, ivMore, ivPraise, labelReply, llPraise, spaceMore, swipeLayout,
          tvInfo, tvName, tvPName, tvPraise, tvSendTime, viewBottom, viewMask, viewPraise);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name, and the message ends with that
    // id's full resource name, of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
