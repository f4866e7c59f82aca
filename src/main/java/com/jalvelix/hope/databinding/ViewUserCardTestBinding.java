/*
 * Binds view_user_card_test, a layout inflated straight into a caller-supplied parent, to its VIP
 * image and four AppCompatTextView fields. Because the layout's views go into the parent, the
 * parent itself becomes the binding's root. bind searches it for the five ids in order and throws
 * a NullPointerException that names the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewUserCardTestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultType;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewUserCardTestBinding(@NonNull View rootView, @NonNull ImageView ivVip,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultType,
      @NonNull AppCompatTextView tvTest, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvResult = tvResult;
    this.tvResultType = tvResultType;
    this.tvTest = tvTest;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an early error named "parent", raised before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind is given parent, and
    // getRoot() on the result returns that parent, not a new view.
    inflater.inflate(R.layout.view_user_card_test, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserCardTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break jumps to the throw below with id left at the lookup that failed.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_type;
      AppCompatTextView tvResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvResultType == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // There is no cast here: the root is kept as a plain View because it is whatever parent was
      // passed in.
      return new ViewUserCardTestBinding(rootView, ivVip, tvResult, tvResultType, tvTest, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
