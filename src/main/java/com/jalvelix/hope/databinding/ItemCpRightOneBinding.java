/*
 * Holds typed references to the children of one inflated item layout whose root is a
 * ViewpagerScrollView. Both inflate methods build the view tree and pass it to bind. bind looks up
 * five required children by ID in a fixed order and creates the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent ID, so no partly filled
 * binding is returned.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ViewpagerScrollView;

public final class ItemCpRightOneBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its type narrowed from View, so callers need no
   * cast.
   */
  @NonNull
  private final ViewpagerScrollView rootView;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvRightNext;

  private ItemCpRightOneBinding(@NonNull ViewpagerScrollView rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle3, @NonNull TextView tvContent1,
      @NonNull TextView tvContent3, @NonNull TextView tvRightNext) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle3 = llTitle3;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvRightNext = tvRightNext;
  }

  @Override
  @NonNull
  public ViewpagerScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params for the root, while attach
    // stays false so that attaching is decided just below.
    View root = inflater.inflate(R.layout.item_cp_right_one, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRightOneBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.ll_title_1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title_3;
      LinearLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_right_next;
      TextView tvRightNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNext == null) {
        break missingId;
      }

      return new ItemCpRightOneBinding((ViewpagerScrollView) rootView, llTitle1, llTitle3,
          tvContent1, tvContent3, tvRightNext);
    }
    // For example, if ll_title_3 is absent, getResourceName gives a name like
    // com.jalvelix.hope:id/ll_title_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
