/*
 * Gives typed access to an item layout rooted in a ViewpagerScrollView with two LinearLayouts and
 * four TextViews. Callers either inflate the layout through one of the inflate methods or hand an
 * existing root to bind. Both paths end in bind, which checks six IDs one by one and throws a
 * NullPointerException for the first that has no matching child.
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

public final class ItemCpRightTwoBinding implements ViewBinding {
  @NonNull
  private final ViewpagerScrollView rootView;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLeftBack;

  @NonNull
  public final TextView tvRightNext;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private ItemCpRightTwoBinding(@NonNull ViewpagerScrollView rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvLeftBack, @NonNull TextView tvRightNext) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvLeftBack = tvLeftBack;
    this.tvRightNext = tvRightNext;
  }

  @Override
  @NonNull
  public ViewpagerScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_right_two, parent, false);
    // Adding the view after inflating, rather than through the inflater, keeps root as the item
    // itself, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRightTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported ID: if both ll_title_2 and tv_left_back are absent, the
    // exception names ll_title_2 because its check runs first.
    missingId: {
      id = R.id.ll_title_1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      TextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_right_next;
      TextView tvRightNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNext == null) {
        break missingId;
      }

      // bind may also be given a root created elsewhere; the cast assumes it is a
      // ViewpagerScrollView and throws ClassCastException otherwise.
      return new ItemCpRightTwoBinding((ViewpagerScrollView) rootView, llTitle1, llTitle2,
          tvContent1, tvContent2, tvLeftBack, tvRightNext);
    }
    // getResourceName turns the int ID back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
