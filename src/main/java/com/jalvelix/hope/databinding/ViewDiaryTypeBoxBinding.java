/*
 * Binds the layout R.layout.view_diary_type_box, a ConstraintLayout root with one icon and two
 * text views, to typed fields. The inflate overloads inflate detached, optionally add the result
 * to a parent, and then pass the root to bind. bind treats the root itself as the content view and
 * requires the three children. A missing child raises a NullPointerException naming its id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewDiaryTypeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewDiaryTypeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivType,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivType = ivType;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryTypeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryTypeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false borrows its layout params while leaving the add to the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.view_diary_type_box, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryTypeBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the content view. Casting it first means a non-ConstraintLayout root
      // throws ClassCastException before any child is looked up.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when iv_type, tv_count and tv_type were all found.
      return new ViewDiaryTypeBoxBinding((ConstraintLayout) rootView, content, ivType, tvCount,
          tvType);
    }
    // id still holds the failed lookup, so the message names that child. A missing tv_count, for
    // instance, yields a name ending in ":id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
