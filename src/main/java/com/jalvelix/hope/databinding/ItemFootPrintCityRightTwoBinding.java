/*
 * Gives typed access to the item_foot_print_city_right_two layout, a RelativeLayout root holding
 * three title rows, three content text views, tvRightBack and tvRightHelp. inflate inflates the
 * layout and passes its root on to bind, and bind also accepts a root inflated by other code. bind
 * checks all eight children by ID in a fixed order and throws on the first one absent, so each
 * field of a returned object is non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemFootPrintCityRightTwoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llTitle3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvRightBack;

  @NonNull
  public final TextView tvRightHelp;

  private ItemFootPrintCityRightTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llTitle3, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvRightBack, @NonNull TextView tvRightHelp) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvRightBack = tvRightBack;
    this.tvRightHelp = tvRightHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintCityRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintCityRightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_foot_print_city_right_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintCityRightTwoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id left at the ID that was not found,
    // bypassing the constructor.
    missingId: {
      // Titles are resolved first, then contents, then tv_right_back and tv_right_help, so with
      // several views absent the error names the earliest in this order.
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

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_right_back;
      TextView tvRightBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBack == null) {
        break missingId;
      }

      id = R.id.tv_right_help;
      TextView tvRightHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHelp == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemFootPrintCityRightTwoBinding((RelativeLayout) rootView, llTitle1, llTitle2,
          llTitle3, tvContent1, tvContent2, tvContent3, tvRightBack, tvRightHelp);
    }
    // For example, a layout lacking only tv_right_help passes the first seven lookups and this
    // message names tv_right_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
