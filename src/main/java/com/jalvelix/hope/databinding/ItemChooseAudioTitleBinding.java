/*
 * Gives typed access to the item_choose_audio_title layout: a ConstraintLayout root with two
 * ImageViews, a LinearLayout, an AppCompatTextView and a TextView. Both inflate overloads end in
 * bind, which resolves the five children by ID in order and stops at the first absent one. The
 * binding is built only once all five exist. The root is cast to ConstraintLayout in bind, so the
 * layout root must be one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemChooseAudioTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final AppCompatTextView tvAllCount;

  @NonNull
  public final TextView tvType;

  private ItemChooseAudioTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayStatus, @NonNull ImageView ivType, @NonNull LinearLayout llCount,
      @NonNull AppCompatTextView tvAllCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.ivType = ivType;
    this.llCount = llCount;
    this.tvAllCount = tvAllCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAudioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAudioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The flag is acted on below, and a true flag needs a
    // non-null parent there.
    View root = inflater.inflate(R.layout.item_choose_audio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAudioTitleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id so that a break carries the failing ID out of the
      // block.
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      AppCompatTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ItemChooseAudioTitleBinding((ConstraintLayout) rootView, ivPlayStatus, ivType,
          llCount, tvAllCount, tvType);
    }
    // Example: with iv_play_status and iv_type found but ll_count absent, id still holds
    // R.id.ll_count and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
