/*
 * Binds the views of the item_hope_link_list_cp layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds each required child below the root by id, in a fixed
 * order, and calls the private constructor only when every lookup succeeds, so an instance never
 * holds a null field. If an id is absent, bind instead throws a NullPointerException that names
 * the first one missing. The root also fills the clContent field, so both refer to one
 * ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the constructor, so an instance never changes after bind
 * returns, and holding one keeps the whole view tree reachable.
 */
public final class ItemHopeLinkListCpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose root is
   * any other type fails with a ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper objects used to place other views; bind
   * looks them up and holds them just like the drawn children.
   */
  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final ShadowLayout btnCp;

  @NonNull
  public final ShadowLayout btnDiaryCp;

  /**
   * Not found by id: bind assigns the root view itself here, so clContent and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInviteContent;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCpHeart;

  @NonNull
  public final ImageView ivDiaryHear;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivInviteArrow;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelCp;

  @NonNull
  public final TextView labelJob;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiaryStatus;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewClickInvite;

  @NonNull
  public final FrameLayout viewDiaryCp;

  @NonNull
  public final FrameLayout viewLifeCp;

  /**
   * Private, so bind is the only way to create an instance; it passes the arguments in field
   * order, and each one has already been checked for null.
   */
  private ItemHopeLinkListCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLine, @NonNull ShadowLayout btnCp, @NonNull ShadowLayout btnDiaryCp,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInviteContent,
      @NonNull Guideline guideLine, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCpHeart,
      @NonNull ImageView ivDiaryHear, @NonNull ImageView ivHat, @NonNull ImageView ivInviteArrow,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSex, @NonNull TextView labelBirthday,
      @NonNull TextView labelCp, @NonNull TextView labelJob, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull Barrier topBarrier, @NonNull View topView,
      @NonNull TextView tvBirthday, @NonNull TextView tvDay, @NonNull TextView tvDiaryStatus,
      @NonNull TextView tvInvite, @NonNull TextView tvJob, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvSign, @NonNull View viewClickInvite, @NonNull FrameLayout viewDiaryCp,
      @NonNull FrameLayout viewLifeCp) {
    this.rootView = rootView;
    this.barrierLine = barrierLine;
    this.btnCp = btnCp;
    this.btnDiaryCp = btnDiaryCp;
    this.clContent = clContent;
    this.clInviteContent = clInviteContent;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.ivCpHeart = ivCpHeart;
    this.ivDiaryHear = ivDiaryHear;
    this.ivHat = ivHat;
    this.ivInviteArrow = ivInviteArrow;
    this.ivMenu = ivMenu;
    this.ivSex = ivSex;
    this.labelBirthday = labelBirthday;
    this.labelCp = labelCp;
    this.labelJob = labelJob;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.topBarrier = topBarrier;
    this.topView = topView;
    this.tvBirthday = tvBirthday;
    this.tvDay = tvDay;
    this.tvDiaryStatus = tvDiaryStatus;
    this.tvInvite = tvInvite;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.viewClickInvite = viewClickInvite;
    this.viewDiaryCp = viewDiaryCp;
    this.viewLifeCp = viewLifeCp;
  }

  /**
   * Implements ViewBinding; returns the view given to bind, which for inflate is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from its layout attributes;
   * use the three-argument overload when the view will sit inside a container.
   */
  @NonNull
  public static ItemHopeLinkListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ItemHopeLinkListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams for the root
    // from the parent without adding it, so the returned view is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_hope_link_list_cp, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps root pointing at the layout
      // root in both cases, which bind needs for its ConstraintLayout cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout whose descendants carry every id
   * below. findChildViewById searches only the children, not the root itself.
   */
  @NonNull
  public static ItemHopeLinkListCpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The success path returns from inside this labeled block, so control reaches the code after
    // the block only through a break, that is, only for a missing view.
    missingId: {
      id = R.id.barrier_line;
      // findChildViewById returns null when no descendant has the id. If a view with the id exists
      // but has a different class, this typed assignment throws ClassCastException instead of
      // reaching the NullPointerException below.
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.btn_cp;
      ShadowLayout btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.btn_diary_cp;
      ShadowLayout btnDiaryCp = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaryCp == null) {
        break missingId;
      }

      // A cast, not a lookup: clContent is the root itself. A root that is not a ConstraintLayout
      // fails here, after the first three lookups have already passed.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_invite_content;
      ConstraintLayout clInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (clInviteContent == null) {
        break missingId;
      }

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

      id = R.id.iv_cp_heart;
      ImageView ivCpHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHeart == null) {
        break missingId;
      }

      id = R.id.iv_diary_hear;
      ImageView ivDiaryHear = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaryHear == null) {
        break missingId;
      }

      id = R.id.iv_hat;
      ImageView ivHat = ViewBindings.findChildViewById(rootView, id);
      if (ivHat == null) {
        break missingId;
      }

      id = R.id.iv_invite_arrow;
      ImageView ivInviteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrow == null) {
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

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_cp;
      TextView labelCp = ViewBindings.findChildViewById(rootView, id);
      if (labelCp == null) {
        break missingId;
      }

      id = R.id.label_job;
      TextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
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

      id = R.id.tv_diary_status;
      TextView tvDiaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryStatus == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_click_invite;
      View viewClickInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewClickInvite == null) {
        break missingId;
      }

      id = R.id.view_diary_cp;
      FrameLayout viewDiaryCp = ViewBindings.findChildViewById(rootView, id);
      if (viewDiaryCp == null) {
        break missingId;
      }

      id = R.id.view_life_cp;
      FrameLayout viewLifeCp = ViewBindings.findChildViewById(rootView, id);
      if (viewLifeCp == null) {
        break missingId;
      }

      // The root is cast again here, although clContent holds the same object, so two constructor
      // slots receive one reference.
      return new ItemHopeLinkListCpBinding((ConstraintLayout) rootView, barrierLine, btnCp,
          btnDiaryCp, clContent, clInviteContent, guideLine, ivAvatar, ivCpHeart, ivDiaryHear,
          ivHat, ivInviteArrow, ivMenu, ivSex, labelBirthday, labelCp, labelJob, lineBottom,
          lineTop, topBarrier, topView, tvBirthday, tvDay, tvDiaryStatus, tvInvite, tvJob, tvName,
          tvSign, viewClickInvite, viewDiaryCp, viewLifeCp);
    }
    // id holds the last value assigned before the break. For example, if barrier_line and btn_cp
    // exist but btn_diary_cp does not, id is R.id.btn_diary_cp, the later ids are never checked,
    // and only that one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the id's resource name, instead of as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
