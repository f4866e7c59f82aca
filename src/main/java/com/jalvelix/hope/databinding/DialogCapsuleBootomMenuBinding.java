/*
 * Binds twenty-three views of the dialog_capsule_bootom_menu layout to typed fields. Three
 * parallel groups named more, self and send each get a ConstraintLayout, an ImageView and three
 * TextViews, alongside clContent, the title, bottom, top, qa and space views. bind resolves
 * twenty-two children by id in a fixed order and stops at the first missing id with a
 * NullPointerException naming it. Otherwise it builds the binding. The root is stored twice: as
 * the private rootView behind getRoot and as the public rootContent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * Binding class for {@code R.layout.dialog_capsule_bootom_menu}.
 */
public final class DialogCapsuleBootomMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clMore;

  public final ConstraintLayout clSelf;

  public final ConstraintLayout clSend;

  public final ImageView ivMore;

  public final ImageView ivQa;

  public final ImageView ivSelf;

  public final ImageView ivSend;

  /**
   * Public handle on the root itself, so callers can reach it as a ConstraintLayout field as well
   * as through getRoot.
   */
  public final ConstraintLayout rootContent;

  public final Space space;

  public final TextView topView;

  public final TextView tvBottom;

  public final TextView tvMore;

  public final TextView tvMoreInfo;

  public final TextView tvMoreTag;

  public final TextView tvSelf;

  public final TextView tvSelfInfo;

  public final TextView tvSelfTag;

  public final TextView tvSend;

  public final TextView tvSendInfo;

  public final TextView tvSendTag;

  public final TextView tvTitle;

  public final View viewQa;

  /**
   * Only bind calls this, and only once all twenty-two lookups have succeeded, so every field is
   * non-null. The argument order must match the field list, since many neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private DialogCapsuleBootomMenuBinding(ConstraintLayout rootView, ConstraintLayout clContent,
      ConstraintLayout clMore, ConstraintLayout clSelf, ConstraintLayout clSend, ImageView ivMore,
      ImageView ivQa, ImageView ivSelf, ImageView ivSend, ConstraintLayout rootContent,
      Space space, TextView topView, TextView tvBottom, TextView tvMore, TextView tvMoreInfo,
      TextView tvMoreTag, TextView tvSelf, TextView tvSelfInfo, TextView tvSelfTag,
      TextView tvSend, TextView tvSendInfo, TextView tvSendTag, TextView tvTitle, View viewQa) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMore = clMore;
    this.clSelf = clSelf;
    this.clSend = clSend;
    this.ivMore = ivMore;
    this.ivQa = ivQa;
    this.ivSelf = ivSelf;
    this.ivSend = ivSend;
    this.rootContent = rootContent;
    this.space = space;
    this.topView = topView;
    this.tvBottom = tvBottom;
    this.tvMore = tvMore;
    this.tvMoreInfo = tvMoreInfo;
    this.tvMoreTag = tvMoreTag;
    this.tvSelf = tvSelf;
    this.tvSelfInfo = tvSelfInfo;
    this.tvSelfTag = tvSelfTag;
    this.tvSend = tvSend;
    this.tvSendInfo = tvSendInfo;
    this.tvSendTag = tvSendTag;
    this.tvTitle = tvTitle;
    this.viewQa = viewQa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapsuleBootomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapsuleBootomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Inflating without attaching and then
    // calling addView keeps root as the inflated layout, which bind needs, instead of the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_capsule_bootom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapsuleBootomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw, with id at the failing lookup. If the four
    // cl views and iv_more are found but iv_qa is not, id is R.id.iv_qa and the message names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_self;
      ConstraintLayout clSelf = ViewBindings.findChildViewById(rootView, id);
      if (clSelf == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, since findChildViewById searches only
      // the root's descendants. This step never breaks, so id keeps R.id.iv_send until space is
      // looked up, and the cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      // Like the lookups above, these run in alphabetical order of id, so when several views are
      // absent, the earliest in that order is reported. With tv_bottom and tv_send both missing,
      // the message names tv_bottom.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_view;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_tag;
      TextView tvMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTag == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_self_info;
      TextView tvSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfInfo == null) {
        break missingId;
      }

      id = R.id.tv_self_tag;
      TextView tvSelfTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTag == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_info;
      TextView tvSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInfo == null) {
        break missingId;
      }

      id = R.id.tv_send_tag;
      TextView tvSendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_qa;
      View viewQa = ViewBindings.findChildViewById(rootView, id);
      if (viewQa == null) {
        break missingId;
      }

      // Twenty-four arguments in all: rootContent fills both the first and the tenth position, so
      // rootView and rootContent hold the one root object.
      return new DialogCapsuleBootomMenuBinding(rootContent, clContent, clMore, clSelf, clSend,
          ivMore, ivQa, ivSelf, ivSend, rootContent, space, topView, tvBottom, tvMore, tvMoreInfo,
          tvMoreTag, tvSelf, tvSelfInfo, tvSelfTag, tvSend, tvSendInfo, tvSendTag, tvTitle, viewQa);
    }
    // getResourceName gives a package:type/entry string, for example one ending in id/view_qa when
    // only view_qa is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
