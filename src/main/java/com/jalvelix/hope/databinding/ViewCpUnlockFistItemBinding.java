/*
 * Gives typed access to the icon and three text views of a list-style layout whose root is a
 * ConstraintLayout. inflate creates the root detached, adds it to parent only when attachToParent
 * is true, and passes it to bind. bind looks up the four children by id in a fixed order, throws
 * naming the first one missing, and casts the root before building the binding.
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

public final class ViewCpUnlockFistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView rather than TextView. The lookup for tv_type casts to this type, so
   * that view must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final TextView tvTypeSub;

  private ViewCpUnlockFistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvContent, @NonNull AppCompatTextView tvType,
      @NonNull TextView tvTypeSub) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.tvTypeSub = tvTypeSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpUnlockFistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpUnlockFistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attachment is decided only by attachToParent below. parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_cp_unlock_fist_item, parent, false);
    // parent is used without a null check, so callers that request attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpUnlockFistItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is updated before each lookup and left unchanged by a break. If iv_type and tv_content
    // are present but tv_type is missing, the exception names tv_type.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // Here the unchecked cast to AppCompatTextView happens at assignment. A plain TextView with
      // this id would throw ClassCastException rather than break.
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_sub;
      TextView tvTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSub == null) {
        break missingId;
      }

      // Reached only when all four children are found. A root that is not a ConstraintLayout fails
      // this cast.
      return new ViewCpUnlockFistItemBinding((ConstraintLayout) rootView, ivType, tvContent, tvType,
          tvTypeSub);
    }
    // This line is reached only through a break, and the resource name of the missing id becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
