/*
 * Holds typed references to the views of the item_conv_list row: a LinearLayout root containing a
 * SwipeLayout, a delete area, a CircleImageView avatar, name, content and date texts, and
 * unread-count and disturb indicators. inflate creates the tree and forwards it to bind, which
 * resolves seventeen children by ID in alphabetical field order and reuses the root itself as
 * sllMain. The first absent ID aborts bind with a NullPointerException naming it, so any instance
 * that exists has all eighteen view fields set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final AppCompatTextView convItemName;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivGroupBlocked;

  /**
   * Declared as a TextView; the lookup in bind casts to this type, so the layout element under
   * iv_is_black must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivIsBlack;

  @NonNull
  public final LinearLayout llIsBlack;

  @NonNull
  public final TextView msgItemContent;

  @NonNull
  public final TextView msgItemDate;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must use that class for
   * msg_item_head_icon or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView msgItemHeadIcon;

  @NonNull
  public final RelativeLayout msgItemLl;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup; the same holds for
   * newMsgDisturb.
   */
  @NonNull
  public final View newGroupMsgDisturb;

  @NonNull
  public final TextView newGroupMsgNumber;

  @NonNull
  public final View newMsgDisturb;

  @NonNull
  public final TextView newMsgNumber;

  /**
   * Not found by ID: bind assigns the root to this field, so sllMain and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout sllMain;

  /**
   * SwipeLayout is the com.daimajia.swipe widget, bound like any other child by the swipe_layout
   * ID.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemConvListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull AppCompatTextView convItemName,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivGroupBlocked,
      @NonNull TextView ivIsBlack, @NonNull LinearLayout llIsBlack,
      @NonNull TextView msgItemContent, @NonNull TextView msgItemDate,
      @NonNull CircleImageView msgItemHeadIcon, @NonNull RelativeLayout msgItemLl,
      @NonNull View newGroupMsgDisturb, @NonNull TextView newGroupMsgNumber,
      @NonNull View newMsgDisturb, @NonNull TextView newMsgNumber, @NonNull LinearLayout sllMain,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.convItemName = convItemName;
    this.flDelete = flDelete;
    this.ivGroupBlocked = ivGroupBlocked;
    this.ivIsBlack = ivIsBlack;
    this.llIsBlack = llIsBlack;
    this.msgItemContent = msgItemContent;
    this.msgItemDate = msgItemDate;
    this.msgItemHeadIcon = msgItemHeadIcon;
    this.msgItemLl = msgItemLl;
    this.newGroupMsgDisturb = newGroupMsgDisturb;
    this.newGroupMsgNumber = newGroupMsgNumber;
    this.newMsgDisturb = newMsgDisturb;
    this.newMsgNumber = newMsgNumber;
    this.sllMain = sllMain;
    this.swipeLayout = swipeLayout;
    this.titleLayout = titleLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters only; the explicit
    // addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom_wrapper to tv_delete and stop at the first miss, leaving id on the
    // failing ID; if every view through new_msg_number is found but swipe_layout is not, the
    // message names swipe_layout and title_layout and tv_delete are never looked up.
    missingId: {
      id = R.id.bottom_wrapper;
      // Each result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.conv_item_name;
      AppCompatTextView convItemName = ViewBindings.findChildViewById(rootView, id);
      if (convItemName == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_groupBlocked;
      ImageView ivGroupBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBlocked == null) {
        break missingId;
      }

      id = R.id.iv_is_black;
      TextView ivIsBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivIsBlack == null) {
        break missingId;
      }

      id = R.id.ll_is_black;
      LinearLayout llIsBlack = ViewBindings.findChildViewById(rootView, id);
      if (llIsBlack == null) {
        break missingId;
      }

      id = R.id.msg_item_content;
      TextView msgItemContent = ViewBindings.findChildViewById(rootView, id);
      if (msgItemContent == null) {
        break missingId;
      }

      id = R.id.msg_item_date;
      TextView msgItemDate = ViewBindings.findChildViewById(rootView, id);
      if (msgItemDate == null) {
        break missingId;
      }

      id = R.id.msg_item_head_icon;
      CircleImageView msgItemHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgItemHeadIcon == null) {
        break missingId;
      }

      id = R.id.msg_item_ll;
      RelativeLayout msgItemLl = ViewBindings.findChildViewById(rootView, id);
      if (msgItemLl == null) {
        break missingId;
      }

      id = R.id.new_group_msg_disturb;
      View newGroupMsgDisturb = ViewBindings.findChildViewById(rootView, id);
      if (newGroupMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_group_msg_number;
      TextView newGroupMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (newGroupMsgNumber == null) {
        break missingId;
      }

      id = R.id.new_msg_disturb;
      View newMsgDisturb = ViewBindings.findChildViewById(rootView, id);
      if (newMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_msg_number;
      TextView newMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNumber == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root serves as sllMain, so it can never be
      // reported missing, and the root must be a LinearLayout or this cast throws.
      LinearLayout sllMain = (LinearLayout) rootView;

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as sllMain, matching the assignment
      // above.
      return new ItemConvListBinding((LinearLayout) rootView, bottomWrapper, convItemName, flDelete,
          ivGroupBlocked, ivIsBlack, llIsBlack, msgItemContent, msgItemDate, msgItemHeadIcon,
          msgItemLl, newGroupMsgDisturb, newGroupMsgNumber, newMsgDisturb, newMsgNumber, sllMain,
          swipeLayout, titleLayout, tvDelete);
    }
    // getResourceName gives the full name of the ID left by the failed lookup, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
