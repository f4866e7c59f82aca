/*
 * Binds the six children of item_fh_day_item and its ConstraintLayout root into final fields. The
 * two inflate overloads share one path: the single-argument form delegates with no parent and no
 * attachment, and both end in bind. bind looks up bottom_line, iv_answer, iv_delete,
 * iv_type_record, iv_upload and tv_content in order. It either builds the binding from all six or
 * throws for the first one not found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemFhDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class at bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTypeRecord;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after checking every reference for null.
   */
  private ItemFhDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivDelete, @NonNull ImageView ivTypeRecord,
      @NonNull ImageView ivUpload, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivAnswer = ivAnswer;
    this.ivDelete = ivDelete;
    this.ivTypeRecord = ivTypeRecord;
    this.ivUpload = ivUpload;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root; attaching
    // then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fh_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID first and breaks on null, leaving id on the failing view.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_type_record;
      ImageView ivTypeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFhDayItemBinding((ConstraintLayout) rootView, bottomLine, ivAnswer, ivDelete,
          ivTypeRecord, ivUpload, tvContent);
    }
    // For example, if iv_type_record is missing, the first three lookups pass, id is left at
    // iv_type_record, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
