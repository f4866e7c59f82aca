/*
 * Gives typed access to the views of the activity_set_elf_name layout, rooted at a
 * ConstraintLayout. inflate creates the tree and forwards it to bind, which resolves eight child
 * views by id and stops at the first that is absent. The private constructor then just stores the
 * root and those views. A caller keeps the returned binding, uses its public fields in place of
 * findViewById, and passes getRoot to whatever displays the screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;

public final class ActivitySetElfNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LeftMessage leftMessage1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout rlInput;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind after every view has been found, so none of the stored references is
   * null.
   */
  private ActivitySetElfNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivHope, @NonNull ImageView ivSubmit,
      @NonNull LeftMessage leftMessage1, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout rlInput,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivHope = ivHope;
    this.ivSubmit = ivSubmit;
    this.leftMessage1 = leftMessage1;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.rlInput = rlInput;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetElfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetElfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_elf_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetElfNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups share one id variable and this label, and the first null breaks out with id
    // naming the missing view. For example, if left_message_1 and tv_tip are both absent, the
    // error names left_message_1. The root is not among the lookups; it is cast only when the
    // binding is built.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.left_message_1;
      LeftMessage leftMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_input;
      ConstraintLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException even when all eight children were found.
      return new ActivitySetElfNameBinding((ConstraintLayout) rootView, etContent, ivHope,
          ivSubmit, leftMessage1, llContent, nestedScroll, rlInput, tvTip);
    }
    // Only the break path gets here; getResourceName expands id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
