/*
 * Wraps an item layout whose RelativeLayout root also serves as rl_content, exposing two
 * ImageViews, a LinearLayout, four TextViews and the root itself. inflate builds the tree and
 * calls bind, which looks up the seven child IDs in order and takes rlContent from the root
 * without a lookup. It then either returns a complete holder or throws a NullPointerException
 * naming the first missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCpTaksWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same object as rootView, so changes made through rlContent and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTaskAttrTime;

  private ItemCpTaksWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgView,
      @NonNull ImageView ivFinish, @NonNull ImageView ivImp, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvIndex,
      @NonNull TextView tvTaskAttrTime) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivFinish = ivFinish;
    this.ivImp = ivImp;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTaskAttrTime = tvTaskAttrTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpTaksWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpTaksWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only lets the inflater build layout params for the RelativeLayout root;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_cp_taks_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpTaksWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if iv_imp and tv_index are both missing, the break
    // happens at iv_imp and tv_index is never searched.
    missingId: {
      id = R.id.bg_view;
      TextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_imp;
      ImageView ivImp = ViewBindings.findChildViewById(rootView, id);
      if (ivImp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root layout itself carries the rl_content id.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The rl_content step above sets no id and has no null check, since rootView itself is
      // non-null; id still holds ll_content until this assignment.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_task_attr_time;
      TextView tvTaskAttrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAttrTime == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, once for rlContent and once here, so both fields
      // point at the same root.
      return new ItemCpTaksWidgetBinding((RelativeLayout) rootView, bgView, ivFinish, ivImp,
          llContent, rlContent, tvContent, tvIndex, tvTaskAttrTime);
    }
    // The message is built only on the failure path, so a successful bind never touches the
    // Resources object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
