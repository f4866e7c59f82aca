/*
 * Holds typed references to an item layout with a ConstraintLayout root and eight required
 * children: three ImageViews, two AppCompatTextViews, one TextView and two views typed only as
 * View. bind resolves them in a fixed order and returns a complete holder, or throws a
 * NullPointerException naming the first ID it could not find. inflate builds the tree from
 * item_custom_voice_history and then calls bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCustomVoiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgRound;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNamePinyin;

  @NonNull
  public final TextView tvStatus;

  /**
   * All eight children arrive already null-checked by bind, which is the only caller of this
   * private constructor.
   */
  private ItemCustomVoiceHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRound,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChecked, @NonNull ImageView ivDelete,
      @NonNull View rightArrow, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNamePinyin, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.ivArrow = ivArrow;
    this.ivChecked = ivChecked;
    this.ivDelete = ivDelete;
    this.rightArrow = rightArrow;
    this.tvName = tvName;
    this.tvNamePinyin = tvNamePinyin;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomVoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_voice_history, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomVoiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one failure exit; each writes id first, so after a break id names the
    // child that returned null.
    missingId: {
      id = R.id.bg_round;
      View bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      // Because the target type is View, a widget of any class under right_arrow binds here; only
      // its absence can fail this step.
      View rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic result is cast to AppCompatTextView on assignment, so a view of another class
      // under tv_name throws ClassCastException rather than reaching the missing-ID message.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_pinyin;
      AppCompatTextView tvNamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePinyin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after every child lookup has
      // succeeded.
      return new ItemCustomVoiceHistoryBinding((ConstraintLayout) rootView, bgRound, ivArrow,
          ivChecked, ivDelete, rightArrow, tvName, tvNamePinyin, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
