/*
 * Binds the view_cp_he_no_match layout, a ConstraintLayout root with fourteen id-tagged children:
 * a nested ConstraintLayout, circle and plain images, text views, MultiplTextView texts and two
 * plain Views. inflate builds the tree detached and, if asked, adds it to a parent before handing
 * it to bind. bind looks up each child in a fixed order, alphabetical by field name, and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id. Instances hold view references only and keep no other state.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ViewCpHeNoMatchBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and every lookup in bind starts from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clNoCpViewTop;

  @NonNull
  public final CircleImageView ivMeAvatar;

  @NonNull
  public final ImageView ivNoCp;

  @NonNull
  public final ImageView ivNoCpAdd;

  @NonNull
  public final ImageView ivNoMatchAvatar;

  @NonNull
  public final CircleImageView ivOtherAvatar;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final MultiplTextView tvMeCount;

  @NonNull
  public final TextView tvNoMatchLabel;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MultiplTextView tvOtherCount;

  @NonNull
  public final MultiplTextView tvOtherSum;

  /**
   * Declared as a plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View viewMeMask;

  @NonNull
  public final View viewOtherMask;

  /**
   * Private: instances come only from bind, after all fourteen lookups succeed, so no field is
   * null.
   */
  private ViewCpHeNoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoCpViewTop, @NonNull CircleImageView ivMeAvatar,
      @NonNull ImageView ivNoCp, @NonNull ImageView ivNoCpAdd, @NonNull ImageView ivNoMatchAvatar,
      @NonNull CircleImageView ivOtherAvatar, @NonNull TextView tvMe,
      @NonNull MultiplTextView tvMeCount, @NonNull TextView tvNoMatchLabel,
      @NonNull TextView tvOther, @NonNull MultiplTextView tvOtherCount,
      @NonNull MultiplTextView tvOtherSum, @NonNull View viewMeMask, @NonNull View viewOtherMask) {
    this.rootView = rootView;
    this.clNoCpViewTop = clNoCpViewTop;
    this.ivMeAvatar = ivMeAvatar;
    this.ivNoCp = ivNoCp;
    this.ivNoCpAdd = ivNoCpAdd;
    this.ivNoMatchAvatar = ivNoMatchAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.tvMe = tvMe;
    this.tvMeCount = tvMeCount;
    this.tvNoMatchLabel = tvNoMatchLabel;
    this.tvOther = tvOther;
    this.tvOtherCount = tvOtherCount;
    this.tvOtherSum = tvOtherSum;
    this.viewMeMask = viewMeMask;
    this.viewOtherMask = viewOtherMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent, no layout params are generated for the root.
   */
  @NonNull
  public static ViewCpHeNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpHeNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than passed on, so root is always the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.view_cp_he_no_match, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, it still throws, and root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, as long as it is a ConstraintLayout that holds all fourteen
   * ids.
   */
  @NonNull
  public static ViewCpHeNoMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_no_cp_view_top;
      // findChildViewById's result is cast to the declared type. A view with this id but of
      // another type fails with ClassCastException, not the missing-view error.
      ConstraintLayout clNoCpViewTop = ViewBindings.findChildViewById(rootView, id);
      if (clNoCpViewTop == null) {
        break missingId;
      }

      id = R.id.iv_me_avatar;
      CircleImageView ivMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_no_cp;
      ImageView ivNoCp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCp == null) {
        break missingId;
      }

      id = R.id.iv_no_cp_add;
      ImageView ivNoCpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCpAdd == null) {
        break missingId;
      }

      id = R.id.iv_no_match_avatar;
      ImageView ivNoMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatchAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      CircleImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_me_count;
      // The lookup only requires the found view to be a MultiplTextView. The same holds for
      // tvOtherCount and tvOtherSum.
      MultiplTextView tvMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCount == null) {
        break missingId;
      }

      id = R.id.tv_no_match_label;
      TextView tvNoMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchLabel == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      MultiplTextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tv_other_sum;
      MultiplTextView tvOtherSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSum == null) {
        break missingId;
      }

      id = R.id.view_me_mask;
      View viewMeMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMeMask == null) {
        break missingId;
      }

      id = R.id.view_other_mask;
      View viewOtherMask = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherMask == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only shows up once all fourteen children
      // were found.
      return new ViewCpHeNoMatchBinding((ConstraintLayout) rootView, clNoCpViewTop, ivMeAvatar,
          ivNoCp, ivNoCpAdd, ivNoMatchAvatar, ivOtherAvatar, tvMe, tvMeCount, tvNoMatchLabel,
          tvOther, tvOtherCount, tvOtherSum, viewMeMask, viewOtherMask);
    }
    // id is the last value assigned before the break. If tv_me and tv_other were both absent,
    // tv_me is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
