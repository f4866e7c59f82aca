/*
 * Binds the item_choose_audio_category layout. Its root is the app's RoundAngleFrameLayout,
 * holding three ImageViews, a LinearLayout, a TextView and two AppCompatTextViews. inflate builds
 * the tree and delegates to bind, which looks up the seven children by ID in a fixed order and
 * constructs the binding only when every one is present. bind casts the root to
 * RoundAngleFrameLayout, so the layout's root must be of that type, and the fields are fixed once
 * built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ItemChooseAudioCategoryBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChooseAudioCategoryBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivIsVip, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCount, @NonNull AppCompatTextView tvCount, @NonNull TextView tvInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIsVip = ivIsVip;
    this.ivStatus = ivStatus;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAudioCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAudioCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_audio_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAudioCategoryBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each of the seven lookups. Whichever lookup breaks out leaves its own ID
      // here for the error path.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The generic lookup returns whatever type the receiving variable declares, here
      // AppCompatTextView.
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new ItemChooseAudioCategoryBinding((RoundAngleFrameLayout) rootView, ivImage, ivIsVip,
          ivStatus, llCount, tvCount, tvInfo, tvTitle);
    }
    // Example: if the first four children exist but tv_count does not, the exception text ends
    // with the resource name of tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
