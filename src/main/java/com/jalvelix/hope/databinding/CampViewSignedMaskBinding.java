/*
 * Binds the signed mask layout: a FrameLayout holding a live blur view, two avatars with sex icons
 * and name texts, a content text and a LineNextView. inflate builds the tree and passes it to
 * bind. bind looks up all nine children by ID in a fixed order and builds the binding only when
 * every one is found. The lookup order matters only for error reporting, because the first absent
 * view stops the search.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampViewSignedMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and non-null, and is assigned once by the private constructor,
   * which only bind calls.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ImageView ivSelfSex;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final ShapeableImageView otherAvatar;

  @NonNull
  public final ShapeableImageView selfAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSelfName;

  private CampViewSignedMaskBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView ivOtherSex,
      @NonNull ImageView ivSelfSex, @NonNull LineNextView nextView,
      @NonNull ShapeableImageView otherAvatar, @NonNull ShapeableImageView selfAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvOtherName, @NonNull TextView tvSelfName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivOtherSex = ivOtherSex;
    this.ivSelfSex = ivSelfSex;
    this.nextView = nextView;
    this.otherAvatar = otherAvatar;
    this.selfAvatar = selfAvatar;
    this.tvContent = tvContent;
    this.tvOtherName = tvOtherName;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampViewSignedMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampViewSignedMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent is used only for layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camp_view_signed_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampViewSignedMaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run from blur_view first to tv_self_name last. If only next_view is absent, the
    // first three lookups succeed, id is left at R.id.next_view, and the exception names that
    // resource.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_other_sex;
      ImageView ivOtherSex = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSex == null) {
        break missingId;
      }

      id = R.id.iv_self_sex;
      ImageView ivSelfSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfSex == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.other_avatar;
      ShapeableImageView otherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar == null) {
        break missingId;
      }

      id = R.id.self_avatar;
      ShapeableImageView selfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      // All nine views are known to be non-null here. The root must be a FrameLayout, otherwise
      // the cast throws ClassCastException.
      return new CampViewSignedMaskBinding((FrameLayout) rootView, blurView, ivOtherSex, ivSelfSex,
          nextView, otherAvatar, selfAvatar, tvContent, tvOtherName, tvSelfName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
