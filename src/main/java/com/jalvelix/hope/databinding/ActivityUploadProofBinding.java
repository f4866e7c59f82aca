/*
 * Binds the inflated activity_upload_proof layout to typed, final references for sixteen required
 * child views plus its LinearLayout root. Callers either inflate the layout, which hands the new
 * tree to bind, or pass an already-inflated tree straight to bind. bind looks up each child in a
 * fixed order and constructs the binding only once all of them are found. The first missing id
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Only bind creates instances, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
@SuppressWarnings("unchecked")
public final class ActivityUploadProofBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clImageContent;

  @NonNull
  public final ConstraintLayout clLinkContent;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final ImageView ivPassCircle;

  @NonNull
  public final LinearLayout llPassAward;

  @NonNull
  public final RecyclerView recyclerLink;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancelLabel;

  @NonNull
  public final TextView tvLinkRemind;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final LineNextView tvSubmit;

  private ActivityUploadProofBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clImageContent, @NonNull ConstraintLayout clLinkContent,
      @NonNull ConstraintLayout clPass, @NonNull ImageView ivPassCircle,
      @NonNull LinearLayout llPassAward, @NonNull RecyclerView recyclerLink,
      @NonNull RecyclerView recyclerPhoto, @NonNull MyTitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddImage, @NonNull TextView tvBottom, @NonNull TextView tvCancelLabel,
      @NonNull TextView tvLinkRemind, @NonNull TextView tvPass, @NonNull TextView tvPassTime,
      @NonNull LineNextView tvSubmit) {
    this.rootView = rootView;
    this.clImageContent = clImageContent;
    this.clLinkContent = clLinkContent;
    this.clPass = clPass;
    this.ivPassCircle = ivPassCircle;
    this.llPassAward = llPassAward;
    this.recyclerLink = recyclerLink;
    this.recyclerPhoto = recyclerPhoto;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddImage = tvAddImage;
    this.tvBottom = tvBottom;
    this.tvCancelLabel = tvCancelLabel;
    this.tvLinkRemind = tvLinkRemind;
    this.tvPass = tvPass;
    this.tvPassTime = tvPassTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root element of the XML are not applied and the
   * returned view is detached.
   */
  @NonNull
  public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the result is the layout's own root, which is
    // what bind needs, rather than the parent. Passing parent still gives the root layout params
    // generated for that parent.
    View root = inflater.inflate(R.layout.activity_upload_proof, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the exception is thrown after the
      // view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout with all sixteen ids below it. A missing id raises
   * NullPointerException. A wrongly typed root raises ClassCastException, but only at
   * construction, after every lookup has passed.
   */
  @NonNull
  public static ActivityUploadProofBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks to the throw below with id still naming that view.
    // The only normal exit is the return at its end.
    missingId: {
      id = R.id.cl_image_content;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when the id is absent.
      FrameLayout clImageContent = ViewBindings.findChildViewById(rootView, id);
      if (clImageContent == null) {
        break missingId;
      }

      id = R.id.cl_link_content;
      ConstraintLayout clLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (clLinkContent == null) {
        break missingId;
      }

      id = R.id.cl_pass;
      ConstraintLayout clPass = ViewBindings.findChildViewById(rootView, id);
      if (clPass == null) {
        break missingId;
      }

      id = R.id.iv_pass_circle;
      ImageView ivPassCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPassCircle == null) {
        break missingId;
      }

      id = R.id.ll_pass_award;
      LinearLayout llPassAward = ViewBindings.findChildViewById(rootView, id);
      if (llPassAward == null) {
        break missingId;
      }

      id = R.id.recycler_link;
      RecyclerView recyclerLink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLink == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel_label;
      TextView tvCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLabel == null) {
        break missingId;
      }

      id = R.id.tv_link_remind;
      TextView tvLinkRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRemind == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_time;
      TextView tvPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      LineNextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast is deferred to this point.
      return new ActivityUploadProofBinding((LinearLayout) rootView, clImageContent,
          clLinkContent, clPass, ivPassCircle, llPassAward, recyclerLink, recyclerPhoto, titleBar,
          tvAdd, tvAddImage, tvBottom, tvCancelLabel, tvLinkRemind, tvPass, tvPassTime, tvSubmit);
    }
    // id holds the last value assigned. For example, if tv_pass is absent, the lookups through
    // tv_link_remind succeed and the message names tv_pass in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
