/*
 * Binds the dialog_already_open_set layout to nine typed children under a LinearLayout root: one
 * EditText, three ImageViews, three LinearLayouts and two TextViews. inflate creates the tree and
 * passes its root to bind. bind fetches each child by id in a fixed order and, if all are found,
 * hands them to the private constructor. An instance only holds references into the tree it was
 * built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogAlreadyOpenSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIndex;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivNext;

  /**
   * llContent, llInput and llNext are nested layouts found by id under the root. They are separate
   * from rootView, which bind takes as given and does not look up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  private DialogAlreadyOpenSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etIndex,
      @NonNull ImageView ivExit, @NonNull ImageView ivGo, @NonNull ImageView ivNext,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInput, @NonNull LinearLayout llNext,
      @NonNull TextView tvCount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etIndex = etIndex;
    this.ivExit = ivExit;
    this.ivGo = ivGo;
    this.ivNext = ivNext;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llNext = llNext;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyOpenSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyOpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_already_open_set, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyOpenSetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Nine lookups follow, each checked at once. findChildViewById searches beneath rootView, so
    // the root itself is not matched against these ids.
    missingId: {
      id = R.id.et_index;
      EditText etIndex = ViewBindings.findChildViewById(rootView, id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The LinearLayout cast throws
      // ClassCastException if the passed root is another type.
      return new DialogAlreadyOpenSetBinding((LinearLayout) rootView, etIndex, ivExit, ivGo, ivNext,
          llContent, llInput, llNext, tvCount, tvNext);
    }
    // For example, when ll_input is missing, et_index through ll_content succeed, id still holds
    // R.id.ll_input, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
