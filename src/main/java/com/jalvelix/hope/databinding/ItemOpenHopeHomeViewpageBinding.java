/*
 * Binds the item_open_hope_home_viewpage layout to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind, which resolves twelve descendant views by id in a fixed
 * order and stores them with the root in an immutable holder. bind stops at the first id it cannot
 * find and throws NullPointerException naming that id, so every public field of a returned binding
 * is non-null. The one-argument inflate passes no parent, so the layout root's layout attributes
 * get no parent-derived LayoutParams.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.OpenHopeHomeRelativeLayout;

public final class ItemOpenHopeHomeViewpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOpenHopeTimeRight;

  @NonNull
  public final CardView cvPhoto;

  /**
   * Typed as plain View, so the element with id have_note_replay may be any view class, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View haveNoteReplay;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llOpenTime;

  /**
   * Uses the app's own OpenHopeHomeRelativeLayout type. The layout element with id rl_hope must be
   * of that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final OpenHopeHomeRelativeLayout rlHope;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvHopeContent;

  private ItemOpenHopeHomeViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgOpenHopeTimeRight, @NonNull CardView cvPhoto,
      @NonNull View haveNoteReplay, @NonNull ImageView ivMessage, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivScale, @NonNull LinearLayout llCreateTime,
      @NonNull LinearLayout llOpenTime, @NonNull OpenHopeHomeRelativeLayout rlHope,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvHopeContent) {
    this.rootView = rootView;
    this.bgOpenHopeTimeRight = bgOpenHopeTimeRight;
    this.cvPhoto = cvPhoto;
    this.haveNoteReplay = haveNoteReplay;
    this.ivMessage = ivMessage;
    this.ivPhoto = ivPhoto;
    this.ivScale = ivScale;
    this.llCreateTime = llCreateTime;
    this.llOpenTime = llOpenTime;
    this.rlHope = rlHope;
    this.rlMessage = rlMessage;
    this.rlTime = rlTime;
    this.tvHopeContent = tvHopeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenHopeHomeViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenHopeHomeViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the call still
    // returns the inflated root rather than the parent. A true attachToParent then needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_open_hope_home_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenHopeHomeViewpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_open_hope_time_right;
      // findChildViewById searches the whole subtree and returns whatever type the local variable
      // expects. A layout element of another class therefore surfaces as ClassCastException at
      // this assignment, not as a missing id.
      ImageView bgOpenHopeTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (bgOpenHopeTimeRight == null) {
        break missingId;
      }

      id = R.id.cv_photo;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.have_note_replay;
      View haveNoteReplay = ViewBindings.findChildViewById(rootView, id);
      if (haveNoteReplay == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout llOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.rl_hope;
      OpenHopeHomeRelativeLayout rlHope = ViewBindings.findChildViewById(rootView, id);
      if (rlHope == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_hope_content;
      TextView tvHopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeContent == null) {
        break missingId;
      }

      return new ItemOpenHopeHomeViewpageBinding((RelativeLayout) rootView, bgOpenHopeTimeRight,
          cvPhoto, haveNoteReplay, ivMessage, ivPhoto, ivScale, llCreateTime, llOpenTime, rlHope,
          rlMessage, rlTime, tvHopeContent);
    }
    // Example: if rl_message is absent but all earlier views are present, id still holds
    // R.id.rl_message here. The message is Missing required view with ID: followed by that
    // resource's full name as getResourceName formats it, ending in id/rl_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
