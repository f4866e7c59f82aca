/*
 * Wraps the item_message_list layout, whose root is a SwipeLayout from the com.daimajia.swipe
 * library. bind finds eighteen child views by id, covering the avatar, the content area, the menu
 * and praise controls, the text fields and several plain Views. It also exposes the root a second
 * time as swipeLayout. Inflating funnels into bind, which checks the views in a fixed order and
 * throws on the first one missing, so a returned binding has all nineteen public fields non-null.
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

public final class ItemMessageListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeLayout; it is the same object as swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Found by its id fl_look_more and typed as FrameLayout; a view of another class under that id
   * fails the cast in bind.
   */
  @NonNull
  public final FrameLayout flLookMore;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final Space spaceMore;

  /**
   * Not looked up by id. bind assigns the root itself, so this field and getRoot always return one
   * object.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Typed as View, so any view class under top_line satisfies the lookup. The same holds for
   * viewBottom, viewMask and viewPraise.
   */
  @NonNull
  public final View topLine;

  /**
   * Typed as the app's HksztTextView; a plain TextView under tv_info would fail the cast in bind.
   */
  @NonNull
  public final HksztTextView tvInfo;

  @NonNull
  public final TextView tvName;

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

  private ItemMessageListBinding(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout bottomWrapper, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flLookMore, @NonNull ImageView ivFansGrade, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMore, @NonNull ImageView ivPraise, @NonNull LinearLayout llPraise,
      @NonNull Space spaceMore, @NonNull SwipeLayout swipeLayout, @NonNull View topLine,
      @NonNull HksztTextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvSendTime, @NonNull View viewBottom, @NonNull View viewMask,
      @NonNull View viewPraise) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomWrapper = bottomWrapper;
    this.clContent = clContent;
    this.flLookMore = flLookMore;
    this.ivFansGrade = ivFansGrade;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.spaceMore = spaceMore;
    this.swipeLayout = swipeLayout;
    this.topLine = topLine;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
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
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the swipe root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attachment is done by hand below, so bind gets the
    // SwipeLayout root and not parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eighteen lookups run from avatar to view_praise. The first missing id breaks out, so if both
    // iv_menu and tv_name are absent, only iv_menu is reported.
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

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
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

      // The root is cast instead of being looked up, and id is not changed here. A root that is
      // not a SwipeLayout therefore throws ClassCastException at this line, not the missing-view
      // exception.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // The result type is inferred from the variable, so a non-HksztTextView under tv_info throws
      // ClassCastException here instead of breaking out.
      HksztTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all eighteen lookups succeed. rootView is passed both as the root and
      // as swipeLayout.
      return new ItemMessageListBinding((SwipeLayout) rootView, avatar, bottomWrapper, clContent,
          flLookMore, ivFansGrade, ivMenu, ivMore, ivPraise, llPraise, spaceMore, swipeLayout,
          topLine, tvInfo, tvName, tvPraise, tvSendTime, viewBottom, viewMask, viewPraise);
    }
    // id still holds the failed lookup, so the message carries its resource name, for example that
    // of R.id.view_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
