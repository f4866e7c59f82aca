/*
 * Gives typed access to the views of the item_hope_link_list layout, whose root is a
 * ConstraintLayout. Construction always passes through bind, whether the tree comes from one of
 * the inflate methods or already exists. bind first takes the root itself as clContent, then looks
 * up fourteen children by ID in a fixed order. A missing child ends the search and raises an
 * exception that names its ID, so no instance ever holds a null reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHopeLinkListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root into this field, so clContent and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Looked up like any other child; bind fails if the layout lacks guide_line, even though a
   * Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ItemHopeLinkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideLine,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBirthday, @NonNull ImageView ivHat,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSex, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llDay, @NonNull View topView, @NonNull TextView tvBirthday,
      @NonNull TextView tvDay, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.ivBirthday = ivBirthday;
    this.ivHat = ivHat;
    this.ivMenu = ivMenu;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.llDay = llDay;
    this.topView = topView;
    this.tvBirthday = tvBirthday;
    this.tvDay = tvDay;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a parent; the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself. A non-null parent
    // still shapes the layout params, and attachment happens below only when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_hope_link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeLinkListBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still holds the ID whose lookup returned
    // null.
    int id;
    // The fourteen lookups run in the order written; the first null breaks out to the throw below,
    // and later IDs are not checked.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_hat;
      ImageView ivHat = ViewBindings.findChildViewById(rootView, id);
      if (ivHat == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the root and once as clContent.
      return new ItemHopeLinkListBinding((ConstraintLayout) rootView, clContent, guideLine,
          ivAvatar, ivBirthday, ivHat, ivMenu, ivSex, llBirthday, llDay, topView, tvBirthday, tvDay,
          tvJob, tvName, tvSign);
    }
    // For example, if guide_line, iv_avatar and iv_birthday are found but iv_hat is not, id equals
    // R.id.iv_hat, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
