/*
 * Binds the item_life_cp_task_finish row to typed fields for its icons, the inner llContent
 * layout, its text views and a plain View named viewSelectDone. Its ConstraintLayout root is also
 * exposed as content. bind casts the root, then requires ten children in a fixed order and
 * constructs the binding only when all are found, naming the first missing one in a
 * NullPointerException. inflate produces the tree and hands it to bind, so both paths end in the
 * same checks.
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

public final class ItemLifeCpTaskFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final TextView tvTaskAttrTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewSelectDone;

  private ItemLifeCpTaskFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivAdd, @NonNull ImageView ivFinish,
      @NonNull ImageView ivImp, @NonNull ConstraintLayout llContent, @NonNull TextView tvAdd,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvIndex,
      @NonNull TextView tvTaskAttrTime, @NonNull AppCompatTextView tvTime,
      @NonNull View viewSelectDone) {
    this.rootView = rootView;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivFinish = ivFinish;
    this.ivImp = ivImp;
    this.llContent = llContent;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTaskAttrTime = tvTaskAttrTime;
    this.tvTime = tvTime;
    this.viewSelectDone = viewSelectDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeCpTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeCpTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching out of the inflater. The addView below does it and fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_life_cp_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeCpTaskFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout content = (ConstraintLayout) rootView;

    // content already came from the cast above, so a root that is not a ConstraintLayout fails
    // with ClassCastException before the first lookup.
    int id;
    // Ten required IDs are checked, from iv_add through view_select_done. The break leaves id at
    // the earliest missing one, so with iv_imp and tv_add both absent, iv_imp is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_task_attr_time;
      TextView tvTaskAttrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAttrTime == null) {
        break missingId;
      }

      // This looks up tv_Time, with a capital T. Resource IDs are case-sensitive, so this is a
      // different ID from the tv_time used by the other item bindings here, even though the field
      // is named tvTime.
      id = R.id.tv_Time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_select_done;
      View viewSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDone == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and content and rootView are the same
      // ConstraintLayout.
      return new ItemLifeCpTaskFinishBinding((ConstraintLayout) rootView, content, ivAdd, ivFinish,
          ivImp, llContent, tvAdd, tvContent, tvIndex, tvTaskAttrTime, tvTime, viewSelectDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
