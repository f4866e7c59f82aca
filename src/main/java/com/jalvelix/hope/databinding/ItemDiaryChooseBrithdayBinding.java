/*
 * Binds an item layout whose root is a RelativeLayout to typed fields for its content, two lock
 * icons, two age texts and a circle view. The inflate overloads build the view tree and pass it to
 * bind. bind either fills every field or throws a NullPointerException naming the first child it
 * cannot find. The root doubles as itemContent, so getRoot and itemContent return the same view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemDiaryChooseBrithdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNormalLock;

  @NonNull
  public final AppCompatTextView labelAge;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final View viewCircle;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field is null.
   */
  private ItemDiaryChooseBrithdayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull ImageView ivLock,
      @NonNull ImageView ivNormalLock, @NonNull AppCompatTextView labelAge,
      @NonNull AppCompatTextView tvAge, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.ivLock = ivLock;
    this.ivNormalLock = ivNormalLock;
    this.labelAge = labelAge;
    this.tvAge = tvAge;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The inflater
   * itself is told not to attach, so the view is added at most once.
   */
  @NonNull
  public static ItemDiaryChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_choose_brithday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryChooseBrithdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is the content container, so it is cast instead of searched for. A root of
      // another type throws ClassCastException before any child lookup runs.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_normal_lock;
      ImageView ivNormalLock = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalLock == null) {
        break missingId;
      }

      id = R.id.label_age;
      AppCompatTextView labelAge = ViewBindings.findChildViewById(rootView, id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // viewCircle is typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemDiaryChooseBrithdayBinding((RelativeLayout) rootView, itemContent, ivLock,
          ivNormalLock, labelAge, tvAge, viewCircle);
    }
    // Runs only after a break, when id holds the failing lookup's id. For example, it holds
    // R.id.label_age when both lock icons exist but the label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
