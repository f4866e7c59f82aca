/*
 * Wraps the item_main_right_two layout: it finds three LinearLayout rows and six TextViews under a
 * RelativeLayout root and keeps them in final public fields. Callers either go through an inflate
 * overload, which ends in bind, or call bind on a view they inflated themselves. bind checks the
 * views in a fixed order and stops at the first one the layout lacks, so a binding object never
 * holds a null field.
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

public final class ItemMainRightTwoBinding implements ViewBinding {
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
  public final TextView tvRightQa;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before they are stored here.
   */
  private ItemMainRightTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llTitle3, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvRightBack, @NonNull TextView tvRightQa,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvRightBack = tvRightBack;
    this.tvRightQa = tvRightQa;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below does the attaching, so bind still gets
    // the inflated root and not parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_right_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRightTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from ll_title_1 to tv_top. If tv_content_2 and tv_top are both absent, only
    // tv_content_2 is reported, because the first break leaves the block.
    missingId: {
      id = R.id.ll_title_1;
      // The result type is inferred from the variable. If the view with this id is not a
      // LinearLayout, the assignment fails with ClassCastException instead of the value coming
      // back null.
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

      id = R.id.tv_right_qa;
      TextView tvRightQa = ViewBindings.findChildViewById(rootView, id);
      if (tvRightQa == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All nine child views were found. The root itself is not looked up; it is cast, and that
      // throws ClassCastException if it is not a RelativeLayout.
      return new ItemMainRightTwoBinding((RelativeLayout) rootView, llTitle1, llTitle2, llTitle3,
          tvContent1, tvContent2, tvContent3, tvRightBack, tvRightQa, tvTop);
    }
    // Turns the failed id into its resource name, such as the entry for tv_right_qa, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
